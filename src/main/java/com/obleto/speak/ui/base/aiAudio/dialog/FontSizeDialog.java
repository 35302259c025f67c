/*
 * Bottom sheet with a SeekBar that adjusts a font size and reports it to a listener as the user
 * drags. Internally the dialog uses values twice the caller's units: newInstance(int) doubles its
 * argument into the arguments bundle, onCreate reads it into currentFontSize, and every callback
 * halves it again. initViews maps the internal 24–36 range onto SeekBar progress 0–12 and pushes
 * the value into the layout's fontSize variable on each change.
 */
package com.obleto.speak.ui.base.aiAudio.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.databinding.DialogFontSizeBinding;

/**
 * 字体大小调节对话框
 */
public class FontSizeDialog extends BaseBottomDialog {

    private DialogFontSizeBinding binding;
    private OnFontSizeChangeListener listener;

    // 字体大小范围：24-36px，默认28px
    private static final int MIN_FONT_SIZE = 24;
    /**
     * These bounds are in internal units; after halving, the caller sees 12 to 18.
     */
    private static final int MAX_FONT_SIZE = 36;
    private static final int DEFAULT_FONT_SIZE = 28;

    private int currentFontSize = DEFAULT_FONT_SIZE;

    public static FontSizeDialog newInstance() {
        return new FontSizeDialog();
    }

    /**
     * Example: newInstance(14) stores 28, which shows as progress 4 and is reported back as 14.
     */
    public static FontSizeDialog newInstance(int fontSize) {
        FontSizeDialog dialog = new FontSizeDialog();
        Bundle args = new Bundle();
        fontSize = fontSize * 2;
        args.putInt("fontSize", fontSize);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, as with the no-argument newInstance, the default 28 stays, which
            // the caller receives as 14.
            currentFontSize = getArguments().getInt("fontSize", DEFAULT_FONT_SIZE);
        }
    }

    public void setOnFontSizeChangeListener(OnFontSizeChangeListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFontSizeBinding.inflate(inflater, container, false);

        initViews();

        return binding.getRoot();
    }

    private void initViews() {
        // 设置当前字体大小
        binding.setFontSize(currentFontSize);

        // 计算 SeekBar 进度（0-12 对应 24-36）
        int progress = currentFontSize - MIN_FONT_SIZE;
        // Example: currentFontSize 30 gives progress 6 of 12. setProgress runs before the listener
        // is attached, so the initial value triggers no callback.
        binding.seekbarFontSize.setMax(MAX_FONT_SIZE - MIN_FONT_SIZE);
        binding.seekbarFontSize.setProgress(progress);

        // SeekBar 监听
        binding.seekbarFontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Dragging can reach odd internal sizes such as 25, which integer division below
                // reports as 12.
                currentFontSize = progress + MIN_FONT_SIZE;
                binding.setFontSize(currentFontSize);
                // Changes made in code only update the layout; changes the user drags are reported
                // at every step.
                if (listener != null && fromUser) {
                    listener.onFontSizeChanged(currentFontSize / 2);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reported again on release, so the listener also receives the final value after
                // the last drag step.
                if (listener != null) {
                    listener.onFontSizeChanged(currentFontSize / 2);
                }
            }
        });

        // 关闭按钮
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Returns internal units, not the halved value the listener gets.
     */
    public int getCurrentFontSize() {
        return currentFontSize;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * 字体大小变化监听接口
     */
    public interface OnFontSizeChangeListener {
        void onFontSizeChanged(int fontSize);
    }
}
