/*
 * Builds a running AI summary of transcript text and exposes its state to the UI through LiveData.
 * Transcript text is read from the public contentBuilder. startGeneratingSummary sends the part
 * not yet summarized, then schedules a runnable that does the same every two minutes. Each
 * accepted summary is added to the adapter list, appended to markdownSummaryBuilder and saved to
 * an XML file. It then triggers an overview request over all summaries so far. A session counter
 * captured before each request lets stop and reset discard replies that arrive late.
 */
package com.obleto.volcengine.dialog.ai.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.StringUtils;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.framework.binding.OnYJListener;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.api.respone.AiChatSyncRespone;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.common.manager.FileManager;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.volcengine.R;
import com.obleto.volcengine.dialog.ai.adapter.AiSummaryItemAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AiSummaryViewModel<T extends OnYJListener> extends YJViewModel<T> {
    /**
     * True while the summary cycle runs; startOrStopSummary and the timer runnable read it.
     */
    public MutableLiveData<Boolean> isGeneratingSummary = new MutableLiveData<>(false);

    /**
     * Set true only by stopGeneratingSummary and cleared by start or reset; setStatusText picks
     * the stopped or in-progress text from it.
     */
    public MutableLiveData<Boolean> hasStopped = new MutableLiveData<>(false);

    /**
     * Sent as a string as the language argument of both the summary and overview requests.
     */
    public int tempLanguageFromId = 122;

    public int tempLanguageToId = 26;


    public MutableLiveData<Boolean> showStartButton = new MutableLiveData<>(true);
    public MutableLiveData<String> startLinkText = new MutableLiveData<>();
    public MutableLiveData<String> statusText = new MutableLiveData<>();
    /**
     * Supplies every localized string and the context for the network calls; it must hold a
     * fragment before start, stop or a summary query runs, since they read strings from it
     * directly.
     */
    public MutableLiveData<BaseSpeakFragment> mSimultaneousAiFragment = new MutableLiveData<>();
    public MutableLiveData<AiSummaryItemAdapter> summaryAdapter = new MutableLiveData<>();
    /**
     * Full transcript text; each request sends only the part past lastProcessedContentLength.
     */
    public StringBuilder contentBuilder = new StringBuilder();
    // 添加一个字段来记录上次处理到的内容长度
    private int lastProcessedContentLength = 0;
    /**
     * Bumped by stop and reset; each request captures it, and its callbacks return early if it has
     * changed, so replies from an earlier session never touch the UI or files. Volatile, so a read
     * on another thread sees the latest bump.
     */
    private volatile long summarySessionId = 0L;

    /**
     * Every accepted summary, each followed by a newline; the overview request sends all of it
     * each time.
     */
    public StringBuilder markdownSummaryBuilder = new StringBuilder();

    /**
     * Set true after each new summary item; reset sets it back to false.
     */
    public MutableLiveData<Boolean> scrollToBottomTrigger = new MutableLiveData<>(false);

    // AI总览内容（Markdown格式）
    public MutableLiveData<String> overviewContent = new MutableLiveData<>();

    // Markdown 是否显示（控制总览Body的显示）
    public MutableLiveData<Boolean> markdownShow = new MutableLiveData<>(false);

    // 是否显示展开按钮
    public MutableLiveData<Boolean> showExpandButton = new MutableLiveData<>(true);

    // 总览是否展开
    public MutableLiveData<Boolean> isExpanded = new MutableLiveData<>(false);

    public MutableLiveData<String> aiMessage = new MutableLiveData<>();

    // 是否显示滚动到底部按钮
    public MutableLiveData<Boolean> showScrollToBottomButton = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> showAiCard = new MutableLiveData<>(true);

    /**
     * Created by initSummaryAdapter; while it is null, summary and overview replies are dropped.
     */
    AiSummaryItemAdapter adapter;
    /**
     * Built once on the first start and reused, so later remove calls in stop and restart find the
     * same instance.
     */
    Runnable aiSummaryRunnable;

    public void hideAiCard() {
        showAiCard.setValue(false);
    }

    public void showAiCardView() {
        showAiCard.setValue(true);
    }

    /**
     * AI总结
     */
    public void startOrStopSummary() {
        // Stops when a cycle is running, otherwise starts one; the flag starts as false, so the
        // first call starts.
        if (isGeneratingSummary.getValue()) {
            stopGeneratingSummary();
        } else {
            startGeneratingSummary();
        }
    }

    /**
     * 开始生成总结
     */
    public void startGeneratingSummary() {
        isGeneratingSummary.setValue(true);
        hasStopped.setValue(false);
        setStatusText();
        showStartButton.setValue(true);
        startLinkText.setValue(mSimultaneousAiFragment.getValue().getString(R.string.app_trans_simultaneously_ai_start));

        // Sends any unsent text at once instead of waiting two minutes for the first timer tick;
        // it returns without a request if there is nothing new.
        queryAiChatSyncSummary();

        //两分钟如果没有结束总结需要再次触发
        startAiSummaryTimer();
    }

    private void setStatusText() {
        // queryAiChatSyncSummary replaces the status with an in-progress hint during a request,
        // and the callbacks call this method to restore the normal text.
        if (hasStopped.getValue()) {
            statusText.setValue(mSimultaneousAiFragment.getValue().getString(R.string.app_trans_simultaneously_ai_stop));
        } else {
            statusText.setValue(mSimultaneousAiFragment.getValue().getResources()
                    .getString(R.string.app_trans_simultaneously_ai_ing));
        }
    }

    /**
     * 停止生成总结
     */
    public void stopGeneratingSummary() {
        // Incrementing first invalidates any request in flight, even when no cycle was running.
        summarySessionId = summarySessionId + 1L;
        //关闭定时任务等
        stopAiSummaryTimer();

        // This guard keeps a repeated stop, such as the one from reset, from marking an idle view
        // model as stopped.
        if (isGeneratingSummary.getValue()) {
            isGeneratingSummary.setValue(false);
            hasStopped.setValue(true);
            setStatusText();
            showStartButton.setValue(true);
            startLinkText.setValue(mSimultaneousAiFragment.getValue()
                    .getString(R.string.app_trans_simultaneously_ai_start_open));
        }
    }

    /**
     * 重置总结内容
     */
    public void resetSummarySession() {
        summarySessionId = summarySessionId + 1L;
        stopGeneratingSummary();

        // These are reset together because lastProcessedContentLength indexes into contentBuilder.
        // Clearing one without the other would make the next request skip text or send the wrong
        // range.
        contentBuilder.setLength(0);
        markdownSummaryBuilder.setLength(0);
        lastProcessedContentLength = 0;

        // Nulling these makes the next save build a new time-based name and file, so the new
        // session is not written into the previous one's XML.
        aiSummaryXmlFile = null;
        aiSummaryXmlPath = null;
        talkXmlName = null;


        hasStopped.setValue(false);
        showStartButton.setValue(true);
        showAiCardView();
        showScrollToBottomButton.setValue(false);
        scrollToBottomTrigger.setValue(false);
        showExpandButton.setValue(true);
        isExpanded.setValue(false);
        markdownShow.setValue(false);
        aiMessage.setValue(null);

        // Unlike start and stop, reset checks for a null fragment, so it can run before one is
        // attached; in that case the overview gets no placeholder text.
        BaseSpeakFragment speakFragment = mSimultaneousAiFragment.getValue();
        if (speakFragment != null) {
            overviewContent.setValue(speakFragment.getString(R.string.app_trans_simultaneously_ai_start_ing));
            statusText.setValue(speakFragment.getString(R.string.app_trans_simultaneously_ai_ing));
            startLinkText.setValue(speakFragment.getString(R.string.app_trans_simultaneously_ai_start));
        } else {
            overviewContent.setValue(null);
        }

        // Empties the shown list; adapter is null if initSummaryAdapter has not run.
        if (adapter != null) {
            adapter.submitList(new ArrayList<>());
        }
    }

    /** 关闭AI总结定时任务 **/
    private void stopAiSummaryTimer() {
        // Removing the pending post ends the repeating cycle, since the runnable only re-posts
        // itself from its own run.
        if (aiSummaryRunnable != null) {
            HandlerUtils.getInstance().remove(aiSummaryRunnable);
        }
    }

    public void initSummaryAdapter() {
        // Starts the adapter with an empty list before any summary arrives.
        adapter = new AiSummaryItemAdapter();
        summaryAdapter.setValue(adapter);
        adapter.submitList(new ArrayList<>());
    }

    /**
     * 切换总览展开/收起
     */
    public void toggleExpand() {
        // 切换状态
        isExpanded.setValue(!(isExpanded.getValue()));
    }

    /** 每两分钟开始一个AI总结 **/
    private void startAiSummaryTimer() {
        if (aiSummaryRunnable == null) {
            aiSummaryRunnable = new Runnable() {
                @Override
                public void run() {
                    // Checks the flag when it fires, so a run after stop ends the chain without
                    // requesting or re-posting.
                    if (isGeneratingSummary.getValue() != null && isGeneratingSummary.getValue()) {
                        queryAiChatSyncSummary();
                        // Re-posting from inside run makes the timer repeat every 120000 ms (2 ×
                        // 60000) while the cycle stays active.
                        HandlerUtils.getInstance().postDelayed(aiSummaryRunnable, 2 * 60000);
                    }
                }
            };
        }
        // Removing before posting keeps a single pending instance when start is called again, and
        // the two-minute wait restarts from now.
        HandlerUtils.getInstance().remove(aiSummaryRunnable);
        HandlerUtils.getInstance().postDelayed(aiSummaryRunnable, 2 * 60000);
    }



    /**
     * 请求AI总结接口 - 总览
     */
    public void queryAiChatSyncOverview(){
        // No overview is requested until at least one summary has been accepted.
        if(TextUtils.isEmpty(markdownSummaryBuilder.toString())){
            return;
        }
        final long currentSummarySessionId = summarySessionId;
        // Sends the whole accumulated summary text, not just the newest item, so each overview
        // covers the session so far.
        AiSpeakNetManager.getInstance().queryAiChatSyncOverview(mSimultaneousAiFragment.getValue(),tempLanguageFromId+"",markdownSummaryBuilder.toString(), new OnNetCallback<Result<AiChatSyncRespone>>() {
            @Override
            public void onCallback(Result<AiChatSyncRespone> result) {
                if (currentSummarySessionId != summarySessionId) {
                    return;
                }
                // Both content and an adapter are required; with no adapter the reply is dropped
                // without saving.
                if(result!=null && result.data!=null && !TextUtils.isEmpty(result.data.content)){
                    if (adapter != null) {
                        overviewContent.setValue(
                                StringUtils.normalizeNewlines(result.data.content));
                        markdownShow.setValue(true);
                        // Writes the newline-normalized text back into the bean, so the saved XML
                        // matches what is shown.
                        result.data.content = overviewContent.getValue();
                        saveAiOverview(result.data);
                    }
                }
                // Restores the normal status after the hint set by the summary request, whether or
                // not content came back.
                setStatusText();
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (currentSummarySessionId != summarySessionId) {
                    return;
                }
                setStatusText();
            }
        });
    }

    /**
     * 请求AI总结接口
     */
    public void queryAiChatSyncSummary(){
        if (TextUtils.isEmpty(contentBuilder.toString())) {
            return;
        }

        // 只处理上次处理位置之后的新内容
        int currentContentLength = contentBuilder.length();
        // An unchanged or shorter builder means nothing new to send, so no request is made.
        if (currentContentLength <= lastProcessedContentLength) {
            return; // 没有新内容，不处理
        }

        // 获取新增的内容部分
        String pendingContent = contentBuilder.substring(lastProcessedContentLength, currentContentLength);
        final long currentSummarySessionId = summarySessionId;
        // Shows a request-in-progress hint; every callback path that passes the session check
        // replaces it through setStatusText or the overview callback.
        statusText.setValue(mSimultaneousAiFragment.getValue().getResources().getString(R.string.app_trans_simultaneously_ai_ing_hint));
        AiSpeakNetManager.getInstance().queryAiChatSyncSummary(mSimultaneousAiFragment.getValue(),tempLanguageFromId+"",pendingContent, new OnNetCallback<Result<AiChatSyncRespone>>() {
            @Override
            public void onCallback(Result<AiChatSyncRespone> result) {
                if (currentSummarySessionId != summarySessionId) {
                    return;
                }
                // The marker advances only on a usable reply, so text from a failed or empty reply
                // is sent again on the next tick.
                if(result!=null && result.data!=null && !TextUtils.isEmpty(result.data.content) && adapter != null){
                    // 更新已处理的内容长度
                    lastProcessedContentLength = currentContentLength;
                    // A missing or zero server timestamp falls back to the device clock, so the
                    // HH:mm label always has a value.
                    if (result.data.timestamp == null || result.data.timestamp == 0) {
                        result.data.timestamp = System.currentTimeMillis();
                    }
                    result.data.timestampValue = YJDateUtils.formatMillisToHHmm(result.data.timestamp);
                    // Copies the current items and adds the new one at the end, so summaries
                    // appear in arrival order.
                    List<AiChatSyncRespone> currentList = new ArrayList<>(adapter.getItems());
                    currentList.add(result.data);
                    adapter.submitList(currentList);
                    // The newline separates summaries in the text that the overview request sends.
                    markdownSummaryBuilder.append(result.data.content);
                    markdownSummaryBuilder.append("\n");
                    saveAiSummary(result.data);

                    //自动触发滚动到底部
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            scrollToBottomTrigger.setValue(true);
                        }
                    });
                    // The overview request is chained only after a new summary; its own callback
                    // restores the status text.
                    queryAiChatSyncOverview();
                } else {
                    // On an empty reply or a missing adapter, the hint is replaced by the normal
                    // status and the marker stays where it was.
                    setStatusText();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (currentSummarySessionId != summarySessionId) {
                    return;
                }
                setStatusText();
            }
        });
    }


    /** AI总结与总览的XML文件 **/
    File aiSummaryXmlFile;
    protected String aiSummaryXmlPath;
    protected String talkXmlName;
    /**
     * Resolves the XML path once per session: talkXmlName defaults to YJDateUtils.getNowTime() and
     * gets the suffix aisummary.xml, inside the folder FileManager returns for this device id.
     */
    protected void initAiSummaryXmlFile() {
        if (aiSummaryXmlFile == null) {
            try {
                if (TextUtils.isEmpty(talkXmlName)) {
                    talkXmlName = YJDateUtils.getNowTime() + "";
                }
                String xmlName = talkXmlName + "aisummary.xml";
                String talkTransXmlPath = FileManager.getInstance().getTalkTransXmlPath(AppStore.getInstance().getDeviceId());
                aiSummaryXmlPath = FileManager.getInstance().getFilePath(talkTransXmlPath, xmlName);
                aiSummaryXmlFile = new File(aiSummaryXmlPath);
                // Any file already at that path is deleted on first use, so a session's first save
                // starts from no file; later saves skip this block because aiSummaryXmlFile is
                // already set.
                if (aiSummaryXmlFile.exists()) {
                    aiSummaryXmlFile.delete();
                }
            } catch (Exception e) {
                // If something throws before the File is assigned, aiSummaryXmlFile stays null and
                // both save methods skip writing.
                e.printStackTrace();
            }
        }
    }

    /** 保存AI总览Markdown结果 **/
    private void saveAiOverview(AiChatSyncRespone bean){
        try {
            initAiSummaryXmlFile();
            if (aiSummaryXmlFile != null && bean != null) {
                // The overview is stored as a JSON string under an overview tag, with the same
                // fields that summary records use.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", "overview");
                jsonObject.put("conversationId", bean.conversationId);
                jsonObject.put("messageId", bean.messageId);
                jsonObject.put("content", bean.content);
                jsonObject.put("timestamp", bean.timestamp);
                jsonObject.put("status", bean.status);

                Dom4jManager.getInstance().onWriteAiSummaryXml(aiSummaryXmlPath, "overview", jsonObject.toJSONString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 保存AI总结摘要结果 **/
    private void saveAiSummary(AiChatSyncRespone bean) {
        try {
            initAiSummaryXmlFile();
            if (aiSummaryXmlFile != null && bean != null) {
                // Each summary item is stored as a JSON string under a summary tag, so one file
                // holds both record kinds, told apart by type.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", "summary");
                jsonObject.put("conversationId", bean.conversationId);
                jsonObject.put("messageId", bean.messageId);
                jsonObject.put("content", bean.content);
                jsonObject.put("timestamp", bean.timestamp);
                jsonObject.put("status", bean.status);

                Dom4jManager.getInstance().onWriteAiSummaryXml(aiSummaryXmlPath, "summary", jsonObject.toJSONString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
