/*
 * Builds a bottom dialog with two sliders and starts them at the values stored in AppStore. On
 * each user drag it writes the new value to AppStore and pushes it to SubtitleFloatHelper, so the
 * floating subtitle changes while the slider moves. The titles are set from string resources in
 * code. The binding is held only between onCreateView and onDestroyView.
 */
package com.obleto.speak.ui.theme8.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.base.store.AppStore;
import com.obleto.speak.R;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.common.vfloat.SubtitleFloatHelper;
import com.obleto.speak.databinding.DialogTheme8SubtitlePreferenceBinding;

/**
 * 主题8字幕样式弹窗: the subtitle font size and background opacity (0 to 100, stored in AppStore and
 * applied to the subtitle float window as they move).
 */
public class Theme8SubtitlePreferenceDialog extends BaseBottomDialog {

    /**
     * Kept for the life of the view and cleared in onDestroyView so the destroyed layout is not
     * held.
     */
    @Nullable
    private DialogTheme8SubtitlePreferenceBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogTheme8SubtitlePreferenceBinding.inflate(inflater, container, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Lets a tap outside the sheet dismiss it.
            dialog.setCanceledOnTouchOutside(true);
        }
        binding.tvTitle.setText(R.string.theme8_subtitle_preference_title);
        binding.tvFontSize.setText(R.string.theme8_subtitle_font_size);
        binding.tvAlpha.setText(R.string.theme8_subtitle_alpha);
        binding.ivClose.setOnClickListener(v -> dismiss());
        // The maximum is set before the stored progress, so setProgress clamps against 100 and a
        // stored value above 100 shows as 100.
        binding.seekFontSize.setMax(100);
        binding.seekAlpha.setMax(100);
        // The listeners are attached only after these calls, so loading the stored values writes
        // nothing back and does not touch the float window.
        binding.seekFontSize.setProgress(AppStore.getInstance().getFontProgress());
        binding.seekAlpha.setProgress(AppStore.getInstance().getAlphaProgress());
        binding.seekFontSize.setOnSeekBarChangeListener(new ProgressListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user are applied. The value is saved first, then pushed to the
                // live float window.
                if (fromUser) {
                    AppStore.getInstance().setFontProgress(progress);
                    SubtitleFloatHelper.getInstance().setSubtitleFontProgress(progress);
                }
            }
        });
        binding.seekAlpha.setOnSeekBarChangeListener(new ProgressListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    AppStore.getInstance().setAlphaProgress(progress);
                    SubtitleFloatHelper.getInstance().setSubtitleAlphaProgress(progress);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Lets each slider override only onProgressChanged; the start and stop touch callbacks do
     * nothing.
     */
    private abstract static class ProgressListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
