/*
 * Lists saved recordings of the relax type page by page, with pull-to-refresh, load-more, swipe
 * actions for delete and rename, and navigation to the detail screen. onCreateViewAfter wires the
 * views, listener, refresh layout and adapter, then posts onLoadData. onLoadData queries 20 rows
 * for the view model's current page off the main thread, hands them to the view model and advances
 * the page. Delete goes through a confirm dialog to the view model. Rename writes the row and
 * updates the adapter title.
 */
package com.obleto.speak.ui.base.relax.record;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.utils.TouchTools;
import com.obleto.fastbinding.FastBinding;
import com.obleto.framework.tools.log.YLog;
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
import com.obleto.speak.ui.base.simultaneous.adapter.OnRecordClickListener;
import com.obleto.speak.ui.base.simultaneous.record.OnRecordListener;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Subclasses must assign recyclerView, refreshLayout and model in initView before the refresh and
 * adapter setup runs.
 */
public class BaseRelaxRecordFragment<T extends FastBinding> extends BaseSpeakFragment<T> implements OnRecordListener {
    protected RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;
    protected RelaxRecordViewModel model;
    /**
     * Its swipe state is checked on taps, so an open row swallows a click.
     */
    ItemTouchHelper helper;

    /**
     * Both dialogs are created once and reused. Each reuse first dismisses the dialog and binds a
     * listener for the new row.
     */
    SaveDialog mSaveDialog;
    ConfirmNewDialog confirmDialog;

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onCreateViewAfter() {
        initView();
        getViewMode().setListener(this);
        initRefreshLayout();
        initAdapter();
        getUi().getView().postDelayed(this::onLoadData, 5);
    }

    protected RelaxRecordViewModel getViewMode() {
        return model;
    }


    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(layout -> {
            // Ends the refresh animation after 200 ms, independent of when the reload finishes.
            layout.finishRefresh(200);
            //下拉刷新
            getViewMode().onRefreshData();

        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            layout.finishLoadMore(20);
            getViewMode().onLoadData();
        });
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built on the view model's current list value.
        final RecordRelaxAdapter adapter = new RecordRelaxAdapter(getContext(), getViewMode().mList.getValue());
        // swipe directions: left | right
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(12, adapter);
        helper = new ItemTouchHelper(callback);
        adapter.setListener(new OnRecordClickListener() {
            @Override
            public void onItemClick(int itemPosition, final RecordTable info) {
                // A tap while a row is swiping or open does not open the detail screen.
                if (helper != null && (helper.isInSwipeOrOpenStateIng() || helper.isInSwipeOrOpenState())) {
                    return;
                }
                //点击

                onAdapterItemClick(itemPosition, info);
            }

            @Override
            public void onItemDelete(int itemPosition, final RecordTable info) {


                // Ignored when the row is null or the fragment is detached.
                if (info != null && isAdded()) {
                    if (TouchTools.isValid()) {
                        YLog.d("点击了 ");
                        onDelClick(info, itemPosition);
                    }

                }

            }


            @Override
            public void onItemEdit(int itemPosition, final RecordTable info) {


                if (info != null && isAdded()) {
                    if (TouchTools.isValid()) {
                        onEditClick(info, itemPosition);
                    }

                }

            }

        });
        getViewMode().setAdapter(adapter);
        // Attached after the adapter is handed to the view model, so swipes act on the adapter
        // that is already in place.
        helper.attachToRecyclerView(recyclerView);
    }


    protected void onAdapterItemClick(int position, final RecordTable info) {
        if (info != null && isAdded()) {
            if (TouchTools.isValid()) {
                YLog.d("点击了 ");
                // These keys match the ones BaseRecordRelaxDetailFragment.getBundle reads. playUrl
                // carries the row's audioFile.
                final Bundle bundle = new Bundle();
                bundle.putLong("recordId", info.recordId);
                bundle.putString("xmlPath", info.xmlPath);
                bundle.putString("playUrl", info.audioFile);
                bundle.putString("createTime", info.createTime);
                bundle.putString("recordTitle", info.recordTitle);
                toRecordDetail(bundle);

            }

        }
    }

    /**
     * Overridable, so subclasses can navigate to their own detail destination.
     */
    protected void toRecordDetail(Bundle bundle) {
        navigate(R.id.action_relaxRecordFragment_to_relaxRecorDetailFragment, bundle);
    }

    private void onAdapterItemLongClick(int position, final RecordTable info) {
        if (info != null && isAdded()) {
            if (TouchTools.isValid()) {
                YLog.d("点击了 ");
                onDelClick(info, position);
            }

        }
    }

    @Override
    public void onLoadData() {
        // Clears any earlier no-more-data state on the refresh layout before a new query.
        refreshLayout.resetNoMoreData();
        // Page size is 20. The query runs on an io thread and its result is applied on the main
        // thread; a query error is logged.
        final Single<List<RecordTable>> single = RecordDbHelper.getInstance().get(RecordDbHelper.RecordEnum.VALUE_RELAX.getValue(),
                getViewMode().getPageIndex(), 20, 0);
        // A null query is treated like an empty result.
        if (single != null) {
            // recyclerView.post brings the result back to the main thread before view-model state
            // changes.
            single.subscribeOn(Schedulers.io()).subscribe(newList -> recyclerView.post(() -> {
            if (newList != null && newList.size() > 0) {
                getViewMode().setData(newList);
                getViewMode().hasDataLiveData.set(true);
                // The page advances only when rows came back. Page 1 returning 20 rows moves to
                // page 2, and an empty page 2 leaves it at 2.
                getViewMode().pageIndex.setValue(getViewMode().getPageIndex() + 1);
            } else {
                // An empty result flags no-data only on the first page, so an exhausted later page
                // keeps the existing list.
                if (getViewMode().getPageIndex() == 1) {
                    getViewMode().hasDataLiveData.set(false);
                }
            }
            }), throwable -> YLog.d("load record failed: " + throwable));
        } else {
            if (getViewMode().getPageIndex() == 1) {
                getViewMode().hasDataLiveData.set(false);
            }
        }


    }

    @Override
    public void onBackClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        back();
    }


    @Override
    public void onShareClick() {
    }

    @Override
    public void onShareVideoClick() {
    }


    @Override
    public void onClickAgain() {
        if (!TouchTools.isValid()) {
            return;
        }
        // Retry reloads through the view model's refresh path.
        getViewMode().onRefreshData();

    }


    private void onDelClick(final RecordTable info, int position) {
        ConfirmHint confirmHint = new ConfirmHint();
        confirmHint.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
        confirmHint.content = getString(com.obleto.speak.common.R.string.app_delete_record);
        confirmHint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        confirmHint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (confirmDialog == null) {
            confirmDialog = new ConfirmNewDialog();
        }
        confirmDialog.setData(confirmHint);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                // The view model removes the row using both the record and its adapter position.
                getViewMode().deleteData(info, position);
            }

            @Override
            public void onCancelClick(View view) {

            }
        });

        confirmDialog.show(getFragmentManager(), "delConfirmDialog");
    }

    private void onEditClick(final RecordTable info, int mPosition) {


        if (mSaveDialog != null) {
            mSaveDialog.dismiss();
        }
        if (mSaveDialog == null) {
            mSaveDialog = new SaveDialog();
        }
        mSaveDialog.setInputName(info.recordTitle);
        mSaveDialog.setOnDelListener(new OnSaveListener() {
            @Override
            public void onSave(String content) {
                // An empty name is ignored. The database row is written before the adapter's title
                // is changed.
                if (!TextUtils.isEmpty(content)) {
                    info.recordTitle = content;
                    RecordDbHelper.getInstance().update(info);
                    RecordRelaxAdapter adapter = getViewMode().adapterLiveData.getValue();
                    if (adapter != null) {
                        adapter.updateRecordTitle(info.recordId, content);
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
        mSaveDialog.show(getFragmentManager(), "editConfirmDialog");
    }

    /**
     * Hook for subclasses to bind recyclerView, refreshLayout and model; it runs first in
     * onCreateViewAfter.
     */
    protected void initView() {
    }

}
