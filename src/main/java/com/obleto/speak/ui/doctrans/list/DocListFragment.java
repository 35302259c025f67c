package com.obleto.speak.ui.doctrans.list;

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
import com.obleto.speak.ui.doctrans.adapter.DocListAdapter;
import com.obleto.speak.ui.doctrans.adapter.OnDocListClickListener;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Fragment that lists stored audio records a page at a time, deletes them after confirmation and
 * renames them through a save dialog. The view model owns the list and adapter, and the fragment
 * queries AiAudioDbHelper off the main thread and hands each page to it. AudioTaskMg reports
 * status changes, which the view model applies to the matching rows. The listener and adapter are
 * set up before the first load runs, because setData does nothing without an adapter.
 */
public class DocListFragment extends BaseSpeakFragment<FastBindingDocListFragment> implements OnDocListListener, AudioTaskMg.TaskCallback {

    @Override
    public void onCreateViewAfter() {
        // The view model's onLoadData calls back into this listener, so it must be set before any
        // refresh or load-more event.
        getUi().getVm().setListener(this);
        initView();
        initRefreshLayout();
        initAdapter();

        // Registered under a fixed key and removed under the same key in onDestroy; results arrive
        // in onTaskResult.
        AudioTaskMg.getInstance().setTaskCallbackMap("AudioRecordFragment",this);
        // The first load is posted to the view with a 5 ms delay instead of running inline, so it
        // runs after onCreateViewAfter has returned.
        getUi().getView().postDelayed(() -> {
            onLoadData();
        }, 5);

    }

    @Override
    public void onDestroy() {
        AudioTaskMg.getInstance().removeTaskCallbackMap("AudioRecordFragment");
        // Disposing drops any query still in flight, so its result handler does not run after
        // destruction.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        AudioTaskMg.getInstance().stopTask();
        super.onDestroy();
    }

    protected void initView() {

    }

    private void initRefreshLayout() {
        getUi().getBinding().refreshLayout.setEnableRefresh(true);
        getUi().getBinding().refreshLayout.setOnRefreshListener((layout) -> {
            layout.finishRefresh(200);
            getUi().getVm().onRefreshData();
        });

        getUi().getBinding().refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Load more goes through the view model, which calls back into onLoadData with the
            // current page index.
            refreshlayout.finishLoadMore(20);

            getUi().getVm().onLoadData();
        });

    }

    ItemTouchHelper helper;

    private void initAdapter() {
        getUi().getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the view model's list instance itself, so setData and deleteData in
        // the view model change what the adapter shows.
        DocListAdapter adapter = new DocListAdapter(getContext(), getUi().getVm().mList.getValue());

        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(12, adapter);
        helper = new ItemTouchHelper(callback);
        adapter.setListener(new OnDocListClickListener() {
            @Override
            public void onItemClick(int position, AiAudioTable data) {
                // While a row is swiping or open, taps do nothing, so the gesture does not also
                // open the detail screen.
                if (helper != null && (helper.isInSwipeOrOpenStateIng() || helper.isInSwipeOrOpenState())) {
                    return;
                }
                onAdapterItemClick(position, data);
            }

            @Override
            public void onItemDelete(int position, AiAudioTable data) {
                // Deletion needs a record, an attached fragment and a passing TouchTools.isValid()
                // check before the confirm dialog opens.
                if (data != null && isAdded()) {
                    if (TouchTools.isValid()) {
                        YLog.d("点击了 ");
                        onDelClick(data,position);

                    }
                }
            }

            @Override
            public void onItemEdit(int position, AiAudioTable data) {

                if (data != null && isAdded()) {
                    if (TouchTools.isValid()) {
                       onEditClick(data,position);

                    }
                }
            }
        });
        // Stored in the view model, where setData, onTaskResult and deleteData read it back.
        getUi().getVm().setAdapter(adapter);
        helper.attachToRecyclerView(getUi().getBinding().recyclerView);
    }

    protected void onAdapterItemClick(int position, AiAudioTable data) {
        if (data != null && isAdded()) {
            if (TouchTools.isValid()) {
                YLog.d("点击了 ");
                // The detail screen receives the status, id, PCM path as playUrl and title as
                // extras.
                Bundle bundle = new Bundle();
                bundle.putInt("audioStatus", data.audioStatus);
                bundle.putLong("recordId", data.recordId);
                bundle.putString("playUrl", data.pcmFile);
                bundle.putString("recordTitle", data.recordTitle);
                try {
                    Intent intent = new Intent(getActivity(), AudioDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                }

            }
        }
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onTaskResult(long recordId, int audioStatus) {
        getUi().getVm().onTaskResult(recordId,audioStatus);
    }


    protected void toRecordDetail(Bundle bundle) {
        navigate(R.id.action_audioRecordFragment_to_audioDetailFragment, bundle);
    }

    @Override
    public void onClickAgain() {
        if (!TouchTools.isValid()) {
            return;
        }
        getUi().getVm().onRefreshData();
    }

    @Override
    public void onBackClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        back();
    }

    @Override
    public void onClearInput() {

    }

    @Override
    public void onShareVideoClick() {

    }

    @Override
    public void onShareClick() {

    }

    private Disposable loadDisposable;

    @Override
    public void onLoadData() {
        // A new load clears any earlier no-more-data state so load-more can fire again.
        getUi().getBinding().refreshLayout.resetNoMoreData();

        // Requests up to 20 rows for the current page index.
        Single<List<AiAudioTable>> rx = AiAudioDbHelper.getInstance().get(AiAudioDbHelper.RecordEnum.VALUE_AUDIO.getValue(),getUi().getVm().getPageIndex(), 20,0);
        if (rx != null) {
            // The query runs on an io thread and its result is handled on the view's thread.
            if (loadDisposable != null) {
                // Only the latest query's result is applied, and an earlier one still running is
                // cancelled.
                loadDisposable.dispose();
            }
            View view = getUi().getView();
            loadDisposable = rx.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.from(command -> view.post(command)))
                    .subscribe(resultList -> {
            if (resultList != null && resultList.size() > 0) {

                // setData runs before the page index is bumped, so for the first page it still
                // sees page 1 and replaces the list instead of appending.
                getUi().getVm().setData(resultList);
                getUi().getVm().hasDataLiveData.set(true);
                if (getUi().getVm().getPageIndex() == 1) {
                    // The task manager is started only after a non-empty first page.
                    AudioTaskMg.getInstance().startTask();
                }
                // Each non-empty page moves the index on by one, for example from 1 to 2, so the
                // next load asks for the following page.
                getUi().getVm().pageIndex.setValue(getUi().getVm().getPageIndex()+1);
            } else {
                // An empty later page leaves the list as it is; only an empty first page shows the
                // no-data state.
                if (getUi().getVm().getPageIndex() == 1) {

                    getUi().getVm().hasDataLiveData.set(false);
                }
            }
                    }, throwable -> {
                        // A failed query shows the no-data state only on page 1, and a later
                        // failure keeps the rows already shown.
                        if (getUi().getVm().getPageIndex() == 1) {
                            getUi().getVm().hasDataLiveData.set(false);
                        }
                    });
        } else {
            // A null query from the helper is handled like an empty result.
            if (getUi().getVm().getPageIndex() == 1) {
                getUi().getVm().hasDataLiveData.set(false);
            }
        }
    }

    // 删除
    SaveDialog mSaveDialog;
    private void onDelClick(AiAudioTable info,int position) {

        ConfirmHint hint = new ConfirmHint();
        hint.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
        hint.content = getString(com.obleto.speak.common.R.string.app_delete_record);
        hint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        hint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);

        // One dialog is reused: any instance already showing is dismissed, then given new text and
        // a listener bound to this record and position.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (confirmDialog == null) {
            confirmDialog = new ConfirmNewDialog();
        }

        confirmDialog.setData(hint);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                // Confirming hands removal of the files, the database row and the list row to the
                // view model.
                getUi().getVm().deleteData(info,position);
            }

            @Override
            public void onCancelClick(View view) {
            }
        });
        confirmDialog.show(getFragmentManager(), "delConfirmDialog");

    }

    ConfirmNewDialog confirmDialog;

    // 修改
    private void onEditClick(AiAudioTable info,int position) {
        if (mSaveDialog != null) {
            mSaveDialog.dismiss();
        }
        if (mSaveDialog == null) {
            mSaveDialog = new SaveDialog();
        }
        mSaveDialog.setInputName(info.recordTitle);
        mSaveDialog.setOnDelListener(new OnSaveListener() {
            @Override
            public void onSave(String title) {
                // Empty titles are ignored. Otherwise the title is set on the record object, saved
                // through update, and the row at position is redrawn.
                if (!TextUtils.isEmpty(title)) {
                    info.recordTitle=title;

                    AiAudioDbHelper.getInstance().update(info);
                    getUi().getVm().adapterLiveData.getValue().notifyItemChanged(position);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        mSaveDialog.show(getFragmentManager(), "editConfirmDialog");
    }

}
