/*
 * Bottom sheet with a NumberPicker for choosing one of four translation statuses, reported with
 * its label through OnStatusSelectedListener. The picker index, the status value and the label
 * index coincide (0 to 3), so selectedStatus serves as all three. Confirm reports the current
 * choice, reset calls onReset, and the close icon only dismisses.
 */
package com.obleto.speak.ui.base.documentTranslation.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obleto.speak.R;
import com.obleto.speak.common.dialog.BaseBottomDialogFragment;
import com.obleto.speak.databinding.DialogStatusFilterBinding;

public class StatusFilterDialog extends BaseBottomDialogFragment<DialogStatusFilterBinding> {

    public interface OnStatusSelectedListener {
        void onStatusSelected(int status, String statusName);

        void onReset(); // 重置回调
    }

    private OnStatusSelectedListener listener;
    /**
     * Labels are filled from string resources in initView, so they only hold the display text once
     * the view has been created.
     */
    private String[] STATUS_OPTIONS = new String[]{"", "", "", ""};
    private static final int[] STATUS_VALUES = new int[]{0, 1, 2, 3};

    private int selectedStatus = 0; // 默认为未翻译

    public void setOnStatusSelectedListener(OnStatusSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Negative values become 0. The value reaches the picker in initView, so it has to be set
     * before the view is created to show as the initial choice.
     */
    public void setDefaultStatus(int status) {
        if (status < 0) {
            this.selectedStatus = 0;
        } else {
            this.selectedStatus = status;
        }
    }

    @Override
    protected DialogStatusFilterBinding inflateBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DialogStatusFilterBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initView(DialogStatusFilterBinding binding) {
        STATUS_OPTIONS[0] = getString(R.string.untranslated);
        STATUS_OPTIONS[1] = getString(R.string.translating);
        STATUS_OPTIONS[2] = getString(R.string.translated);
        STATUS_OPTIONS[3] = getString( R.string.translation_failed);
        // 配置 NumberPicker
        binding.pickerStatus.setMinValue(0);
        binding.pickerStatus.setMaxValue(STATUS_OPTIONS.length - 1);
        binding.pickerStatus.setDisplayedValues(STATUS_OPTIONS);
        binding.pickerStatus.setWrapSelectorWheel(false);

        // 设置默认值
        binding.pickerStatus.setValue(selectedStatus);

        // 监听选择变化
        binding.pickerStatus.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // STATUS_VALUES maps each index to itself, so newVal 2 stores status 2.
            selectedStatus = STATUS_VALUES[newVal];
        });

        // 关闭按钮
        binding.ivClose.setOnClickListener(v -> dismiss());

        // 重置按钮
        binding.btnReset.setOnClickListener(v -> {
            // Reset leaves selectedStatus unchanged and only notifies the listener before closing.
            if (listener != null) {
                listener.onReset();
            }
            dismiss();
        });

        // 确认按钮
        binding.btnConfirm.setOnClickListener(v -> {
            // The label passed is indexed by the status itself; for example, status 3 sends the
            // fourth label, the translation_failed string.
            if (listener != null) {
                listener.onStatusSelected(selectedStatus, STATUS_OPTIONS[selectedStatus]);
            }
            dismiss();
        });
    }
}
