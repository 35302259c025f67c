/*
 * Runs one floating subtitle window that starts and stops speech translation, shows source and
 * translated text as it arrives, and resizes itself for the display width and orientation. show()
 * builds the EasyFloat window under the tag "SubtitleFloatHelper", copies its child views into
 * fields and wires the buttons. Later entry points such as expand(), small(),
 * onConfigurationChanged() and the layout runnable look the window up again by that tag and rebind
 * before touching views. Starting adds vtListener to TransHelperV3, whose text callbacks fill the
 * history and current strings that renderSubtitleMessages() joins into the two text views, while a
 * no-data timer stops recording if no finished sentence arrives. Activity lifecycle callbacks
 * track whether any activity of the app is started, and hide() stops recording, then removes the
 * orientation listener, the lifecycle callbacks and the window, in that order.
 */
package com.obleto.speak.common.vfloat;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.toast.Toaster;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.offine.helper.TransVtHelper;
import com.telnevan.trans.online.TransMessageManager;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.NetTools;
import com.obleto.base.utils.TouchTools;
import com.obleto.speak.common.R;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.manager.BalanceManager;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Process-wide singleton, so the UI click handlers, the handler runnables and the translation
 * listener all read and write the same instance fields.
 */
public class SubtitleFloatHelper {

    private static final String TAG = "SubtitleFloatHelper";
    /**
     * Progress values run from 0 to 100 after clamping, and 46 maps to a 14 sp font and to
     * background alpha 191 through the two mapping methods below.
     */
    private static final int DEFAULT_FONT_PROGRESS = 46;
    private static final int DEFAULT_ALPHA_PROGRESS = 46;
    private static final int MIN_BACKGROUND_ALPHA = 90;
    /**
     * Three minutes, restarted only when a finished sentence arrives, so a session that produces
     * no end=true result for this long is stopped by noDataTimeoutRunnable.
     */
    private static final long NO_DATA_TIMEOUT_MS = 180000;
    /**
     * Key under which vtListener is added to and removed from TransHelperV3, so removal only drops
     * this helper's listener.
     */
    private static final String VT_LISTENER_KEY = "subtitleFloat";
    private static final int PORTRAIT_TOP_OFFSET_DP = 56;
    private static final int LANDSCAPE_TOP_OFFSET_DP = 24;
    /**
     * Lower bound on the width used for the full panel, applied in getDisplaySizeForLayout even
     * when the display reports less.
     */
    private static final int PORTRAIT_MIN_WIDTH_DP = 280;
    /**
     * Volatile so the double-checked lock in getInstance() never hands out a partly built
     * instance.
     */
    private static volatile SubtitleFloatHelper helper;
    /**
     * Language ids passed to onVtStart; setLanguageText compares incoming ids against these to
     * stop a running session when either changes.
     */
    int fromId, toId;
    /**
     * When true, the source-text scroll view is hidden and only the translation is shown.
     */
    private boolean onlyTranslate;
    /**
     * Both start from the default progress through the same mappings used for user settings, so
     * the window has a size and alpha before any preference is applied.
     */
    private int fontSize = getFontSizeByProgress(DEFAULT_FONT_PROGRESS);
    private int backgroundAlpha = getBackgroundAlphaByProgress(DEFAULT_ALPHA_PROGRESS);
    /**
     * Activity from the latest show() call; resources and window metrics fall back to the
     * application context when it is null.
     */
    private Activity mActivity;
    private OnBtnListener onBtnListener;
    private TextView tvFrom, tvTo, tvMessage, transMessage;
    private ScrollView svMessage;
    private ConstraintLayout clAside;
    private ImageView tvSubtitleSmall;
    private ScrollView transSvMessage;
    private ImageView ivSubtitleStop;
    private ImageView ivClose;
    private ImageView tvOnlyTrans;
    private ImageView tvSubtitleExpand;
    private ImageView imgSubtitleExpand;
    private View clShow;
    private View clHide;
    private LinearLayout layoutLanguage;
    private boolean isStart;
    /**
     * True while at least one activity of the app is started; the settings button is shown only
     * when this is false, that is, while the app is in the background.
     */
    private boolean appInForeground;
    private boolean appLifecycleCallbacksRegistered;
    private boolean vtListenerRegistered;
    private String fromLanguage, toLanguage;
    /**
     * Finished sentences accumulate in the history strings, separated by newlines, while the
     * current strings hold the in-progress partial result, which is replaced on every callback and
     * cleared when its sentence ends.
     */
    private String sourceMessageHistory = "";
    private String transMessageHistory = "";
    private String currentSourceMessage = "";
    private String currentTransMessage = "";
    /**
     * Shared by both scroll views: while true, new text scrolls to the bottom; a touch clears it
     * and it comes back once the user leaves a view at its end.
     */
    private boolean autoScrollMessage = true;
    private Application application;
    /**
     * Identity-based set, so each started activity is counted once whatever its equals does; an
     * empty set means the app has gone to the background.
     */
    private final Set<Activity> startedActivities = Collections.newSetFromMap(new IdentityHashMap<Activity, Boolean>());
    private OrientationEventListener orientationEventListener;
    /**
     * -1 means no bucket seen yet, so the first valid orientation reading always schedules a
     * layout pass.
     */
    private int lastOrientationBucket = -1;

    private SubtitleFloatHelper() {

    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two racing threads from each creating one.
     */
    public static SubtitleFloatHelper getInstance() {
        if (helper == null) {
            synchronized (SubtitleFloatHelper.class) {
                if (helper == null)
                    helper = new SubtitleFloatHelper();
            }
        }
        return helper;
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    public void show(Activity activity) {
        show(activity, true);
    }

    /**
     * If the window already exists this only rebinds views and relays out, so repeated calls never
     * create a second window; isShow therefore takes effect only when the window is first built,
     * where false starts it collapsed to the hide bar.
     */
    public void show(Activity activity, boolean isShow) {
        this.mActivity = activity;
        registerAppLifecycleCallbacks(activity);
        ensureOrientationListener();
        if (EasyFloat.isShow("SubtitleFloatHelper")) {
            bindFloatViews(EasyFloat.getFloatView("SubtitleFloatHelper"));
            scheduleResponsiveLayout();
            return;
        }
        EasyFloat.Builder builder = EasyFloat.with(AppUtils.getContext());
        // This callback runs with the inflated layout, so the views can be bound and listeners
        // attached before the window is used.
        builder.setLayout(R.layout.layout_float_subtitle_trans, view -> {
            bindFloatViews(view);
            // Reapplies the stored font size, then sets alpha from the AppStore progress, which
            // replaces any backgroundAlpha set earlier through applySubtitlePreferences.
            setFontSize(fontSize);
            setSubtitleAlphaProgress(AppStore.getInstance().getAlphaProgress());

            tvSubtitleSmall.setOnClickListener(v -> {
                small(true);
            });
            imgSubtitleExpand.setOnClickListener(v -> {
                small(false);
            });
            // The settings button first brings the app forward; when the listener handles the
            // click by returning true, the only-translate callback is skipped.
            tvOnlyTrans.setOnClickListener(v -> {
                bringAppToForeground();
                if (onBtnListener != null && onBtnListener.onSubtitleSettingClick()) {
                    return;
                }
                if (onBtnListener != null) onBtnListener.isOnlyTranslateEnable(onlyTranslate);
            });

            // A newly built window starts by following the newest text until the user touches a
            // scroll view.
            autoScrollMessage = true;
            // Returning false leaves the ScrollView's own scrolling intact; messageEvent only
            // changes parent interception and the auto-scroll flag.
            svMessage.setOnTouchListener((v, event) -> {
                messageEvent(svMessage, event);
                return false;
            });

            tvSubtitleExpand.setOnClickListener(v -> {
                expand();
            });
            transSvMessage.setOnTouchListener((v, event) -> {
                messageEvent(transSvMessage, event);
                return false;
            });

            // Close collapses the window to the side handle only; tapping that handle or the hide
            // bar brings the full content panel back.
            ivClose.setOnClickListener(v -> {
                showFloatState(false, false, true);
            });
            clAside.setOnClickListener(v -> {
                showFloatState(true, false, false);
            });

            // Syncs the stop button with isStart, because the window can be rebuilt while a
            // session is already running.
            ivSubtitleStop.setSelected(isStart);
            ivSubtitleStop.setOnClickListener(v -> {
                startOrStop();
            });

            clHide.setOnClickListener(v -> {
                showFloatState(true, false, false);
            });
            // When shown collapsed, showFloatState also sets the touchable width; otherwise the
            // full-width area is applied directly.
            if (!isShow) {
                showFloatState(false, true, false, view);
            } else {
                applyFloatTouchableArea(view);
            }
        });
        // ALL_TIME keeps the window visible whether the app is in the foreground or the
        // background, and the width follows the parent while the height wraps its content.
        builder.setShowPattern(ShowPattern.ALL_TIME);
        builder.setSidePattern(SidePattern.RESULT_HORIZONTAL);
        // Anchored to the top right, with a vertical offset that is larger in portrait than in
        // landscape.
        builder.setGravity(Gravity.TOP | Gravity.RIGHT, 0, getFloatTopOffset());
        builder.setMatchParent(true, false);
        builder.setTag("SubtitleFloatHelper");

        builder.show();
        // Relayout is scheduled after show() so the width is applied once the window exists and
        // isShow returns true.
        scheduleResponsiveLayout();
    }

    private void messageEvent(ScrollView mScrollView, MotionEvent event) {
        final int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Stops the parent from intercepting the gesture, so a scroll inside the text is
                // not taken as a drag of the floating window, and pauses auto-scroll while the
                // finger is down.
                mScrollView.getParent().requestDisallowInterceptTouchEvent(true);
                autoScrollMessage = false;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mScrollView.getParent().requestDisallowInterceptTouchEvent(false);
                // Posted so the check runs after the up event is handled; auto-scroll resumes only
                // when the view is at its bottom, where canScrollVertically(1) returns false.
                mScrollView.post(() -> autoScrollMessage = !mScrollView.canScrollVertically(1));
                break;
        }
    }

    /**
     * Re-reads every child view from the given float view so the fields refer to the current
     * window, then reapplies button visibility, source-view visibility and language names; a null
     * view leaves the old fields untouched.
     */
    private void bindFloatViews(View view) {
        if (view == null) return;
        clShow = view.findViewById(R.id.cl_show);
        clHide = view.findViewById(R.id.cl_hide);
        tvMessage = view.findViewById(R.id.tv_message);
        tvFrom = view.findViewById(R.id.tv_from_language);
        tvTo = view.findViewById(R.id.tv_to_language);
        tvSubtitleSmall = view.findViewById(R.id.tv_subtitle_small);
        imgSubtitleExpand = view.findViewById(R.id.img_subtitle_expand);
        tvOnlyTrans = view.findViewById(R.id.tv_subtitle_only_trans);
        svMessage = view.findViewById(R.id.layout_subtitle_content);
        ivSubtitleStop = view.findViewById(R.id.iv_subtitle_stop);
        tvSubtitleExpand = view.findViewById(R.id.tv_subtitle_expand);
        clAside = view.findViewById(R.id.cl_aside);
        ivClose = view.findViewById(R.id.iv_close);
        transMessage = view.findViewById(R.id.tv_trans);
        transSvMessage = view.findViewById(R.id.layout_subtitle_trans);
        layoutLanguage = view.findViewById(R.id.layout_language);
        updateOnlyTranslateButtonVisibility();
        updateOnlyTranslateButtonState();
        updateLanguageText();
    }

    /**
     * The first call stores the application and registers the callbacks once; later calls only add
     * the activity to the started set and mark the app as in the foreground.
     */
    private void registerAppLifecycleCallbacks(Activity activity) {
        if (appLifecycleCallbacksRegistered) {
            startedActivities.add(activity);
            updateAppForegroundState(true);
            return;
        }
        application = activity.getApplication();
        // Clearing first keeps activities from an earlier session from holding the app in the
        // foreground state.
        startedActivities.clear();
        startedActivities.add(activity);
        appInForeground = true;
        application.registerActivityLifecycleCallbacks(appLifecycleCallbacks);
        appLifecycleCallbacksRegistered = true;
    }

    private void unregisterAppLifecycleCallbacks() {
        if (appLifecycleCallbacksRegistered && application != null) {
            application.unregisterActivityLifecycleCallbacks(appLifecycleCallbacks);
        }
        // Flags and the set are reset even without an application, so the next show() registers
        // afresh.
        appLifecycleCallbacksRegistered = false;
        application = null;
        startedActivities.clear();
    }

    private void updateAppForegroundState(boolean inForeground) {
        appInForeground = inForeground;
        updateOnlyTranslateButtonVisibility();
    }

    private void updateOnlyTranslateButtonVisibility() {
        if (tvOnlyTrans != null) {
            // The settings button appears only while the app is in the background, where it is
            // used to return to the app.
            tvOnlyTrans.setVisibility(appInForeground ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Moves the first non-null app task of this app to the front; if there is none or the call
     * throws, it starts the package's launch intent instead.
     */
    private void bringAppToForeground() {
        Context context = AppUtils.getContext();
        if (context == null) return;

        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                for (ActivityManager.AppTask appTask : appTasks) {
                    if (appTask != null) {
                        appTask.moveToFront();
                        return;
                    }
                }
            }
        } catch (Exception ignored) {
            // Fall back to launching the main activity below.
        }

        try {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launchIntent == null) return;

            // NEW_TASK is needed because the start comes from a non-activity context, while
            // SINGLE_TOP and RESET_TASK_IF_NEEDED bring back the existing task rather than
            // stacking a new copy.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launchIntent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Does nothing unless the window is shown; binding is posted through HandlerUtils instead of
     * being run inline, and a layout pass follows so the width matches the new display size.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (!EasyFloat.isShow("SubtitleFloatHelper")) return;
        HandlerUtils.getInstance().post(() -> bindFloatViews(EasyFloat.getFloatView("SubtitleFloatHelper")));
        scheduleResponsiveLayout();
    }

    /**
     * Passing null skips the orientation swap, so portrait here means the configuration is not
     * landscape and the width does not exceed the height; a 1080x2340 display gets dp(56).
     */
    private int getFloatTopOffset() {
        int[] displaySize = getDisplaySizeForLayout(null);
        boolean portrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
                && displaySize[0] <= displaySize[1];
        return dp(portrait ? PORTRAIT_TOP_OFFSET_DP : LANDSCAPE_TOP_OFFSET_DP);
    }

    /**
     * Swaps width and height when the given configuration disagrees with the metrics, then raises
     * the width to at least 280 dp; at density 2.75 that is 770 px, so a 720 px wide display
     * reports 770.
     */
    private int[] getDisplaySizeForLayout(Configuration configuration) {
        DisplayMetrics displayMetrics = getCurrentDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        if (configuration != null) {
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && width < height) {
                int temp = width;
                width = height;
                height = temp;
            } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT && width > height) {
                int temp = width;
                width = height;
                height = temp;
            }
        }

        return new int[]{Math.max(dp(PORTRAIT_MIN_WIDTH_DP), width), height};
    }

    private DisplayMetrics getCurrentDisplayMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = mActivity != null
                ? (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)
                : null;
        if (windowManager == null) {
            windowManager = (WindowManager) AppUtils.getContext().getSystemService(Context.WINDOW_SERVICE);
        }
        if (windowManager != null && windowManager.getDefaultDisplay() != null) {
            // getRealMetrics reports the full display size, including system bar areas.
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        }
        // If no window manager or display yields a size, the resources' metrics are used so
        // callers never get zero dimensions.
        if (displayMetrics.widthPixels <= 0 || displayMetrics.heightPixels <= 0) {
            displayMetrics.setTo(getResources().getDisplayMetrics());
        }
        return displayMetrics;
    }

    /**
     * Removes any queued pass, then posts one to run on the next handler turn and another 250 ms
     * later, so the width is reapplied a second time after the display change.
     */
    private void scheduleResponsiveLayout() {
        HandlerUtils.getInstance().remove(responsiveLayoutRunnable);
        HandlerUtils.getInstance().post(responsiveLayoutRunnable);
        HandlerUtils.getInstance().postDelayed(responsiveLayoutRunnable, 250);
    }

    private void ensureOrientationListener() {
        // Reuses the existing listener on later show() calls, since hide() only disables it.
        if (orientationEventListener != null) {
            orientationEventListener.enable();
            return;
        }

        orientationEventListener = new OrientationEventListener(AppUtils.getContext()) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) return;
                if (!EasyFloat.isShow("SubtitleFloatHelper")) return;

                // Rounds the angle to the nearest quarter turn: 350 gives 395/90 = 4, and 4 % 4 =
                // 0; 100 gives 1; 200 gives 2; 300 gives 3. Only a change of bucket triggers
                // relayout.
                int bucket = ((orientation + 45) / 90) % 4;
                if (bucket == lastOrientationBucket) return;
                lastOrientationBucket = bucket;
                scheduleResponsiveLayout();
            }
        };
        // Enabled only when the device can report orientation, so on other devices layout follows
        // configuration changes alone.
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable();
        }
    }

    private void disableOrientationListener() {
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
        // Also drops pending layout passes and resets the bucket, so the next show() relays out on
        // its first reading.
        HandlerUtils.getInstance().remove(responsiveLayoutRunnable);
        lastOrientationBucket = -1;
    }

    private void applyBackgroundAlpha(View view) {
        if (view == null) return;
        Drawable drawable = view.getBackground();
        if (drawable != null) {
            // mutate() keeps the alpha change on this view's drawable instead of altering the
            // state shared with other users of the same drawable resource.
            drawable.mutate().setAlpha(backgroundAlpha);
        }
    }

    private Resources getResources() {
        return mActivity != null ? mActivity.getResources() : AppUtils.getContext().getResources();
    }

    private int dp(int value) {
        // Converts dp to pixels with the current density; at density 3, dp(56) is 168 px, and the
        // cast truncates fractions.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Rebinds and then applies the touchable width; getFloatView can return null after hide(), in
     * which case both calls return early.
     */
    private final Runnable responsiveLayoutRunnable = () -> {
        bindFloatViews(EasyFloat.getFloatView("SubtitleFloatHelper"));
        applyFloatTouchableArea(EasyFloat.getFloatView("SubtitleFloatHelper"));
    };

    /**
     * Shows the full content panel and hides the bar and side handle.
     */
    public void expand() {
        View view = EasyFloat.getFloatView("SubtitleFloatHelper");
        if (view == null) return;
        bindFloatViews(view);
        showFloatState(true, false, false, view);
    }

    /**
     * true compacts the panel to 140 dp and hides the settings, language, close and shrink
     * controls behind an expand icon; false restores the 200 dp height, where the settings button
     * again follows the foreground rule.
     */
    public void small(boolean tag) {
        View view = EasyFloat.getFloatView("SubtitleFloatHelper");
        if (view == null) return;
        bindFloatViews(view);
        if (tag) {
            ViewGroup.LayoutParams layoutParams = clShow.getLayoutParams();
            layoutParams.height = dp(140);
            clShow.setLayoutParams(layoutParams);
            tvOnlyTrans.setVisibility(View.GONE);
            layoutLanguage.setVisibility(View.GONE);
            ivClose.setVisibility(View.GONE);
            tvSubtitleSmall.setVisibility(View.GONE);
            imgSubtitleExpand.setVisibility(View.VISIBLE);
        } else {
            ViewGroup.LayoutParams layoutParams = clShow.getLayoutParams();
            layoutParams.height = dp(200);
            clShow.setLayoutParams(layoutParams);
            updateOnlyTranslateButtonVisibility();
            layoutLanguage.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.VISIBLE);
            tvSubtitleSmall.setVisibility(View.VISIBLE);
            imgSubtitleExpand.setVisibility(View.INVISIBLE);
        }
    }

    private void showFloatState(boolean showContent, boolean showHideBar, boolean showAside) {
        showFloatState(showContent, showHideBar, showAside, EasyFloat.getFloatView("SubtitleFloatHelper"));
    }

    /**
     * Each of the three regions is shown or hidden independently and null fields are skipped, so
     * the views must already be bound; the touchable width is updated afterwards from the new
     * visibility.
     */
    private void showFloatState(boolean showContent, boolean showHideBar, boolean showAside, View floatView) {
        if (clShow != null) {
            clShow.setVisibility(showContent ? View.VISIBLE : View.GONE);
        }
        if (clHide != null) {
            clHide.setVisibility(showHideBar ? View.VISIBLE : View.GONE);
        }
        if (clAside != null) {
            clAside.setVisibility(showAside ? View.VISIBLE : View.GONE);
        }
        applyFloatTouchableArea(floatView);
    }

    private void applyFloatTouchableArea(View floatView) {
        if (floatView == null) return;
        // Collapsed bar or side handle only needs its own width; the full panel spans the display
        boolean wrapWidth = (clHide != null && clHide.getVisibility() == View.VISIBLE)
                || (clAside != null && clAside.getVisibility() == View.VISIBLE);
        // A full panel takes the layout width from getDisplaySizeForLayout, which is at least 280
        // dp.
        int targetWidth = wrapWidth ? ViewGroup.LayoutParams.WRAP_CONTENT : getDisplaySizeForLayout(null)[0];

        ViewGroup.LayoutParams layoutParams = floatView.getLayoutParams();
        if (layoutParams == null) {
            floatView.setLayoutParams(new ViewGroup.LayoutParams(targetWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (layoutParams.width != targetWidth) {
            layoutParams.width = targetWidth;
            floatView.setLayoutParams(layoutParams);
        }

        // The window itself is resized through EasyFloat as well, and only while it is shown.
        if (EasyFloat.isShow("SubtitleFloatHelper")) {
            EasyFloat.updateFloat("SubtitleFloatHelper", -1, -1, targetWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Returns true when the network is unavailable or TransMessageManager reports no connection;
     * startOrStop refuses to start in either case.
     */
    protected boolean isAvailableNetOrWs() {
        if (!NetTools.isAvailable(mActivity)) {
            return true;
        }

        return !TransMessageManager.getInstance().isConnect();
    }

    /**
     * 开始或停止
     */
    private void startOrStop() {
        try {
            if (!isStart) {
                // Starting is skipped whenever TouchTools.isValid() returns false.
                if (!TouchTools.isValid()) {
                    return;
                }

                if (isAvailableNetOrWs()) {
                    Toaster.showShort(mActivity.getString(com.obleto.base.R.string.base_net_error));
                    return;
                }

                // isStart is set, the text cleared and the listener registered before onVtStart,
                // so results from the new session arrive into an empty display with the button
                // already showing the running state.
                isStart = true;
                clearSubtitleMessages();
                registerVtListenerIfNeeded();
                updateRecordButtonState();
                // Arms the three-minute stop timer from the start, so a session that never
                // finishes a sentence still ends.
                resetNoDataTimeout();
                // The current time in milliseconds is passed as a string, along with the two
                // language ids.
                TransHelperV3.getInstance().onVtStart(fromId, toId, true, String.valueOf(System.currentTimeMillis()), false, 2);
            } else {
                stopRecord();
            }
        } catch (Exception e) {
            // Any exception while starting or stopping is printed and swallowed, which can leave
            // isStart true if it happens after the flag is set.
            e.printStackTrace();
        }
    }

    private void registerVtListenerIfNeeded() {
        // The flag keeps the listener from being added twice under the same key across sessions.
        if (vtListenerRegistered) return;
        TransHelperV3.getInstance().addOnVtListener(vtListener, VT_LISTENER_KEY);
        vtListenerRegistered = true;
    }

    private void unregisterVtListenerIfNeeded() {
        if (!vtListenerRegistered) return;
        TransHelperV3.getInstance().removeOnVtListener(VT_LISTENER_KEY);
        vtListenerRegistered = false;
    }

    private void resetNoDataTimeout() {
        HandlerUtils.getInstance().remove(noDataTimeoutRunnable);
        HandlerUtils.getInstance().postDelayed(noDataTimeoutRunnable, NO_DATA_TIMEOUT_MS);
    }

    private void clearNoDataTimeout() {
        HandlerUtils.getInstance().remove(noDataTimeoutRunnable);
    }

    private void stopRecord() {
        // The timeout is cleared before the isStart check, so a pending timer is always cancelled
        // even when nothing is running.
        clearNoDataTimeout();
        if (!isStart) return;
        isStart = false;
        updateRecordButtonState();
        TransHelperV3.getInstance().onVtEnd();
        unregisterVtListenerIfNeeded();
    }

    /**
     * Safe to call when nothing is showing: each step checks its own state, and the device button
     * is re-enabled and the listener notified either way.
     */
    public void hide() {
        stopRecord();
        disableOrientationListener();
        unregisterAppLifecycleCallbacks();
        if (EasyFloat.isShow("SubtitleFloatHelper")) {
            EasyFloat.dismiss("SubtitleFloatHelper");
        }
        DeviceStore.getInstance().setDeviceBtnEnable(true);
        if (onBtnListener != null) onBtnListener.hide();
    }

    public boolean isShowing() {
        return EasyFloat.isShow("SubtitleFloatHelper");
    }

    /**
     * Applies all three settings at once; text already on screen is redrawn only if there is any,
     * while the size and alpha are applied directly to the bound views.
     */
    public void applySubtitlePreferences(boolean onlyTranslate, int fontProgress, int alphaProgress) {
        this.onlyTranslate = onlyTranslate;
        fontSize = getFontSizeByProgress(fontProgress);
        backgroundAlpha = getBackgroundAlphaByProgress(alphaProgress);
        updateOnlyTranslateButtonState();
        if (tvMessage != null) tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        if (transMessage != null) transMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        applyBackgroundAlpha(clShow);
        applyBackgroundAlpha(clHide);
        if (hasSubtitleMessages()) {
            renderSubtitleMessages();
        }
    }

    /**
     * Unlike setFontSize, this takes a 0-100 progress value and maps it to one of three sizes.
     */
    public void setSubtitleFontProgress(int progress) {
        fontSize = getFontSizeByProgress(progress);
        if (tvMessage != null) tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        if (transMessage != null) transMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }

    public void setSubtitleAlphaProgress(int progress) {
        backgroundAlpha = getBackgroundAlphaByProgress(progress);
        applyBackgroundAlpha(clShow);
        applyBackgroundAlpha(clHide);
    }

    /**
     * Three steps: progress 20 gives 12 sp, 46 gives 14 sp, and 80 gives 18 sp; values outside
     * 0-100 are clamped first.
     */
    private static int getFontSizeByProgress(int progress) {
        progress = clampProgress(progress);
        if (progress < 34) return 12;
        if (progress < 67) return 14;
        return 18;
    }

    /**
     * Alpha falls linearly as progress rises: 46 gives 255 - round(64.4) = 191, and 100 gives 255
     * - 140 = 115.
     */
    private static int getBackgroundAlphaByProgress(int progress) {
        return Math.max(MIN_BACKGROUND_ALPHA, 255 - Math.round(clampProgress(progress) * 1.4f));
    }

    private void updateOnlyTranslateButtonState() {
        if (svMessage == null) return;
        // Only the source view is hidden in only-translate mode; the translation view stays
        // visible.
        svMessage.setVisibility(onlyTranslate ? View.GONE : View.VISIBLE);
    }

    /**
     * A running session is stopped when either language id differs from the stored positive id;
     * empty language names keep the names already shown.
     */
    public void setLanguageText(String fromLanguage, String toLanguage, int fromId, int toId) {
        if (isStart && this.fromId > 0 && this.fromId != fromId) {
            stopRecord();
        } else if (isStart && this.toId > 0 && this.toId != toId) {
            stopRecord();
        }
        this.fromId = fromId;
        this.toId = toId;
        if (!TextUtils.isEmpty(fromLanguage)) this.fromLanguage = fromLanguage;
        if (!TextUtils.isEmpty(toLanguage)) this.toLanguage = toLanguage;
        updateLanguageText();
    }

    private void updateLanguageText() {
        if (tvFrom != null) tvFrom.setText(fromLanguage);
        if (tvTo != null) tvTo.setText(toLanguage);
    }

    /**
     * Takes an sp value directly, with no progress mapping.
     */
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        if (tvMessage != null) tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        if (transMessage != null) transMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }

    private final Runnable noDataTimeoutRunnable = () -> {
        // Fires only after NO_DATA_TIMEOUT_MS without a finished sentence, and does nothing if
        // recording has already stopped.
        if (isStart) {
            stopRecord();
        }
    };

    private final Application.ActivityLifecycleCallbacks appLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Any started activity puts the app in the foreground, which hides the settings
            // button.
            startedActivities.add(activity);
            updateAppForegroundState(true);
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities.remove(activity);
            // The app counts as backgrounded only once the last started activity stops.
            updateAppForegroundState(!startedActivities.isEmpty());
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Destroyed activities are removed so a stop callback that never comes cannot keep the
            // app counted as in the foreground.
            startedActivities.remove(activity);
        }
    };

    private final TransVtHelper.OnVtListener vtListener = new TransVtHelper.OnVtListener() {

        @Override
        public void callback(byte[] bytes) {

        }

        @Override
        public void onTextAndTrans(String text, String trans, int fromId, int toId, boolean end, String offset, boolean isOffline) {
            // The offset, offline flag and callback language ids are not used; only the text,
            // translation and end flag reach the display.
            onVtTextAndTrans(text, trans, fromId, toId, end);
        }

        @Override
        public void onError(int code, String message, String seq) {
            // 9001: balance or free trial used up
            if (code == 9001) {
                // The session is stopped before the payment dialog opens, so no further audio is
                // sent.
                stopRecord();
                BalanceManager.getInstance().onPayOrFreeDialog(null);
            }
        }
    };

    private void onVtTextAndTrans(String text, String trans, int fromId, int toId, boolean end) {
        // A callback with both strings empty is ignored and does not reset the timeout.
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(trans)) {
            return;
        }
        // Only finished sentences restart the no-data timer; a stream of partial results alone
        // still times out.
        if (end) {
            resetNoDataTimeout();
        }
        currentSourceMessage = safeText(text);
        currentTransMessage = safeText(trans);
        // On end the sentence moves into history: with history "Hi" and current "how are you",
        // history becomes "Hi\nhow are you" and current becomes empty, so the next partial result
        // starts a new line.
        if (end) {
            sourceMessageHistory = appendNewSentence(sourceMessageHistory, currentSourceMessage);
            transMessageHistory = appendNewSentence(transMessageHistory, currentTransMessage);
            currentSourceMessage = "";
            currentTransMessage = "";
        }
        renderSubtitleMessages();
    }

    private void renderSubtitleMessages() {
        // Each view shows its history followed by the in-progress line, so partial text is
        // replaced rather than stacked.
        setMessageText(
                appendCurrentMessage(sourceMessageHistory, currentSourceMessage),
                appendCurrentMessage(transMessageHistory, currentTransMessage)
        );
    }

    private boolean hasSubtitleMessages() {
        return !TextUtils.isEmpty(sourceMessageHistory)
                || !TextUtils.isEmpty(transMessageHistory)
                || !TextUtils.isEmpty(currentSourceMessage)
                || !TextUtils.isEmpty(currentTransMessage);
    }

    private void clearSubtitleMessages() {
        sourceMessageHistory = "";
        transMessageHistory = "";
        currentSourceMessage = "";
        currentTransMessage = "";
        setMessageText("", "");
    }

    /**
     * Joins with a newline only when both parts are non-empty, so no blank leading or trailing
     * lines appear; a null history becomes an empty string.
     */
    private String appendCurrentMessage(String history, String current) {
        if (TextUtils.isEmpty(current)) return safeText(history);
        if (TextUtils.isEmpty(history)) return current;
        return history + "\n" + current;
    }

    private String appendNewSentence(String history, String sentence) {
        if (TextUtils.isEmpty(sentence)) return safeText(history);
        if (TextUtils.isEmpty(history)) return sentence;
        return history + "\n" + sentence;
    }

    private void setMessageText(String message, String transMessage) {
        // If the source view is unbound, the translation view is not updated either.
        if (tvMessage == null) return;
        tvMessage.setText(safeText(message));
        if (this.transMessage != null) this.transMessage.setText(safeText(transMessage));
        scrollMessageIfNeeded();
    }

    private void scrollMessageIfNeeded() {
        if (svMessage == null) return;
        svMessage.post(() -> {
            // Runs after layout so the new text is measured; it scrolls when following is on, or
            // when the view cannot scroll further down, which also turns following back on.
            if (autoScrollMessage || !svMessage.canScrollVertically(1)) {
                svMessage.fullScroll(View.FOCUS_DOWN);
                autoScrollMessage = true;
            }
        });
        if (transSvMessage != null) {
            transSvMessage.post(() -> {
                if (autoScrollMessage || !transSvMessage.canScrollVertically(1)) {
                    transSvMessage.fullScroll(View.FOCUS_DOWN);
                    autoScrollMessage = true;
                }
            });
        }
    }

    private void updateRecordButtonState() {
        if (ivSubtitleStop == null) return;
        // Posted through HandlerUtils so the selected state is set from the handler's thread
        // whichever thread changed isStart.
        HandlerUtils.getInstance().post(() -> ivSubtitleStop.setSelected(isStart));
    }

    private static int clampProgress(int progress) {
        if (progress < 0) return 0;
        if (progress > 100) return 100;
        return progress;
    }

    /**
     * Turns null into an empty string so it can be set as text and joined without special cases.
     */
    private String safeText(String text) {
        return text == null ? "" : text;
    }

    /**
     * Callbacks to the host: hide() runs at the end of every hide call, and onSubtitleSettingClick
     * returning true stops isOnlyTranslateEnable from being called.
     */
    public interface OnBtnListener {
        void hide();

        boolean onSubtitleSettingClick();

        void isOnlyTranslateEnable(boolean onlyTranslate);
    }

}
