/*
 * Shows a paged list of recorded audio loaded from the local database, with pull-to-refresh,
 * load-more, swipe menus for edit and delete, and a tap that opens a detail screen.
 * onCreateViewAfter sets up the view model listener, the refresh layout and the adapter, registers
 * this fragment for AudioTaskMg results, and then posts the first onLoadData. onLoadData queries
 * one page of 20 rows off the main thread and hands it to the view model, which owns the list and
 * page index. On the first non-empty page the task manager is started, and its status results come
 * back through onTaskResult to update rows. onDestroy unregisters, cancels any pending query and
 * stops the tasks.
 */
package com.obleto.speak.ui.audio.record;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.utils.TouchTools;
import com.obleto.framework.tools.log.YLog;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.db.AiAudioDbHelper;
import com.obleto.speak.common.db.table.AiAudioTable;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.dialog.sava.OnSaveListener;
import com.obleto.speak.common.dialog.sava.SaveDialog;
import com.obleto.speak.common.itemtouchhelper.ItemTouchHelper;
import com.obleto.speak.common.itemtouchhelper.ItemTouchHelperCallback;
import com.obleto.speak.common.net.AudioTaskMg;
import com.obleto.speak.ui.audio.detail.AudioDetailActivity;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AudioRecordFragment extends BaseSpeakFragment<FastBindingAudioRecordFragment> implements OnRecordAudioListener, AudioTaskMg.TaskCallback {

    /**
     * Kept as a field so the row click listener can ask whether a row is being swiped or has its
     * menu open.
     */
    ItemTouchHelper helper;
    @Override
    public void onCreateViewAfter() {
        this.getUi().getVm().setListener(this);
        initView();
        initRefreshLayout();
        initAdapter();
        // The key must match the one removed in onDestroy, or this fragment stays registered after
        // it is destroyed.
        AudioTaskMg.getInstance().setTaskCallbackMap("AudioRecordFragment", this);
        // The first load is posted to the view to run about 5 ms later, after this setup has
        // finished and the adapter is in the view model.
        getUi().getView().postDelayed(this::onLoadData, 5L);
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The callback is removed and the query disposed before stopTask, so neither a late task
        // result nor a late page reaches this fragment.
        AudioTaskMg.getInstance().removeTaskCallbackMap("AudioRecordFragment");
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        AudioTaskMg.getInstance().stopTask();
        super.onDestroy();

    }

    protected void initView() {

    }

    private void initRefreshLayout() {
        this.getUi().getBinding().refreshLayout.setEnableRefresh(true);
        // Refresh goes to the view model's onRefreshData, while load-more goes to its onLoadData,
        // which calls back into this fragment's onLoadData.
        getUi().getBinding().refreshLayout.setOnRefreshListener(layout -> {
            // The header is closed after 200 ms no matter when the reload returns.
            layout.finishRefresh(200);
            getUi().getVm().onRefreshData();
        });
        getUi().getBinding().refreshLayout.setOnLoadMoreListener(layout -> {
            // The footer is closed after 20 ms, whether or not the next page has arrived.
            layout.finishLoadMore(20);
            getUi().getVm().onLoadData();
        });
    }

    private void initAdapter() {
        this.getUi().getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the view model's list object itself, so setData and deleteData in the
        // view model change the same list the adapter draws.
        RecordAudioAdapter adapter = new RecordAudioAdapter(getContext(), getUi().getVm().mList.getValue());
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(12, adapter);
        helper = new ItemTouchHelper(callback);
        adapter.setListener(new OnAudioClickListener() {
            @Override
            public void onItemClick(int position, AiAudioTable table) {
                // Taps are ignored while a row is mid-swipe or has its menu open.
                if (helper != null && (helper.isInSwipeOrOpenStateIng() || helper.isInSwipeOrOpenState())) {
                    return;
                }
                onAdapterItemClick(position, table);
            }

            @Override
            public void onItemDelete(int position, AiAudioTable table) {
                 // Delete only goes ahead when the row exists, the fragment is attached and
                 // TouchTools.isValid() passes.
                 if (table != null && AudioRecordFragment.this.isAdded() && TouchTools.isValid()) {
                     YLog.d("点击了 ");
                     onDelClick(table, position);
                 }
            }

            @Override
            public void onItemEdit(int position, AiAudioTable table) {
                if (table != null && AudioRecordFragment.this.isAdded() && TouchTools.isValid()) {
                    onEditClick(table, position);
                }
            }
        });
        // The adapter must be stored before any data arrives, because setData returns early while
        // no adapter is set.
        getUi().getVm().setAdapter(adapter);
        helper.attachToRecyclerView(getUi().getBinding().recyclerView);
    }

    /**
     * Passes the status, record id, pcm file path (as "playUrl") and title to AudioDetailActivity;
     * any exception from starting it is dropped silently.
     */
    protected void onAdapterItemClick(int position, AiAudioTable table) {
        if (table != null && AudioRecordFragment.this.isAdded() && TouchTools.isValid()) {
            YLog.d("点击了 ");
            Bundle bundle = new Bundle();
            bundle.putInt("audioStatus", table.audioStatus);
            bundle.putLong("recordId", table.recordId);
            bundle.putString("playUrl", table.pcmFile);
            bundle.putString("recordTitle", table.recordTitle);
            try {
                Intent intent = new Intent(getActivity(), AudioDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } catch (Exception e) {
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
        getUi().getVm().onRefreshData();
    }

    @Override
    public void onTaskResult(long recordId, int audioStatus) {
        getUi().getVm().onTaskResult(recordId, audioStatus);
    }

    protected void toRecordDetail(Bundle bundle) {
        // Navigates to the detail destination by action id, carrying the given bundle.
        navigate(R.id.action_audioRecordFragment_to_audioDetailFragment, bundle);
    }

    /**
     * Holds the running page query, so a new load or onDestroy can cancel it.
     */
    private Disposable loadDisposable;

    @Override
    public void onLoadData() {
        this.getUi().getBinding().refreshLayout.resetNoMoreData();
        // Asks for 20 rows of the audio record type at the current page; for example, with
        // pageIndex 1 this is the first 20 rows, and a successful load moves pageIndex to 2.
        Single<List<AiAudioTable>> single1 = AiAudioDbHelper.getInstance().get(AiAudioDbHelper.RecordEnum.VALUE_AUDIO.getValue(), getUi().getVm().getPageIndex(), 20, 0);
        if (single1 != null) {
            // The query runs on an io thread and its result is handled on the view's thread.
            if (loadDisposable != null) {
                // Cancelling the previous query means only the newest result is applied, so the
                // same page is not appended twice.
                loadDisposable.dispose();
            }
            View view = getUi().getView();
            loadDisposable = single1.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.from(command -> view.post(command)))
                    .subscribe(list -> {
            // setData reads pageIndex to decide whether to clear the list, so it must run before
            // pageIndex is incremented.
            if (list != null && list.size() > 0) {
                getUi().getVm().setData(list);
                getUi().getVm().hasDataLiveData.set(true);
                if (getUi().getVm().getPageIndex() == 1) {
                    // Tasks start only when the first page arrives, so load-more pages do not
                    // restart them.
                    AudioTaskMg.getInstance().startTask();
                }
                getUi().getVm().pageIndex.setValue(getUi().getVm().getPageIndex() + 1);
            } else {
                // An empty later page keeps the rows already shown; only an empty first page
                // switches to the empty state.
                if (getUi().getVm().getPageIndex() == 1) {
                    getUi().getVm().hasDataLiveData.set(false);
                }
            }
                    }, throwable -> {
                        // A failed query is handled like an empty result: only on page 1 does it
                        // show the empty state.
                        if (getUi().getVm().getPageIndex() == 1) {
                            getUi().getVm().hasDataLiveData.set(false);
                        }
                    });
        } else {
            if (getUi().getVm().getPageIndex() == 1) {
                getUi().getVm().hasDataLiveData.set(false);
            }
        }
    }

    /**
     * One dialog instance is reused for every delete; its hint and listener are replaced each time
     * before it is shown again.
     */
    ConfirmNewDialog confirmDialog;
    private void onDelClick(AiAudioTable info, int position) {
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
            public void onConfirmClick(View v) {
                // Confirming removes the record's files, its database row and its adapter row;
                // cancelling does nothing.
                getUi().getVm().deleteData(info, position);
            }

            @Override
            public void onCancelClick(View v) {

            }
        });

        confirmDialog.show(getFragmentManager(), "delConfirmDialog");
    }

    /**
     * Reused like confirmDialog; its input name and listener are reset on each edit.
     */
    SaveDialog mSaveDialog;
    private void onEditClick(AiAudioTable info, int position) {
        if (mSaveDialog != null) {
            mSaveDialog.dismiss();
        }
        if (mSaveDialog == null) {
            mSaveDialog = new SaveDialog();
        }
        mSaveDialog.setInputName(info.recordTitle);
        
        mSaveDialog.setOnDelListener(new OnSaveListener() {
            @Override
            public void onSave(String recordTitle) {
                // An empty title is ignored; otherwise the row entity is renamed in place, saved
                // to the database and redrawn at the position captured when the dialog opened.
                if (TextUtils.isEmpty(recordTitle)) return;
                info.recordTitle = recordTitle;
                AiAudioDbHelper.getInstance().update(info);
                getUi().getVm().adapterLiveData.getValue().notifyItemChanged(position);
            }

            @Override
            public void onCancel() {

            }
        });
        mSaveDialog.show(getFragmentManager(), "editConfirmDialog");
    }
}
