/*
 * Holds the paged list of document translation tasks inside the adapter supplied by the fragment,
 * and refreshes the status of running translations by polling. setAdapter must come first, because
 * requests use the stored fragment and results are written into the stored adapter.
 * loadDocumentList resets the cursor and loads the first page; onLoadData appends further pages.
 * Each page request takes a new sequence number so stale responses are dropped. updateAdapterData
 * then updates the empty flag and starts or stops a 7-second poll. The poll re-fetches the first
 * page and replaces matching rows in place without touching the paging state.
 */
package com.obleto.speak.ui.base.documentTranslation;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.obleto.base.net.OnNetCallback;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.viewmodel.PageViewModel;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.api.request.DocTranslationPageRequest;
import com.obleto.speak.common.api.respone.DocTranslationPageRespone;
import com.obleto.speak.common.bean.DocTranslationPageBean;
import com.obleto.speak.common.bean.TranslationItem;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.ui.base.documentTranslation.adapter.DocumentTranslationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文档翻译主Fragment ViewModel（OnDocumentTranslationListener）
 */
public class DocumentTranslationViewModel extends PageViewModel<OnDocumentTranslationListener> {
    private static final String TAG = "DocumentTranslationViewModel";
    /**
     * Also the end-of-list test: a page shorter than 50 records is treated as the last one.
     */
    private static final int PAGE_SIZE = 50; // 每页50条
    /**
     * Delay between polls while any translation has status 1.
     */
    private static final long POLLING_INTERVAL_MS = 7000; // 轮询间隔：7秒

    /**
     * 是否有数据的LiveData
     */
    public ObservableBoolean hasDataLiveData = new ObservableBoolean(false);

    /**
     * 文档列表适配器
     */
    public MutableLiveData<DocumentTranslationAdapter> documentAdapter = new MutableLiveData<>();
    
    /**
     * 空状态显示
     */
    public MutableLiveData<Boolean> showEmptyView = new MutableLiveData<>(false);
    
    /**
     * 游标分页相关
     */
    private String nextCursor = null; // 下一页游标
    private boolean hasMore = true; // 是否还有更多数据
    private boolean isLoading = false; // 是否正在加载
    /**
     * Page loads increment this and polls only read it, so starting a page load makes any earlier
     * page or poll response stale.
     */
    private int requestSeq = 0; // 请求序号，旧请求的结果会被丢弃
    
    /**
     * 当前Fragment引用
     */
    public MutableLiveData<BaseSpeakFragment> mBaseSpeakFragment = new MutableLiveData<>();

    /**
     * 轮询任务
     */
    private Runnable pollingRunnable = null;
    /**
     * Guards against scheduling a second poll chain while one is already pending.
     */
    private boolean isPollingActive = false;

    /**
     * 设置适配器和关联的Fragment
     *
     * @param fragment BaseSpeakFragment实例
     * @param adapter DocumentTranslationAdapter实例
     */
    public void setAdapter(BaseSpeakFragment fragment, DocumentTranslationAdapter adapter) {
        mBaseSpeakFragment.setValue(fragment);
        documentAdapter.setValue(adapter);
    }
    
    /**
     * 加载文档列表（重置分页并加载第一页）
     */
    public void loadDocumentList() {
        // 重置分页状态
        nextCursor = null;
        // hasMore is set back to true, so a refresh re-enables load-more after an earlier failure
        // turned it off.
        hasMore = true;
        
        // 清空现有数据，避免残留
        if (documentAdapter.getValue() != null) {
            DocumentTranslationAdapter adapter = documentAdapter.getValue();
            List<DocTranslationPageBean> items = adapter.getItems();
            // The rows are cleared right away, so the old list does not stay visible while the new
            // first page loads.
            if (items != null && !items.isEmpty()) {
                try {
                    items.clear();
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // 忽略异常，继续加载新数据
                }
            }
        }
        
        // 加载第一页
        loadDocumentPage(null, true);
    }

    @Override
    public void onRefreshData() {
        // 下拉刷新，重新加载第一页
        loadDocumentList();
    }

    @Override
    public void onLoadData() {
        // 上拉加载更多
        if (hasMore && !isLoading) {
            loadDocumentPage(nextCursor, false);
        }
    }
    
    /**
     * 加载文档页面
     *
     * @param cursor 游标（null表示第一页）
     * @param isFirstPage 是否为第一页
     */
    private void loadDocumentPage(String cursor, boolean isFirstPage) {
        // A load-more call made while a request is in flight is dropped, not queued. A first-page
        // load supersedes the request in flight.
        if (isLoading && !isFirstPage) {
            return;
        }
        
        isLoading = true;
        // Example: load-more with seq 3 is in flight and a refresh starts with seq 4. When
        // response 3 arrives, 3 ≠ 4, so it is dropped and leaves isLoading true until response 4
        // clears it.
        final int seq = ++requestSeq;
        
        DocTranslationPageRequest request = new DocTranslationPageRequest();
        request.setPageSize(PAGE_SIZE);
        request.setCursor(cursor);
        
        AiSpeakNetManager.getInstance().docTranslationPage(mBaseSpeakFragment.getValue(), request, new OnNetCallback<Result<DocTranslationPageRespone>>() {
            @Override
            public void onCallback(Result<DocTranslationPageRespone> result) {
                if (seq != requestSeq) {
                    return;
                }
                // isLoading is cleared only by the current request, so a stale response cannot
                // unblock load-more while a newer request is still running.
                isLoading = false;
                
                if (result != null && result.code == 0 && result.data != null && result.data.records != null) {
                    // 解析响应
                    List<DocTranslationPageBean> records = result.data.records;
                    
                    // 更新分页状态：如果返回的数据少于PAGE_SIZE，说明是最后一页
                    if (records.size() < PAGE_SIZE) {
                        // 最后一页，没有更多数据了
                        hasMore = false;
                        nextCursor = null;
                    } else {
                        // 还有更多数据，使用最后一个元素的taskId作为下一页的cursor
                        hasMore = true;
                        if (!records.isEmpty()) {
                            DocTranslationPageBean lastItem = records.get(records.size() - 1);
                            // The next cursor is the last record's taskId. If the final page holds
                            // exactly 50 records, the next request returns 0, and 0 < 50 ends
                            // paging.
                            nextCursor = lastItem.getTaskId();
                        }
                    }
                    
                    // 更新适配器数据
                    updateAdapterData(records, isFirstPage);
                } else {
                    // 请求失败，标记为没有更多数据，避免继续请求
                    hasMore = false;
                    
                    // 如果第一页也失败了，更新UI显示空视图
                    if (isFirstPage) {
                        // A failed first page still goes through updateAdapterData with an empty
                        // list, so the empty flag is set and polling stops.
                        updateAdapterData(new ArrayList<>(), true);
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                if (seq != requestSeq) {
                    return;
                }
                isLoading = false;
                // 请求失败，标记为没有更多数据
                hasMore = false;
                
                // 如果第一页失败了，更新UI显示空视图
                if (isFirstPage) {
                    // A network failure on a later page leaves the rows already loaded and only
                    // sets hasMore to false.
                    updateAdapterData(new ArrayList<>(), true);
                }
            }
        });
    }
    
    /**
     * 更新适配器数据
     *
     * @param records 新数据列表
     * @param isFirstPage 是否为第一页（第一页需要重置列表）
     */
    private void updateAdapterData(List<DocTranslationPageBean> records, boolean isFirstPage) {
        if (documentAdapter.getValue() == null) {
            return;
        }
        
        DocumentTranslationAdapter adapter = documentAdapter.getValue();
        List<DocTranslationPageBean> currentItems = adapter.getItems();
        
        if (isFirstPage) {
            // 第一页：清空现有数据后重新填充
            try {
                // Polls merge in mergePolledRecords, so only first-page loads replace the list here.
                currentItems.clear();
                // Clear and addAll keep the adapter's own list instance; only if that list refuses
                // changes is a new copy submitted instead.
                currentItems.addAll(records);
                adapter.notifyDataSetChanged();
            } catch (UnsupportedOperationException e) {
                // 如果getItems()返回不可变列表，使用submitList
                adapter.submitList(new ArrayList<>(records));
            }
        } else {
            // 后续页：追加数据而不是替换
            try {
                int startPosition = currentItems.size();
                currentItems.addAll(records);
                // Only the appended range is announced, so the rows already shown keep their
                // state.
                adapter.notifyItemRangeInserted(startPosition, records.size());
            } catch (UnsupportedOperationException e) {
                // 如果getItems()返回不可变列表，创建新列表并追加
                List<DocTranslationPageBean> newList = new ArrayList<>(currentItems);
                newList.addAll(records);
                adapter.submitList(newList);
            }
        }
        
        // 更新UI状态（基于最终的列表内容）
        List<DocTranslationPageBean> finalItems = adapter.getItems();
        // Read back from the adapter after the update, because the submitList path may have
        // replaced the list instance.
        boolean isEmpty = finalItems.isEmpty();
        updateUIState(isEmpty);
        
        // 检查是否需要开始/停止轮询
        startPollingIfNeeded();
    }
    
    /**
     * 更新UI状态
     */
    private void updateUIState(boolean isEmpty) {
        // Data binding observers see the change as soon as the ObservableBoolean is set.
        hasDataLiveData.set(isEmpty);
    }

    /**
     * 删除文档
     */
    public void deleteDocument(DocTranslationPageBean document) {
        if (documentAdapter.getValue() != null) {
            // Rows are found with indexOf, which uses the bean's equals; a document not in the
            // list is ignored.
            int position = documentAdapter.getValue().getItems().indexOf(document);
            if (position >= 0) {
                documentAdapter.getValue().getItems().remove(position);
                documentAdapter.getValue().notifyItemRemoved(position);
                
                // 更新UI状态
                updateUIState(documentAdapter.getValue().getItems().isEmpty());
            }
        }
    }

    /**
     * 更新文档信息
     */
    public void updateDocument(DocTranslationPageBean document) {
        if (documentAdapter.getValue() != null) {
            int position = documentAdapter.getValue().getItems().indexOf(document);
            if (position >= 0) {
                documentAdapter.getValue().getItems().set(position, document);
                documentAdapter.getValue().notifyItemChanged(position);
            }
        }
    }

    /**
     * 检查是否有正在翻译的文档
     * @return 如果有翻译中的文档返回true
     */
    private boolean hasTranslatingDocuments() {
        if (documentAdapter.getValue() == null) {
            return false;
        }
        
        List<DocTranslationPageBean> items = documentAdapter.getValue().getItems();
        if (items == null || items.isEmpty()) {
            return false;
        }
        
        // 遍历所有文档，检查是否有正在翻译的文档
        for (DocTranslationPageBean item : items) {
            if (item != null && item.getTranslations() != null) {
                for (TranslationItem translation : item.getTranslations()) {
                    // A single translation with status 1 anywhere in the loaded rows keeps polling
                    // alive.
                    if (translation.getStatus() == 1) { // 翻译中
                        return true;
                    }
                }
            }
        }
        
        return false;
    }

    /**
     * 根据需要启动或停止轮询
     */
    private void startPollingIfNeeded() {
        if (hasTranslatingDocuments()) {
            // 有正在翻译的文档，启动轮询
            if (!isPollingActive) {
                // Polling starts only on the inactive-to-active change, so repeated calls from
                // updateAdapterData and mergePolledRecords do not stack runs.
                isPollingActive = true;
                scheduleNextPoll();
            }
        } else {
            // 没有正在翻译的文档，停止轮询
            stopPolling();
        }
    }

    /**
     * 安排下一次轮询
     */
    private void scheduleNextPoll() {
        if (pollingRunnable == null) {
            // Created once and reused, so stopPolling can remove the pending run by handing this
            // same instance to HandlerUtils.
            pollingRunnable = new Runnable() {
                @Override
                public void run() {
                    // Each run polls and schedules the next run 7 s later, without waiting for
                    // the response. If the poll finds nothing translating, stopPolling removes
                    // the run just scheduled.
                    if (isPollingActive) {
                        // 调用文档列表接口刷新数据
                        pollDocumentList();
                        // 继续下一轮，轮询停止时会移除该任务
                        scheduleNextPoll();
                    }
                }
            };
        }
        
        // Each call posts one delayed run; the run calls back here, which keeps the chain going
        // while isPollingActive is true.
        HandlerUtils.getInstance().postDelayed(pollingRunnable, POLLING_INTERVAL_MS);
    }

    /**
     * 轮询第一页并就地更新已有条目，不改变分页状态
     */
    private void pollDocumentList() {
        // Skips this round while a page load is in flight; the chain still schedules the next
        // round.
        if (isLoading) {
            return;
        }
        // The sequence number is only read, not incremented. If a page load starts before the poll
        // answers, the poll result no longer matches and is discarded.
        final int seq = requestSeq;
        DocTranslationPageRequest request = new DocTranslationPageRequest();
        request.setPageSize(PAGE_SIZE);
        request.setCursor(null);
        AiSpeakNetManager.getInstance().docTranslationPage(mBaseSpeakFragment.getValue(), request, new OnNetCallback<Result<DocTranslationPageRespone>>() {
            @Override
            public void onCallback(Result<DocTranslationPageRespone> result) {
                if (seq == requestSeq && result != null && result.code == 0 && result.data != null && result.data.records != null) {
                    mergePolledRecords(result.data.records);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // 轮询失败时保留现有列表，等待下一轮
            }
        });
    }

    /**
     * 用轮询结果替换taskId相同的条目
     */
    private void mergePolledRecords(List<DocTranslationPageBean> records) {
        DocumentTranslationAdapter adapter = documentAdapter.getValue();
        if (adapter == null) {
            return;
        }
        List<DocTranslationPageBean> items = adapter.getItems();
        for (DocTranslationPageBean record : records) {
            for (int i = 0; i < items.size(); i++) {
                DocTranslationPageBean item = items.get(i);
                // Rows are matched by taskId, and the polled record replaces the old object.
                // Polled records not already in the list are not added, and rows beyond the first
                // 50 are never refreshed.
                if (item != null && record.getTaskId() != null && record.getTaskId().equals(item.getTaskId())) {
                    items.set(i, record);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        // Re-checks statuses after the merge; if none is still running, stopPolling removes the
        // run that scheduleNextPoll already posted.
        startPollingIfNeeded();
    }

    /**
     * 停止轮询
     */
    private void stopPolling() {
        isPollingActive = false;
        if (pollingRunnable != null) {
            // Removing the pending run together with clearing the flag means no further poll
            // fires, even one posted earlier.
            HandlerUtils.getInstance().remove(pollingRunnable);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // 清理资源，确保轮询被停止
        stopPolling();
    }
}
