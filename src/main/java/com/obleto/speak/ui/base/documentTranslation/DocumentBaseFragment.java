/*
 * Base fragment for document-translation screens that gives subclasses a settings menu leading to
 * renaming or deleting a document. onSettingClick opens DocSettingDialog. Its edit action opens a
 * SaveDialog filled with the file name, and its delete action opens a confirmation dialog. A
 * confirmed action calls AiSpeakNetManager while a loading indicator shows. On success a DocChange
 * is posted on the default EventBus so listening screens can update; otherwise the server message
 * or the exception message is shown as a toast.
 */
package com.obleto.speak.ui.base.documentTranslation;

import android.text.TextUtils;
import android.view.View;

import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.net.OnNetCallback;
import com.obleto.fastbinding.FastBinding;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.R;
import com.obleto.speak.common.bean.DocTranslationPageBean;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.dialog.sava.OnSaveListener;
import com.obleto.speak.common.dialog.sava.SaveDialog;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.evenbus.DocChange;
import com.obleto.speak.ui.base.documentTranslation.dialog.DocSettingDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class DocumentBaseFragment<T extends FastBinding> extends BaseSpeakFragment<T> {

    /**
     * A single SaveDialog is kept and reused across rename requests.
     */
    SaveDialog mSaveDialog;

    /**
     * 文档设置
     */
    public void onSettingClick(DocTranslationPageBean bean) {
        DocSettingDialog docSettingDialog = DocSettingDialog.newInstance();
        // The menu itself does no work; it only routes its two actions to the rename dialog or the
        // delete confirmation.
        docSettingDialog.setOnActionListener(new DocSettingDialog.OnActionListener() {
            @Override
            public void onEditOrigin() {
                onEditClick(bean);
            }

            @Override
            public void onDelete() {
                deleteConfirm(bean);
            }
        });
        docSettingDialog.show(getChildFragmentManager(),"DocSettingDialog");
    }

    /**
     * 文档删除确认弹框
     */
    private void deleteConfirm(DocTranslationPageBean bean) {
        ConfirmNewDialog confirmNewDialog = new ConfirmNewDialog();
        ConfirmHint hint = new ConfirmHint();
        hint.title = getString(R.string.app_trans_dialog_title);
        hint.content = getString(R.string.delete_sure);
        hint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        hint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
        confirmNewDialog.setData(hint);
        confirmNewDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View v) {
                // Only the confirm button deletes; cancelling closes the dialog with no request
                // sent.
                docDelete(bean.getTaskId());
            }

            @Override
            public void onCancelClick(View v) {
            }
        });
        confirmNewDialog.show(getChildFragmentManager(),"deleteConfirm");
    }

    /**
     * 文档重命名弹框
     */
    private void onEditClick(DocTranslationPageBean info) {
        // Any dialog still showing is dismissed before the same instance is filled again and
        // shown.
        if (mSaveDialog != null) {
            mSaveDialog.dismiss();
        }
        if (mSaveDialog == null) {
            mSaveDialog = new SaveDialog();
        }
        mSaveDialog.setInputName(info.getFileName());
        // The listener is replaced on every call, so a save renames the document this call was
        // made for, not an earlier one.
        mSaveDialog.setOnDelListener(new OnSaveListener() {
            @Override
            public void onSave(String s) {
                docRename(info.getTaskId(), s);
            }

            @Override
            public void onCancel() {

            }
        });
        mSaveDialog.show(getFragmentManager(), "editConfirmDialog");
    }

    /**
     * 文档重命名
     */
    public void docRename(final String taskId, final String newFileName) {
        // An empty name is rejected here with a toast, before any loading indicator or request.
        if (TextUtils.isEmpty(newFileName)) {
            showToast(com.obleto.speak.R.string.app_trans_dialog_input_err);
            return;
        }
        // The loading indicator is cleared first in both the success and failure callbacks.
        onShowLoading();
        AiSpeakNetManager.getInstance().docRename(this, taskId, newFileName, new OnNetCallback<Result<Boolean>>() {
            @Override
            public void onCallback(Result<Boolean> resultResult) {
                onDismissLoading();
                // Success needs code 0 and data exactly Boolean.TRUE. Code 0 with false or null
                // data falls through to the message toast.
                if (resultResult != null && resultResult.code == 0 && Boolean.TRUE.equals(resultResult.data)) {
                    // The event carries the new name and false, marking a rename rather than a
                    // delete.
                    EventBus.getDefault().post(new DocChange(taskId, newFileName, false));
                } else if (resultResult != null) {
                    showToast(resultResult.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                onDismissLoading();
                showToast(e.getMessage());
            }
        });
    }

    /**
     * 文档删除
     */
    public void docDelete(String taskId) {
        onShowLoading();
        AiSpeakNetManager.getInstance().docDelete(this, taskId, new OnNetCallback<Result<Object>>() {
            @Override
            public void onCallback(Result<Object> resultResult) {
                onDismissLoading();
                // Unlike rename, delete success checks only code 0 and ignores data.
                if (resultResult != null && resultResult.code == 0) {
                    // An empty name and true mark this event as a deletion.
                    EventBus.getDefault().post(new DocChange(taskId, "", true));
                } else if (resultResult != null) {
                    showToast(resultResult.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                onDismissLoading();
                showToast(e.getMessage());
            }
        });
    }

}
