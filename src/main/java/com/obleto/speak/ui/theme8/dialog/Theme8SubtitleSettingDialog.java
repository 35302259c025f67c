/*
 * Drives three subtitle settings from a bottom dialog. The on/off state is held in a field the
 * caller sets and is reported only through the listener. The translation-only flag is loaded from
 * AppStore, saved back to it and also reported. The language pair is read from TransLanguageStore
 * and shown as names. suppressCallback is raised around each setChecked made by code, so only user
 * toggles reach the listener or the store. The language labels are refreshed on create, on every
 * resume and whenever refreshLanguage is called from outside.
 */
package com.obleto.speak.ui.theme8.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.base.store.AppStore;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.databinding.DialogTheme8SubtitleSettingBinding;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;

/**
 * 主题8字幕翻译设置弹窗: the subtitle float window's languages, its on/off switch and the
 * translation-only switch. The switches report to the listener; the languages open the language
 * picker on the subtitle keys.
 */
public class Theme8SubtitleSettingDialog extends BaseBottomDialog {

    /**
     * Receives user toggles only; neither setSubtitleEnable nor the initial load in onCreateView
     * calls it.
     */
    public interface OnSubtitleSettingListener {
        void onSubtitleEnableChanged(boolean isEnable);

        void onOnlyTranslateChanged(boolean onlyTranslate);
    }

    @Nullable
    private DialogTheme8SubtitleSettingBinding binding;
    @Nullable
    private OnSubtitleSettingListener listener;
    /**
     * Outlives the view within the same instance, so onCreateView restores the switch from it;
     * user toggles write back to it too.
     */
    private boolean subtitleEnable;
    /**
     * Raised only while code calls setChecked; both switch listeners return early while it is set.
     */
    private boolean suppressCallback;

    public void setOnSubtitleSettingListener(@Nullable OnSubtitleSettingListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the switch without reporting it, before or after the view exists.
     */
    public void setSubtitleEnable(boolean enable) {
        // Stored first, so a call made before onCreateView still takes effect when the view is
        // built.
        subtitleEnable = enable;
        if (binding != null) {
            suppressCallback = true;
            binding.switchSubtitle.setChecked(enable);
            suppressCallback = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogTheme8SubtitleSettingBinding.inflate(inflater, container, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
        binding.tvTitle.setText(R.string.theme8_subtitle_setting_title);
        binding.tvSubtitle.setText(R.string.theme8_subtitle_enable);
        binding.tvOnlyTranslate.setText(R.string.theme8_subtitle_only_translate);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvSourceLanguage.setOnClickListener(v -> onLanguageIntent(LanguageKey.V_FROM_ID_16));
        binding.tvTargetLanguage.setOnClickListener(v -> onLanguageIntent(LanguageKey.V_TO_ID_16));
        // Runs before the listeners are attached, showing the last value given through
        // setSubtitleEnable or by the user.
        setSubtitleEnable(subtitleEnable);
        // Loading translation-only from AppStore must not save it back or report it as a user
        // change.
        suppressCallback = true;
        binding.switchOnlyTranslate.setChecked(AppStore.getInstance().isOnlyTranslate());
        suppressCallback = false;
        binding.switchSubtitle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (suppressCallback) {
                return;
            }
            // Kept in the field so a rebuilt view shows the user's last choice.
            subtitleEnable = isChecked;
            if (listener != null) {
                listener.onSubtitleEnableChanged(isChecked);
            }
        });
        binding.switchOnlyTranslate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (suppressCallback) {
                return;
            }
            // Saved before the listener runs, so a listener that reads AppStore already sees the
            // new value.
            AppStore.getInstance().setOnlyTranslate(isChecked);
            if (listener != null) {
                listener.onOnlyTranslateChanged(isChecked);
            }
        });
        refreshLanguage();
        return binding.getRoot();
    }

    private void onLanguageIntent(String key) {
        // Any exception while starting the picker, such as from a fragment not attached to an
        // activity, is swallowed and the tap does nothing.
        try {
            Intent intent = new Intent(getActivity(), LanguageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(LanguageKey.KEY, key);
            bundle.putBoolean(LanguageKey.isEventBus, true);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception ignore) {
        }
    }

    /**
     * Shows the stored subtitle pair; called again when the picker posts a language change.
     */
    public void refreshLanguage() {
        // Skipped when the view is gone or the fragment is detached, since turning ids into names
        // needs both the labels and a Context.
        if (binding == null || getContext() == null) {
            return;
        }
        // The source uses the store's from getter and the target its to getter, each on its own
        // subtitle key, and both values are cast to int.
        int from = (int) TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_FROM_ID_16);
        int to = (int) TransLanguageStore.getInstance().getLanguageToId(LanguageKey.V_TO_ID_16);
        binding.tvSourceLanguage.setText(LanguageUtils.getLngStr(getContext(), from));
        binding.tvTargetLanguage.setText(LanguageUtils.getLngStr(getContext(), to));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a language chosen on the picker screen once this dialog is visible again.
        refreshLanguage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that setSubtitleEnable and refreshLanguage take their no-view paths after the
        // view is destroyed.
        binding = null;
    }
}
