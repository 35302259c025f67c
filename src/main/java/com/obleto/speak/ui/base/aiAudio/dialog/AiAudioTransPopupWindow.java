/*
 * Shows a drop-down list of AudioAiTranslateBean choices in a PopupWindow and hands the tapped
 * item to one listener before closing. It reuses the popup selector layout binding. The
 * constructor inflates that layout and attaches a RecyclerView adapter. `setData` fills the
 * adapter and sets the list height from a row count. `showAsDropDown` opens the window under an
 * anchor, or closes it when already open. A null activity or a failed setup leaves the adapter
 * null, and `setData` then has no effect.
 */
package com.obleto.speak.ui.base.aiAudio.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obleto.speak.ui.base.aiAudio.adapter.AiAudioTransPopupAdapter;
import com.obleto.speak.ui.base.aiAudio.bean.AudioAiTranslateBean;
import com.obleto.volcengine.databinding.PopupAiSummarySelectorBinding;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 语言选择PopupWindow
 */
public class AiAudioTransPopupWindow extends PopupWindow {
    
    private static final String TAG = "AiSummaryPopupWindow";
    
    // PopupWindow配置
    private static final int ITEM_HEIGHT_DP = 36;  // 单项高度dp
    /**
     * Row count above which the list switches from wrapping content to a fixed height that
     * scrolls.
     */
    private static final int MAX_ITEMS_DISPLAY = 5;  // 最大显示项数
    private static final float MAX_HEIGHT_RATIO = 0.5f;  // 最大高度比例（屏幕高度的一半）
    
    // 视图相关
    private PopupAiSummarySelectorBinding binding;
    /**
     * Stays null if construction returned early or setup threw; both setData overloads test it
     * first.
     */
    private AiAudioTransPopupAdapter adapter;
    
    private WeakReference<Activity> weakReference;
    /**
     * Checked by updateHeight and both show methods; null here means the popup was never set up.
     */
    private Activity activity;
    
    // 监听器
    private OnLanguageSelectedListener onLanguageSelectedListener;
    
    // 当前显示的view
    private View parent;
    
    /**
     * Gets the chosen item and its adapter position; the popup closes itself immediately after.
     */
    public interface OnLanguageSelectedListener {
        void onLanguageSelected(AudioAiTranslateBean language, int position);
    }
    
    public AiAudioTransPopupWindow(Activity activity) {
        super();
        
        // Leaving early keeps binding and adapter null, so later data and show calls become no-ops
        // apart from logging.
        if (activity == null) {
            Log.e(TAG, "Activity is null, PopupWindow initialization aborted");
            return;
        }
        
        this.weakReference = new WeakReference<>(activity);
        // The activity is read back from the new weak reference, and the check below ends setup if
        // that read returns null.
        this.activity = weakReference.get();
        
        if (this.activity == null) {
            Log.e(TAG, "WeakReference returned null Activity");
            return;
        }
        
        // 初始化DataBinding
        initBinding();
    }
    
    private void initBinding() {
        // Setup errors are only logged, so an exception partway can leave the adapter unset and
        // every setData call skipped.
        try {
            // 使用DataBinding加载布局
            binding = PopupAiSummarySelectorBinding.inflate(LayoutInflater.from(activity));
            
            // 设置根布局
            setContentView(binding.getRoot());
            
            // 初始化PopupWindow基础属性
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // A non-null background, even a transparent one, is what makes outside touches reach
            // PopupWindow, so with focusable and outside-touchable set, tapping elsewhere closes
            // the list.
            setBackgroundDrawable(new ColorDrawable(0x00000000));
            setFocusable(true);
            setOutsideTouchable(true);
            
            // 初始化RecyclerView
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new AiAudioTransPopupAdapter();
            binding.recyclerView.setAdapter(adapter);
            
            // 设置点击监听器
            adapter.setOnItemClickListener(new AiAudioTransPopupAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(AudioAiTranslateBean language, int position) {
                    // Selection is forwarded only when a listener was registered, but the popup
                    // closes on every tap either way.
                    if (onLanguageSelectedListener != null) {
                        onLanguageSelectedListener.onLanguageSelected(language, position);
                    }
                    dismiss();
                }
            });
            
            Log.d(TAG, "PopupWindow initialized successfully");
            
        } catch (Exception e) {
            Log.e(TAG, "Error initializing PopupWindow: " + e.getMessage());
        }
    }
    
    /**
     * 设置数据，并按给定项数更新高度
     * @param languages 支持的语言列表
     * @param itemCount 用于计算高度的项数
     */
    public void setData(List<AudioAiTranslateBean> languages, int itemCount) {
        // The caller chooses the row count used for sizing, which may differ from the list length;
        // nothing happens if setup failed.
        if (adapter != null) {
            adapter.setData(languages);
            updateHeight(itemCount);
        }
    }
    
    /**
     * 设置数据
     * @param languages 支持的语言列表
     */
    public void setData(List<AudioAiTranslateBean> languages) {
        if (adapter != null) {
            adapter.setData(languages);
            // A null list is treated as zero rows and so wraps its content.
            updateHeight(languages != null ? languages.size() : 0);
        }
    }
    
    /**
     * 根据项数更新RecyclerView高度
     */
    private void updateHeight(int itemCount) {
        // Exits without change when the constructor did not finish setup.
        if (binding == null || binding.recyclerView == null || activity == null) {
            return;
        }
        
        try {
            ViewGroup.LayoutParams layoutParams = binding.recyclerView.getLayoutParams();
            
            // Up to five rows the list simply wraps its content and shrinks to fit.
            if (itemCount <= MAX_ITEMS_DISPLAY) {
                // 5项以内使用WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.recyclerView.setLayoutParams(layoutParams);
                Log.d(TAG, "Updated RecyclerView height: itemCount=" + itemCount + ", using WRAP_CONTENT");
            } else {
                // 超过5项设置为固定高度
                // 获取屏幕高度
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                int screenHeight = displayMetrics.heightPixels;
                
                // 计算高度 - 限制为屏幕高度的50%
                int itemHeightPx = (int) (ITEM_HEIGHT_DP * displayMetrics.density);  // 转换为像素
                int calculatedHeight = itemCount * itemHeightPx;
                // The limit is five rows or half the screen, whichever is smaller, so a short
                // screen shows fewer than five rows.
                int maxAllowedHeight = Math.min(MAX_ITEMS_DISPLAY * itemHeightPx, 
                                               (int) (screenHeight * MAX_HEIGHT_RATIO));
                
                // Only six or more items reach this branch, so in practice the ideal height passes
                // the five-row limit and the limit is used: at density 2.0 a row is 72 px, 10
                // items want 720 px, the limit is min(360, 1600 / 2 = 800) = 360, giving a 360 px
                // scrolling list.
                int finalHeight = Math.min(calculatedHeight, maxAllowedHeight);
                
                layoutParams.height = finalHeight;
                binding.recyclerView.setLayoutParams(layoutParams);
                Log.d(TAG, "Updated RecyclerView height: itemCount=" + itemCount + 
                        ", idealHeight=" + calculatedHeight + 
                        ", maxHeight=" + maxAllowedHeight + 
                        ", finalHeight=" + finalHeight);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error updating RecyclerView height: " + e.getMessage());
        }
    }
    
    public void setOnLanguageSelectedListener(OnLanguageSelectedListener listener) {
        this.onLanguageSelectedListener = listener;
    }
    
    /**
     * 显示PopupWindow
     */
    @Override
    public void showAsDropDown(View anchor) {
        // Logs and returns when the activity or the anchor is null.
        if (activity != null && anchor != null) {
            // A second call while open closes the popup, so one anchor click handler opens and
            // closes it.
            if (!isShowing()) {
                parent = anchor;
                try {
                    // 获取anchor的屏幕坐标
                    int[] location = new int[2];
                    // The position is captured now in screen pixels, directly beneath the anchor:
                    // an anchor at (0, 200) that is 80 px tall places the popup at (0, 280).
                    anchor.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1] + anchor.getHeight();
                    
                    // Showing is queued on the anchor, so the window appears after the current
                    // UI-thread work, and isShowing stays false until the runnable runs.
                    anchor.post(() -> {
                        // 直接向下显示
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
        } else {
            Log.e(TAG, "Activity or parent view is null, cannot show PopupWindow");
        }
    }
    
    /**
     * 带偏移量显示PopupWindow
     */
    @Override
    public void showAsDropDown(View anchor, int xOffset, int yOffset) {
        if (activity != null && anchor != null) {
            if (!isShowing()) {
                parent = anchor;
                try {
                    int[] location = new int[2];
                    anchor.getLocationOnScreen(location);
                    // Offsets are added to the same screen point, so offsets (16, 8) move the
                    // example above to (16, 288).
                    int x = location[0] + xOffset;
                    int y = location[1] + anchor.getHeight() + yOffset;
                    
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
        } else {
            Log.e(TAG, "Activity or parent view is null, cannot show PopupWindow");
        }
    }
    
    @Override
    public void dismiss() {
        // Errors while closing are logged and swallowed, so item clicks and toggles never see an
        // exception from dismiss.
        try {
            super.dismiss();
            Log.d(TAG, "PopupWindow dismissed successfully");
        } catch (Exception e) {
            Log.e(TAG, "Error dismissing PopupWindow: " + e.getMessage());
        }
    }
}
