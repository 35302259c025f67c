/*
 * Portrait AI summary bottom dialog that binds its layout to the shared view model and turns the
 * view model's LiveData into view changes. onCreateView inflates the data-binding layout and hands
 * the list to the base class. setVm, initListener and observeData then use that binding. Observers
 * and posted runnables check it again, because onDestroyView clears it. Clicks go to the view
 * model (start or stop generation, toggle expansion) or to scrollToBottom. Observers keep the AI
 * card, expand button, overview scroll height, loading spinner and auto-scroll in step with the
 * model, and dismissing resets isExpanded to false.
 */
package com.obleto.volcengine.dialog.ai;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.utils.TouchTools;
import com.obleto.speak.common.widget.MaxHeightScrollView;
import com.obleto.volcengine.R;
import com.obleto.volcengine.databinding.DialogAiSummaryBinding;

/**
 * AI总结弹窗 - 竖屏版本
 */
public class AiSummaryDialog extends AiSummaryBaseDialog {
    
    /**
     * Set in onCreateView and nulled in onDestroyView; adapter callbacks and delayed runnables
     * test it for null because they can run after the view is gone.
     */
    private DialogAiSummaryBinding binding;

    public static AiSummaryDialog newInstance() {
        return new AiSummaryDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ai_summary, container, false);
        // Bound LiveData follows the view's lifecycle, so the layout stops updating once the view
        // is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Hands the list to the base dialog's recyclerView field, which the inherited scroll
        // helpers use.
        recyclerView = binding.rvSummaryItems;
        return binding.getRoot();
    }

    @Override
    protected void setVm() {
        // Needs onCreateView to have run first, since binding is used without a null check.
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
            // Reads the current LiveData value; a null or false value counts as idle, so the first
            // tap starts generation.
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
            // Taps are dropped whenever TouchTools.isLongValid() returns false.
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
            if (!TouchTools.isLongValid()) return;
            scrollToBottom();
        });
    }

    @Override
    protected void observeData() {
        // Without a view model no observer is registered, so the layout keeps only its bound or
        // static state.
        if (viewModel == null) return;

        // 观察总结适配器数据
        viewModel.summaryAdapter.observe(getViewLifecycleOwner(), bindBindingAdapter -> {
            if (bindBindingAdapter != null) {
                // The emitted value is cast to a RecyclerView adapter; a value of any other type
                // throws ClassCastException here.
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
                    
                    // A non-empty list hides the AI card, so going from 0 to 1 item hides it. An
                    // empty list shows the card only while hasUserScrolledList is false.
                    private void updateAiCardVisibility(RecyclerView.Adapter<?> adapter) {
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
                summaryAdapter.registerAdapterDataObserver(observer);
                // Removes this observer when the view lifecycle is destroyed, so the adapter held
                // by the view model stops calling into a dead view. The onChanged call that
                // follows runs both checks once for data already in the adapter.
                getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        summaryAdapter.unregisterAdapterDataObserver(observer);
                    }
                });
                
                // 立即执行一次检查
                observer.onChanged();
            }
        });

        // 观察概述内容变化，更新展开按钮显示
        viewModel.overviewContent.observe(getViewLifecycleOwner(), content -> {
            // Expand-button visibility depends on the measured line count, so it is recomputed
            // whenever the overview text changes.
            updateExpandButtonVisibility();

            // 概述内容变化时，重新计算ScrollView的最大高度
            if (binding != null && binding.scrollOverview != null) {
                // Waits 200 ms so the new text is laid out before the scroll view and text view
                // are measured again against the current max height.
                binding.tvOverview.postDelayed(() -> {
                    if (binding != null) {
                        // 强制重新布局
                        binding.scrollOverview.requestLayout();
                        binding.tvOverview.requestLayout();
                    }
                }, 200);
            }
        });

        // 观察展开状态变化，调整ScrollView高度
        viewModel.isExpanded.observe(getViewLifecycleOwner(), isExpanded -> {
            if (binding == null) return;
            
            MaxHeightScrollView scrollView = binding.scrollOverview;
            // Expanded caps the overview scroll view at 500 dp, converted by the inherited dpToPx;
            // the collapsed branch passes -1 to setMaxHeight instead.
            if (Boolean.TRUE.equals(isExpanded)) {
                // 展开状态：最大高度设为500dp
                int expandedMaxHeight = dpToPx(500);
                scrollView.setMaxHeight(expandedMaxHeight);

                // 强制重新计算高度和滚动状态
                scrollView.postDelayed(() -> {
                    // Two stages, 50 ms and then 100 ms more, measure again under the new cap,
                    // then put the scroll position back at the top and re-enable the scrollbar.
                    // Each stage checks binding again, since the view may be destroyed in between.
                    if (binding == null) return;

                    // 强制重新测量
                    binding.tvOverview.requestLayout();
                    binding.scrollOverview.requestLayout();

                    // 确保滚动功能正常
                    binding.scrollOverview.postDelayed(() -> {
                        if (binding == null) return;
                        binding.scrollOverview.requestLayout();
                        binding.scrollOverview.invalidate();

                        // 重置滚动位置到顶部
                        binding.scrollOverview.scrollTo(0, 0);

                        // 强制启用滚动条
                        binding.scrollOverview.setVerticalScrollBarEnabled(true);

                    }, 100);

                }, 50);
            } else {
                // 收起状态：重置最大高度
                int collapsedHeight = -1;
                scrollView.setMaxHeight(collapsedHeight);

                // 确保布局重新计算
                scrollView.requestLayout();
            }
        });

        // 观察播放状态变化，控制加载动画显示和播放图标
        viewModel.isGeneratingSummary.observe(getViewLifecycleOwner(), isGenerating -> {
            // isGenerating is unboxed below, so this observer expects a non-null Boolean.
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
                    // The spinner rotates only while generating and is cleared when generation
                    // stops; if the inherited rotateAnimation is null, neither call is made.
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
            
            // Only a true value acts. The runnable posts false back, so the update that causes
            // re-enters this observer and is ignored.
            if (Boolean.TRUE.equals(shouldScroll)) {
                // 延迟滚动，确保列表已更新
                binding.rvSummaryItems.postDelayed(() -> {
                    if (binding != null && binding.rvSummaryItems.getAdapter() != null) {
                        // Scrolls to the last index, so 12 items scroll to position 11. An empty
                        // list skips the scroll and leaves the new-message button alone, but the
                        // trigger is reset in both cases.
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

    /**
     * 更新展开按钮可见性
     */
    @Override
    protected void updateExpandButtonVisibility() {
        // Called from the overviewContent observer whenever the overview text changes.
        if (binding == null || viewModel == null) return;

        TextView tvOverview = binding.tvOverview;
        // Posted so getLineCount reflects the laid-out text. Five lines shows the button; four
        // lines hides it and also forces isExpanded to false, so short text cannot stay in the
        // expanded state.
        tvOverview.post(() -> {
            if (binding == null || viewModel == null) return;

            boolean shouldShow = tvOverview.getLineCount() > 4;
            viewModel.showExpandButton.setValue(shouldShow);

            // 如果不需要显示展开按钮，确保重置为收起状态
            if (!shouldShow) {
                viewModel.isExpanded.setValue(false);
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // 弹窗关闭时收起概述
        if (viewModel != null) {
            // Set before the base dismiss, so the view model holds the collapsed state when the
            // dialog is shown again.
            viewModel.isExpanded.setValue(false);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 清理动画
        if (binding != null && binding.pbStatus != null) {
            // Stops the spinner before the reference is dropped. binding is nulled last, so
            // pending runnables see null and return.
            binding.pbStatus.clearAnimation();
        }
        binding = null;
    }
}
