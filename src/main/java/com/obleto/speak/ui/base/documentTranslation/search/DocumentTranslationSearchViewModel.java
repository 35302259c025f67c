/*
 * Holds the search screen's criteria and list state as LiveData bound to the layout, and fills a
 * DocumentTranslationAdapter from cursor-paginated calls to AiSpeakNetManager.docTranslationPage.
 * setAdapter must come first, because requests need the stored fragment and every result is
 * written into the stored adapter. Each change of keyword, status or dates goes through
 * loadDocumentList, which empties the list and asks for the first page, while onLoadData appends
 * the next page using the cursor from the previous reply. A generation counter lets only the
 * newest request's reply count, and updateUIState turns the final item count into the two
 * empty-view flags.
 */
package com.obleto.speak.ui.base.documentTranslation.search;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.obleto.base.net.OnNetCallback;
import com.obleto.base.viewmodel.PageViewModel;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.api.request.DocTranslationPageRequest;
import com.obleto.speak.common.api.respone.DocTranslationPageRespone;
import com.obleto.speak.common.bean.DocTranslationPageBean;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.ui.base.documentTranslation.adapter.DocumentTranslationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文档翻译搜索ViewModel
 */
public class DocumentTranslationSearchViewModel extends PageViewModel<OnDocumentSearchListener> {

    private static final String TAG = "DocumentTranslationViewModel";

    /**
     * Set in setAdapter, and the loaders skip their adapter updates while it is null.
     */
    public MutableLiveData<DocumentTranslationAdapter> documentAdapter = new MutableLiveData<>();

    /**
     * Starts true, so the fragment hides the list until a non-empty page arrives.
     */
    public MutableLiveData<Boolean> showEmptyView = new MutableLiveData<>(true);

    public MutableLiveData<Boolean> showSearchEmpty = new MutableLiveData<>(false);

    /**
     * An empty keyword means no name filter, and updateUIState also uses the keyword to pick which
     * empty view appears.
     */
    public MutableLiveData<String> searchKeyword = new MutableLiveData<>("");

    public MutableLiveData<Boolean> showFilter = new MutableLiveData<>(false);

    /**
     * Both drawables are loaded in setAdapter from the fragment's resources.
     */
    public MutableLiveData<Drawable> showFilterShow = new MutableLiveData<>();
    public MutableLiveData<Drawable> showFilterUnShow = new MutableLiveData<>();

    // 筛选条件
    public MutableLiveData<Integer> filterStatus = new MutableLiveData<>(-1);
    /**
     * Dates are yyyy-MM-dd strings as the fragment writes them, an empty string leaves that end of
     * the range open, and -1 in filterStatus means no status filter.
     */
    public MutableLiveData<String> filterTimeRangeStart = new MutableLiveData<>("");
    public MutableLiveData<String> filterTimeRangeEnd = new MutableLiveData<>("");


    /**
     * Labels for the filter bar only, since loading never reads them.
     */
    public MutableLiveData<String> dateFilterText = new MutableLiveData<>("");
    public MutableLiveData<String> statusFilterText = new MutableLiveData<>("");


    /**
     * Written by the fragment after a deletion, set to whether the list became empty.
     */
    public ObservableBoolean hasDataLiveData = new ObservableBoolean(true);

    //光标分页相关
    private String nextCursor  = null;
    /**
     * The cursor is the taskId of the last record on the previous page; null asks for the first
     * page. isLoading allows only one load-more request at a time; a new first page replaces
     * any request still in flight.
     */
    private boolean hasMore = true;
    private boolean isLoading = false;
    /**
     * Bumped by every load, including loads that end without a request, and a callback whose
     * captured value no longer matches is ignored. Example: typing a keyword sends generation 1,
     * then deleting it makes generation 2 with an immediate empty list, so the later reply for 1
     * is dropped instead of refilling the list.
     */
    private int requestGeneration = 0;
    /**
     * A reply with fewer records than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 20;


    /**
     * Passed as the first argument of every docTranslationPage call.
     */
    public MutableLiveData<BaseSpeakFragment> mBaseSpeakFragment = new MutableLiveData<>();


    public void setAdapter(BaseSpeakFragment baseSpeakFragment,DocumentTranslationAdapter adapter) {
        mBaseSpeakFragment.setValue(baseSpeakFragment);
        documentAdapter.setValue(adapter);
        showFilterShow.setValue(baseSpeakFragment.getResources().getDrawable(R.mipmap.icon_doc_search_more_show));
        showFilterUnShow.setValue(baseSpeakFragment.getResources().getDrawable(R.mipmap.icon_doc_search_more));

    }

    /**
     * 加载文档列表
     */
    public void loadDocumentList() {
        // 重置状态
        nextCursor = null;
        // Resetting cursor and hasMore makes the request a first page and re-enables load-more
        // after an earlier short page.
        hasMore = true;

        // 立即清空adapter数据
        if (documentAdapter.getValue() != null) {
            DocumentTranslationAdapter adapter = documentAdapter.getValue();
            List<DocTranslationPageBean> items = adapter.getItems();
            // Rows are removed at once so results for old criteria do not stay visible while the
            // reply is pending. If the list cannot be changed in place, the exception is swallowed
            // and the rows remain until updateAdapterData replaces them.
            if (items != null && !items.isEmpty()) {
                try {
                    items.clear();
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
        }
        // 使用光标分页加载
        loadDocumentPage(null, true);
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefreshData() {
        loadDocumentList();
    }

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadData() {
        // 如果没有更多数据或正在加载，直接返回
        if (!hasMore || isLoading) {
            return;
        }

        // 加载下一页
        loadDocumentPage(nextCursor, false);
    }

    /**
     * 加载文档页
     * @param cursor 光标
     * @param isFirstPage 是否是第一页
     */
    private void loadDocumentPage(String cursor, boolean isFirstPage) {
        // 防止重复加载
        if (isLoading && !isFirstPage) {
            return;
        }
        isLoading = true;
        // Captured before the request so each callback can tell whether a newer load started
        // meanwhile.
        final int generation = ++requestGeneration;

        // 创建请求
        DocTranslationPageRequest request = new DocTranslationPageRequest();
        // 使用定义的分页大小
        request.setPageSize(PAGE_SIZE);
        request.setCursor(cursor);

        //搜索关键字段 fileName
        String keyword = searchKeyword.getValue();
        if (!TextUtils.isEmpty(keyword)) {
            request.setFileName(keyword);
        }

        //状态
        Integer status = filterStatus.getValue();
        if(status != null && status != -1){
            request.setStatus(status);
        }

        // 设置时间筛选（如果有）
        if (!TextUtils.isEmpty(filterTimeRangeStart.getValue())) {
            // 设置为当天开始时间 00:00:00
            request.setStartTime(filterTimeRangeStart.getValue() + " 00:00:00");
        }
        // Appending 00:00:00 and 23:59:59 puts both chosen days fully inside the range, so picking
        // the same day for start and end covers that whole day.
        if (!TextUtils.isEmpty(filterTimeRangeEnd.getValue())) {
            // 设置为当天结束时间 23:59:59
            request.setEndTime(filterTimeRangeEnd.getValue() + " 23:59:59");
        }

        // 没有任何筛选条件，返回空
        if (  TextUtils.isEmpty(keyword)
                && (status == null || status == -1)
                && TextUtils.isEmpty(filterTimeRangeStart.getValue())
                && TextUtils.isEmpty(filterTimeRangeEnd.getValue())
        ) {
            // No criteria means no network call, and because the generation was already bumped
            // above, an older pending reply cannot refill the list.
            updateAdapterData(new ArrayList<>(), true);
            isLoading = false;
            return;
        }

        // 调用API
        AiSpeakNetManager.getInstance().docTranslationPage(mBaseSpeakFragment.getValue(),request, new OnNetCallback<Result<DocTranslationPageRespone>>() {
            @Override
            public void onCallback(Result<DocTranslationPageRespone> result) {
                // The check comes before isLoading is cleared, so a stale reply cannot release the
                // flag held by the newer request.
                if (generation != requestGeneration) {
                    return;
                }

                isLoading = false;

                // Success needs code 0 and non-null data and records, and anything else is handled
                // like a failure.
                if (result != null && result.code == 0 && result.data != null && result.data.records != null) {
                    // 处理响应数据
                    //历史集合数据
                    List<DocTranslationPageBean> items = result.data.records;

                    // 判断是否有更多数据：如果返回的数据少于pageSize，说明没有更多数据了
                    if (items.size() < PAGE_SIZE) {
                        // With a page size of 20, 20 records keep hasMore and move the cursor to
                        // the last taskId, while 7 records end paging. A last page of exactly 20
                        // leads to one more request that returns fewer records and then stops.
                        hasMore = false;
                        nextCursor = null; // 清空光标，表示没有更多数据
                    } else {
                        // 更新光标（使用最后一条记录的taskId作为光标）
                        hasMore = true;
                        if (!items.isEmpty()) {
                            // 使用最后一条记录的taskId作为下一页的cursor
                            nextCursor = items.get(items.size() - 1).getTaskId();
                        }
                    }

                    // 更新Adapter数据
                    updateAdapterData(items, isFirstPage);
                } else {
                    // 请求失败，清空数据且不再加载
                    hasMore = false;
                    // hasMore stays false until the next loadDocumentList, so a failed first page
                    // empties the list while a failed later page keeps the rows already shown.
                    if (isFirstPage) {
                        updateAdapterData(new ArrayList<>(), true);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (generation != requestGeneration) {
                    return;
                }
                isLoading = false;
                hasMore = false;
                // 请求失败，清空数据且不再加载
                if (isFirstPage) {
                    updateAdapterData(new ArrayList<>(), true);
                }
            }
        });
    }

    /**
     * 更新Adapter数据
     * @param items 新数据
     * @param isFirstPage 是否是第一页
     */
    private void updateAdapterData(List<DocTranslationPageBean> items, boolean isFirstPage) {
        // Without an adapter nothing is shown, and updateUIState is not reached either.
        if (documentAdapter.getValue() == null) {
            return;
        }

        DocumentTranslationAdapter adapter = documentAdapter.getValue();
        List<DocTranslationPageBean> currentItems = adapter.getItems();

        // The first page replaces the adapter's list in place, and if that list cannot be
        // modified, a copy of the page is submitted instead.
        if (isFirstPage) {
            // 第一页，替换所有数据
            try {
                // 尝试直接修改原有列表，避免触发 DiffUtil
                currentItems.clear();
                currentItems.addAll(items);
                // 手动通知数据集已改变
                adapter.notifyDataSetChanged();
            } catch (UnsupportedOperationException e) {
                // 如果直接修改失败，使用 submitList
                adapter.submitList(new ArrayList<>(items));
            }
        } else {
            // 加载更多，追加数据
            try {
                // 尝试直接在原有列表上添加数据
                int startPosition = currentItems.size();
                // startPosition is taken before the append, so the range covers only new rows: 20
                // existing plus 20 new notifies positions 20 to 39.
                currentItems.addAll(items);
                // 通知插入范围
                adapter.notifyItemRangeInserted(startPosition, items.size());
            } catch (UnsupportedOperationException e) {
                // 如果直接修改失败，创建新列表然后提交
                List<DocTranslationPageBean> newList = new ArrayList<>(currentItems);
                // The fallback builds a new list from the old rows plus the page and submits that.
                newList.addAll(items);
                adapter.submitList(newList);
            }
        }

        // 更新UI状态
        updateUIState(adapter.getItems().isEmpty());
    }

    /**
     * 更新UI状态
     * @param isEmpty 是否为空
     */
    private void updateUIState(boolean isEmpty) {
        // An empty result with a keyword shows the search-specific empty view, while an empty
        // result without one, even with status or date filters, shows the general one that hides
        // the list.
        if (isEmpty) {
            if (!TextUtils.isEmpty(searchKeyword.getValue())) {
                showSearchEmpty.setValue(true);
                showEmptyView.setValue(false);
            } else {
                showEmptyView.setValue(true);
                showSearchEmpty.setValue(false);
            }
        } else {
            showEmptyView.setValue(false);
            showSearchEmpty.setValue(false);
        }
    }


    /**
     * 按名称搜索
     */
    public void searchDocument(String keyword) {
        // Each of these methods stores its criterion and then reloads from the first page, and
        // because they call LiveData.setValue they must run on the main thread.
        searchKeyword.setValue(keyword);
        loadDocumentList();
    }

    /**
     * 按状态筛选
     */
    public void filterByStatus(int status) {
        filterStatus.setValue(status);
        loadDocumentList();
    }

    /**
     * 按时间范围筛选
     */
    public void filterByTimeRange() {
        // 清空时间筛选
        filterTimeRangeStart.setValue("");
        // Only the date range is cleared here, and the date dialog uses this as its reset action.
        filterTimeRangeEnd.setValue("");
        loadDocumentList();
    }

    /**
     * 清除搜索
     */
    public void clearSearch() {
        searchKeyword.setValue("");
        loadDocumentList();
    }

    /**
     * 重置筛选条件
     */
    public void resetFilter() {
        // Clears the keyword together with status and dates, then reloads once.
        filterStatus.setValue(-1);
        filterTimeRangeStart.setValue("");
        filterTimeRangeEnd.setValue("");
        searchKeyword.setValue("");
        loadDocumentList();
    }


}
