/*
 * Shows one floating translation window through EasyFloat and keeps it in step with speech
 * results, the talk button and the device connection. The singleton constructor registers with
 * ServiceHelper and DeviceHelper, and their callbacks post text, microphone-animation and
 * connection updates onto the float's views through HandlerUtils. The translation mode and
 * auto-play settings are read from and written to AppStore when the float was shown offline and to
 * DeviceStore otherwise, and OnBtnListener is only told of changes in the online case. show must
 * run first so the view-based methods find a float, and hide dismisses it and releases Bluetooth
 * SCO.
 */
package com.obleto.speak.common.vfloat;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.telnevan.trans.audio.AAudioSdk;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.speak.common.R;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.device.ServiceHelper;
import com.obleto.speak.common.emptyact.ActManager;
import com.obleto.speak.common.evenbus.OfflineTextTranslateSettingChange;
import com.obleto.speak.common.log.LogHelper;

import org.greenrobot.eventbus.EventBus;

public class FloatHelper {
    /**
     * One string serves as the log tag, as the key for the ServiceHelper and DeviceHelper
     * listeners, and as the EasyFloat tag behind every float lookup, so at most one float exists
     * under it.
     */
    private String TAG = "FloatHelper";
    private static volatile FloatHelper helper;
    private Activity mActivity;
    OnBtnListener onBtnListener;
    /**
     * Set by every show call, even when the float is already up, and it decides which store the
     * setting helpers use and whether OnBtnListener is called.
     */
    private boolean isOffline;
    private View clShow;
    private View clHide;
    /**
     * While true, new text keeps the message ScrollView pinned to the bottom; it is cleared while
     * the user touches the view and set again once they release at the bottom.
     */
    private boolean autoScrollMessage = true;
    /**
     * Raised by setAutoPlayChecked around programmatic setChecked calls so the auto-play listener
     * ignores those changes.
     */
    private boolean suppressControlCallback;
    AnimationDrawable frameAnimation;
    int fontSize;
    private ScrollView svMessage;


    private FloatHelper() {
        // Builds the shown text per sequence id: with the same seq, tag 1 replaces the text and
        // any other tag appends, so "Hel" then "lo" with tag 0 gives "Hello"; a new seq clears the
        // text first.
        ServiceHelper.getInstance().addOnResultListener(TAG, new ServiceHelper.OnResultListener() {
            String tempMessage = "";
            String lastSeq = "";

            @Override
            public void callback(int languageId, String message, int tag, String seq) {
                LogHelper.writeLog(TAG, "addOnResultListener callback>>" + message);
                // Null-safe equality, so a null seq after a non-null one also counts as a new
                // sequence.
                if (!(lastSeq == null ? seq == null : lastSeq.equals(seq))) {
                    tempMessage = "";
                    lastSeq = seq;
                }
                if (tag == 1) {
                    tempMessage = message;
                } else {
                    tempMessage = tempMessage + message;
                }
                onMessage(tempMessage);
            }
        });
        DeviceHelper.getInstance().addOnActionListener(TAG, new DeviceHelper.OnActionListener() {
            @Override
            public void down() {
                // A button press clears the previous result before the microphone animation
                // starts.
                onMessage("");
                onDown();
            }

            @Override
            public void up() {
                onUp();
            }
        });
        DeviceHelper.getInstance().addOnConnectListener(TAG, new DeviceHelper.OnConnectListener() {

            @Override
            public void connectState(int isConnected) {
                LogHelper.writeLog(TAG, "isConnected=" + isConnected);
                onMessage("");
                // Only the value 2 counts as connected; every other state shows the disconnected
                // icon.
                onConnectState(isConnected == 2);
            }
        });
    }

    /**
     * 单例获取对象
     */
    public static FloatHelper getInstance() {
        // Double-checked locking on the volatile field, so the constructor, and its listener
        // registration, runs once.
        if (helper == null) {
            synchronized (FloatHelper.class) {
                if (helper == null) {
                    helper = new FloatHelper();
                }
            }
        }
        return helper;
    }

    /**
     * 悬浮按钮点击触发
     */
    public interface OnBtnListener {
        void isTransEnable(boolean enable);

        void isShowTransEnable(boolean enable);

        void isAutoPlayEnable(boolean enable);


        void hide();
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    public void show(Activity mActivity) {
        show(mActivity, true, false);
    }

    public void show(Activity mActivity, boolean isShow) {
        show(mActivity, isShow, false);
    }

    public void show(Activity mActivity, boolean isShow, boolean isOffline) {
        this.mActivity = mActivity;
        this.isOffline = isOffline;
        // SCO is prepared on every show call, including when the float is already up; hide
        // releases it.
        AAudioSdk.getInstance().prepareBluetoothSco();
        EasyFloat.with(AppUtils.getContext());
        // When the float already exists, only the settings are reloaded from the store for the
        // current mode; the layout callback does not run again, so the isShow argument has no
        // effect here.
        if (EasyFloat.isShow(TAG)) {
            refreshSettingState();
            return;
        }
        // This callback runs when the float is created: it caches the views used later by expand,
        // small and the scroll logic, and installs every control listener.
        EasyFloat.with(AppUtils.getContext()).setLayout(R.layout.layout_float_trans, view -> {
            clShow = view.findViewById(R.id.cl_show);
            clHide = view.findViewById(R.id.cl_hide);
            CheckBox box = view.findViewById(R.id.cb_font_size);
            CheckBox cbAutoPlay = view.findViewById(R.id.cb_auto_play);
            TextView tvOnlyTransStr = view.findViewById(R.id.cb_only_trans_str);
            ImageView ivMic = view.findViewById(R.id.iv_mic);
            ImageView ivDisMic = view.findViewById(R.id.tv_dis_mic);
            svMessage = view.findViewById(R.id.layout_float_message);
            autoScrollMessage = true;
            // Returning false lets the ScrollView still scroll; messageEvent only records the
            // touch.
            svMessage.setOnTouchListener((v, event) -> {
                messageEvent(svMessage, event);
                return false;
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and later the label shrinks between 4 and 16 sp to fit; older versions
                // get a fixed 6 sp.
                tvOnlyTransStr.setAutoSizeTextTypeUniformWithConfiguration(4, 16, 1,
                        TypedValue.COMPLEX_UNIT_SP);
            } else {
                tvOnlyTransStr.setTextSize(6);
            }
            if (R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi()) {
                ivDisMic.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.img_float_selector3));
                ivMic.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.sound_animation3));
            }
            transStStatus = getTransStatus();
            changeTransStr();
            tvOnlyTransStr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The store is read again first so changes made elsewhere are respected, then
                    // the mode cycles 0 to 1 (translate only), 1 to 2 (translate and show), 2 to 0
                    // (all off, auto-play off too).
                    transStStatus = getTransStatus();
                    if (transStStatus == 0) {
                        transStStatus = 1;
                        setTransEnable(true);
                        setShowTransEnable(false);
                        if (!FloatHelper.this.isOffline&&onBtnListener != null) {
                            onBtnListener.isTransEnable(true);
                            onBtnListener.isShowTransEnable(false);
                        }
                    } else if (transStStatus == 1) {
                        transStStatus = 2;
                        setTransEnable(true);
                        setShowTransEnable(true);
                        if (!FloatHelper.this.isOffline&&onBtnListener != null) {
                            onBtnListener.isTransEnable(true);
                            onBtnListener.isShowTransEnable(true);
                        }
                    } else if (transStStatus == 2) {
                        transStStatus = 0;
                        setTransEnable(false);
                        setShowTransEnable(false);
                        setAutoPlayEnable(false);
                        // Unchecking through setAutoPlayChecked keeps the auto-play listener from
                        // firing and sending a second callback.
                        setAutoPlayChecked(cbAutoPlay, false);
                        if (!FloatHelper.this.isOffline&&onBtnListener != null) {
                            onBtnListener.isTransEnable(false);
                            onBtnListener.isShowTransEnable(false);
                            onBtnListener.isAutoPlayEnable(false);
                        }
                    }
                    changeTransStr();
                    notifyOfflineTextTranslateSettingChanged();
                }
            });
            cbAutoPlay.setChecked(isAutoPlayEnable());
            cbAutoPlay.setOnCheckedChangeListener((buttonView, checked) -> {
                if (suppressControlCallback) {
                    return;
                }
                // Auto-play cannot be turned on while translation is off: the box is reverted
                // without a callback and the stored value is forced to false.
                if (getTransStatus() == 0 && checked) {
                    Toaster.showShort(AppUtils.getContext().getString(R.string.app_trans_disable));
                    setAutoPlayChecked(cbAutoPlay, false);
                    setAutoPlayEnable(false);
                    notifyOfflineTextTranslateSettingChanged();
                    return;
                }
                if (!this.isOffline && onBtnListener != null) {
                    onBtnListener.isAutoPlayEnable(checked);
                }
                setAutoPlayEnable(checked);
                notifyOfflineTextTranslateSettingChanged();
            });
            clHide.setOnClickListener(v -> expand());
            view.findViewById(R.id.iv_close).setOnClickListener(v -> small());
            onConnectState(DeviceHelper.getInstance().isConnected() == 2);
            fontSize = AppStore.getInstance().getFloatFontSize();
            // Only 18 checks the box; a stored value other than 14 or 18 is still applied as the
            // size until the box is toggled.
            box.setChecked(fontSize == 18);
            changeMsgSize();
            box.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    fontSize = 18;
                } else {
                    fontSize = 14;
                }
                AppStore.getInstance().setFloatFontSize(fontSize);
                changeMsgSize();
            });
            // With isShow false the float starts collapsed to its hide bar; otherwise it gets the
            // full-width expanded layout.
            if (!isShow) {
                showFloatState(false, true, view);
            } else {
                applyFloatTouchableArea(view);
            }
        }).setShowPattern(ShowPattern.ALL_TIME).setSidePattern(SidePattern.RESULT_HORIZONTAL).setGravity(Gravity.TOP, 0, 0)
                .setMatchParent(false, false)
                .setTag(TAG).show();

        // The shown flag is only tracked when the offline float flag is not set; hide mirrors
        // this.
        if (!AppStore.getInstance().isShowFloatOfflineEnable()) {
            AppStore.getInstance().setShowFloatEnable(true);
        }
    }

    /**
     * 展开悬浮框
     */
    public void expand() {
        View floatView = EasyFloat.getFloatView(TAG);
        if (floatView == null) return;
        showFloatState(true, false, floatView);

    }

    /**
     * 缩小悬浮框
     */
    public void small() {
        View floatView = EasyFloat.getFloatView(TAG);
        if (floatView == null) return;
        showFloatState(false, true, floatView);
    }


    /**
     * Shared by expand and small; the window width is recomputed after the visibility change
     * because it depends on which bar is visible.
     */
    private void showFloatState(boolean showContent, boolean showHideBar, View floatView) {
        if (clShow != null) clShow.setVisibility(showContent ? View.VISIBLE : View.GONE);
        if (clHide != null) clHide.setVisibility(showHideBar ? View.VISIBLE : View.GONE);
        applyFloatTouchableArea(floatView);
    }

    private void applyFloatTouchableArea(View floatView) {
        if (floatView == null) return;
        // Collapsed (hide bar visible) wraps its content; expanded takes the full display width.
        boolean collapsed = clHide != null && clHide.getVisibility() == View.VISIBLE;
        int width = collapsed ? ViewGroup.LayoutParams.WRAP_CONTENT : getDisplaySizeForLayout(null)[0];
        ViewGroup.LayoutParams lp = floatView.getLayoutParams();
        if (lp == null) {
            floatView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (lp.width != width) {
            lp.width = width;
            floatView.setLayoutParams(lp);
        }
        if (EasyFloat.isShow(TAG)) {
            // Passing -1 for x and y leaves the window position unchanged while width and height
            // are updated.
            EasyFloat.updateFloat(TAG, -1, -1, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private int[] getDisplaySizeForLayout(Configuration configuration) {
        DisplayMetrics metrics = getCurrentDisplayMetrics();
        int w = metrics.widthPixels;
        int h = metrics.heightPixels;
        // Swaps width and height when the metrics disagree with the given orientation, e.g.
        // landscape with 1080x2400 gives {2400, 1080}; the only call passes null, so metrics are
        // returned as measured.
        if (configuration != null && (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && w < h
                || configuration.orientation == Configuration.ORIENTATION_PORTRAIT && w > h)) {
            return new int[]{h, w};
        }
        return new int[]{w, h};
    }

    private DisplayMetrics getCurrentDisplayMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = mActivity != null
                ? (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE) : null;
        if (windowManager == null) {
            windowManager = (WindowManager) AppUtils.getContext().getSystemService(Context.WINDOW_SERVICE);
        }
        if (windowManager != null && windowManager.getDefaultDisplay() != null) {
            // getRealMetrics measures the whole display including system bars, so the expanded
            // float spans the full width.
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
        }
        // If no window manager or display gave a size, the resource metrics are used instead.
        if (metrics.widthPixels <= 0 || metrics.heightPixels <= 0) {
            metrics.setTo(getResources().getDisplayMetrics());
        }
        return metrics;
    }

    private Resources getResources() {
        return mActivity != null ? mActivity.getResources() : AppUtils.getContext().getResources();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void changeMsgSize() {
        View floatView = EasyFloat.getFloatView(TAG);
        if (floatView == null) return;
        TextView textView = floatView.findViewById(R.id.tv_message);
        // Applied in sp, so the size follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }

    /**
     * Mode shown on the label: 0 translation off, 1 translation on without shown translation, 2
     * both on.
     */
    int transStStatus = 0;

    private void changeTransStr() {
        View floatView = EasyFloat.getFloatView(TAG);
        if (floatView == null) return;
        if (mActivity == null) return;
        TextView cbOnlyTransStr = floatView.findViewById(R.id.cb_only_trans_str);
        // The label names the mode: 1 shows the bilingual string, 2 the target string, and 0 or
        // any other value the source string.
        if (transStStatus == 1) {
            cbOnlyTransStr.setText(mActivity.getResources().getString(R.string.trans_str_bilingual));
        } else if (transStStatus == 2) {
            cbOnlyTransStr.setText(mActivity.getResources().getString(R.string.trans_str_to));
        } else {
            cbOnlyTransStr.setText(mActivity.getResources().getString(R.string.trans_str_from));
        }
    }

    /**
     * 销毁悬浮窗
     */
    public void hide() {
        EasyFloat.dismiss(TAG);
        AAudioSdk.getInstance().releaseBluetoothSco();
        if (!AppStore.getInstance().isShowFloatOfflineEnable()) {
            AppStore.getInstance().setShowFloatEnable(false);
        }
        if(!isOffline&&onBtnListener != null) {
            onBtnListener.hide();
        }
    }

    /**
     * 是否正在悬浮显示
     */
    public boolean isShowing() {
        return EasyFloat.isShow(TAG);
    }


    public void transEnableState() {
        transEnableState(false);
    }

    public void transEnableState(boolean isOffline) {
        // Calls for the other mode are ignored, so an online update cannot overwrite a float shown
        // offline or the reverse; the no-argument overloads target online mode.
        if (this.isOffline != isOffline) {
            return;
        }
        View floatView = EasyFloat.getFloatView(TAG);
        if (floatView == null) return;
        transStStatus = getTransStatus();
        changeTransStr();
    }

    public void onlyTransStrEnableState() {
        onlyTransStrEnableState(false);
    }

    public void onlyTransStrEnableState(boolean isOffline) {
        if (this.isOffline != isOffline) {
            return;
        }
        View floatView = EasyFloat.getFloatView(TAG);
        if (floatView == null) return;
        transStStatus = getTransStatus();
        changeTransStr();
    }

    public void autoPlayEnableState() {
        autoPlayEnableState(false);
    }

    public void autoPlayEnableState(boolean isOffline) {
        if (this.isOffline != isOffline) {
            return;
        }
        View floatView = EasyFloat.getFloatView(TAG);
        if (floatView == null) return;
        CheckBox cbAutoPlay = floatView.findViewById(R.id.cb_auto_play);
        setAutoPlayChecked(cbAutoPlay, isAutoPlayEnable());
    }

    private void refreshSettingState() {
        // Used when show is called on an existing float, since the mode may have changed and the
        // label and box must match the new store.
        transStStatus = getTransStatus();
        changeTransStr();
        View floatView = EasyFloat.getFloatView(TAG);
        if (floatView != null) {
            CheckBox cbAutoPlay = floatView.findViewById(R.id.cb_auto_play);
            setAutoPlayChecked(cbAutoPlay, isAutoPlayEnable());
        }
    }

    private int getTransStatus() {
        // Returns 0 when translation is off in the active store; otherwise 2 when showing the
        // translation is on, else 1.
        if (isOffline ? !AppStore.getInstance().isTransOfflineEnable() : !DeviceStore.getInstance().isTransEnable()) {
            return 0;
        }
        return (isOffline ? AppStore.getInstance().isShowTransOfflineEnable()
                : DeviceStore.getInstance().isShowTransEnable()) ? 2 : 1;
    }

    private boolean isAutoPlayEnable() {
        return isOffline ? AppStore.getInstance().isAutoPlayOfflineEnable()
                : DeviceStore.getInstance().isAutoPlayEnable();
    }

    private void setTransEnable(boolean enable) {
        if (isOffline) {
            AppStore.getInstance().setTransOfflineEnable(enable);
        } else {
            DeviceStore.getInstance().setTransEnable(enable);
        }
    }

    private void setShowTransEnable(boolean enable) {
        if (isOffline) {
            AppStore.getInstance().setShowTransOfflineEnable(enable);
        } else {
            DeviceStore.getInstance().setShowTransEnable(enable);
        }
    }

    private void setAutoPlayEnable(boolean enable) {
        if (isOffline) {
            AppStore.getInstance().setAutoPlayOfflineEnable(enable);
        } else {
            DeviceStore.getInstance().setAutoPlayEnable(enable);
        }
    }

    private void notifyOfflineTextTranslateSettingChanged() {
        // The change event is only posted under the Theme_FullScreen8 region UI.
        if (R.style.Theme_FullScreen8 == AppStore.getInstance().getAppRegionUi()) {
            EventBus.getDefault().post(new OfflineTextTranslateSettingChange());
        }
    }

    private void setAutoPlayChecked(CheckBox checkBox, boolean checked) {
        // The flag is cleared right after setChecked because CheckBox fires its change listener
        // synchronously inside that call.
        suppressControlCallback = true;
        checkBox.setChecked(checked);
        suppressControlCallback = false;
    }

    public void onDown() {
        View floatView = EasyFloat.getFloatView(TAG);
        if (floatView == null) return;
        // The float view is looked up now and its children are changed on the handler, so the
        // update reaches the view found at call time.
        HandlerUtils.getInstance().post(() -> {
            ImageView imageView = floatView.findViewById(R.id.iv_mic);
            imageView.setVisibility(View.VISIBLE);
            // The animation comes from the current icon's drawable and is reused while it stays the same.
            if (frameAnimation == null || frameAnimation != imageView.getDrawable()) {
                frameAnimation = (AnimationDrawable) imageView.getDrawable();
            }
            frameAnimation.start();
        });
    }

    public void onUp() {
        View floatView = EasyFloat.getFloatView(TAG);
        if (floatView == null) return;
        // Hiding the icon marks the talk as over, which isTalkOver relies on before finishing the
        // activity.
        HandlerUtils.getInstance().post(() -> {
            ImageView imageView = floatView.findViewById(R.id.iv_mic);
            imageView.setVisibility(View.GONE);
            if (frameAnimation != null) {
                frameAnimation.stop();
            }
        });
    }

    public void onConnectState(boolean isConnected) {
        View floatView = EasyFloat.getFloatView(TAG);
        if (floatView == null) return;
        // A selected icon stands for the disconnected state, so the flag is inverted.
        HandlerUtils.getInstance().post(() -> ((ImageView) floatView.findViewById(R.id.tv_dis_mic)).setSelected(!isConnected));
    }

    public void onMessage(String message) {
        View floatView = EasyFloat.getFloatView(TAG);
        if (floatView == null) return;
        HandlerUtils.getInstance().post(() -> {
            TextView textView = floatView.findViewById(R.id.tv_message);
            textView.setText(message);
            // Scrolling is posted after setText so it happens once the new text has been laid out.
            scrollMessageIfNeeded();
        });
    }

    private void messageEvent(ScrollView mScrollView, MotionEvent event) {
        int action = event.getActionMasked();
        // While touched, the parent may not intercept, so the float drag does not take the scroll
        // gesture, and auto-scroll pauses.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            mScrollView.getParent().requestDisallowInterceptTouchEvent(true);
            autoScrollMessage = false;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mScrollView.getParent().requestDisallowInterceptTouchEvent(false);
            // Checked one frame later so the scroll can settle; auto-scroll resumes only if the
            // view cannot scroll further down.
            mScrollView.post(() -> autoScrollMessage = !mScrollView.canScrollVertically(1));
        }
    }

    private void scrollMessageIfNeeded() {
        if (svMessage == null) {
            return;
        }
        svMessage.post(() -> {
            // Scrolls when auto-scroll is on or the view is already at the bottom, and then turns
            // auto-scroll back on.
            if (autoScrollMessage || !svMessage.canScrollVertically(1)) {
                svMessage.fullScroll(ScrollView.FOCUS_DOWN);
                autoScrollMessage = true;
            }
        });
    }

    public void isTalkOver() {
        try {
            // This looks up the float by its tag. The activity is finished only when the
            // microphone icon is hidden, meaning no talk is in progress. Errors are printed and
            // ignored.
            View floatView = EasyFloat.getFloatView(TAG);
            if (floatView == null) return;
            if (floatView.findViewById(R.id.iv_mic).getVisibility() == View.GONE) {
                ActManager.getInstance().finishAct();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
