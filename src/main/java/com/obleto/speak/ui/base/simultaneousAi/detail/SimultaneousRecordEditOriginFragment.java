/*
 * Loads a speech-translation transcript from an XML file into an in-memory list, lets the user
 * change the speaker, the source and target text, or delete entries, and on save writes the list
 * back. getBundle fills the view model's xmlPath and playUrl and keeps recordTable, then
 * getXmlData parses each stored JSON string into a TalkTransBean and fills dataList, which the
 * adapter shows. Every edit dialog changes dataList items in place and only refreshes the adapter,
 * so nothing is written until Save. Save rewrites the XML, copies the first entry into the record
 * row, posts SimultaneousRecordEdit and leaves; with an empty list it asks for confirmation and
 * posts SimultaneousRecordChange instead.
 */
package com.obleto.speak.ui.base.simultaneousAi.detail;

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
import com.obleto.speak.common.db.RecordDbHelper;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.evenbus.SimultaneousRecordChange;
import com.obleto.speak.evenbus.SimultaneousRecordEdit;
import com.obleto.speak.ui.base.simultaneousAi.adapter.SimultaneousRecordDetailAdapter;
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;
import com.obleto.volcengine.dialog.ai.SimultaneousEditContentDialog;
import com.obleto.volcengine.dialog.ai.SimultaneousEditSpeakerDialog;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.observers.ResourceObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SimultaneousRecordEditOriginFragment extends BaseSpeakFragment<FastBindingSimultaneousRecordEditOriginFragment> implements OnSimultaneousRecordListener {
    private SimultaneousRecordDetailAdapter adapter;
    /**
     * The one list that all edit handlers change; adapter positions index straight into it, and it
     * is final so the instance given to submitList never changes.
     */
    private final List<TalkTransBean> dataList = new ArrayList<>();
    /**
     * Stays null when the fragment has no arguments, in which case updateRecordSummary does
     * nothing.
     */
    private RecordTable recordTable;
    ConfirmNewDialog confirmDialog;
    /**
     * Kept in a field so the delete listener below can dismiss the dialog that raised it.
     */
    SimultaneousEditContentDialog dialog;

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onCreateViewAfter() {
        // Arguments must be read before getXmlData, which needs xmlPath, and initView must run
        // first so the adapter exists when the read result arrives.
        getUi().getVm().setListener(this);
        getBundle();
        initView();
        getXmlData();
        getUi().getBinding().bottomPlay.setPlayUrl(getUi().getVm().playUrl.getValue());
    }

    private void getBundle() {
        // Without arguments xmlPath stays empty, so getXmlData returns early and the list stays
        // empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            getUi().getVm().xmlPath.setValue(bundle.getString("xmlPath"));
            getUi().getVm().playUrl.setValue(bundle.getString("playUrl"));
            recordTable = (RecordTable) bundle.getSerializable("recordTable");
        }
    }

    private void initView() {
        //取消
        getUi().getBinding().tvCancel.setOnClickListener(v -> {
            back();
        });

        //保存
        getUi().getBinding().tvSave.setOnClickListener(v -> {
            // An empty list, whether everything was deleted or nothing was loaded, is handled as
            // removing the whole record instead of writing an empty file.
            if (dataList.size() == 0) {
                deleteRecord();
            } else {
                // The XML is rewritten first, then the summary row is updated from entry 0, then
                // listeners get the edited list.
                getUi().getVm().updateXmlData(dataList);
                updateRecordSummary();
                EventBus.getDefault().post(new SimultaneousRecordEdit(dataList));
                back();
            }
        });

        // 初始化 RecyclerView
        getUi().getBinding().rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SimultaneousRecordDetailAdapter();
        getUi().getBinding().rvContent.setAdapter(adapter);

        // 设置 Adapter 的点击监听
        adapter.setOnSpeakerClickListener((position, bean) -> {
            if (bean == null) return;

            // The speaker id is captured before the dialog opens, so a batch rename from "A" to
            // "B" changes every entry whose speakerId was "A", not just the clicked one.
            String originalSpeakerId = bean.speakerId;
            SimultaneousEditSpeakerDialog dialog = SimultaneousEditSpeakerDialog.newInstance(originalSpeakerId);
            dialog.setOnConfirmListener((newSpeakerId, isBatchUpdate) -> {
                // 1. 更新数据
                if (dataList.isEmpty()) return;
                
                if (isBatchUpdate) {
                    // 批量更新所有具有相同 speakerId 的项
                    // 遍历 dataList，若 speakerId 匹配则更新
                    for (TalkTransBean item : dataList) {
                        // With a null original id no entry matches, so a batch update changes
                        // nothing.
                        if (item != null && originalSpeakerId != null && originalSpeakerId.equals(item.speakerId)) {
                            item.speakerId = newSpeakerId;
                        }
                    }
                } else {
                    // 仅更新当前点击的项
                    if (position >= 0 && position < dataList.size()) {
                        TalkTransBean item = dataList.get(position);
                        if (item != null) {
                            item.speakerId = newSpeakerId;
                        }
                    }
                }
                
                updateTalkTransList();
                
                // 2. 刷新列表
                if (isBatchUpdate) {
                    // A batch rename can touch any row, so the whole list is rebound instead of
                    // one item.
                    adapter.notifyDataSetChanged(); // 批量更新刷新所有
                } else {
                    adapter.notifyItemChanged(position); // 局部刷新
                }
            });
            dialog.show(getChildFragmentManager(), "SimultaneousEditSpeakerDialog");
        });

        adapter.setOnSourceClickListener((position, bean) -> {
            if (bean == null) return;
            showEditContentDialog(position, bean, 0);
        });

        adapter.setOnTargetClickListener((position, bean) -> {
            if (bean == null) return;
            showEditContentDialog(position, bean, 1);
        });
    }

    /**
     * type is 0 for a source-text click and 1 for a target-text click and is only passed to the
     * dialog; both texts are always written back on confirm.
     */
    private void showEditContentDialog(int position, TalkTransBean bean, int type) {
        if (position < 0 || position >= dataList.size()) return;
        dialog = SimultaneousEditContentDialog.newInstance(bean.fromText, bean.toText, type);
        dialog.setOnConfirmListener((fromText, toText) -> {
            // Checked again on confirm, because a deletion made while the dialog was open can
            // shift positions.
            if (position < 0 || position >= dataList.size()) return;
            TalkTransBean item = dataList.get(position);
            if (item == null) return;
            item.fromText = fromText;
            item.toText = toText;

            updateTalkTransList();

            adapter.notifyItemChanged(position);
        });
        dialog.setOnDeleteListener(() -> {
            // The edit dialog is closed first, and the entry is only removed once the separate
            // confirmation below is accepted.
            dialog.dismiss();
            if (position < 0 || position >= dataList.size()) return;
            deleteConfirmDialog(position);
        });
        dialog.show(getChildFragmentManager(), "SimultaneousEditContentDialog");
    }

    private void deleteConfirmDialog(int position) {
        confirmDialog = new ConfirmNewDialog();
        ConfirmHint data = new ConfirmHint();
        data.title = getString(R.string.app_trans_dialog_title);
        data.content = getString(R.string.app_trans_simultaneously_ai_item_delete);
        data.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        data.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
        confirmDialog.setData(data);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View v) {
                // remove(int) removes by index, so this deletes the entry shown at that row.
                dataList.remove(position);
                updateTalkTransList();
                adapter.notifyItemRemoved(position);
                // Rows after the removed one move up one place and are rebound; removing index 2
                // from 5 items leaves 4 and rebinds indices 2 to 3.
                if (position < dataList.size()) {
                    adapter.notifyItemRangeChanged(position, dataList.size() - position);
                }
            }

            @Override
            public void onCancelClick(View v) {

            }
        });
        confirmDialog.show(getChildFragmentManager(), "ConfirmDeleteSimultaneousRecord");
    }

    @Override
    public void onPause() {
        // Audio stops whenever the fragment leaves the foreground.
        getUi().getBinding().bottomPlay.stopAudioPlay();
        super.onPause();
    }

    //更新主页列表内容
    private void updateRecordSummary() {
        // The record's summary fields come from the first entry only, and nothing is written when
        // there is no usable first entry.
        if (recordTable == null || dataList.isEmpty() || dataList.get(0) == null) return;
        TalkTransBean bean = dataList.get(0);
        recordTable.nikeName = bean.fromText;
        recordTable.describe = bean.toText;
        //更新语言id
        recordTable.languageFromId = bean.languageFromId;
        recordTable.languageToId = bean.languageToId;
        // Speaker and language are joined as "speaker-language", so "S1" and "English" give
        // "S1-English"; an empty speaker gives just the language, and a null language gives an
        // empty second part.
        recordTable.languageFrom = (TextUtils.isEmpty(bean.speakerId) ? "" : bean.speakerId + "-") +
                (bean.languageFrom != null ? bean.languageFrom : "");
        recordTable.languageTo = bean.languageTo;

        // 更新数据库
        RecordDbHelper.getInstance().update(recordTable);
    }

    /**
     * 通过xml 读取数据
     */
    private void getXmlData() {
        Log.e("getXmlData", "通过xml 读取数据" + getUi().getVm().xmlPath.getValue());
        // With no path there is nothing to read, and the list stays empty.
        if (TextUtils.isEmpty(getUi().getVm().xmlPath.getValue())) return;
        Observable.create((ObservableEmitter<List<String>> emitter) -> {
            // The whole file is read into one list of JSON strings and emitted once.
            List<String> list = Dom4jManager.getInstance().onTalkTransReadAllXml(getUi().getVm().xmlPath.getValue());
            emitter.onNext(list);
        }).compose(RxUtils.observableToMain()).to(autoDisposable())
                .subscribe(new ResourceObserver<List<String>>() {
                    @Override
                    public void onNext(List<String> list) {
                        List<TalkTransBean> listTemp = new ArrayList<>();
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                // Each stored string holds one entry serialized as a JSON object.
                                TalkTransBean talkTransBean = JSONObject.parseObject(list.get(i), TalkTransBean.class);
                                listTemp.add(talkTransBean);
                            }
                        }
                        // Clearing and refilling keeps the same list instance the click handlers
                        // and the adapter already hold.
                        dataList.clear();
                        dataList.addAll(listTemp);
                        adapter.submitList(dataList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getXmlData", "读取xml失败" + getUi().getVm().xmlPath.getValue(), e);
                        // Save is disabled after a failed read, so neither save path can run on a
                        // list that never loaded.
                        getUi().getBinding().tvSave.setEnabled(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Asks before treating the empty transcript as a deleted record; on confirm it leaves the
     * screen and posts SimultaneousRecordChange with an empty string and true.
     */
    private void deleteRecord() {
        confirmDialog = new ConfirmNewDialog();
        ConfirmHint data = new ConfirmHint();
        data.title = getString(R.string.app_trans_dialog_title);
        data.content = getString(R.string.app_trans_simultaneously_ai_item_delete);
        data.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        data.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
        confirmDialog.setData(data);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View v) {
                back();
                EventBus.getDefault().post(new SimultaneousRecordChange("", true));
            }

            @Override
            public void onCancelClick(View v) {

            }
        });
        confirmDialog.show(getChildFragmentManager(), "ConfirmDeleteSimultaneousRecord");
    }

    @Override
    public void onSeekToPosition(long position) {
    }

    @Override
    public void onSwitchToAiConclusionTab() {
    }

    @Override
    public void onShareClick() {

    }

    @Override
    public void onSettingClick() {

    }

    @Override
    public void onBackClick() {
    }

    @Override
    public void onClickTitle() {
    }

    // 编辑后不立即写入，保存时统一写入 XML
    private void updateTalkTransList() {
    }

}
