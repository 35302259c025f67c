/*
 * Shows a paged list of video records read from RecordDbHelper and lets the user open, rename or
 * delete each one. The fragment and RoomRecordViewModel drive each other. The view model's
 * onLoadData and onRefreshData call back into this fragment's onLoadData. That method queries one
 * page, hands the rows to setData and then advances pageIndex. The adapter is built over the list
 * held in the view model's mList. The view model edits that list and notifies the adapter.
 * EventBus events from other screens trigger a reload from page one.
 */
package com.obleto.zego.ui.fragment.ui.base.record;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.framework.tools.log.YLog;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.R;
import com.obleto.speak.common.db.RecordDbHelper;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.dialog.sava.OnSaveListener;
import com.obleto.speak.common.dialog.sava.SaveDialog;
import com.obleto.speak.common.itemtouchhelper.ItemTouchHelper;
import com.obleto.speak.common.itemtouchhelper.ItemTouchHelperCallback;
import com.obleto.volcengine.listing.OnImRecordClickListener;
import com.obleto.zego.ui.fragment.ui.base.evenbus.AiRoomRecordChange;
import com.obleto.zego.ui.fragment.ui.base.evenbus.AiRoomRecordEdit;
import com.obleto.zego.ui.fragment.ui.base.record.adapter.RecordAdapter;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:录音
 */

public class RoomRecordFragment extends BaseSpeakFragment<FastBindingRoomRecordFragment> implements OnRoomRecordListener{


    ConfirmNewDialog confirmDialog;

    private Disposable loadDisposable;


    @Override
    public void onCreateViewAfter() {
        // Page 1 must be set before the first load, so that the query fetches the first page, the
        // loading overlay shows and setData replaces the list instead of appending.
        getUi().getVm().pageIndex.setValue(1);
        // Without this listener the view model's onLoadData and onRefreshData could not reach this
        // fragment's query.
        getUi().getVm().setListener(this);

        initRefreshLayout();
        initAdapter();

        // The full-screen theme uses a white title and its own empty-state icon; any other theme
        // gets the darker colour and the second icon.
        if (theme == R.style.Theme_FullScreen3) {
            getUi().getVm().titleColor.setValue(getResources().getColor(com.obleto.zego.R.color.white));
            getUi().getVm().notLocal.setValue(getResources().getDrawable(com.obleto.zego.R.mipmap.ic_not_local3));
        } else {
            getUi().getVm().titleColor.setValue(getResources().getColor(com.obleto.zego.R.color.app_color_475587));
            getUi().getVm().notLocal.setValue(getResources().getDrawable(com.obleto.zego.R.mipmap.ic_not_local2));
        }

        // Registration is needed for the two @Subscribe methods below to receive events; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);

        // The first load is posted to the view's queue with a 5 ms delay instead of being run
        // inline, so it runs after this setup has returned.
        getUi().getView().postDelayed(this::onLoadData,5);
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Disposing a query that is still pending stops its callback from touching the views of a
        // destroyed fragment.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        super.onDestroy();
    }

    /******************************************init**************************************************/
    /**
     * 初始化上拉加载，下拉刷新
     */
    private void initRefreshLayout() {
        getUi().getBinding().refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        //下拉刷新监听
        getUi().getBinding().refreshLayout.setOnRefreshListener(refreshlayout -> {
            // The header closes after 200 ms whatever the data does; the real reload goes through
            // onRefreshData, which resets the page to 1.
            refreshlayout.finishRefresh(200);
            getUi().getVm().onRefreshData();
        });
        // 加载更多监听
        getUi().getBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more keeps the current pageIndex. That index was already advanced after the
            // last non-empty page, so this fetches the next page.
            refreshLayout.finishLoadMore(20);
            getUi().getVm().onLoadData();
        });

    }

    /**
     * 初始化列表
     */

    ItemTouchHelper helper;
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        getUi().getBinding().recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter gets the list held in mList, and the view model notifies the adapter after
        // every edit to that list.
        RecordAdapter adapter = new RecordAdapter(getContext(), getUi().getVm().mList.getValue());
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(12, adapter);
        helper = new ItemTouchHelper(callback);
        adapter.setListener(new OnImRecordClickListener() {
            @Override
            public void onItemClick(int position, RecordTable info) {
                // 侧滑菜单展开或滑动中时忽略点击
                if (helper != null && (helper.isInSwipeOrOpenStateIng() || helper.isInSwipeOrOpenState())) return;
                onAdapterItemClick(position,info);
            }

            @Override
            public void onItemDelete(int position, RecordTable info) {//点击删除
                // Returns early for a null row, a fragment that is no longer attached, or a touch
                // that TouchTools.isValid rejects.
                if (info == null || !isAdded() || !TouchTools.isValid()) return;
                YLog.d("点击了 ");
                onDelClick(info,position);
            }
            @Override
            public void onItemEdit(int position, RecordTable info) {//点击编辑
                if (info == null || !isAdded() || !TouchTools.isValid()) return;
                onEditClick(info,position);
            }
        });
        getUi().getVm().setAdapter(adapter);

        helper.attachToRecyclerView(getUi().getBinding().recyclerView);
    }


    SaveDialog mSaveDialog;
    /**
     * 列表点击
     * @param position 位置
     */
    protected void onAdapterItemClick(int position,RecordTable info) {
        if (info == null || !isAdded() || !TouchTools.isValid()) return;
        YLog.d("点击了 ");
        Bundle bundle = new Bundle();
        // When the shared flag "aiVideoCall" is 1, the full row and its position are stored in the
        // view model and the AI detail screen opens. Otherwise only paths and id are passed to the
        // plain detail screen.
        if (AppStore.getInstance().getPubValue("aiVideoCall") == 1) {
            //AI 分身
            bundle.putLong("recordId",info.recordId);
            bundle.putSerializable("recordTable",info);
            bundle.putString("xmlPath",info.xmlPath);
            bundle.putString("playUrl",info.audioFile);
            bundle.putString("createTime",info.createTime);
            bundle.putString("recordTitle",info.recordTitle);
            getUi().getVm().selectInfo.setValue(info);
            getUi().getVm().selectPosition.setValue(position);
            navigate(com.obleto.zego.R.id.action_roomRecordFragment_to_aiRoomDetailFragment, bundle);
        } else {
            bundle.putString("xmlPath",info.xmlPath);
            bundle.putString("playUrl",info.audioFile);
            bundle.putLong("recordId",info.recordId);
            // The detail destination follows the same theme split used for the title colour.
            if (theme == R.style.Theme_FullScreen3) {
                navigate(com.obleto.zego.R.id.action_roomRecordFragment_to_roomRecordDetailFragment3,bundle);
            } else {
                navigate(com.obleto.zego.R.id.action_roomRecordFragment_to_roomRecordDetailFragment, bundle);
            }
        }
    }

    private void onAdapterItemLongClick(int position, Object info) {
        if (info == null || !isAdded() || !TouchTools.isValid()) return;
        YLog.d("点击了 ");
        onDelClick((RecordTable) info,position);
    }


    @Override
    public boolean isCacheView() {
        return true;
    }


    @Override
    public void onLoadData() {
        // Clears any earlier "no more data" state of the refresh layout before a new page is
        // requested.
        getUi().getBinding().refreshLayout.resetNoMoreData();

        // The loading overlay appears only for the first page; load-more pages rely on the footer
        // instead.
        if (getUi().getVm().getPageIndex() == 1) {
            onShowLoading();
        }

        // Asks for at most 20 rows of the video record type at the current pageIndex.
        Single<List<RecordTable>> single = RecordDbHelper.getInstance().get(RecordDbHelper.RecordEnum.VALUE_VIDEO.getValue(),getUi().getVm().getPageIndex(), 20,0);
        if (single != null) {
            // The query runs on an io thread and its result is handled on the view's thread.
            if (loadDisposable != null) {
                // Only the newest query may deliver results. Otherwise an older page could arrive
                // after a refresh and be appended to the fresh list.
                loadDisposable.dispose();
            }
            loadDisposable = single.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.from(command -> getUi().getView().post(command)))
                    .subscribe(dataTables -> {
            onDismissLoading();
            // A non-empty page is added and the index moves on. For example, page 1 returning 20
            // rows sets pageIndex to 2, so the next load-more asks for page 2. An empty later page
            // changes nothing; an empty first page shows the empty state.
            if (dataTables != null && dataTables.size() > 0) {
                getUi().getVm().setData(getContext(), dataTables);

                getUi().getVm().hasDataLiveData.set(true);
                getUi().getVm().pageIndex.setValue(getUi().getVm().getPageIndex()+1);
            } else if (getUi().getVm().getPageIndex() == 1){
                getUi().getVm().hasDataLiveData.set(false);
            }
                    }, throwable -> {
                        // A failed query on the first page shows the empty state; a failed
                        // load-more leaves the rows already shown.
                        onDismissLoading();
                        if (getUi().getVm().getPageIndex() == 1) {
                            getUi().getVm().hasDataLiveData.set(false);
                        }
                    });

        } else {
            // When the helper returns no query at all, the screen is handled like an empty result.
            onDismissLoading();
            if (getUi().getVm().getPageIndex() == 1) {
                getUi().getVm().hasDataLiveData.set(false);
            }
        }
    }

    @Override
    public void onShareClick() {

    }

    @Override
    public void onShareVideoClick() {

    }

    @Override
    public void onBackClick() {
        if (!TouchTools.isValid()) return;
        // Back closes the whole hosting activity rather than popping this fragment.
        getActivity().finish();
    }

    @Override
    public void onClickAgain() {
        if (!TouchTools.isValid()) return;
        // Retry reloads from page 1 through the view model, which clears the list first.
        getUi().getVm().onRefreshData();
    }

    private void onDelClick(RecordTable info, int position){
        ConfirmHint hint = new ConfirmHint();
        hint.content = getString(R.string.app_delete_record);
        hint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        hint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);

        // One dialog instance is reused. It is dismissed first, and its listener is replaced on
        // each call, so confirming always deletes the row and position of the latest tap.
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
                if (!TouchTools.isValid()) return;
                // deleteData removes the record's files, its database row and its list entry, then
                // updates the adapter.
                getUi().getVm().deleteData(info,position);
            }

            @Override
            public void onCancelClick(View view) {

            }
        });
        confirmDialog.show(getFragmentManager(),"delConfirmDialog");
    }

    private void onEditClick(RecordTable info, int position) {

        // Same reuse pattern as the delete dialog, so a save applies to the row tapped last.
        if (mSaveDialog != null) {
            mSaveDialog.dismiss();
        }

        if (mSaveDialog == null) {
            mSaveDialog = new SaveDialog();
        }
        mSaveDialog.setInputName(info.recordTitle);
        mSaveDialog.setOnDelListener(new OnSaveListener() {
            @Override
            public void onSave(String inputName) {
                // An empty name is ignored. Otherwise the title is changed on the row object
                // itself, written to the database, and only that row is redrawn.
                if (!TextUtils.isEmpty(inputName)) {
                    info.recordTitle = inputName;
                    RecordDbHelper.getInstance().update(info);

                    getUi().getVm().adapterLiveData.getValue().notifyItemChanged(position);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        mSaveDialog.show(getFragmentManager(),"editConfirmDialog");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAiRoomRecordEdit(AiRoomRecordEdit aiRoomRecordEdit) {
        // An edit event reloads the list from page 1 only when it carries a non-null dataList.
        if (aiRoomRecordEdit.dataList != null) {
            getUi().getVm().onRefreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAiRoomRecordChange(AiRoomRecordChange aiRoomRecordChange) {
        // Only delete changes cause a reload, which waits 200 ms through HandlerUtils; other
        // changes are ignored.
        if (aiRoomRecordChange.isDelete) {
            HandlerUtils.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getUi().getVm().onRefreshData();
                }
            },200);
        }
    }

}
