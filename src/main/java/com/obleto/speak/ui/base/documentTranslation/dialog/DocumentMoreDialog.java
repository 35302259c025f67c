/*
 * Bottom dialog with rename and delete buttons for a single DocumentTranslationBean. Callers set
 * the document and listener before showing it. The buttons are wired in onActivityCreated, after
 * onCreateView has created the binding. Each tap forwards the document to the listener and then
 * dismisses.
 */
package com.obleto.speak.ui.base.documentTranslation.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.databinding.DialogDocumentMoreBinding;
import com.obleto.speak.ui.base.documentTranslation.bean.DocumentTranslationBean;

public class DocumentMoreDialog extends BaseBottomDialog {

    public interface OnActionListener {
        void onRename(DocumentTranslationBean document);

        void onDelete(DocumentTranslationBean document);
    }

    private DialogDocumentMoreBinding binding;
    private DocumentTranslationBean document;
    private OnActionListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogDocumentMoreBinding.inflate(inflater, container, false);
        // A tap outside the dialog cancels it without any callback.
        getDialog().setCanceledOnTouchOutside(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the background of the view's parent container and sets gravity to bottom on the
        // attributes object obtained from the dialog window.
        View parent = (View) getView().getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        initView();
    }

    private void initView() {
        binding.btnRename.setOnClickListener(v -> {
            // With no listener or no document the tap only closes the dialog; otherwise the
            // callback runs before dismiss.
            if (listener != null && document != null) {
                listener.onRename(document);
            }
            dismiss();
        });

        binding.btnDelete.setOnClickListener(v -> {
            if (listener != null && document != null) {
                listener.onDelete(document);
            }
            dismiss();
        });
    }

    public void setDocument(DocumentTranslationBean document) {
        this.document = document;
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }
}
