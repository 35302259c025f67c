/*
 * Centered dialog that edits a document name: the current name is pre-filled, and confirming
 * passes the trimmed new text to OnRenameListener. setCurrentName has to be called before the
 * dialog reaches onActivityCreated, because initView reads the name only at that point.
 */
package com.obleto.speak.ui.base.documentTranslation.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.databinding.DialogDocumentRenameBinding;

public class DocumentRenameDialog extends BaseBottomDialog {

    private DialogDocumentRenameBinding binding;
    private String currentName;
    private OnRenameListener listener;

    public interface OnRenameListener {
        void onRename(String newName);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogDocumentRenameBinding.inflate(inflater, container, false);
        getDialog().setCanceledOnTouchOutside(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View parent = (View) getView().getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        initView();
    }

    private void initView() {
        // A null or empty name leaves the field as laid out; otherwise the cursor is placed at the
        // end of the text.
        if (!TextUtils.isEmpty(currentName)) {
            binding.etName.setText(currentName);
            binding.etName.setSelection(currentName.length());
        }

        // Cancel closes the dialog without a callback.
        binding.btnCancel.setOnClickListener(v -> dismiss());

        binding.btnConfirm.setOnClickListener(v -> {
            // Leading and trailing spaces are removed. Input that is empty after trimming, such as
            // "   ", keeps the dialog open and calls nothing.
            String newName = binding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(newName)) {
                return;
            }
            if (listener != null) {
                listener.onRename(newName);
            }
            dismiss();
        });
    }

    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }

    public void setOnRenameListener(OnRenameListener listener) {
        this.listener = listener;
    }
}
