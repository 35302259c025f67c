/*
 * Loads one stored audio recording by id and shows its transcription items in an editable list
 * above an audio player. The user can relabel speakers, rewrite or delete an item, and then save.
 * Data comes from AiAudioNewDbHelper into the view model's talkTransList, which the adapter
 * displays. The edit dialogs change items in that same list in place and then call
 * updateTalkTransList to raise the edited flag, which stops onResume from reloading over in-memory
 * changes. Save writes the list back to the record as JSON and posts AudioRecordEdit. Saving an
 * empty list instead offers to delete the whole record and posts AudioRecordChange.
 */
package com.obleto.speak.ui.base.aiAudio.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.R;
import com.obleto.speak.common.bean.TranscriptionItem;
import com.obleto.speak.common.db.AiAudioNewDbHelper;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.play.TimeUtils;
import com.obleto.speak.ui.base.aiAudio.adapter.TranscriptionDetailAdapter;
import com.obleto.speak.ui.base.aiAudio.dialog.AudioEditContentDialog;
import com.obleto.speak.ui.base.aiAudio.dialog.AudioEditSpeakerDialog;
import com.obleto.speak.ui.base.aiAudio.event.AudioRecordChange;
import com.obleto.speak.ui.base.aiAudio.event.AudioRecordEdit;

import org.greenrobot.eventbus.EventBus;

public class AudioRecordEditOriginFragment extends BaseSpeakFragment<FastBindingAudioRecordEditOriginFragment> implements OnAudioRecordListener {
    /**
     * Read from the "recordId" argument in getBundle; when no arguments are passed it stays 0.
     */
    public long recordId;
    private TranscriptionDetailAdapter adapter;
    /**
     * Kept in a field so the delete listener can dismiss the same editor it was opened from.
     */
    AudioEditContentDialog dialog;
    ConfirmNewDialog confirmDialog;
    /**
     * Set only by updateTalkTransList and never cleared here, so once any edit happens, later
     * resumes stop reloading from the database.
     */
    private boolean edited;

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onSettingClick() {

    }

    @Override
    public void onClickTitle() {

    }

    /**
     * The order matters: getBundle must set recordId before initData queries the database, and
     * initView must create the adapter before initData calls addAllData on it.
     */
    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        getBundle();
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // recordId stays 0 when no id was passed, so nothing is loaded. When the stored JSON is
        // not empty, the list is reloaded from the database on resume until the user makes an edit,
        // so edits that were not saved are kept.
        if (recordId > 0 && !edited) {
            getUi().getVm().setRecordTable(AiAudioNewDbHelper.getInstance().on(recordId), this);
            adapter.addAllData(getUi().getVm().talkTransList.getValue());
        }
    }

    @Override
    public void onShareClick() {

    }

    private void getBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            recordId = bundle.getLong("recordId");
        }
    }

    private void initView() {
        getUi().getBinding().tvCancel.setOnClickListener((view) -> {
            back(); // 返回
        });
        getUi().getBinding().tvSave.setOnClickListener((view) -> {
            // An empty list is not saved as empty JSON; the user is asked whether to delete the
            // whole record instead.
            if (getUi().getVm().talkTransList.getValue().size() > 0) {
                // 存入数据库的 recordTable
                getUi().getVm().recordTable.getValue().fromTextJson = new Gson().toJson(getUi().getVm().talkTransList.getValue());
                AiAudioNewDbHelper.getInstance().update(getUi().getVm().recordTable.getValue());
                // The event carries the live list object held by the view model, not a copy.
                EventBus.getDefault().post(new AudioRecordEdit(true, getUi().getVm().talkTransList.getValue()));
                back(); // 返回
            } else {
                deleteAllDialog();
            }
        });
        getUi().getBinding().rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TranscriptionDetailAdapter(getContext());
        getUi().getBinding().rvContent.setAdapter(adapter);
        adapter.setOnSpeakerClickListener((i, item) -> {
            if (item == null) {
                return;
            }
            // The old label is captured before the dialog opens, so the dialog callback still
            // matches against it after items are renamed.
            String speakerLabel = item.speakerLabel;
            AudioEditSpeakerDialog dialog = AudioEditSpeakerDialog.newInstance(speakerLabel);
            dialog.setOnConfirmListener((newLabel, isAll) -> {
                if (getUi().getVm().talkTransList.getValue().isEmpty()) {
                    return;
                }
                // With isAll, every item whose label equals the old one is renamed, and a null old
                // label renames nothing. For example, labels A, B, A renamed from A to C become C,
                // B, C. Several rows may change, so the whole list is redrawn.
                if (isAll) {
                    // 全部更改说话人标签
                    for (TranscriptionItem transItem : getUi().getVm().talkTransList.getValue()) {
                        if (transItem != null && speakerLabel != null) {
                            if (speakerLabel.equals(transItem.speakerLabel)) {
                                transItem.speakerLabel = newLabel;
                            }
                        }
                    }
                    updateTalkTransList();
                    adapter.notifyDataSetChanged();
                } else {
                    // 仅更改当前说话人标签
                    if (i >= 0 && i < getUi().getVm().talkTransList.getValue().size()) {
                        TranscriptionItem transItem = getUi().getVm().talkTransList.getValue().get(i);
                        if (transItem != null) {
                            transItem.speakerLabel = newLabel;
                        }
                    }
                    updateTalkTransList();
                    adapter.notifyItemChanged(i);
                }
            });

            dialog.show(getChildFragmentManager(), "SimultaneousEditSpeakerDialog");
        });

        adapter.setOnSourceClickListener((i, item) -> {
            if (item == null) {
                return;
            }
            // Opens the content editor with source 0.
            showEditContentDialog(i, item, 0);
        });
    }

    /**
     * Opens the editor only if the clicked index is still inside the list. The editor starts from
     * the clicked item's text.
     */
    private void showEditContentDialog(int i, TranscriptionItem item, int source) {
        // 当前点击的 条目在 当前列表中
        if (i >= 0 && i < getUi().getVm().talkTransList.getValue().size()) {
            dialog = AudioEditContentDialog.newInstance(item.content, source);
            dialog.setOnConfirmListener((content) -> {
                // On confirm, the item is looked up again by index rather than reusing the clicked
                // object, and the bounds are checked again in case a deletion happened meanwhile.
                if (i >= 0 && i < getUi().getVm().talkTransList.getValue().size()) {
                    TranscriptionItem transItem = getUi().getVm().talkTransList.getValue().get(i);
                    if (transItem == null) {
                        return;
                    }
                    transItem.content = content;
                    updateTalkTransList();
                    adapter.notifyItemChanged(i);
                }
            });
            // Delete closes the editor first and then asks for confirmation in a separate dialog.
            // Nothing is removed until that dialog is confirmed.
            dialog.setOnDeleteListener(() -> {
                dialog.dismiss(); // 关闭弹窗
                if (i >= 0 && i < getUi().getVm().talkTransList.getValue().size()) {
                    deleteConfirmDialog(i);
                }
            });
            dialog.show(getChildFragmentManager(), "SimultaneousEditContentDialog");
        }
    }

    /**
     * Used only when saving an empty list; confirming removes the whole record from the database
     * rather than a single item.
     */
    private void deleteAllDialog() {
        confirmDialog = new ConfirmNewDialog();
        ConfirmHint hint = new ConfirmHint();
        hint.title = getString(R.string.app_trans_dialog_title);
        hint.content = getString(R.string.app_trans_simultaneously_ai_item_delete);
        hint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        hint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
        confirmDialog.setData(hint);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                // 删除db中的数据
                AiAudioNewDbHelper.getInstance().delete(getUi().getVm().recordTable.getValue());
                EventBus.getDefault().post(new AudioRecordChange(true, getUi().getVm().recordTable.getValue()));
                back(); // 返回
            }

            @Override
            public void onCancelClick(View view) {

            }
        });

        confirmDialog.show(getChildFragmentManager(), "ConfirmDeleteSimultaneousRecord");
    }

    /**
     * Removes one transcription item after confirmation. The position is checked once more at
     * confirm time, because the list may have changed since the dialog opened.
     */
    private void deleteConfirmDialog(int position) {
        confirmDialog = new ConfirmNewDialog();
        ConfirmHint hint = new ConfirmHint();
        hint.title = getString(R.string.app_trans_dialog_title);
        hint.content = getString(R.string.app_trans_simultaneously_ai_item_delete);
        hint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        hint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
        confirmDialog.setData(hint);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                if (position >= 0 && position < getUi().getVm().talkTransList.getValue().size()) {
                    getUi().getVm().talkTransList.getValue().remove(position);
                    // 更新列表
                    updateTalkTransList();
                    // The whole list is passed to the adapter again, because rows after the
                    // removed one shift up. For example, removing index 1 of 4 leaves 3 rows.
                    adapter.addAllData(getUi().getVm().talkTransList.getValue());
                }
            }

            @Override
            public void onCancelClick(View view) {

            }
        });

        confirmDialog.show(getChildFragmentManager(), "ConfirmDeleteSimultaneousRecord");
    }

    /**
     * Items are changed in place, so talkTransList is never set again; this only marks the screen
     * as edited.
     */
    private void updateTalkTransList() {
        edited = true;
    }

    private void initData() {
        getUi().getVm().setRecordTable(AiAudioNewDbHelper.getInstance().on(recordId), this);
        adapter.addAllData(getUi().getVm().talkTransList.getValue());
        setPlaybackPath(getUi().getVm().recordTable.getValue()); // 设置音频播放路径
    }

    /**
     * Does nothing without a record or an opus file path. A parsed duration above 0 is passed to
     * the player along with the path; otherwise only the path is given.
     */
    private void setPlaybackPath(AiAudioNewTable recordTable) {
        if (recordTable != null && !TextUtils.isEmpty(recordTable.opusFile)) {
            String audioPath = recordTable.opusFile;
            long durationMills = TimeUtils.parseDuration(recordTable.callDuration);
            if (durationMills > 0) {
                getUi().getBinding().bottomPlay.setPlayUrl(audioPath, durationMills);
            } else {
                getUi().getBinding().bottomPlay.setPlayUrl(audioPath);
            }
        }
    }

    @Override
    public void onPause() {
        // Playback is stopped before super.onPause, so audio does not keep playing after the
        // screen leaves.
        getUi().getBinding().bottomPlay.stopAudioPlay();
        super.onPause();
    }

    @Override
    public void onBackClick() {

    }

    @Override
    public void onSeekToPosition(long time) {

    }

    @Override
    public void onSwitchToAiConclusionTab() {

    }
}
