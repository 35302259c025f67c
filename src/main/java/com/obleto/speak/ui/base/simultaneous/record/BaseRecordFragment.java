/*
 * Shows a paged, swipeable list of VALUE_SIMUL recordings from the local record database and lets
 * the user open, rename or delete one. The fragment registers itself as the RecordViewModel's
 * listener and builds a RecordAdapter over the view model's mList. It then fills that list page by
 * page: a load-more gesture calls the view model, which calls back into onLoadData here. Opening a
 * row stores it in selectInfo and selectPosition, and the EventBus handlers later apply edits or
 * deletions from the detail screen to that stored row. recyclerView, refreshLayout and model are
 * not assigned in this class, so they must be set before onCreateViewAfter reaches them.
 */
package com.obleto.speak.ui.base.simultaneous.record;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.store.AppStore;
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
import com.obleto.speak.common.utils.A2dpDeviceUtils;
import com.obleto.speak.evenbus.SimultaneousRecordChange;
import com.obleto.speak.evenbus.SimultaneousRecordEdit;
import com.obleto.speak.ui.base.simultaneous.adapter.OnRecordClickListener;
import com.obleto.speak.ui.base.simultaneous.adapter.RecordAdapter;
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseRecordFragment<T extends FastBinding> extends BaseSpeakFragment<T> implements OnRecordListener {

    protected RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;

    @Override
    public void onCreateViewAfter() {
        // initView runs first because the steps after it dereference recyclerView and
        // refreshLayout, so a subclass can assign them there.
        initView();
        // The fragment becomes the view model's listener so that RecordViewModel.onLoadData, fired
        // by load-more, routes back to this fragment's onLoadData.
        getViewMode().setListener(this);
        initRefreshLayout();
        // The adapter is registered with the view model before the first load, because
        // RecordViewModel.setData returns without adding rows while no adapter is set.
        initAdapter();
        // The first page is loaded a few milliseconds later, on the view's message queue, rather
        // than inside view creation.
        getUi().getView().postDelayed(this::onLoadData, 5);

        if (AppStore.getInstance().getBroadcastScene() == 1) {
            A2dpDeviceUtils.getInstance().forceBluetoothOutput();
        }
        // Registration is paired with the unregister in onDestroy, so the @Subscribe handlers
        // below only receive events while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void initView() {

    }

    protected RecordViewModel model;

    protected RecordViewModel getViewMode() {
        return model;
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The spinner is closed after 200 ms without waiting for the data, and the view model
            // decides how to reload.
            refreshLayout.finishRefresh(200);
            getViewMode().onRefreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more goes through RecordViewModel.onLoadData, which calls this fragment's
            // onLoadData to fetch the next page.
            refreshLayout.finishLoadMore(20);
            getViewMode().onLoadData();
        });
    }

    ItemTouchHelper helper;

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built over the same list object that RecordViewModel.setData clears and
        // appends to.
        RecordAdapter adapter = new RecordAdapter(getContext(), getViewMode().mList.getValue());
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(12, adapter);
        helper = new ItemTouchHelper(callback);
        adapter.setListener(new OnRecordClickListener() {
            @Override
            public void onItemClick(int position, RecordTable info) {
                // Taps are ignored while a row is being swiped or is held open, so revealing the
                // swipe actions does not also open the detail page.
                if (helper != null && (helper.isInSwipeOrOpenStateIng() || helper.isInSwipeOrOpenState())) {
                    return;
                }
                onAdapterItemClick(position, info);
            }

            @Override
            public void onItemDelete(int position, RecordTable info) {
                if (info != null && isAdded() && TouchTools.isValid()) {
                    YLog.d("点击了 ");
                    onDelClick(info, position);
                }
            }

            @Override
            public void onItemEdit(int position, RecordTable info) {
                if (info != null && isAdded() && TouchTools.isValid()) {
                    onEditClick(info, position);
                }
            }
        });
        getViewMode().setAdapter(adapter);
        helper.attachToRecyclerView(recyclerView);
    }

    /**
     * The tapped row and its position are stored in the view model before navigating, because
     * onSimultaneousRecordEdit and onSimultaneousRecordChange later act on exactly this stored
     * pair.
     */
    protected void onAdapterItemClick(int position, RecordTable info) {
        if (info != null && isAdded() && TouchTools.isValid()) {
            YLog.d("点击了 ");

            Bundle bundle = new Bundle();
            bundle.putSerializable("recordTable", info);
            bundle.putLong("recordId", info.recordId);
            bundle.putString("xmlPath", info.xmlPath);
            bundle.putString("playUrl", info.audioFile);

            bundle.putString("createTime", info.createTime);
            bundle.putString("recordTitle", info.recordTitle);

            getViewMode().selectInfo.setValue(info);
            getViewMode().selectPosition.setValue(position);

            toRecordDetail(bundle);
        }
    }

    protected void toRecordDetail(Bundle bundle) {
        // When the public value "aiSimultaneous" equals 1, the simultaneous detail screen is
        // opened; any other value opens the plain record detail screen.
        if (AppStore.getInstance().getPubValue("aiSimultaneous") == 1) {
            navigate(R.id.action_recordFragment_to_simultaneousRecordDetailFragment, bundle);
        } else {
            navigate(R.id.action_recordFragment_to_recordDetailFragment, bundle);
        }
    }

    private void onAdapterItemLongClick(int position, RecordTable info) {
        if (info != null && isAdded() && TouchTools.isValid()) {
            YLog.d("点击了 ");
            onDelClick(info, position);
        }
    }

    @Override
    public void onLoadData() {
        // Each query returns up to 20 rows for the current page index. A page with rows is handed
        // to setData and advances the index. For example, 20 rows on page 1 replace the list and
        // move the index to 2. An empty result, or a null query, hides the list only when it
        // happens on page 1, so an empty later page keeps the rows already shown.
        refreshLayout.resetNoMoreData();
        // Pages of 20. The query runs on an io thread and its result is applied on the main
        // thread; a query error is logged.
        Single<List<RecordTable>> single = RecordDbHelper.getInstance().get(RecordDbHelper.RecordEnum.VALUE_SIMUL.getValue(), getViewMode().getPageIndex(), 20, 0);
        if (single != null) {
            // The list is only touched inside recyclerView.post, which puts the adapter updates
            // back on the main thread.
            single.subscribeOn(Schedulers.io()).subscribe(data -> recyclerView.post(() -> {
            if (data != null && data.size() > 0) {
                getViewMode().setData(data);

                getViewMode().hasDataLiveData.set(true);
                getViewMode().pageIndex.setValue(getViewMode().getPageIndex() + 1);
            } else {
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
    public void onClickAgain() {
        if (!TouchTools.isValid()) {
            return;
        }
        getViewMode().onRefreshData();
    }

    @Override
    public void onShareClick() {

    }

    @Override
    public void onShareVideoClick() {

    }

    ConfirmNewDialog confirmDialog;

    /**
     * A single dialog instance is reused: an already showing one is dismissed first and then shown
     * again with fresh text. Confirming deletes the row that was captured when the dialog opened.
     */
    private void onDelClick(RecordTable info, int position) {
        ConfirmHint hint = new ConfirmHint();
        hint.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
        hint.content = getString(com.obleto.speak.common.R.string.app_delete_record);
        hint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        hint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (confirmDialog == null) {
            confirmDialog = new ConfirmNewDialog();
        }
        confirmDialog.setData(hint);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onCancelClick(View view) {

            }

            @Override
            public void onConfirmClick(View view) {
                getViewMode().deleteData(info, position);
            }
        });
        confirmDialog.show(getFragmentManager(), "delConfirmDialog");
    }

    SaveDialog mSaveDialog;

    /**
     * The dialog is reused like the delete dialog. An empty name is ignored; otherwise the title
     * is written to the database and the adapter updates the row that matches by recordId.
     */
    private void onEditClick(RecordTable info, int position) {
        if (mSaveDialog != null) {
            mSaveDialog.dismiss();
        }
        if (mSaveDialog == null) {
            mSaveDialog = new SaveDialog();
        }
        mSaveDialog.setInputName(info.recordTitle);
        mSaveDialog.setOnDelListener(new OnSaveListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSave(String fileName) {
                if (!TextUtils.isEmpty(fileName)) {
                    info.recordTitle = fileName;
                    RecordDbHelper.getInstance().update(info);
                    RecordAdapter adapter = getViewMode().adapterLiveData.getValue();
                    if (adapter != null) {
                        adapter.updateRecordTitle(info.recordId, fileName);
                    }
                }
            }
        });
        mSaveDialog.show(getFragmentManager(), "editConfirmDialog");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimultaneousRecordEdit(SimultaneousRecordEdit event) {
        if (event != null) {
            if (event.dataList == null || event.dataList.isEmpty()) {
                return;
            }
            RecordTable info = getViewMode().selectInfo.getValue();
            Integer position = getViewMode().selectPosition.getValue();
            if (info != null && position != null) {
                TalkTransBean item = event.dataList.get(0);
                if (item == null) {
                    return;
                }
                info.nikeName = item.fromText;
                info.describe = item.toText;
                info.languageFromId = item.languageFromId;
                info.languageToId = item.languageToId;
                info.languageFrom = (TextUtils.isEmpty(item.speakerId) ? "" : item.speakerId + "-") + (item.languageFrom != null ? item.languageFrom : "");
                info.languageTo = item.languageTo;

                RecordDbHelper.getInstance().update(info);

                RecordAdapter adapter = getViewMode().adapterLiveData.getValue();
                if (adapter != null) {
                    // If the stored position no longer fits the adapter, for example after rows
                    // were removed, the whole list is redrawn instead of a single item.
                    if (position >= 0 && position < adapter.getItemCount()) {
                        adapter.notifyItemChanged(position);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimultaneousRecordChange(SimultaneousRecordChange event) {
        if (getViewMode().selectInfo.getValue() != null && getViewMode().selectPosition.getValue() != null) {
            if (event.isDelete) {
                getViewMode().deleteData(getViewMode().selectInfo.getValue(), getViewMode().selectPosition.getValue());
            } else {
                if (!TextUtils.isEmpty(event.title)) {
                    RecordTable info = getViewMode().selectInfo.getValue();
                    info.recordTitle = event.title;
                    RecordAdapter adapter = getViewMode().adapterLiveData.getValue();
                    if (adapter != null) {
                        adapter.updateRecordTitle(info.recordId, event.title);
                    }
                }
            }
        }
    }
}
