/*
 * Lists saved offline quick-read records page by page and opens each one in the detail screen.
 * Pull-to-refresh and load-more go through the view model, which calls back into onLoadData here.
 * Records load on an io scheduler, and every result, including a failure, returns through a
 * main-looper Handler. A loading flag drops requests that overlap. Rows have swipe actions via
 * ItemTouchHelper: opening a record passes the bundle keys the detail fragment reads, and rename
 * and delete use reusable dialogs.
 */
package com.obleto.speak.ui.theme8.offline.quick.record;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.Toaster;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.utils.TouchTools;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.db.RecordDbHelper;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.dialog.sava.OnSaveListener;
import com.obleto.speak.common.dialog.sava.SaveDialog;
import com.obleto.speak.common.itemtouchhelper.ItemTouchHelper;
import com.obleto.speak.common.itemtouchhelper.ItemTouchHelperCallback;
import com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickRecordAdapter;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * class: 离线快读记录
 */
public class OfflineQuickRecordFragment8 extends BaseSpeakFragment<FastBindingOfflineQuickRecordFragment8>
        implements OfflineQuickRecordListener {


    //=================================variable===================================
    private ItemTouchHelper itemTouchHelper;
    /**
     * Created on first use and reused; a new listener is set on each show, so it acts on the
     * current record.
     */
    private ConfirmNewDialog confirmDialog;
    private SaveDialog saveDialog;
    /**
     * Delivers database results back on the main thread, because the Single is only subscribed on
     * io.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set while a query is in flight and cleared in onRecordsLoaded, so refresh and load-more
     * cannot start a second query.
     */
    private boolean loading;

    @Override
    public void onCreateViewAfter() {
        // 设置监听
        getUi().getVm().setListener(this);

        // The refresh layout and the adapter are set up before the delayed first load, so results
        // have an adapter to land in.
        initRefreshLayout();

        initAdapter();

        // 拿历史记录
        getUi().getView().postDelayed(() -> {
            onLoadData();
        }, 5);
    }


    /**
     * 初始化布局
     */
    private void initRefreshLayout() {
        getUi().getBinding().refreshLayout.setEnableRefresh(true);
        getUi().getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(200);
            // Refresh is handed to the view model, which decides which page to reload.
            getUi().getVm().onRefreshData();
        });
        getUi().getBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(20);
            // The view model's onLoadData calls back into this fragment's onLoadData.
            getUi().getVm().onLoadData();
        });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // 关联适配器
        getUi().getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter gets the view model's records list itself, so setData's clear and addAll
        // change what the adapter shows.
        OfflineQuickRecordAdapter adapter = new OfflineQuickRecordAdapter(requireContext(), getUi().getVm().records.getValue());
        ItemTouchHelperCallback itemTouchHelperCallback = new ItemTouchHelperCallback(
                12,
                adapter);
        itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        adapter.setListener(new OfflineQuickRecordAdapter.OnRecordActionListener() {
            @Override
            public void onOpen(int position, RecordTable record) {
                // A row that is swiping or open does not navigate, so a tap that closes a swipe
                // does not also open the record.
                if (itemTouchHelper != null && (itemTouchHelper.isInSwipeOrOpenStateIng()
                        || itemTouchHelper.isInSwipeOrOpenState())) {
                    return;
                }
                openRecordDetail(record);
            }

            @Override
            public void onDelete(int position, RecordTable record) {
                showDeleteConfirm(record);
            }

            @Override
            public void onEdit(int position, RecordTable record) {
                showRenameDialog(position, record);
            }
        });
        getUi().getVm().setAdapter(adapter);
        // Attached after the adapter is stored, so swipe gestures work on the bound list.
        itemTouchHelper.attachToRecyclerView(getUi().getBinding().recyclerView);
    }

    @Override
    public void onLoadData() {
        // A request already in flight makes this call do nothing.
        if (loading) return;
        // 拿历史记录
        Single<List<RecordTable>> single = RecordDbHelper.getInstance()
                .get(103,
                        getUi().getVm().getPageIndex(),
                        20,
                        0);
        if (single != null) {
            loading = true;
            // 后台拿结果, 回到主线程处理
            single.subscribeOn(Schedulers.io())
                    .subscribe(list -> mainHandler.post(() -> onRecordsLoaded(list)),
                            throwable -> mainHandler.post(() -> onRecordsLoaded(null)));
            return;
        }
        // With no query to run, the flag is never set, and the empty result is handled at once.
        onRecordsLoaded(null);
    }

    private void onRecordsLoaded(List<RecordTable> list) {
        // The flag is cleared before the view check, so a result that arrives after the view is
        // gone still allows later loads.
        loading = false;
        if (getView() == null) return;
        {
            // Only a non-empty page advances the index, so an empty later page leaves the index
            // where it is and the list unchanged.
            if (list != null && !list.isEmpty()) {
                getUi().getVm().setData(list);
                // 页面自增1
                getUi().getVm().pageIndex.setValue(getUi().getVm().getPageIndex() + 1);

                return;
            }
        }
        // 第一页也没数据, 显示暂无数据
        if (getUi().getVm().getPageIndex() == 1) {
            getUi().getVm().hasDataLiveData.set(false);
        }
    }


    /**
     * 跳到详情页
     *
     * @param record 选中的记录
     */
    private void openRecordDetail(RecordTable record) {
        if (record == null || !TouchTools.isValid()) return;
        // 跳到详情
        Bundle bundle = new Bundle();
        // These keys match the ones OfflineQuickRecordDetailFragment8.getBundle reads.
        bundle.putString("xmlPath", record.xmlPath);
        bundle.putString("playUrl", record.audioFile);
        bundle.putString("recordTitle", record.recordTitle);
        bundle.putString("createTime", record.createTime);
        bundle.putLong("recordId", record.recordId);
        navigate(R.id.action_offlineQuickRecordFragment8_to_offlineQuickRecordDetailFragment8,
                bundle);
    }

    /**
     * 删除记录
     *
     * @param record 要删除的记录本
     */
    private void showDeleteConfirm(RecordTable record) {
        if (record != null && TouchTools.isValid()) {
            ConfirmHint hint = new ConfirmHint();
            hint.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
            hint.content = getString(com.obleto.speak.common.R.string.app_delete_record);
            hint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
            hint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
            if (confirmDialog == null) {
                confirmDialog = new ConfirmNewDialog();
            }
            confirmDialog.setData(hint);
            // The listener captures this record, so confirming deletes the record the dialog was
            // opened for.
            confirmDialog.setListener(new OnConfirmListener() {
                @Override
                public void onConfirmClick(View v) {
                    getUi().getVm().deleteData(record);
                }

                @Override
                public void onCancelClick(View v) {
                }
            });
            confirmDialog.show(getParentFragmentManager(), "offlineQuickRecordDelete");
        }
    }

    /**
     * 重命名弹框
     *
     * @param position 位置
     * @param record   记录
     */
    private void showRenameDialog(int position, RecordTable record) {
        if (record != null && TouchTools.isValid()) {
            if (saveDialog == null) {
                saveDialog = new SaveDialog();
            }
            saveDialog.setInputName(record.recordTitle);
            saveDialog.setOnDelListener(new OnSaveListener() {
                @Override
                public void onSave(String title) {
                    // An empty title changes nothing and shows a short toast instead.
                    if (!TextUtils.isEmpty(title)) {
                        record.recordTitle = title;
                        // The title is changed on the shared record object, written to the
                        // database, then the row at its original position is redrawn.
                        RecordDbHelper.getInstance().update(record);
                        OfflineQuickRecordAdapter adapter = getUi().getVm().adapterLiveData.getValue();
                        if (adapter != null) {
                            adapter.notifyItemChanged(position);
                        }
                    } else {
                        Toaster.showShort("记录名称不能为空");
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            saveDialog.show(getParentFragmentManager(), "offlineQuickRecordRename");
        }
    }

    @Override
    public void onClickAgain() {
        if (TouchTools.isValid()) {
            getUi().getVm().onRefreshData();
        }
    }

    @Override
    public void onBackClick() {
        if (TouchTools.isValid()) {
            back();
        }
    }

    /**
     * The list screen has no share action, so both share callbacks are empty.
     */
    @Override
    public void onShareClick() {

    }

    @Override
    public void onShareVideoClick() {

    }
}
