/*
 * Drives the upload-document screen. It either uploads a picked file and submits it for
 * translation, or reopens an existing task from the document list to resubmit or retry it. In both
 * cases it then polls the task's status until it ends. UploadDocumentViewModel holds the shared
 * state, chiefly taskId and submitStatus, and the view reaches this class through
 * UploadDocumentListener. The isStatus flag marks a running submit or polling chain so onResume
 * does not start a second one. Polling runs on a main-thread Handler that is cancelled in
 * onDestroyView, and success posts a DocAdd event, then opens the detail page or goes back.
 */
package com.obleto.speak.ui.base.documentTranslation.upload;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.obleto.base.net.OnNetCallback;
import com.obleto.base.utils.TouchTools;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.api.request.DocTranslationRequest;
import com.obleto.speak.common.api.respone.DocTranslationRespone;
import com.obleto.speak.common.bean.DocTranslationPageBean;
import com.obleto.speak.common.bean.OssUploadPathBean;
import com.obleto.speak.common.bean.TranslationItem;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.evenbus.DocAdd;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UploadDocumentFragment extends BaseSpeakFragment<FastBindingUploadDocumentFragment> implements UploadDocumentListener {

    private static final String TAG = "UploadDocumentFragment";
    /**
     * Only starting values: initLanguage overwrites both on every resume, and they are sent as
     * fromLangId and toLangId in each request.
     */
    int tempLanguageFromId = 122, tempLanguageToId = 26;
    private Handler statusCheckHandler = new Handler(Looper.getMainLooper());
    private Runnable statusCheckRunnable;
    /**
     * Set on submit, then set by each status response to whether any translation is still running,
     * and cleared when the view is destroyed.
     */
    boolean isStatus = false;

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        // A non-empty document_title means a freshly picked file that still needs uploading.
        // Otherwise the page was opened for an existing task, and position defaults to 0, so
        // changeData marks it as not an upload and loads that item's languages and status.
        if (getArguments() != null){
            getUi().getVm().documentTitle.setValue(getArguments().getString("document_title",""));
            if (TextUtils.isEmpty(getUi().getVm().documentTitle.getValue())){
                DocTranslationPageBean docTranslationPageBean = (DocTranslationPageBean) getArguments().getSerializable("docTranslationPageBean");
                int position = getArguments().getInt("position", 0);
                getUi().getVm().setDocData(docTranslationPageBean, position);

            }else{
                getUi().getVm().documentUri.setValue(getArguments().getString("document_uri"));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initLanguage();
        restoreTranslationStatus();
    }

    //初始化语言
    private void initLanguage(){
        // Reads the ids back from TransLanguageStore under the view model's keys, which is where
        // changeData stores an existing task's languages. Re-reading on every resume also picks up
        // a change made to the store while another page was shown.
        tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(getUi().getVm().fromKey);
        tempLanguageToId = (int) TransLanguageStore.getInstance().getLanguageToId(getUi().getVm().toKey);
        getUi().getVm().sourceLanguage.setValue(LanguageUtils.getLngStr(getContext(), tempLanguageFromId));
        getUi().getVm().targetLanguage.setValue(LanguageUtils.getLngStr(getContext(), tempLanguageToId));
    }


    /**
     *
     * 恢复，以支持页面切换后数据的还原
     */
    private void restoreTranslationStatus() {
        // Resumes polling only when no chain is running, the view model still says translating (1)
        // and a task id exists. Since the view model outlives the view, this covers returning to
        // the page after leaving mid-translation.
        if (!isStatus && getUi().getVm().submitStatus.getValue() == 1 && !TextUtils.isEmpty(getUi().getVm().taskId.getValue())) {
            isStatus = true;
            docStatus(getUi().getVm().taskId.getValue());
        }
    }

    @Override
    public void startTranslation() {
        if (!TouchTools.isValid()){
            return;
        }
        isStatus = true;
        //如果任务id为空 那么就是文件上传
        if (TextUtils.isEmpty(getUi().getVm().taskId.getValue())){
            // Status 1 is set before the request so restoreTranslationStatus and onDestroyView
            // treat the task as in progress.
            getUi().getVm().setSubmitStatus(1);
            uploadFile();
        }else{
            //文件中心 具有重新翻译的功能 当状态为2 代表出错
            if (getUi().getVm().submitStatus.getValue() == 2){
                //多次提交 过滤
                getUi().getVm().setSubmitStatus(1);
                // Resubmits the stored source URL under the same task id. With no URL there is
                // nothing to resend, so the attempt fails at once with status 3.
                DocTranslationPageBean docTranslationPageBean = getUi().getVm().docTranslationPageBean.getValue();
                if (docTranslationPageBean != null && !TextUtils.isEmpty(docTranslationPageBean.getUrl())){
                    docTranslationSingle(docTranslationPageBean.getUrl(),getUi().getVm().documentTitle.getValue(), getUi().getVm().taskId.getValue());
                }else{
                    showToast(R.string.translation_failed);
                    getUi().getVm().setSubmitStatus(3);
                }
            }else {
                //多次提交 过滤
                getUi().getVm().setSubmitStatus(1);
                // Any other status with a task id, such as 3 after a failed translation, asks the
                // server to rerun the existing task.
                docRetry();
            }
        }
    }

    @Override
    public void onChangeFromLanguageClick() {
        if (!TouchTools.isValid()){
            return;
        }
        onLanguageIntent(getUi().getVm().fromKey);
    }

    @Override
    public void onChangeToLanguageClick() {
        if (!TouchTools.isValid()){
            return;
        }
        onLanguageIntent(getUi().getVm().toKey);
    }

    @Override
    public void onBackClick() {
        back();
    }

    /**
     * 切换目前语言
     *
     * @param key
     */
    public void onLanguageIntent(String key) {
        if (!isConnectedShow()){
            return;
        }
        try {
            Intent mainIntent = new Intent(getActivity(), LanguageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(LanguageKey.KEY, key);
            mainIntent.putExtras(bundle);
            startActivity(mainIntent);
        } catch (Exception e) {
        }
    }

    /**
     * 针对文档，源文件就行上传
     *
     * documentTitle 文档标题
     * documentUri 文档uri
     *
     */
    private void uploadFile() {
        AiSpeakNetManager.getInstance().upLoadFile(
                "doc_translation", getUi().getVm().documentTitle.getValue(), getUi().getVm().documentUri.getValue(),
                new OnNetCallback<OssUploadPathBean>() {
                    @Override
                    public void onCallback(OssUploadPathBean ossUploadPathBean) {
                        // A null result sets status 2 without a toast, and an unsuccessful one
                        // also shows a toast. Both leave taskId empty, so the next tap uploads
                        // again.
                        if (ossUploadPathBean != null) {
                            if (!ossUploadPathBean.isSuc()) {
                                showToast(R.string.app_trans_file_trans_fail);
                                getUi().getVm().setSubmitStatus(2);
                            } else{
                                // An empty task id makes docTranslationSingle create a new task
                                // for the uploaded file.
                                docTranslationSingle(ossUploadPathBean.getOssUrl(), getUi().getVm().documentTitle.getValue(), "");
                            }
                        }else{
                            getUi().getVm().setSubmitStatus(2);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        showToast(throwable.getMessage());
                        getUi().getVm().setSubmitStatus(2);
                    }
                }
        );
    }

    /**
     * 针对文档，源文件就行翻译，taskId 为空就新建 不为空就是重新翻译
     *
     */
    private void docTranslationSingle(String url, String fileName, String taskId) {
        DocTranslationRequest docTranslationRequest = new DocTranslationRequest();
        // The task id is only set when present, which turns the request into a resubmission
        // instead of a new task.
        if (!TextUtils.isEmpty(taskId)){
            docTranslationRequest.taskId = taskId;
        }
        docTranslationRequest.fileName = fileName;
        docTranslationRequest.url = url;
        docTranslationRequest.fromLangId = tempLanguageFromId;
        docTranslationRequest.toLangId = tempLanguageToId;
        AiSpeakNetManager.getInstance().docTranslationSingle(this, docTranslationRequest,
                new OnNetCallback<Result<DocTranslationRespone>>() {
                    @Override
                    public void onCallback(Result<DocTranslationRespone> docTranslationResponeResult) {
                        // Needs both a payload and code 0. Storing the returned taskId before
                        // polling lets later taps take the resubmit or retry paths and lets
                        // restoreTranslationStatus resume this task.
                        if (docTranslationResponeResult.data != null && docTranslationResponeResult.code == 0) {
                            getUi().getVm().taskId.setValue(docTranslationResponeResult.data.getTaskId());
                            docStatus(docTranslationResponeResult.data.getTaskId());
                        } else {
                            showToast(docTranslationResponeResult.msg);
                            getUi().getVm().setSubmitStatus(3);
                        }
                    }
                    @Override
                    public void onFailure(Throwable throwable) {
                        showToast(throwable.getMessage());
                        getUi().getVm().setSubmitStatus(3);
                    }
                }
        );
    }

    /**
     *
     * 文档翻译、如果页面切换 需要将状态保存 下次进来 重新查询状态
     */
    private void docStatus(String taskId) {
        AiSpeakNetManager.getInstance().docStatus(this, taskId, new OnNetCallback<Result<List<DocTranslationPageBean>>>() {
            @Override
            public void onCallback(Result<List<DocTranslationPageBean>> listResult) {
                if (listResult.data != null && listResult.code == 0) {

                    boolean status = false;
                    // Only the first page entry is inspected, and any of its translations still at
                    // status 1 keeps polling. For example, statuses [2, 1] poll again, while [3]
                    // stops.
                    if (listResult.data.size() > 0 && listResult.data.get(0).getTranslations() != null && listResult.data.get(0).getTranslations().size() > 0) {
                        for (TranslationItem translationItem : listResult.data.get(0).getTranslations()) {
                            if(translationItem.getStatus() == 1){
                                status = true;
                                break;
                            }
                        }
                    }
                    isStatus = status;

                    if (status) {
                        statusCheckRunnable = new Runnable() {
                            @Override
                            public void run() {
                                docStatus(taskId);
                            }
                        };
                        // Each response schedules at most one follow-up 6000 ms later, so only the
                        // latest runnable is pending, and that is the one onDestroyView removes.
                        statusCheckHandler.postDelayed(statusCheckRunnable, 6000);
                    } else {
                        // Once nothing is running, the first translation's status alone decides
                        // the outcome. An empty list or an empty translation list throws inside
                        // this try, and the page just goes back.
                        try {
                            //状态为2时成功，否则报错
                            if (listResult.data.get(0).getTranslations().get(0).getStatus() == 2) {
                                getUi().getVm().setSubmitStatus(0);
                                // The event carries whether this was a new upload, the finished
                                // page entry and the target language id for EventBus subscribers.
                                DocAdd docAdd = new DocAdd(getUi().getVm().isUpLoad.getValue(), true, listResult.data.get(0), tempLanguageToId);
                                EventBus.getDefault().post(docAdd);

                                // A new upload opens the detail page for the result. Navigation
                                // pops the back stack down to documentTranslationFragment, which
                                // is kept, and reuses a detail page already on top. A task
                                // reopened from the list just goes back.
                                if (getUi().getVm().isUpLoad.getValue()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("docTranslationPageBean", listResult.data.get(0));
                                    bundle.putInt("position", 0);
                                    NavController navController = NavHostFragment.findNavController(UploadDocumentFragment.this);
                                    NavOptions navOptions = new NavOptions.Builder()
                                            .setPopUpTo(R.id.documentTranslationFragment, false)
                                            .setLaunchSingleTop(true)
                                            .build();
                                    navController.navigate(R.id.documentDetailFragment, bundle, navOptions);
                                } else {
                                    back();
                                }
                            } else {
                                // Shows the server's error text for the first translation and
                                // marks the failure with status 3, so the next tap goes to
                                // docRetry.
                                showToast(listResult.data.get(0).getTranslations().get(0).getErrorMessage());
                                getUi().getVm().setSubmitStatus(3);
                            }
                        } catch (Exception e) {
                            back();
                        }
                    }
                } else {
                    showToast(listResult.msg);
                    getUi().getVm().setSubmitStatus(3);
                }
            }
            @Override
            public void onFailure(Throwable throwable) {
                showToast(throwable.getMessage());
                getUi().getVm().setSubmitStatus(3);
            }
        });
    }

    /**
     *
     * 重新执行翻译
     *
     */
    private void docRetry() {
        DocTranslationRequest docTranslationRequest = new DocTranslationRequest();
        // Reruns the existing task with the current language choice; no file name or URL is sent.
        docTranslationRequest.taskId = getUi().getVm().taskId.getValue();
        docTranslationRequest.fromLangId = tempLanguageFromId;
        docTranslationRequest.toLangId = tempLanguageToId;
        AiSpeakNetManager.getInstance().docRetry(this, docTranslationRequest, new OnNetCallback<Result<DocTranslationRespone>>() {
            @Override
            public void onCallback(Result<DocTranslationRespone> listResult) {
                //如果结果有且返回码有
                if (listResult.data != null && listResult.code == 0 && listResult.data.getSuccessCount() > 0) {
                    docStatus(listResult.data.getTaskId());
                } else {
                    // Success also needs a positive successCount. For example, code 0 with
                    // successCount 0 shows the generic translation_failed text, while a null
                    // payload shows the server message.
                    if (listResult.data != null && listResult.data.getSuccessCount() == 0) {
                        showToast(R.string.translation_failed);
                    } else {
                        showToast(listResult.msg);
                    }
                    getUi().getVm().setSubmitStatus(3);
                }
            }
            @Override
            public void onFailure(Throwable throwable) {
                showToast(throwable.getMessage());
                getUi().getVm().setSubmitStatus(3);
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Captured before the base teardown so that, if the user leaves while translating, a
        // DocAdd(true) event is posted afterwards.
        boolean postDocAdd = isStatus && getUi().getVm().submitStatus.getValue() == 1;
        super.onDestroyView();
        // Stops the pending poll. Because the view model survives, clearing isStatus lets the next
        // onResume restart polling through restoreTranslationStatus.
        if (statusCheckHandler != null && statusCheckRunnable != null) {
            statusCheckHandler.removeCallbacks(statusCheckRunnable);
        }
        if (postDocAdd) {
            EventBus.getDefault().post(new DocAdd(true));
        }
        isStatus = false;
    }


}
