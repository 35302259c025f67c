/*
 * Landscape variant of the AI summary dialog. It keeps the same view-model wiring as the portrait
 * dialog, but uses a fixed, non-draggable bottom sheet sized from the screen and has no overview
 * expand logic. onCreateView inflates the landscape layout and gives the list to the base class,
 * after which setVm, initListener and observeData use the binding. The adapter observer is kept in
 * fields, so a new adapter emission replaces the old registration and onDestroyView removes the
 * last one. Observers drive the AI card, loading spinner, play icon and scroll-to-bottom, while
 * expand-button visibility is left unchanged.
 */
package com.obleto.volcengine.dialog.ai;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obleto.base.utils.TouchTools;
import com.obleto.volcengine.R;
import com.obleto.volcengine.databinding.DialogAiLandSummaryBinding;

/**
 * AI总结弹窗 - 横屏版本
 */
public class AiSummaryLandDialog extends AiSummaryBaseDialog {

    /**
     * Set in onCreateView and nulled in onDestroyView; callbacks that can fire later test it for
     * null first.
     */
    private DialogAiLandSummaryBinding binding;

    /**
     * Adapter and observer currently registered, set together in observeData and cleared together
     * in onDestroyView, so this dialog keeps at most one observer attached.
     */
    private RecyclerView.Adapter<?> observedAdapter;
    private RecyclerView.AdapterDataObserver adapterObserver;

    public static AiSummaryLandDialog newInstance() {
        return new AiSummaryLandDialog();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ai_land_summary, container, false);
        // Ties bound LiveData to the view's lifecycle and hands the list to the base class's
        // recyclerView field.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        recyclerView = binding.rvSummaryItems;
        return binding.getRoot();
    }

    @Override
    protected void setupFixedBottomSheet() {
        // 重写以适配横屏模式的固定BottomSheet尺寸
        View bottomSheet = getDialog() != null ? 
            getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet) : null;

        // Returns early while the dialog or its bottom sheet view is not available, leaving the
        // sheet at its default size.
        if (bottomSheet == null) return;

        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);

        // 横屏模式：使用屏幕尺寸的90%
        int screenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90f);
        int screenHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.90f);

        bottomSheet.getLayoutParams().height = screenWidth; // 横屏模式下交换高度和宽度
        bottomSheet.getLayoutParams().width = screenHeight;

        bottomSheet.requestLayout();

        // 配置BottomSheetBehavior确保不可拖动
        behavior.setHideable(false);
        // With hiding off, the collapsed state skipped and the peek height equal to the sheet
        // height, the sheet has no smaller state to move to once it is set to expanded.
        behavior.setSkipCollapsed(true); // 跳过折叠状态
        behavior.setPeekHeight(screenWidth);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // 添加回调来防止状态改变
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // Any drag, collapse or hide is answered by setting STATE_EXPANDED again; settling and
            // expanded states pass through unchanged.
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // 如果用户尝试拖拽或状态改变，强制恢复到展开状态
                if (newState == BottomSheetBehavior.STATE_DRAGGING || 
                    newState == BottomSheetBehavior.STATE_COLLAPSED ||
                    newState == BottomSheetBehavior.STATE_HIDDEN) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // 不允许滑动
            }
        });
    }


    @Override
    protected void setVm() {
        // Needs onCreateView to have run, since binding is used without a null check.
        binding.setVm(viewModel);
    }

    @Override
    protected void initListener() {
        // 关闭按钮点击事件
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        // 播放/暂停按钮点击事件
        binding.ivPlay.setOnClickListener(v -> {
            // A null or false generating value counts as idle, so a tap starts generation; true
            // stops it.
            if (viewModel == null) return;

            Boolean isGenerating = viewModel.isGeneratingSummary.getValue();
            if (isGenerating != null && isGenerating) {
                viewModel.stopGeneratingSummary();
            } else {
                viewModel.startGeneratingSummary();
            }
        });

        // 展开/收起按钮点击事件
        binding.ivExpand.setOnClickListener(v -> {
            // Taps are dropped whenever TouchTools.isLongValid() returns false; the same filter
            // guards the start link.
            if (!TouchTools.isLongValid()) return;
            if (viewModel != null) {
                viewModel.toggleExpand();
            }
        });

        // 开启总结点击事件（无消息时）
        binding.tvStartLink.setOnClickListener(v -> {
            if (!TouchTools.isLongValid()) return;
            if (viewModel != null) {
                viewModel.startGeneratingSummary();
            }
        });


        // 新消息提示点击事件
        binding.imgMoveNewMsg.setOnClickListener(v -> {
            // Unlike the expand button and start link, this tap is not filtered by TouchTools.
            scrollToBottom();
        });
    }

    @Override
    protected void observeData() {
        // Without a view model no LiveData is observed and the layout keeps only its bound state.
        if (viewModel == null) return;

        // 观察总结适配器数据
        viewModel.summaryAdapter.observe(getViewLifecycleOwner(), bindBindingAdapter -> {
            if (bindBindingAdapter != null) {
                // The emitted value is cast to a RecyclerView adapter; any other type throws
                // ClassCastException here.
                RecyclerView.Adapter<?> summaryAdapter = (RecyclerView.Adapter<?>) bindBindingAdapter;
                binding.rvSummaryItems.setAdapter(summaryAdapter);

                // 监听适配器数据变化，控制AI卡片显示和滚动检测
                RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        if (binding != null) {
                            updateAiCardVisibility(summaryAdapter);
                            checkIfAtBottom(binding.rvSummaryItems);
                        }
                    }
                    
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        if (binding != null) {
                            updateAiCardVisibility(summaryAdapter);
                            checkIfAtBottom(binding.rvSummaryItems);
                        }
                    }
                    
                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        if (binding != null) {
                            updateAiCardVisibility(summaryAdapter);
                            checkIfAtBottom(binding.rvSummaryItems);
                        }
                    }
                    
                    private void updateAiCardVisibility(RecyclerView.Adapter<?> adapter) {
                        // A non-empty list hides the AI card. An empty list shows it only while
                        // the inherited hasUserScrolledList flag is false.
                        if (adapter.getItemCount() > 0) {
                            // 有数据时隐藏AI卡片
                            viewModel.hideAiCard();
                        } else {
                            // 没有数据且用户未滚动时，显示AI卡片
                            if (!hasUserScrolledList) {
                                viewModel.showAiCardView();
                            }
                        }
                    }
                };
                
                // 注册观察者
                if (observedAdapter != null && adapterObserver != null) {
                    // Detaches the observer from the previous emission before registering the new
                    // one, so an old adapter no longer calls back into this dialog. The onChanged
                    // call below then applies both checks to the current data at once.
                    observedAdapter.unregisterAdapterDataObserver(adapterObserver);
                }
                summaryAdapter.registerAdapterDataObserver(observer);
                observedAdapter = summaryAdapter;
                adapterObserver = observer;
                
                // 立即执行一次检查
                observer.onChanged();
            }
        });

        // 观察播放状态变化，控制加载动画显示和播放图标
        viewModel.isGeneratingSummary.observe(getViewLifecycleOwner(), isGenerating -> {
            // isGenerating is unboxed below, so a non-null Boolean is expected.
            if (binding == null) return;

            // 更新加载动画显示状态
            binding.pbStatus.setVisibility(isGenerating ? android.view.View.VISIBLE : android.view.View.GONE);

            // 更新播放/暂停图标
            if (isGenerating) {
                binding.ivPlay.setImageResource(R.mipmap.ic_play_circle);
            } else {
                binding.ivPlay.setImageResource(R.mipmap.ic_pause_circle);
            }

            // 控制旋转动画
            if (isGenerating) {
                // 开始播放时才启动旋转动画
                if (rotateAnimation != null) {
                    // Rotation runs only while generating and is cleared when generation stops,
                    // provided the inherited rotateAnimation exists.
                    binding.pbStatus.startAnimation(rotateAnimation);
                }
            } else {
                // 停止播放时停止旋转动画
                if (rotateAnimation != null) {
                    binding.pbStatus.clearAnimation();
                }
            }
        });

        // 观察滚动到底部触发器
        viewModel.scrollToBottomTrigger.observe(getViewLifecycleOwner(), shouldScroll -> {
            if (binding == null) return;
            
            // Only true acts. Posting false afterwards re-enters this observer harmlessly.
            if (Boolean.TRUE.equals(shouldScroll)) {
                // 延迟滚动，确保列表已更新
                binding.rvSummaryItems.postDelayed(() -> {
                    if (binding != null && binding.rvSummaryItems.getAdapter() != null) {
                        // Scrolls to the last index, so 7 items go to position 6. An empty list
                        // skips the scroll, but the trigger is still reset.
                        int itemCount = binding.rvSummaryItems.getAdapter().getItemCount();
                        if (itemCount > 0) {
                            binding.rvSummaryItems.smoothScrollToPosition(itemCount - 1);
                            viewModel.showScrollToBottomButton.setValue(false); // 滚动后隐藏提示按钮
                        }
                    }
                    viewModel.scrollToBottomTrigger.setValue(false); // 重置触发器
                }, 300); // 300ms延迟，确保UI更新完成
            }
        });


    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // 弹窗关闭时收起概述
        if (viewModel != null) {
            // Leaves the shared view model collapsed before the base dismiss runs.
            viewModel.isExpanded.setValue(false);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 清理动画
        if (binding != null && binding.pbStatus != null) {
            binding.pbStatus.clearAnimation();
        }
        // The adapter observer is removed here because observeData adds no lifecycle hook for it.
        // The fields are cleared afterwards, and binding is cleared last, so pending runnables see
        // null.
        if (observedAdapter != null && adapterObserver != null) {
            observedAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
        observedAdapter = null;
        adapterObserver = null;
        binding = null;
    }

    /**
     * 横屏版本不更新展开按钮可见性
     */
    @Override
    protected void updateExpandButtonVisibility() {
    }
}
