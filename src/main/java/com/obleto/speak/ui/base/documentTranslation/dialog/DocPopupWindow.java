/*
 * A drop-down list of DocSelectorBean items shown in a PopupWindow anchored to a view, with the
 * chosen row reported through OnLanguageSelectedListener. The constructor inflates the layout and
 * connects the RecyclerView adapter. setData then fills the list, sizes the RecyclerView with
 * updateHeight and restores the highlighted row from currentSelectedPosition. Each show method
 * toggles: if the window is already showing it dismisses it, otherwise it computes screen
 * coordinates from the anchor and posts showAtLocation. A row tap updates the highlight, stores
 * the position, calls the listener and closes the window 150 ms later.
 */
package com.obleto.speak.ui.base.documentTranslation.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obleto.speak.databinding.PopupDocSelectorBinding;
import com.obleto.speak.ui.base.documentTranslation.adapter.DocSelectorAdapter;
import com.obleto.speak.ui.base.documentTranslation.bean.DocSelectorBean;

import java.lang.ref.WeakReference;
import java.util.List;

public class DocPopupWindow extends PopupWindow {

    // 常量定义
    private static final String TAG = "DocPopupWindow";
    /**
     * Row height assumed by updateHeight, converted to pixels with the display density; for
     * example, 44 dp at density 3 is 132 px.
     */
    private static final int ITEM_HEIGHT_DP = 44; // 每个item的高度（dp）
    /**
     * Above this many rows, updateHeight caps the list height instead of using WRAP_CONTENT.
     */
    private static final int MAX_ITEMS_DISPLAY = 5; // 最多显示5个item
    private static final float MAX_HEIGHT_RATIO = 0.5f; // 窗口最大高度为屏幕的一半
    private WeakReference<Activity> weakReference;
    private Activity activity;
    private PopupDocSelectorBinding binding;
    private DocSelectorAdapter adapter;
    private OnLanguageSelectedListener onLanguageSelectedListener;
    private View parent;
    /**
     * Last selected row, kept across setData calls; -1 means nothing has been selected yet.
     */
    private int currentSelectedPosition = -1;

    /**
     * With a null Activity the constructor returns before initBinding, so binding, adapter and
     * activity stay null. setData and updateHeight then do nothing, and each show method logs and
     * returns.
     */
    public DocPopupWindow(Activity activity) {
        // 防止Activity为null
        if (activity == null) {
            Log.e(TAG, "Activity is null, PopupWindow initialization aborted");
            return;
        }

        weakReference = new WeakReference<>(activity);
        this.activity = weakReference.get();

        // 再次检查从WeakReference获取的Activity是否为null
        if (this.activity == null) {
            Log.e(TAG, "WeakReference returned null Activity");
            return;
        }

        initBinding();
    }

    /**
     * Any exception during setup is logged and swallowed, which can leave binding or adapter null;
     * the null checks in setData and updateHeight cover that case.
     */
    private void initBinding() {
        try {
            // 使用 ViewBinding 填充视图
            binding = PopupDocSelectorBinding.inflate(LayoutInflater.from(activity));
            setContentView(binding.getRoot());

            // 设置宽度和高度
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

            // 设置背景和焦点属性
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Focusable plus outside-touchable, with a non-null background, lets a tap outside the
            // window dismiss it.
            setFocusable(true);
            setOutsideTouchable(true);

            // 设置 RecyclerView
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new DocSelectorAdapter();
            binding.recyclerView.setAdapter(adapter);

            // 设置 item 点击监听
            adapter.setOnItemClickListener(new DocSelectorAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(DocSelectorBean language, int position) {
                    // 更新选中状态并刷新 UI
                    adapter.updateSelection(position);
                    currentSelectedPosition = position;

                    // 通知监听器
                    if (onLanguageSelectedListener != null) {
                        // The listener runs before the window closes. Closing is posted on the
                        // root view with a 150 ms delay, so the new highlight stays on screen that
                        // long, and it goes through the overridden dismiss, which logs any
                        // exception.
                        onLanguageSelectedListener.onLanguageSelected(language, position);
                    }

                    // 延迟关闭 popup
                    binding.getRoot().postDelayed(() -> dismiss(), 150);
                }
            });

            Log.d(TAG, "PopupWindow initialized successfully");
        } catch (Exception e) {
            Log.e(TAG, "Error initializing PopupWindow: " + e.getMessage());
        }
    }

    /**
     * 设置数据列表
     */
    public void setData(List<DocSelectorBean> documents) {
        // Without an adapter the call is ignored, and a null list counts as zero rows for sizing.
        // The stored selection is re-applied only if it still indexes into the new list: a stored
        // position 4 highlights nothing in a 3-item list, though currentSelectedPosition keeps the
        // value 4.
        if (adapter != null) {
            adapter.setData(documents);
            // 根据数据量动态调整高度
            updateHeight(documents != null ? documents.size() : 0);

            // 保持当前选中状态
            if (currentSelectedPosition >= 0 && documents != null && currentSelectedPosition < documents.size()) {
                adapter.updateSelection(currentSelectedPosition);
            }
        }
    }

    /**
     * 设置数据列表并指定选中位置
     */
    public void setData(List<DocSelectorBean> documents, int selectedPosition) {
        // A valid selectedPosition replaces the stored selection; a negative or out-of-range one
        // falls back to the stored selection if that fits. Example: with a list of 3,
        // selectedPosition 5 and stored 1, row 1 is highlighted and the stored value stays 1.
        if (adapter != null) {
            adapter.setData(documents);
            updateHeight(documents != null ? documents.size() : 0);

            // 设置选中位置
            if (selectedPosition >= 0 && documents != null && selectedPosition < documents.size()) {
                currentSelectedPosition = selectedPosition;
                adapter.updateSelection(selectedPosition);
            } else if (currentSelectedPosition >= 0 && documents != null && currentSelectedPosition < documents.size()) {
                adapter.updateSelection(currentSelectedPosition);
            }
        }
    }

    /**
     * 动态更新窗口高度
     */
    private void updateHeight(int itemCount) {
        // Only the RecyclerView's layout height changes; the popup itself stays WRAP_CONTENT and
        // follows the list.
        if (binding == null || binding.recyclerView == null || activity == null) {
            return;
        }

        try {
            android.view.ViewGroup.LayoutParams rvParams = binding.recyclerView.getLayoutParams();

            // Five rows or fewer let the list size itself to its content.
            if (itemCount <= MAX_ITEMS_DISPLAY) {
                // 数据少于等于5个，窗口高度自适应内容
                rvParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.recyclerView.setLayoutParams(rvParams);
                Log.d(TAG, "Updated RecyclerView height: itemCount=" + itemCount + ", using WRAP_CONTENT");
            } else {
                // 数据超过5个，限制最大高度为屏幕一半
                final DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                final int screenHeight = displayMetrics.heightPixels;
                // The cast truncates, so fractional densities round down: 44 × 2.625 = 115.5
                // becomes 115 px.
                final int itemHeightPx = (int) (ITEM_HEIGHT_DP * displayMetrics.density);

                // 计算理想高度和最大高度
                final int idealHeight = itemHeightPx * itemCount;
                final int maxItemsHeight = itemHeightPx * MAX_ITEMS_DISPLAY;
                final int maxScreenHeight = (int) (screenHeight * MAX_HEIGHT_RATIO);
                final int maxHeight = Math.min(maxItemsHeight, maxScreenHeight);

                // 设置最终高度
                final int finalHeight = Math.min(idealHeight, maxHeight);
                rvParams.height = finalHeight;

                binding.recyclerView.setLayoutParams(rvParams);
                Log.d(TAG, "Updated RecyclerView height: itemCount=" + itemCount +
                        ", idealHeight=" + idealHeight + ", maxHeight=" + maxHeight +
                        ", finalHeight=" + finalHeight);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error updating RecyclerView height: " + e.getMessage());
        }
    }

    /**
     * 设置语言选择监听器
     */
    public void setOnLanguageSelectedListener(OnLanguageSelectedListener listener) {
        this.onLanguageSelectedListener = listener;
    }

    /**
     * 显示 PopupWindow 在指定视图下方
     */
    @Override
    public void showAsDropDown(View anchor) {
        // A second call while the window is showing closes it, so one control can both open and
        // close the list.
        if (activity == null || anchor == null) {
            Log.e(TAG, "Activity or parent view is null, cannot show PopupWindow");
            return;
        }

        // 已显示时再次调用则关闭
        if (!isShowing()) {
            // 记录父视图
            this.parent = anchor;

            try {
                // 计算弹出位置
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                int x = location[0];
                // The position is the anchor's bottom-left corner in screen coordinates: an anchor
                // at (40, 300) that is 120 px tall gives (40, 420). Coordinates are read now,
                // before the post, so later movement of the anchor is not followed.
                int y = location[1] + anchor.getHeight();

                // 通过 post 显示
                anchor.post(() -> {
                    // Showing is deferred to the anchor's message queue, so isShowing still
                    // returns false until this runnable has run.
                    showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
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

    /**
     * 显示 PopupWindow 在指定视图下方，带偏移量
     */
    @Override
    public void showAsDropDown(View anchor, int offsetX, int offsetY) {
        if (activity == null || anchor == null) {
            Log.e(TAG, "Activity or parent view is null, cannot show PopupWindow");
            return;
        }

        if (!isShowing()) {
            this.parent = anchor;

            try {
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                // Same placement as the one-argument version, shifted by the offsets: an anchor at
                // (40, 300), 120 px tall, with offsets (10, 8) gives (50, 428).
                int x = location[0] + offsetX;
                int y = location[1] + anchor.getHeight() + offsetY;

                anchor.post(() -> {
                    showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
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

    /**
     * 显示 PopupWindow 在指定视图上方
     */
    public void showAsDropUp(View anchor, int offsetX, int offsetY) {
        if (activity == null || anchor == null) {
            Log.e(TAG, "Activity or parent view is null, cannot show PopupWindow");
            return;
        }

        if (!isShowing()) {
            this.parent = anchor;

            try {
                // 先测量 PopupWindow 的高度
                binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                // The content is measured without size limits to learn its height before it is
                // laid out, so the window's bottom edge can be placed at the anchor's top.
                int popupHeight = binding.getRoot().getMeasuredHeight();

                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                int x = location[0] + offsetX;
                // Example: anchor top at y 900, measured height 660 and offsetY -8 give y 232.
                int y = location[1] - popupHeight + offsetY;

                anchor.post(() -> {
                    showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
                    Log.d(TAG, "PopupWindow shown above at x: " + x + ", y: " + y);
                });
            } catch (Exception e) {
                Log.e(TAG, "Error showing PopupWindow: " + e.getMessage());
            }
        } else {
            dismiss();
            Log.d(TAG, "PopupWindow dismissed");
        }
    }

    /**
     * Exceptions from super.dismiss are logged and swallowed, so callers never see them, including
     * the delayed close after a row tap.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
            Log.d(TAG, "PopupWindow dismissed successfully");
        } catch (Exception e) {
            Log.e(TAG, "Error dismissing PopupWindow: " + e.getMessage());
        }
    }

    /**
     * 语言选择监听接口
     */
    public interface OnLanguageSelectedListener {
        /**
         * position is the adapter position of the tapped row, the same value stored in
         * currentSelectedPosition.
         */
        void onLanguageSelected(DocSelectorBean language, int position);
    }
}
