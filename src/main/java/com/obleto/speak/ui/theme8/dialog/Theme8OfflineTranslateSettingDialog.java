/*
 * Shows three linked switches and writes each user change straight to AppStore. Auto-translate
 * gates the other two. Turning it off forces both of them off and stores both as false. Turning
 * either of them on while auto-translate is off is refused with a toast and undone. Code-driven
 * changes set suppressCallback around setChecked, so the listeners ignore them instead of writing
 * back or rechecking the gate. The views exist only between onCreateView and onDestroyView.
 */
package com.obleto.speak.ui.theme8.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.hjq.toast.Toaster;
import com.obleto.base.store.AppStore;
import com.obleto.speak.R;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.databinding.DialogTheme8TranslateSettingBinding;

/**
 * 主题8离线文本翻译设置弹窗: the same three switches as the home dialog, stored for the offline text page.
 */
public class Theme8OfflineTranslateSettingDialog extends BaseBottomDialog {

    private DialogTheme8TranslateSettingBinding binding;
    /**
     * True while the code itself is setting a switch; every listener returns early then, so only
     * user taps reach AppStore.
     */
    private boolean suppressCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogTheme8TranslateSettingBinding.inflate(inflater, container, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Tapping outside the sheet closes it; nothing is lost, because each change was saved
            // when it was made.
            dialog.setCanceledOnTouchOutside(true);
        }
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(v -> dismiss());

        // The saved values are shown before any listener is attached, and setSwitches suppresses
        // callbacks anyway, so opening the dialog writes nothing.
        setSwitches(AppStore.getInstance().isTransOflineTextEnable(),
                AppStore.getInstance().isAutoPlayOflineTextEnable(),
                AppStore.getInstance().isShowTransOflineTextEnable());

        binding.switchAutoTranslate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (suppressCallback) {
                    return;
                }
                AppStore.getInstance().setTransOflineTextEnable(isChecked);
                // Example: with all three on, switching auto-translate off leaves all three shown
                // off and stored as false.
                if (!isChecked) {
                    setSwitchChecked(binding.switchAutoPlay, false);
                    AppStore.getInstance().setShowTransOflineTextEnable(false);
                    setSwitchChecked(binding.switchOnlyTranslate, false);
                    AppStore.getInstance().setAutoPlayOflineTextEnable(false);
                }
            }
        });

        binding.switchAutoPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (suppressCallback) {
                    return;
                }
                // The gate reads the auto-translate switch as shown, not the value in AppStore.
                if (isChecked && !isAutoTranslateEnabled()) {
                    Toaster.showShort(R.string.app_trans_disable);
                    // Flipping the switch back under suppression keeps this listener from running
                    // again and leaves AppStore unchanged.
                    setSwitchChecked(binding.switchAutoPlay, false);
                    return;
                }
                AppStore.getInstance().setAutoPlayOflineTextEnable(isChecked);
            }
        });

        binding.switchOnlyTranslate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (suppressCallback) {
                    return;
                }
                if (isChecked && !isAutoTranslateEnabled()) {
                    Toaster.showShort(R.string.app_trans_disable);
                    setSwitchChecked(binding.switchOnlyTranslate, false);
                    return;
                }
                AppStore.getInstance().setShowTransOflineTextEnable(isChecked);
            }
        });
    }

    public void setSwitches(boolean autoTranslateEnable, boolean autoPlayEnable, boolean onlyTranslateEnable) {
        // Before onCreateView or after onDestroyView there are no views, so the call does nothing.
        if (binding == null) {
            return;
        }
        suppressCallback = true;
        binding.switchAutoTranslate.setChecked(autoTranslateEnable);
        binding.switchAutoPlay.setChecked(autoPlayEnable);
        binding.switchOnlyTranslate.setChecked(onlyTranslateEnable);
        suppressCallback = false;
    }

    private boolean isAutoTranslateEnabled() {
        // False when there are no views.
        return binding != null && binding.switchAutoTranslate.isChecked();
    }

    private void setSwitchChecked(CompoundButton buttonView, boolean checked) {
        suppressCallback = true;
        buttonView.setChecked(checked);
        suppressCallback = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the views; after this, setSwitches calls are ignored.
        binding = null;
    }
}
