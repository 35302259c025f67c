/*
 * Bottom sheet with a single wheel over five localized status names that returns the chosen index
 * and name, or a reset, to a listener. setDefaultStatus fills selectedStatus before showing,
 * initView loads the names into STATUS_OPTIONS and sets the wheel to that index, and the wheel's
 * listener keeps selectedStatus current. The confirm button limits the index to 0–4 before it
 * reads the name.
 */
package com.obleto.speak.ui.base.aiAudio.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obleto.speak.R;
import com.obleto.speak.common.dialog.BaseBottomDialogFragment;
import com.obleto.speak.databinding.DialogStatusFilterBinding;

/**
 * 状态筛选对话框
 */
public class StatusAudioFilterDialog extends BaseBottomDialogFragment<DialogStatusFilterBinding> {


    private OnStatusSelectedListener listener;

    // 状态选项，在 initView 中填充
    private String[] STATUS_OPTIONS =  {"", "", "", "", ""};

    private int selectedStatus = 0; // 默认选中第一个

    public void setOnStatusSelectedListener(OnStatusSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 设置默认选中的状态，负数按 0 处理
     */
    public void setDefaultStatus(int status) {
        // Only the lower bound is enforced here; the value becomes the wheel's starting position
        // in initView.
        if (status < 0){
            selectedStatus = 0;
        } else {
            selectedStatus = status;
        }
    }

    @Override
    protected DialogStatusFilterBinding inflateBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DialogStatusFilterBinding.inflate(inflater,container,attachToRoot);
    }

    @Override
    protected void initView(DialogStatusFilterBinding binding) {
        STATUS_OPTIONS[0] = getString(R.string.app_audio_status0);
        STATUS_OPTIONS[1] = getString(R.string.app_audio_status4);
        STATUS_OPTIONS[2] = getString(R.string.app_audio_status3);
        STATUS_OPTIONS[3] = getString(R.string.app_audio_status01);
        STATUS_OPTIONS[4] = getString(R.string.app_audio_status6);

        binding.pickerStatus.setMinValue(0);
        // The range 0–4 matches the five entries, so every position has a label.
        binding.pickerStatus.setMaxValue(STATUS_OPTIONS.length - 1);
        binding.pickerStatus.setDisplayedValues(STATUS_OPTIONS);
        binding.pickerStatus.setWrapSelectorWheel(false);
        binding.pickerStatus.setValue(selectedStatus);
        binding.pickerStatus.setOnValueChangedListener((picker, oldVal, newVal) -> {
            try {
                selectedStatus = newVal;
            }catch (Exception e){
                e.printStackTrace();
            }
        });


        // 关闭按钮
        binding.ivClose.setOnClickListener(v -> dismiss());

        // 重置按钮
        binding.btnReset.setOnClickListener(v -> {
            // Reset notifies without a status and closes; selectedStatus itself is left unchanged.
            if (listener != null) {
                listener.onReset();
            }
            dismiss();
        });

        // 确定按钮
        binding.btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                // Limits the index to the array before it is used, so
                // STATUS_OPTIONS[selectedStatus] stays in range even when setDefaultStatus was
                // given a value above 4.
                if (selectedStatus < 0) {
                    selectedStatus = 0;
                }
                if (selectedStatus > 4) {
                    selectedStatus = 4;
                }
                listener.onStatusSelected(selectedStatus, STATUS_OPTIONS[selectedStatus]);
            }
            dismiss();
        });
    }

    /**
     * 状态选择监听接口
     */
    public interface OnStatusSelectedListener {
        void onStatusSelected(int statusId, String statusName);
        void onReset();
    }
}
