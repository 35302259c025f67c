/*
 * Base bottom sheet for AI summary screens. From onViewCreated it calls the hooks setVm, initView,
 * initListener and observeData in that order, then starts summary generation on the shared
 * AiSummaryViewModel unless generation is already running or was stopped. The sheet cannot be
 * cancelled by back or by touching outside, and a callback snaps any drag, collapse or hide back
 * to expanded. A subclass must assign recyclerView before this initView runs. That method
 * configures the list, records whether the user has scrolled, and publishes through
 * viewModel.showScrollToBottomButton whether the last item is out of view.
 */
package com.obleto.volcengine.dialog.ai;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.volcengine.dialog.ai.viewModel.AiSummaryViewModel;

public class AiSummaryBaseDialog extends BaseBottomDialog {

    private static final String TAG = "AiSummaryDialog";
    /**
     * Supplied through setViewModel before the sheet is shown; while it is null, auto start, the
     * bottom check and scrollToBottom do nothing.
     */
    protected AiSummaryViewModel<?> viewModel;
    protected Animation rotateAnimation;
    protected RecyclerView recyclerView;
    // 滚动状态标记
    protected boolean hasUserScrolledList = false;

    public static AiSummaryBaseDialog newInstance() {
        AiSummaryBaseDialog pop = new AiSummaryBaseDialog();
        return pop;
    }

    public void setViewModel(AiSummaryViewModel<?> viewModel) {
        this.viewModel = viewModel;
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Relies on BaseBottomDialog producing a BottomSheetDialog. setCancelable(false) below
        // also blocks the back key.
        BottomSheetDialog d = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // 不允许点外部关闭，防止关闭弹窗
        d.setCanceledOnTouchOutside(false);
        d.setCancelable(false);

        return d;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setVm runs first so a subclass can provide the view model, and recyclerView, before
        // initView uses them.
        setVm();
        setupFixedBottomSheet(); // 将 BottomSheet 固定为展开状态

        initView();
        initListener();
        observeData();
        autoStartSummaryIfNeeded();
    }

    protected void autoStartSummaryIfNeeded() {
        if (viewModel == null) {
            return;
        }

        // LiveData values are null until first set, and null is treated as false. For example,
        // stopped null with generating false starts generation, while stopped true does not.
        Boolean stopped = viewModel.hasStopped.getValue();
        Boolean isGenerating = viewModel.isGeneratingSummary.getValue();
        if ((stopped == null || !stopped) && (isGenerating == null || !isGenerating)) {
            viewModel.startGeneratingSummary();
        }
    }

    // 将 BottomSheet 固定为展开状态，不可隐藏或折叠
    protected void setupFixedBottomSheet() {
        View bottomSheetView = null;

        if (getDialog() != null) {
            bottomSheetView = getDialog().findViewById(R.id.design_bottom_sheet);
        }

        if (bottomSheetView == null) {
            return;
        }

        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheetView);

        // A layout pass is requested before the behavior is reconfigured.
        bottomSheetView.requestLayout();

        behavior.setHideable(false);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // 监听状态变化，拖拽、折叠或隐藏时恢复为展开状态
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A drag is reverted immediately, together with collapse and hide, so the sheet
                // never leaves the expanded state.
                if (newState == BottomSheetBehavior.STATE_DRAGGING
                        || newState == BottomSheetBehavior.STATE_HIDDEN
                        || newState == BottomSheetBehavior.STATE_COLLAPSED) {

                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    protected int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // The product is truncated toward zero; for example, 3 dp at density 2.75 gives 8.25 and
        // returns 8.
        return (int) (dp * density);
    }

    /**
     * 更新展开按钮的可见性
     */
    protected void updateExpandButtonVisibility() {

    }

    protected void initView() {
        // The adapter lives in the ViewModel and is created only once, so a recreated view reuses
        // it.
        if (viewModel != null && viewModel.summaryAdapter.getValue() == null) {
            viewModel.initSummaryAdapter();
        }

        // Loaded here for subclasses to use, and cancelled in onDestroyView.
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), com.obleto.volcengine.R.anim.rotate_progress);
        // ========== RecyclerView 性能优化 ==========
        // 设置固定大小（提升性能）
        recyclerView.setHasFixedSize(true);
        // 设置缓存大小
        recyclerView.setItemViewCacheSize(30);
        // 禁用动画（减少卡顿）
        recyclerView.setItemAnimator(null);
        // 使用硬件层绘制
        recyclerView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // LinearLayoutManager 配置
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // 启用预取
        layoutManager.setInitialPrefetchItemCount(10);
        // Prefetch lets the layout manager bind up to 10 upcoming items ahead of scrolling.
        layoutManager.setItemPrefetchEnabled(true);
        recyclerView.setLayoutManager(layoutManager);

        // 禁用嵌套滚动
        recyclerView.setNestedScrollingEnabled(false);

        // 设置回收池大小
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // The fresh pool keeps up to 20 scrapped views of view type 0.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 20);

        // 确保 RecyclerView 可以获取焦点
        recyclerView.setFocusable(true);
        recyclerView.setFocusableInTouchMode(true);
        recyclerView.setClickable(true);
        // 请求焦点到 RecyclerView
        recyclerView.requestFocus();

        // 触摸时阻止父布局拦截事件
        recyclerView.setOnTouchListener((v, event) -> {
            // Stops parents such as the bottom sheet from taking over vertical drags inside the
            // list; returning false leaves normal scrolling intact.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false; // 返回 false 让事件继续传递
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any real movement marks the list as user-scrolled, and every scroll rechecks
                // whether the bottom is visible.
                if (!hasUserScrolledList && (dx != 0 || dy != 0)) {
                    hasUserScrolledList = true;
                }
                // 检查是否滑到底部
                checkIfAtBottom(recyclerView);
            }
        });
    }

    protected void initListener() {

    }

    /**
     * 检查是否滑到底部
     */
    protected void checkIfAtBottom(RecyclerView recyclerView) {
        if (viewModel == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        int itemCount = layoutManager.getItemCount();

        // 判断是否滑到底部（最后一项完全可见）
        boolean isAtBottom = lastCompletelyVisibleItemPosition >= itemCount - 1 || itemCount == 0;

        // 如果不在底部，显示"滚动到底部"按钮
        // 如果在底部，隐藏按钮
        viewModel.showScrollToBottomButton.setValue(!isAtBottom && itemCount > 0);
    }

    /**
     * 滚动到底部
     */
    protected void scrollToBottom() {
        if (recyclerView == null || viewModel == null) {
            return;
        }

        if (recyclerView.getAdapter() == null) {
            return;
        }

        // The button is hidden at once, before the smooth scroll finishes; onScrolled keeps
        // recomputing it while the list moves.
        int itemCount = recyclerView.getAdapter().getItemCount();
        if (itemCount > 0) {
            // 使用 smoothScrollToPosition 平滑滚动到底部
            recyclerView.smoothScrollToPosition(itemCount - 1);
            // 滚动后隐藏按钮（因为已经在底部）
            viewModel.showScrollToBottomButton.setValue(false);
        }
    }

    protected void observeData() {

    }

    protected void setVm() {

    }

    @Override
    public void onDestroyView() {
        // Cancelling stops any running rotation before the view is torn down, and the reference is
        // dropped.
        super.onDestroyView();
        // 清理动画
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
            rotateAnimation = null;
        }
    }
}
