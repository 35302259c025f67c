/*
 * PopupWindow that lists AiSummaryBean languages vertically, reports the tapped item to a listener
 * and then closes itself. The constructor inflates the content and list only when given a non-null
 * Activity; otherwise binding and adapter stay null and setData does nothing. setData passes the
 * list to the adapter and sizes the RecyclerView from an item count: it wraps up to five rows and
 * is capped above that. The showAsDropDown overrides place the window below the anchor using its
 * screen location and act as a toggle, dismissing instead of showing if the popup is already open.
 * Exceptions from inflation, resizing, the location lookup and dismiss are caught and logged.
 */
package com.obleto.volcengine.dialog.ai;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obleto.speak.common.bean.AiSummaryBean;
import com.obleto.volcengine.databinding.PopupAiSummarySelectorBinding;
import com.obleto.volcengine.dialog.ai.adapter.AiSummaryPopupAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * AI总结语言选择弹窗
 */
public class AiSummaryPopupWindow extends PopupWindow {

    private static final String TAG = "AiSummaryPopupWindow";
    /**
     * Non-null only when the constructor received an Activity; updateHeight and both show methods
     * check it before using resources or displaying.
     */
    private Activity activity;
    private PopupAiSummarySelectorBinding binding;
    private AiSummaryPopupAdapter adapter;
    /**
     * Called from the adapter's item click before the popup dismisses; if it is null, a tap only
     * closes the popup.
     */
    private OnLanguageSelectedListener onLanguageSelectedListener;

    /**
     * 语言选择监听器接口
     */
    public interface OnLanguageSelectedListener {
        void onLanguageSelected(AiSummaryBean bean, int position);
    }

    private View parent;
    
    private WeakReference<Activity> weakReference;
    
    // 限制最大显示数量和高度
    private static final int MAX_ITEMS_DISPLAY = 5; // 最多显示5个
    /**
     * Row height used only in the capped branch, where each row is counted as 36 dp.
     */
    private static final int ITEM_HEIGHT_DP = 36; // 每个item的高度（dp）
    /**
     * Upper bound on list height as a fraction of display height, applied alongside the five-row
     * cap.
     */
    private static final float MAX_HEIGHT_RATIO = 0.5f; // 最大高度不超过屏幕高度的50%

    /**
     * 构造函数
     * 
     * @param activity 宿主Activity
     */
    public AiSummaryPopupWindow(Activity activity) {
        // 添加安全性检查
        if (activity == null) {
            // Returns without inflating, so binding and adapter stay null and later setData and
            // show calls return without effect.
            Log.e(TAG, "Activity is null, PopupWindow initialization aborted");
            return;
        }
        
        this.weakReference = new WeakReference<>(activity);
        this.activity = weakReference.get();
        
        // 再次检查
        if (this.activity == null) {
            Log.e(TAG, "WeakReference returned null Activity");
            return;
        }
        
        initBinding();
    }

    /**
     * 初始化数据绑定
     */
    private void initBinding() {
        try {
            // Any exception before initRv leaves adapter null, which turns both setData overloads
            // into no-ops.
            binding = PopupAiSummarySelectorBinding.inflate(LayoutInflater.from(activity));
            setContentView(binding.getRoot());
            setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Focusable and outside-touchable, with a background set, let a tap outside or the
            // back key close the popup.
            setFocusable(true);
            setOutsideTouchable(true);
            
            initRv();
            Log.d(TAG, "PopupWindow initialized successfully");
        } catch (Exception e) {
            Log.e(TAG, "Error initializing PopupWindow: " + e.getMessage());
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRv() {
        if (binding != null) {
            // 设置纵向列表和适配器
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new AiSummaryPopupAdapter();
            binding.recyclerView.setAdapter(adapter);
            // The listener runs while the popup is still showing, and dismiss follows.
            adapter.setOnItemClickListener(new AiSummaryPopupAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(AiSummaryBean bean, int position) {
                    // 通知外部监听器
                    if (onLanguageSelectedListener != null) {
                        onLanguageSelectedListener.onLanguageSelected(bean, position);
                    }
                    dismiss(); // 点击后关闭弹窗
                }
            });
        }
    }
    
    /**
     * 设置数据列表
     * 
     * @param dataList 数据列表
     * @param itemCount 实际item数量
     */
    public void setData(List<AiSummaryBean> dataList, int itemCount) {
        // itemCount drives the height separately from the list size, so a ten-item list with
        // itemCount 3 gets wrap-content height.
        if (adapter != null) {
            adapter.setData(dataList);
            updateHeight(itemCount);
        }
    }
    
    /**
     * 设置数据列表（便捷方法，高度按列表大小计算）
     * 
     * @param dataList 数据列表
     */
    public void setData(List<AiSummaryBean> dataList) {
        if (adapter != null) {
            adapter.setData(dataList);
            // A null list is sized as zero items, which takes the wrap-content branch.
            updateHeight(dataList != null ? dataList.size() : 0);
        }
    }
    
    /**
     * 根据item数量更新RecyclerView高度
     */
    private void updateHeight(int itemCount) {
        if (binding != null && binding.recyclerView != null && activity != null) {
            try {
                ViewGroup.LayoutParams layoutParams = binding.recyclerView.getLayoutParams();
                
                // 如果item数量小于等于5个，使用WRAP_CONTENT（自适应高度）
                // 这样可以确保所有item都能完整显示
                if (itemCount <= MAX_ITEMS_DISPLAY) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.recyclerView.setLayoutParams(layoutParams);
                    Log.d(TAG, "Updated RecyclerView height: itemCount=" + itemCount + ", using WRAP_CONTENT");
                } else {
                    // 如果超过5个，计算最大高度（最多显示5个item的高度）
                    DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                    int screenHeight = displayMetrics.heightPixels;
                    // Density 3.0, a 2400 px tall display and 8 items give 108 px rows, 540 px for
                    // five rows, an ideal of 864 px and a half-screen of 1200 px, so maxHeight is
                    // 540. A density of 2.625 truncates each row from 94.5 to 94 px.
                    int itemHeightPx = (int) (ITEM_HEIGHT_DP * displayMetrics.density);
                    int maxHeightFor5Items = itemHeightPx * MAX_ITEMS_DISPLAY;
                    
                    // 计算理想高度（所有item的高度）
                    int idealHeight = itemHeightPx * itemCount;
                    
                    // 限制最大高度：不超过屏幕高度的50%，也不超过5个item的高度
                    int maxHeight = Math.min(maxHeightFor5Items, (int)(screenHeight * MAX_HEIGHT_RATIO));
                    // In this branch itemCount exceeds five, so idealHeight is always at least the
                    // five-row cap and finalHeight equals maxHeight.
                    int finalHeight = Math.min(idealHeight, maxHeight);
                    
                    layoutParams.height = finalHeight;
                    binding.recyclerView.setLayoutParams(layoutParams);
                    
                    Log.d(TAG, "Updated RecyclerView height: itemCount=" + itemCount + 
                            ", idealHeight=" + idealHeight +
                            ", maxHeight=" + maxHeight + 
                            ", finalHeight=" + finalHeight);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error updating RecyclerView height: " + e.getMessage());
            }
        }
    }

    /**
     * 设置语言选择监听器
     * 
     * @param listener 监听器
     */
    public void setOnLanguageSelectedListener(OnLanguageSelectedListener listener) {
        this.onLanguageSelectedListener = listener;
    }

    /**
     * 显示PopupWindow（带安全检查）
     * 
     * @param anchorView 锚点视图
     */
    @Override
    public void showAsDropDown(View anchorView) {
        // 添加安全性检查
        if (activity == null || anchorView == null) {
            Log.e(TAG, "Activity or parent view is null, cannot show PopupWindow");
            return;
        }
        
        if (!isShowing()) {
            this.parent = anchorView;
            try {
                int[] location = new int[2];
                anchorView.getLocationOnScreen(location);
                // Uses the anchor's bottom-left corner in screen coordinates, so an anchor at (40,
                // 300) that is 60 px tall gives (40, 360).
                int x = location[0];
                int y = location[1] + anchorView.getHeight();
                // 确保在UI线程中显示
                anchorView.post(() -> {
                    // Runs after this method returns, outside its try block, using the coordinates
                    // captured before posting.
                    showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
                    Log.d(TAG, "PopupWindow shown at x: " + x + ", y: " + y);
                });
            } catch (Exception e) {
                Log.e(TAG, "Error showing PopupWindow: " + e.getMessage());
            }
        } else {
            // Calling while showing closes the popup, so the same button can open and close it.
            dismiss();
            Log.d(TAG, "PopupWindow dismissed");
        }
    }
    
    /**
     * 显示PopupWindow（带偏移量）
     * 
     * @param anchorView 锚点视图
     * @param xOff X偏移量
     * @param yOff Y偏移量
     */
    @Override
    public void showAsDropDown(View anchorView, int xOff, int yOff) {
        if (activity == null || anchorView == null) {
            Log.e(TAG, "Activity or parent view is null, cannot show PopupWindow");
            return;
        }
        
        if (!isShowing()) {
            this.parent = anchorView;
            try {
                int[] location = new int[2];
                anchorView.getLocationOnScreen(location);
                // Offsets are added to the anchor's bottom-left corner, so an anchor at (40, 300),
                // 60 px tall, with xOff 10 and yOff 5, gives (50, 365).
                int x = location[0] + xOff;
                int y = location[1] + anchorView.getHeight() + yOff;
                // 确保在UI线程中显示
                anchorView.post(() -> {
                    showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
                    Log.d(TAG, "PopupWindow shown at x: " + x + ", y: " + y);
                });
            } catch (Exception e) {
                Log.e(TAG, "Error showing PopupWindow: " + e.getMessage());
            }
        } else {
            dismiss();
            Log.d(TAG, "PopupWindow dismissed");
        }
    }
    
    @Override
    public void dismiss() {
        try {
            // Exceptions from the platform dismiss are logged instead of thrown; this also covers
            // the dismiss after an item click.
            super.dismiss();
            Log.d(TAG, "PopupWindow dismissed successfully");
        } catch (Exception e) {
            Log.e(TAG, "Error dismissing PopupWindow: " + e.getMessage());
        }
    }
}
