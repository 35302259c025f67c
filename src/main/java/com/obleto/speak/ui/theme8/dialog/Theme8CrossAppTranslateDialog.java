/*
 * Bottom sheet that controls the cross-app floating translation window and its auto-translate,
 * auto-play and translate-only switches. It also offers source and target language pickers and
 * buttons that launch other apps. setOffline decides which store every read and write uses:
 * AppStore offline flags and codes, or DeviceStore flags and TransLanguageStore ids. Each user
 * toggle persists its value, notifies FloatHelper or EventBus, then calls refreshFromStore so the
 * switches mirror what was actually stored. suppressCallback is raised whenever the code sets
 * switches itself, so those changes do not loop back into the setters.
 */
package com.obleto.speak.ui.theme8.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.Toaster;
import com.telnevan.trans.offline2.OfflineModelManagerV1;
import com.obleto.base.store.AppStore;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.SpeakTransitionActivity;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.common.evenbus.FloatSwitchChange;
import com.obleto.speak.common.vfloat.FloatHelper;
import com.obleto.speak.databinding.DialogTheme8CrossAppTranslateBinding;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;

import org.greenrobot.eventbus.EventBus;

/**
 * 跨软件翻译设置弹窗（底部弹出）。
 * <p>
 * 顶部开关 {@code switch_cross_app} 控制跨软件翻译悬浮窗；
 * 下方支持自动翻译、自动播放、仅翻译等开关及语言选择。
 */
public class Theme8CrossAppTranslateDialog extends BaseBottomDialog {

    /**
     * 分享目标应用，供点击事件分发使用。
     */
    public interface ShareTarget {
        int WECHAT = 1;
        int WHATSAPP = 2;
        int QQ = 3;
        int QZONE = 4;
        int LINE = 5;
        int X = 6;
    }

    /**
     * Package names handed to PackageManager.getLaunchIntentForPackage in launchApp.
     */
    private static final String PACKAGE_WECHAT = "com.tencent.mm";
    private static final String PACKAGE_WHATSAPP = "com.whatsapp";
    private static final String PACKAGE_LINE = "jp.naver.line.android";
    private static final String PACKAGE_X = "com.twitter.android";

    /**
     * Chooses the offline or the online store in every switch, language and label method below.
     */
    private boolean isOffline = false;

    /**
     * Preference keys for the language ids, also passed to the language pickers. setOffline(true)
     * swaps both to V_FROM_ID_17 and V_TO_ID_17.
     */
    private String fromKey = LanguageKey.V_FROM_ID;
    private String toKey = LanguageKey.V_TO_ID;

    /**
     * Passing false after true clears isOffline but keeps the _17 keys.
     */
    public void setOffline(boolean offline) {
        isOffline = offline;
        if (isOffline) {
            fromKey = LanguageKey.V_FROM_ID_17;
            toKey = LanguageKey.V_TO_ID_17;
        }
    }

    /**
     * Null before onCreateView and after onDestroyView. refreshFromStore and refreshLanguage check
     * for this; setTheme8CrossAppTranslateDialog and the switch setters need a live view.
     */
    @Nullable
    private DialogTheme8CrossAppTranslateBinding binding;

    /**
     * True while switches are set from code. Each checked-change listener then returns early, so
     * stores are not rewritten and the external listener is not called.
     */
    private boolean suppressCallback;

    public interface OnCrossAppTranslateListener {
        /** 跨软件翻译悬浮窗开关变化回调。 */
        void onCrossAppEnableChanged(boolean enabled);
    }

    @Nullable
    private OnCrossAppTranslateListener listener;

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = DialogTheme8CrossAppTranslateBinding.inflate(inflater, container, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(v -> dismiss());
        bindLanguageClick();
        bindShareClick();
        // Runs before the switch listeners are attached, so its initial setChecked calls reach no
        // listener.
        refreshFromStore();

        binding.switchCrossApp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (suppressCallback) {
                    return;
                }
                // The store and EventBus are updated before the external listener hears of the
                // change.
                setCrossAppEnable(isChecked);
                if (listener != null) {
                    listener.onCrossAppEnableChanged(isChecked);
                }
            }
        });

        binding.switchAutoTranslate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (suppressCallback) {
                    return;
                }
                setTransEnable(isChecked);
            }
        });

        binding.switchAutoPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (suppressCallback) {
                    return;
                }

                setAutoPlayEnable(isChecked);
            }
        });

        binding.switchOnlyTranslate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (suppressCallback) {
                    return;
                }

                setOnlyTranslateEnable(isChecked);
            }
        });

        // The region UI style picks which pair of launch buttons shows. Theme_FullScreen14 shows
        // tvLine and tvX; any other value shows tvWhatsapp and tvWechat.
        if (R.style.Theme_FullScreen14 == AppStore.getInstance().getAppRegionUi()) {
            binding.tvWhatsapp.setVisibility(View.GONE);
            binding.tvWechat.setVisibility(View.GONE);
            binding.tvLine.setVisibility(View.VISIBLE);
            binding.tvX.setVisibility(View.VISIBLE);
        } else {
            binding.tvWhatsapp.setVisibility(View.VISIBLE);
            binding.tvWechat.setVisibility(View.VISIBLE);
            binding.tvLine.setVisibility(View.GONE);
            binding.tvX.setVisibility(View.GONE);
        }
    }

    /**
     * 直接根据外部真实值设置开关状态（不回调 listener 避免循环）。
     */
    public void setTheme8CrossAppTranslateDialog(boolean enabled) {
        suppressCallback = true;
        binding.switchCrossApp.setChecked(enabled);
        if (!isOffline) {
            AppStore.getInstance().setShowFloatEnable(enabled);
        }
        binding.tvEnable.setText(getString(enabled ? R.string.theme8_cross_app_enable_close : R.string.theme8_cross_app_enable));
        suppressCallback = false;
    }

    private void bindLanguageClick() {
        // The lambdas read fromKey and toKey at click time, so a later setOffline still takes
        // effect.
        View.OnClickListener sourceListener = v -> onLanguageIntent(fromKey);
        View.OnClickListener targetListener = v -> onLanguageIntent(toKey);
        binding.tvSourceLabel.setOnClickListener(sourceListener);
        binding.tvSourceLanguage.setOnClickListener(sourceListener);
        binding.ivSourceArrow.setOnClickListener(sourceListener);
        binding.tvTargetLabel.setOnClickListener(targetListener);
        binding.tvTargetLanguage.setOnClickListener(targetListener);
        binding.ivTargetArrow.setOnClickListener(targetListener);
    }

    /**
     * Offline opens SpeakTransitionActivity with the navigation id of the offline language screen.
     * It passes the options both as a nested "bundle" extra and as flat extras. Online opens
     * LanguageActivity and asks for its result over EventBus. Any exception from building or
     * starting the intent is swallowed, so a failed launch does nothing.
     */
    public void onLanguageIntent(String key) {
        try {
            // 离线模式打开离线语言库页面，否则打开在线语言选择页面
            if (isOffline) {
                Intent intent = new Intent(getActivity(), SpeakTransitionActivity.class);
                Bundle offlineBundle = new Bundle();
                offlineBundle.putString("language_key", key);
                // A key equal to toKey marks a target-language pick; any other key counts as
                // source.
                offlineBundle.putBoolean("target_language", key.equals(toKey));
                offlineBundle.putString("scene", "dialogueTranslation");
                offlineBundle.putBoolean("store_app_offline", true);
                intent.putExtra("resId", R.id.action_transitionFragment_to_offlineLanguageFragment8);
                intent.putExtra("bundle", offlineBundle);
                intent.putExtras(offlineBundle);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), LanguageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(LanguageKey.KEY, key);
                bundle.putBoolean(LanguageKey.isEventBus, true);
                // Always false here, since this branch runs only when isOffline is false.
                bundle.putBoolean(LanguageKey.IS_SHOW_OFFLINE, isOffline);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } catch (Exception ignore) {
        }

    }

    private void bindShareClick() {
        binding.tvWhatsapp.setOnClickListener(v -> notifyJumpClick(ShareTarget.WHATSAPP));
        binding.tvWechat.setOnClickListener(v -> notifyJumpClick(ShareTarget.WECHAT));
        binding.tvLine.setOnClickListener(v -> notifyJumpClick(ShareTarget.LINE));
        binding.tvX.setOnClickListener(v -> notifyJumpClick(ShareTarget.X));
    }

    /**
     * A target with no matching branch does nothing.
     */
    private void notifyJumpClick(int shareTarget) {
        if (shareTarget == ShareTarget.WECHAT) {
            launchApp(PACKAGE_WECHAT, getString(R.string.app_pay_type_wx));
        } else if (shareTarget == ShareTarget.WHATSAPP) {
            launchApp(PACKAGE_WHATSAPP, "WhatsApp");
        } else if (shareTarget == ShareTarget.LINE) {
            launchApp(PACKAGE_LINE, "LINE");
        } else if (shareTarget == ShareTarget.X) {
            launchApp(PACKAGE_X, "X");
        }
    }

    /**
     * Returns silently when the dialog has no context. A null launch intent means the package is
     * absent or has no launcher activity. That case and a failing startActivity both show a toast
     * naming appName.
     */
    private void launchApp(@NonNull String packageName, @NonNull String appName) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            Toaster.showShort(getString(R.string.theme8_cross_app_app_not_installed, appName));
            return;
        }
        try {
            startActivity(intent);
            // Dismisses only after a successful start. dismissAllowingStateLoss avoids the
            // exception that dismiss() throws once the host has saved its state.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            Toaster.showShort(getString(R.string.theme8_cross_app_open_failed, appName));
        }
    }

    /**
     * Re-reads all four switches from the store for the current mode with suppressCallback raised,
     * then refreshes the language labels. It runs on view creation, on every resume and after each
     * switch change, so cascaded clears show up.
     */
    public void refreshFromStore() {
        if (binding == null) {
            return;
        }
        suppressCallback = true;
        if (isOffline) {
            binding.switchCrossApp.setChecked(AppStore.getInstance().isShowFloatOfflineEnable());
            binding.switchAutoTranslate.setChecked(AppStore.getInstance().isTransOfflineEnable());
            binding.switchAutoPlay.setChecked(AppStore.getInstance().isAutoPlayOfflineEnable());
            binding.switchOnlyTranslate.setChecked(AppStore.getInstance().isShowTransOfflineEnable());
        } else {
            binding.switchCrossApp.setChecked(AppStore.getInstance().isShowFloatEnable(DeviceStore.getInstance().isShowFloatEnable()));
            binding.switchAutoTranslate.setChecked(DeviceStore.getInstance().isTransEnable());
            binding.switchAutoPlay.setChecked(DeviceStore.getInstance().isAutoPlayEnable());
            binding.switchOnlyTranslate.setChecked(DeviceStore.getInstance().isShowTransEnable());
        }
        // Cleared before refreshLanguage, which sets no switches.
        suppressCallback = false;
        refreshLanguage();
    }

    /**
     * The language pair from the previous refresh, used to undo a pick that makes source equal
     * target. The initial values matter only on the first refresh.
     */
    int tempLanguageFromId = 122;
    int tempLanguageToId = 26;
    String tempLanguageFromCode = "zh";
    String tempLanguageToCode = "en";

    /**
     * Reads the current pair from the store. If source equals target, the previous pair is written
     * back swapped and shown. Online example: previous pair 5→9, user picks target 5, so the store
     * gives 5→5. The store is rewritten to from 9, to 5, keeping the user's target and moving the
     * old target to source.
     */
    public void refreshLanguage() {
        if (binding == null) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        if (isOffline) {
            // Locals shadow the fields to keep the previous pair before the fields are
            // overwritten.
            String tempLanguageFromCode = this.tempLanguageFromCode;
            String tempLanguageToCode = this.tempLanguageToCode;

            this.tempLanguageFromCode = AppStore.getInstance().getTransOfflineFromCode();
            this.tempLanguageToCode = AppStore.getInstance().getTransOfflineToCode();
            // 源语言与目标语言相同时，恢复为上一次的组合（互换）
            if (!TextUtils.isEmpty(this.tempLanguageFromCode) && this.tempLanguageFromCode.equals(this.tempLanguageToCode)) {
                AppStore.getInstance().setTransOfflineToCode(tempLanguageFromCode);
                AppStore.getInstance().setTransOfflineFromCode(tempLanguageToCode);
                this.tempLanguageToCode = tempLanguageFromCode;
                this.tempLanguageFromCode = tempLanguageToCode;
            }
            binding.tvSourceLanguage.setText(OfflineModelManagerV1.getInstance().getDisplayLanguageName(getContext(), this.tempLanguageFromCode));
            binding.tvTargetLanguage.setText(OfflineModelManagerV1.getInstance().getDisplayLanguageName(getContext(), this.tempLanguageToCode));
        } else {
            int tempLanguageFromId = this.tempLanguageFromId;
            int tempLanguageToId = this.tempLanguageToId;

            // The store value is narrowed to int by the cast.
            this.tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
            this.tempLanguageToId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);
            if (this.tempLanguageFromId == this.tempLanguageToId) {
                TransLanguageStore.getInstance().setLanguageFromId(fromKey, tempLanguageToId);
                TransLanguageStore.getInstance().setLanguageToId(toKey, tempLanguageFromId);
                this.tempLanguageFromId = tempLanguageToId;
                this.tempLanguageToId = tempLanguageFromId;
            }
            binding.tvSourceLanguage.setText(LanguageUtils.getLngStr(getContext(), this.tempLanguageFromId));
            binding.tvTargetLanguage.setText(LanguageUtils.getLngStr(getContext(), this.tempLanguageToId));
            // Online ids are mirrored into AppStore as well; the offline branch makes no such
            // copy.
            AppStore.getInstance().setTransFromId(this.tempLanguageFromId);
            AppStore.getInstance().setTransToId(this.tempLanguageToId);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up values changed elsewhere, such as in a language picker opened from this dialog,
        // each time the dialog resumes.
        refreshFromStore();
    }

    /**
     * The two float flags exclude each other: any toggle sets the current mode's flag and clears
     * the other mode's flag. The label switches to the opposite action text. FloatSwitchChange
     * carries the mode and the new state to EventBus subscribers.
     */
    private void setCrossAppEnable(boolean enabled) {
        if (isOffline) {
            AppStore.getInstance().setShowFloatOfflineEnable(enabled);
            AppStore.getInstance().setShowFloatEnable(false);
        } else {
            AppStore.getInstance().setShowFloatEnable(enabled);
            AppStore.getInstance().setShowFloatOfflineEnable(false);
        }
        binding.tvEnable.setText(getString(
                enabled ? R.string.theme8_cross_app_enable_close : R.string.theme8_cross_app_enable));
        EventBus.getDefault().post(new FloatSwitchChange(isOffline, enabled));
    }

    /**
     * Turning translation off also clears auto-play and translate-only, which the other setters
     * refuse to enable without it. FloatHelper is told about all three states. refreshFromStore
     * then turns the dependent switches off on screen.
     */
    private void setTransEnable(boolean tap) {
        if (isOffline) {
            AppStore.getInstance().setTransOfflineEnable(tap);
            if (!tap) {
                AppStore.getInstance().setAutoPlayOfflineEnable(false);
                AppStore.getInstance().setShowTransOfflineEnable(false);
            }
        } else {
            DeviceStore.getInstance().setTransEnable(tap);
            if (!tap) {
                DeviceStore.getInstance().setAutoPlayEnable(false);
                DeviceStore.getInstance().setShowTransEnable(false);
            }
        }
        FloatHelper.getInstance().transEnableState(isOffline);
        FloatHelper.getInstance().autoPlayEnableState(isOffline);
        FloatHelper.getInstance().onlyTransStrEnableState(isOffline);
        refreshFromStore();
    }

    /**
     * Enabling is refused while translation is off: a toast shows and refreshFromStore flips the
     * switch back to the stored value. Disabling always goes through.
     */
    private void setAutoPlayEnable(boolean tap) {
        if (isOffline) {
            if (tap && !AppStore.getInstance().isTransOfflineEnable()) {
                Toaster.showShort(R.string.app_trans_disable);
                refreshFromStore();
                return;
            }
            AppStore.getInstance().setAutoPlayOfflineEnable(tap);
        } else {
            if (tap && !DeviceStore.getInstance().isTransEnable()) {
                Toaster.showShort(R.string.app_trans_disable);
                refreshFromStore();
                return;
            }
            DeviceStore.getInstance().setAutoPlayEnable(tap);
        }
        FloatHelper.getInstance().autoPlayEnableState(isOffline);
        refreshFromStore();
    }

    /**
     * Same guard as setAutoPlayEnable, applied to the translate-only switch.
     */
    private void setOnlyTranslateEnable(boolean tap) {
        if (isOffline) {
            if (tap && !AppStore.getInstance().isTransOfflineEnable()) {
                Toaster.showShort(R.string.app_trans_disable);
                refreshFromStore();
                return;
            }
            AppStore.getInstance().setShowTransOfflineEnable(tap);
        } else {
            if (tap && !DeviceStore.getInstance().isTransEnable()) {
                Toaster.showShort(R.string.app_trans_disable);
                refreshFromStore();
                return;
            }
            DeviceStore.getInstance().setShowTransEnable(tap);
        }
        FloatHelper.getInstance().onlyTransStrEnableState(isOffline);
        refreshFromStore();
    }

    /**
     * The listener is called only for user toggles of the cross-app switch, not for changes made
     * from code.
     */
    public void setOnCrossAppTranslateListener(@Nullable OnCrossAppTranslateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding cleared, later refreshFromStore and refreshLanguage calls return early
        // instead of touching a destroyed view.
        binding = null;
    }
}
