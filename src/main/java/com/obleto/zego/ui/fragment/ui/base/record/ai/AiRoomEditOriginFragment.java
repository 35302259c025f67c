/*
 * Loads transcript rows from the XML file whose path arrives in the fragment arguments, parses
 * each stored string as JSON into a RecordTable, and lists the rows in a RecyclerView. Tapping a
 * row's speaker, source or target text opens a dialog, and its result is written back into that
 * row's nikeName or describe. Deleting a row removes it from the adapter. This fragment rewrites
 * the file only on Save: through the view model, followed by an AiRoomRecordEdit event, or, when
 * every row is gone, after a confirmation that posts AiRoomRecordChange instead.
 */
package com.obleto.zego.ui.fragment.ui.base.record.ai;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.utils.RxUtils;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.R;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.volcengine.dialog.ai.SimultaneousEditContentDialog;
import com.obleto.volcengine.dialog.ai.SimultaneousEditSpeakerDialog;
import com.obleto.zego.ui.fragment.ui.base.evenbus.AiRoomRecordChange;
import com.obleto.zego.ui.fragment.ui.base.evenbus.AiRoomRecordEdit;
import com.obleto.zego.ui.fragment.ui.base.record.adapter.RoomRecordDetailAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.observers.ResourceObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 会议（同传）编辑 and 播放原声
 */
public class AiRoomEditOriginFragment extends BaseSpeakFragment<FastBindingAiRoomEditOriginFragment> implements OnAiRoomRecordListener{

    private RoomRecordDetailAdapter adapter;
    SimultaneousEditContentDialog dialog;
    ConfirmNewDialog confirmDialog;

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        // Arguments must be read before getXmlData, which takes the path from the view model.
        // initView must also run first, because the load callback adds rows to the adapter it
        // creates.
        getBundle();
        initView();
        getXmlData();
    }

    private void getBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without a bundle both values stay unset, so getXmlData returns early and the list
            // stays empty.
            getUi().getVm().xmlPath.setValue(bundle.getString("xmlPath"));
            getUi().getVm().playUrl.setValue(bundle.getString("playUrl"));
        }
    }

    private void initView(){
        getUi().getBinding().tvCancel.setOnClickListener(v-> back());
        getUi().getBinding().tvSave.setOnClickListener(v->{
            // An empty list on Save means every row was deleted, so no empty file is written; the
            // user is asked to confirm removing the whole record instead.
            if(adapter.getDataList().size() == 0){
                deleteRecord();
            }else {
                // The file is rewritten before the event is posted, and the event carries the same
                // adapter list instance.
                getUi().getVm().updateXmlData(adapter.getDataList());
                EventBus.getDefault().post(new AiRoomRecordEdit(adapter.getDataList()));
                back();
            }
        });



        getUi().getBinding().rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RoomRecordDetailAdapter();
        getUi().getBinding().rvContent.setAdapter(adapter);
        adapter.setOnSpeakerClickListener((position, model) -> {
            if (model == null) {
                return;
            }
            // The name is captured when the row is tapped, so a bulk rename matches rows against
            // the name shown at that moment.
            String oldName = model.nikeName;
            SimultaneousEditSpeakerDialog dialog = SimultaneousEditSpeakerDialog.newInstance(oldName);
            dialog.setOnConfirmListener((newName, applyToAll) -> {
                if (adapter.getDataList().isEmpty()) return;
                if (applyToAll) {
                    for (RecordTable item : adapter.getDataList()) {
                        if (item == null) continue;
                        // 同名行，以及 languageFromId 为 -2 或 xmlSize 为 0 的行，都改
                        boolean sameName = oldName != null && oldName.equals(item.nikeName);
                        boolean isButton = item.languageFromId == -2L || item.xmlSize == 0L;
                        if (sameName || isButton) {
                            item.nikeName = newName;
                        }
                    }
                } else {
                    // The position was captured when the row was tapped, so it is checked against
                    // the current list size before it is used.
                    if (position >= 0 && position < adapter.getDataList().size()) {
                        RecordTable target = adapter.getDataList().get(position);
                        if (target != null) target.nikeName = newName;
                    }
                }
                updateTalkTransList();
                // A bulk rename can touch any number of rows and needs a full refresh; a single
                // rename refreshes only its own row.
                if (applyToAll) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemChanged(position);
                }
            });
            dialog.show(getChildFragmentManager(), "SimultaneousEditSpeakerDialog");
        });

        adapter.setOnSourceClickListener((position, model) -> {
            if (model == null) return;
            showEditContentDialog(position, model, 0);
        });
        adapter.setOnTargetClickListener((position, model) -> {
            if (model == null) return;
            showEditContentDialog(position, model, 1);
        });

    }
    /**
     * The type is passed to the dialog unchanged: 0 from the source-click handler, 1 from the
     * target-click handler.
     */
    private void showEditContentDialog(int position, RecordTable model, int type) {
        if (position < 0 || position >= adapter.getDataList().size()) return;

        String speaker = null;
        String content = model.describe;
        // describe holds "speaker\ncontent" when a speaker is set. With limit -1, trailing empty
        // parts are kept, so "Ann\n" gives speaker "Ann" and content "", and parts[1] always
        // exists after a newline was found.
        if (!TextUtils.isEmpty(model.describe) && model.describe.contains("\n")) {
            String[] parts = model.describe.split("\n", -1);
            speaker = parts[0];
            content = parts[1];
        }

        dialog = SimultaneousEditContentDialog.newInstance(content, speaker, type);

        // Line breaks are stripped from both parts so that the single "\n" joining them stays the
        // only separator the split above reads back. For example, speaker "Ann" and text
        // "Hi\r\nthere" are stored as "Ann\nHithere".
        dialog.setOnConfirmListener((newContent, newSpeaker) -> {
            if (position >= 0 && position < adapter.getDataList().size()) {
                RecordTable target = adapter.getDataList().get(position);
                if (target == null) return;

                if (!TextUtils.isEmpty(newSpeaker)){
                    newContent = newContent.replaceAll("[\\r\\n]+", "");
                    newSpeaker = newSpeaker.replaceAll("[\\r\\n]+", "");
                    model.describe = newSpeaker + "\n" + newContent;
                }else {
                    newContent = newContent.replaceAll("[\\r\\n]+", "");
                    model.describe = newContent;
                }
                updateTalkTransList();
                adapter.notifyItemChanged(position);
            }
        });

        dialog.setOnDeleteListener(() -> {
            // The edit dialog closes first, so only the confirmation is on screen while the user
            // decides.
            dialog.dismiss();
            if (position >= 0 && position < adapter.getDataList().size()) {
                deleteConfirmDialog(position);
            }
        });

        dialog.show(getChildFragmentManager(), "SimultaneousEditContentDialog");
    }

    private void getXmlData() {
        Log.e("getXmlData", "通过xml 读取数据" + getUi().getVm().xmlPath.getValue());
        if (TextUtils.isEmpty(getUi().getVm().xmlPath.getValue())) return;

        // One list is emitted, holding the strings the manager read from the file. Each string is
        // expected to be the JSON that the view model's onWriteFile produces.
        Observable.create((ObservableEmitter<List<String>> emitter) -> emitter.onNext(Dom4jManager.getInstance()
                .onTalkTransReadAllXml(getUi().getVm().xmlPath.getValue())))
                .compose(RxUtils.observableToMain())
                .to(autoDisposable())
                .subscribe(new ResourceObserver<List<String>>() {
                    @Override
                    public void onNext(List<String> list) {
                        List<RecordTable> mList = new ArrayList<>();
                        // A null or empty result still reaches the adapter as an empty list.
                        if (list != null && list.size() > 0) {
                            for (int i=0; i < list.size(); i ++) {
                                mList.add(JSONObject.parseObject(list.get(i), RecordTable.class));
                            }
                        }

                        adapter.addDataAll(mList);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A read failure is only logged, and the list stays as it was.
                        Log.e("getXmlData", "读取xml数据失败" + getUi().getVm().xmlPath.getValue(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Confirming removes only the row at the captured position from the adapter. The file is
     * unchanged until Save rewrites it.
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
            public void onCancelClick(View v) {

            }
            @Override
            public void onConfirmClick(View v) {
                // removeItem receives the position that was captured when the row was tapped.
                adapter.removeItem(position);
            }
        });
        confirmDialog.show(getChildFragmentManager(), "ConfirmDeleteSimultaneousRecord");
    }

    /**
     * Confirming leaves the screen and posts a change event with an empty string and true. The XML
     * file is not touched here, so any removal is left to whoever handles that event.
     */
    private void deleteRecord() {
        confirmDialog = new ConfirmNewDialog();
        ConfirmHint hint = new ConfirmHint();
        hint.title = getString(R.string.app_trans_dialog_title);
        hint.content = getString(R.string.app_trans_simultaneously_ai_item_delete);
        hint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        hint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
        confirmDialog.setData(hint);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onCancelClick(View v) {

            }
            @Override
            public void onConfirmClick(View v) {
                back();
                EventBus.getDefault().post(new AiRoomRecordChange("", true));
            }
        });
        confirmDialog.show(getChildFragmentManager(), "ConfirmDeleteSimultaneousRecord");
    }



    @Override
    public void onPause() {
        // Audio playback stops whenever the fragment stops being in the foreground, before the
        // base class handles the pause.
        getUi().getBinding().bottomPlay.stopAudioPlay();
        super.onPause();
    }

    @Override
    public boolean isCacheView() {
        return true;
    }



    private void updateTalkTransList() {
    }

    @Override
    public void onClickTitle(){

    }

    @Override
    public void onShareClick(){

    }

    @Override
    public void onSettingClick(){

    }

    @Override
    public void onBackClick(){

    }


}
