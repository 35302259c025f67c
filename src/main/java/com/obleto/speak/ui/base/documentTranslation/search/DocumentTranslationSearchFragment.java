/*
 * Drives the document translation search screen by wiring pull-to-refresh, load-more, the search
 * box and the filter dialogs to DocumentTranslationSearchViewModel, which fills the
 * DocumentTranslationAdapter created here. The fragment registers itself as the view model's
 * listener, so back and filter clicks come back to it, while loading stays in the view model.
 * Deletions, renames and additions made on other screens arrive as EventBus events and are applied
 * to the adapter or trigger a reload.
 */
package com.obleto.speak.ui.base.documentTranslation.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obleto.base.utils.TouchTools;
import com.obleto.speak.R;
import com.obleto.speak.common.bean.DocTranslationPageBean;
import com.obleto.speak.evenbus.DocAdd;
import com.obleto.speak.evenbus.DocChange;
import com.obleto.speak.ui.base.documentTranslation.DocumentBaseFragment;
import com.obleto.speak.ui.base.documentTranslation.adapter.DocumentTranslationAdapter;
import com.obleto.speak.ui.base.documentTranslation.dialog.DateFilterDialog;
import com.obleto.speak.ui.base.documentTranslation.dialog.StatusFilterDialog;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DocumentTranslationSearchFragment
        extends DocumentBaseFragment<FastBindingDocumentTranslationSearchFragment>
        implements OnDocumentSearchListener{

    private static final String TAG = "DocumentTranslationFragment";
    private ActivityResultLauncher<Intent> filePickerLauncher;

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        initRefreshLayout();
        // initAdapter must run before initData because the view model writes results into the
        // adapter it receives there and skips its updates while it has none.
        initAdapter();
        initView();
        initData();
        setListeners();
        // 注册 EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * Unregistering pairs with the register call in onCreateViewAfter, so DocChange and DocAdd
     * stop reaching this fragment once it is destroyed.
     */
    @Override
    public void onDestroy() {
        // 取消注册 EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initRefreshLayout() {
        getUi().getBinding().refreshLayout.setEnableRefresh(true);
        // The indicator closes on a fixed 200 ms delay, not when the reply arrives, and the reload
        // restarts from the first page with the current criteria.
        getUi().getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(200);
            getUi().getVm().onRefreshData();
        });
        // The view model ignores load-more when the last page was short or a request is still
        // running.
        getUi().getBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(20);
            getUi().getVm().onLoadData();
        });
    }

    private void initAdapter() {
        getUi().getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DocumentTranslationAdapter adapter = new DocumentTranslationAdapter();
        // The view model keeps the fragment for the network call and the filter-toggle drawables,
        // and writes every page into this adapter.
        getUi().getVm().setAdapter(this,adapter);
        getUi().getBinding().recyclerView.setAdapter(adapter);

        // 优化RecyclerView性能
        getUi().getBinding().recyclerView.setHasFixedSize(true);
        //设置点击事件
        adapter.setOnDocumentItemClickListener(new DocumentTranslationAdapter.OnDocumentItemClickListener() {
            @Override
            public void onItemClick(DocTranslationPageBean item,int position) {
                onViewDocumentDetail(item,position);
            }

            @Override
            public void onExpandClick(DocTranslationPageBean item) {
                // 切换展开状态
                item.isExpanded = !item.isExpanded;
                // The position is looked up from the item rather than captured, so it stays
                // correct after onDocChange removes rows above it.
                int position = adapter.getItems().indexOf(item);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onMoreClick(DocTranslationPageBean item) {
                onSettingClick(item);
            }
        });
    }

    public void onViewDocumentDetail(DocTranslationPageBean item,int position) {
        // A false TouchTools.isValid() drops the tap, as in the other click handlers here.
        if (!TouchTools.isValid()) {
            return;
        }
        // The position goes into the bundle and also picks the entry in the item's translations
        // list whose status chooses the destination.
        Bundle bundle = new Bundle();
        bundle.putSerializable("docTranslationPageBean", item);
        bundle.putInt("position", position);
        // Status 2 opens the detail screen, and any other status opens the upload screen with the
        // same bundle.
        if(item.getTranslations().get(position).getStatus() == 2){
            navigate(R.id.action_documentTranslationSearchFragment_to_documentDetailFragment, bundle);
        }else{
            navigate(R.id.action_documentTranslationSearchFragment_to_uploadDocumentFragment, bundle);
        }
    }

    /**
     * Both flags are set together by the view model's updateUIState: a true showEmptyView hides
     * the list, and a true showSearchEmpty shows the search-specific empty view.
     */
    private void initView() {

        // 监听空视图显示状态
        getUi().getVm().showEmptyView.observe(this, show -> {
            getUi().getBinding().recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        });

        // 监听搜索空视图显示状态
        getUi().getVm().showSearchEmpty.observe(this, show -> {
            getUi().getBinding().searchEmptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        });

    }

    /**
     * With no keyword, status or dates selected, the view model returns an empty list without a
     * network call, so the screen starts empty until the user searches or filters.
     */
    private void initData() {
        // 加载文档列表
        getUi().getVm().loadDocumentList();
    }


    private void setListeners() {
        // 搜索输入监听
        getUi().getBinding().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new first-page load, and each load bumps the view model's
                // request generation, so replies for earlier keystrokes are discarded.
                getUi().getVm().searchDocument(s.toString());
            }
        });

        // 清除搜索
        getUi().getBinding().ivClearSearch.setOnClickListener(v -> {
            // setText fires the watcher above, which already searches with an empty keyword, and
            // clearSearch then starts one more first-page load whose generation makes the earlier
            // reply be dropped.
            getUi().getBinding().etSearch.setText("");
            getUi().getVm().clearSearch();
        });
    }

    // OnDocumentSearchListener 接口实现
    @Override
    public void onBackClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        back();
    }


    /**
     * Load-more goes from the refresh layout straight to the view model, so this callback does
     * nothing.
     */
    @Override
    public void onLoadData() {

    }

    @Override
    public void onDateFilterClick() {
        // 显示日期筛选弹窗
        showDateFilterDialog();
    }

    @Override
    public void onStatusFilterClick() {
        // 显示状态筛选弹窗
        showStatusFilterDialog();
    }

    @Override
    public void onShowFilterClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        //重置筛选条件
        if(getUi().getVm().showFilter.getValue()){
            getUi().getVm().resetFilter();
        }
        getUi().getVm().showFilter.setValue(!getUi().getVm().showFilter.getValue());
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    /**
     * 显示日期筛选弹窗
     */
    private void showDateFilterDialog() {
        DateFilterDialog dialog = new DateFilterDialog();

        // 设置默认日期范围（最近一年）
        Calendar today = Calendar.getInstance();
        Calendar oneYearAgo = Calendar.getInstance();
        oneYearAgo.add(Calendar.YEAR, -1);

        // Calendar.MONTH counts from 0, so the +1 turns January's 0 into 1.
        dialog.setDefaultDateRange(
                oneYearAgo.get(Calendar.YEAR),
                oneYearAgo.get(Calendar.MONTH) + 1,
                oneYearAgo.get(Calendar.DAY_OF_MONTH),
                today.get(Calendar.YEAR),
                today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH)
        );

        dialog.setOnDateSelectedListener(new DateFilterDialog.OnDateSelectedListener() {
            @Override
            public void onDateRangeSelected(int startYear, int startMonth, int startDay,
                                            int endYear, int endMonth, int endDay) {
                // 格式化日期为字符串
                String startDate = String.format("%04d-%02d-%02d", startYear, startMonth, startDay);
                // With zero padding, month 3 and day 7 come out as 03 and 07, and the view model
                // later appends start-of-day and end-of-day times to these strings.
                String endDate = String.format("%04d-%02d-%02d", endYear, endMonth, endDay);

                // 显示日期范围
                String dateRange = startDate + " ~ " + endDate;
                getUi().getVm().dateFilterText.setValue(dateRange);

                // 保存筛选条件
                getUi().getVm().filterTimeRangeStart.setValue(startDate);
                getUi().getVm().filterTimeRangeEnd.setValue(endDate);

                // Both bounds are stored before loading because loadDocumentPage reads them while
                // it builds the request.
                getUi().getVm().loadDocumentList();
            }

            @Override
            public void onReset() {
                // 重置日期筛选
                getUi().getVm().filterByTimeRange();
            }
        });

        dialog.show(getChildFragmentManager(), "DateFilterDialog");
    }

    /**
     * 显示状态筛选弹窗
     */
    private void showStatusFilterDialog() {
        StatusFilterDialog dialog = new StatusFilterDialog();

        // 设置当前选中的状态
        Integer currentStatus = getUi().getVm().filterStatus.getValue();
        // A null status falls back to 0, and the usual -1 meaning no filter passes through
        // unchanged.
        dialog.setDefaultStatus(currentStatus != null ? currentStatus : 0);

        dialog.setOnStatusSelectedListener(new StatusFilterDialog.OnStatusSelectedListener() {
            @Override
            public void onStatusSelected(int status, String statusText) {
                // 更新状态筛选
                getUi().getVm().filterByStatus(status);
               // 显示状态文本
                getUi().getVm().statusFilterText.setValue(statusText);
            }

            @Override
            public void onReset() {
                // 重置状态筛选为"全部"
                getUi().getVm().statusFilterText.setValue("");
                // -1 is the view model's value for no status filter, so the request then omits the
                // status field.
                getUi().getVm().filterByStatus(-1);

            }
        });

        dialog.show(getChildFragmentManager(), "StatusFilterDialog");

    }


    /**
     * 处理文档修改事件(删除或重命名文档)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocChange(DocChange event) {
        // MAIN thread mode lets this handler change the adapter directly, and rows are matched to
        // the event by taskId.
        if (event == null) return;

        DocumentTranslationAdapter adapter = (DocumentTranslationAdapter) getUi().getBinding().recyclerView.getAdapter();
        if (adapter == null) return;
        // 判断是删除还是重命名
        if (event.isDelete) {
            // 删除操作
            for (int i = 0; i < adapter.getItems().size(); i++) {
                DocTranslationPageBean item = adapter.getItems().get(i);
                // Only the first row with the event's taskId is removed, and the break stops the
                // loop over a list that just shrank.
                if (item != null && event.taskId.equals(item.getTaskId())) {
                    // Adapter 自动更新 UI
                    adapter.removeAt(i);

                    // 检查空状态
                    getUi().getVm().hasDataLiveData.set(adapter.getItems().size() == 0);
                    // hasDataLiveData is set to true when the list became empty, and the
                    // search-empty view mirrors that value.
                    getUi().getVm().showSearchEmpty.setValue(getUi().getVm().hasDataLiveData.get());
                    break;
                }
            }
        } else {
            // 重命名操作
            for (int i = 0; i < adapter.getItems().size(); i++) {
                DocTranslationPageBean item = adapter.getItems().get(i);
                // The bean is renamed in place and only its row is redrawn, leaving order and
                // other rows untouched.
                if (item != null && event.taskId.equals(item.getTaskId())) {
                    // 更新数据
                    item.setFileName(event.title);

                    // 局部刷新（只刷新改变的项）
                    adapter.notifyItemChanged(i);

                    break;
                }
            }
        }
    }

    /**
     * 新增文件成功刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocAdd(DocAdd event) {
        if (event == null) return;

        // A successful add reruns the first page with the current search and filters.
        if(event.isAdd){
            getUi().getVm().onRefreshData();
        }
    }

}
