/*
 * Shows the list of downloadable items and keeps rows in step with download events.
 * onCreateViewAfter wires the view model listener, builds the adapter, registers as
 * FileDownManager's download listener and queries the item list shortly after. Row actions set
 * status 6 and the position, refresh the row and ask FileDownManager to start the download.
 * FileDownManager's callbacks then feed status and progress back through onItemChange, which finds
 * the list item by tag.
 */
package com.obleto.speak.downLoad;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnevan.trans.offine.bean.DownLoadInfo;
import com.telnevan.trans.offine.db.DownLoadBack;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.TouchTools;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.TransSdkHelper;
import com.obleto.speak.common.dialog.TipPopupWindow;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.speak.common.dialog.confirm.ConfirmDialog3;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.dialog.update.OnDownloadListener;
import com.obleto.speak.downLoad.down.FileDownManager;
import com.obleto.speak.downLoad.down.SlidDownMsg;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DownLoadFragment extends BaseSpeakFragment<FastBindingDownLoadFragment> implements OnDownLoadListener,OnDownloadListener {
    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        initAdapter();
        FileDownManager.getInstance().setOnDownloadListener(this);
        // Posts the query on the view's handler 120 ms later, so it runs after this method has
        // returned.
        getUi().getView().postDelayed(this::onLoadData, 120);
        // Uses a white tint for Theme_FullScreen3 and the 475587 colour for any other theme.
        if (theme==com.obleto.speak.common.R.style.Theme_FullScreen3){
            getUi().getVm().tintColor.setValue(getContext().getResources().getColor(R.color.white));
        }else {
            getUi().getVm().tintColor.setValue(getContext().getResources().getColor(R.color.app_color_475587));
        }
    }


    void initAdapter() {
        getUi().getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DownAdapter adapter = new DownAdapter(getContext());
        getUi().getVm().setAdapter(adapter);
        // With no item animator, the frequent per-row refreshes from progress events redraw
        // without change animations.
        getUi().getBinding().recyclerView.setItemAnimator(null);
        getUi().getBinding().recyclerView.setHasFixedSize(true);
        adapter.setOnItemDownListener(new OnItemDownListener() {
            @Override
            public void onStartClick(int position, DownLoadInfo info) {
                if (!TouchTools.isValid()) return;
                // Status 6 shows the waiting label until FileDownManager reports its own status
                // for the item.
                info.setStatus(6);
                info.setPosition(position);
                getUi().getVm().onItemChange(info);
                FileDownManager.getInstance().startDownLoad(info);
            }

            @Override
            public void onFailClick(int position, DownLoadInfo info) {
                if (!TouchTools.isValid()) return;
                // Only items with status 3 or 4, which show the suspend and fail labels, restart.
                // Clicks on rows in any other status do nothing.
                if (info.getStatus() == 3 || info.getStatus() == 4) {
                    info.setStatus(6);
                    info.setPosition(position);
                    getUi().getVm().onItemChange(info);
                    FileDownManager.getInstance().startDownLoad(info);
                }
            }

            @Override
            public void onDeleteClick(int position, DownLoadInfo info) {
                if (!TouchTools.isValid()) return;
                // Opens a confirmation dialog whose confirm button runs the same restart steps as
                // onStartClick.
                onDelClick(info, position);
            }

            @Override
            public void onShowTipClick(View view, DownLoadInfo info) {
                if (!TouchTools.isValid()) return;
                showTip(view);
            }
        });
    }

    TipPopupWindow mTipPopupWindow;
    private void showTip(View view){
        // The popup is built on first use and reused for later taps.
        if (mTipPopupWindow==null){
            mTipPopupWindow=new TipPopupWindow(getActivity(),getString(R.string.app_down_type_conn_hint));
        }
        mTipPopupWindow.showAsDropDown(view);
    }

    BaseConfirmDialog confirmDialog;
    private void onDelClick(DownLoadInfo info, int position) {

        ConfirmHint confirmHint=new ConfirmHint();
        confirmHint.content=getString(R.string.app_down_re);
        confirmHint.cancel=getString(com.obleto.base.R.string.base_btn_cancel);
        confirmHint.confirm=getString(com.obleto.base.R.string.base_btn_confirm);
        // An earlier dialog is dismissed and the same instance reused. Its class is fixed by the
        // theme seen on first use. The listener is replaced each time, so confirming acts on the
        // latest info and position.
        if (confirmDialog!=null){
            confirmDialog.dismiss();
        }
        if (confirmDialog==null){
            if (R.style.Theme_FullScreen3 ==AppStore.getInstance().getAppRegionUi()){
                confirmDialog=new ConfirmDialog3();
            }else {
                confirmDialog = new ConfirmNewDialog();
            }
        }
        confirmDialog.setData(confirmHint);
        confirmDialog.setListener(new OnConfirmListener(){
            @Override
            public void onConfirmClick(View view) {
                if (!TouchTools.isValid()) return;
                info.setStatus(6);
                info.setPosition(position);
                getUi().getVm().onItemChange(info);
                FileDownManager.getInstance().startDownLoad(info);
            }

            @Override
            public void onCancelClick(View view) {
            }
        });
        confirmDialog.show(getFragmentManager(),"delFileConfirmDialog");

    }

    /**
     * The deletion runs on an IO thread. The result arrives on the main thread, where the row is
     * refreshed and TransSdkHelper's initAikit is called.
     */
    private void deleteDownLoad(DownLoadInfo info) {
        Observable.create((ObservableOnSubscribe<DownLoadInfo>) emitter -> {
            try {
                FileDownManager.getInstance().deleteDownLoad(info);
                emitter.onNext(info);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(null);
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResourceObserver<DownLoadInfo>() {
            @Override
            public void onNext(DownLoadInfo downLoadInfo) {
                if (downLoadInfo != null){
                    getUi().getVm().onItemChange(downLoadInfo);
                    TransSdkHelper.getInstance().initAikit();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void onLoadData() {
        // The language codes of each item are turned into display names before the list is handed
        // to the view model. A null result leaves the list unchanged. setData appends to the
        // adapter's existing items instead of replacing them.
        FileDownManager.getInstance().queryAllMode(new DownLoadBack() {
            @Override
            public void downLoad(List<DownLoadInfo> infos) {
                List<DownLoadInfo> infoList = new ArrayList<>();
                if (infos != null) {
                    for (DownLoadInfo info : infos) {
                        // For example, a from_lng of "EN" becomes the app_language_en string, and
                        // an unknown code becomes an empty string.
                        info.setFrom(getUi().getVm().getLngString(getContext(),info.getFrom_lng()));
                        info.setTo(getUi().getVm().getLngString(getContext(),info.getTo_lng()));
                        infoList.add(info);
                    }
                    getUi().getVm().setData(infoList);

                }
            }
        });

    }

    @Override
    public void onDownloading(DownLoadInfo info) {}

    @Override
    public void onSuccess(DownLoadInfo info) {
        getUi().getVm().onItemChange(info);
        // After refreshing the finished row, this calls checkSlidDownInit on SlidDownMsg.
        SlidDownMsg.getInstance().checkSlidDownInit();
    }

    @Override
    public void onProgress(DownLoadInfo info) {
        // Refreshes only when progress differs from the last reported value, so repeated reports
        // at, say, 40 update the row once. A status of 4 becomes 1, so a failed row shows the
        // downloading label again once progress moves.
        if (info.getProgress()!=info.getLastProgress()){
            info.setLastProgress(info.getProgress());
           if (info.getStatus()==4){
               info.setStatus(1);
           }
            getUi().getVm().onItemChange(info);
        }

    }
    @Override
    public void onStart(DownLoadInfo info) {
        getUi().getVm().onItemChange(info);
    }

    @Override
    public void onError(DownLoadInfo info) {
        getUi().getVm().onItemChange(info);
    }
    @Override
    public boolean isCacheView() {
        return true;
    }

}
