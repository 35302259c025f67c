/*
 * Base bottom sheet for ViewBinding layouts. A subclass inflates its binding in inflateBinding and
 * fills it in initView, which onViewCreated calls once the root view exists. When the dialog
 * shows, its show listener finds the material sheet view, makes it hideable with no collapsed
 * state, sizes it and expands it. Height follows heightRatio when set, otherwise the fixed dp
 * height, otherwise the content, and the setters only take effect if called before the dialog is
 * shown.
 */
package com.obleto.speak.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obleto.speak.common.R;
import com.obleto.speak.common.utils.AppUiModeUtils;

public abstract class BaseBottomDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragment {

    protected VB binding;

    protected Context mContext;
    /**
     * Set in the show listener, so it stays null until the dialog has been shown.
     */
    protected BottomSheetBehavior<FrameLayout> mBehavior;

    /**
     * 固定 dp 高度
     */
    private boolean fixHeightEnabled = false;
    /**
     * Used only while fixHeightEnabled is true.
     */
    private int fixHeightDp = 400;

    /**
     * 按屏幕高度比例
     */
    private float heightRatio = 0f; // 0 表示不启用

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(binding);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) return;

        Window window = getDialog().getWindow();
        boolean isNightMode = AppUiModeUtils.isAppNightMode();

        BarUtils.setNavBarLightMode(window, !isNightMode);
        BarUtils.setNavBarColor(
                window,
                getResources().getColor(isNightMode ? R.color.app_c_000000 : R.color.white)
        );
    }

    @NonNull
    @Override
    public BottomSheetDialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The sheet view and its behavior can only be looked up once the dialog is showing.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet == null) return;

            mBehavior = BottomSheetBehavior.from(bottomSheet);
            setupBehavior(bottomSheet);
            applyHeight(bottomSheet);
        });
        return dialog;
    }

    private void setupBehavior(@NonNull FrameLayout bottomSheet) {
        mBehavior.setHideable(true);
        mBehavior.setSkipCollapsed(true);
        // Peek height 0 with skipCollapsed makes a downward drag go straight to hidden instead of
        // stopping at a partial height.
        mBehavior.setPeekHeight(0);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 统一高度入口：优先用 heightRatio
     */
    private void applyHeight(@NonNull FrameLayout bottomSheet) {
        ViewGroup.LayoutParams lp = bottomSheet.getLayoutParams();

        // A ratio in (0, 1] wins over a fixed height. For example, a 2400 px tall screen with
        // ratio 0.5 gives 1200 px.
        if (heightRatio > 0f && heightRatio <= 1f) {
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            lp.height = (int) (screenHeight * heightRatio);
        } else if (fixHeightEnabled) {
            lp.height = dp2px(fixHeightDp);
        } else {
            // 默认：内容自适应
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        bottomSheet.setLayoutParams(lp);
        // Opens fully at once instead of at the peek height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    protected int dp2px(float dpValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 300 dp at density 2.625 is
        // 787.5, which becomes 788 px. mContext must already be set by onAttach.
        return (int) (dpValue * scale + 0.5f);
    }

    // ---------------- 对外可用 API ----------------

    /**
     * 固定 dp 高度
     */
    public void setFixHeight(int heightDp) {
        this.fixHeightEnabled = true;
        this.fixHeightDp = heightDp;
        // Clearing the ratio lets a later fixed height override an earlier ratio, so whichever
        // setter ran last wins.
        this.heightRatio = 0f;
    }

    /**
     * 按屏幕高度比例（0~1）
     */
    public void setHeightRatio(float ratio) {
        // Out-of-range ratios such as 0 or 1.5 are ignored, leaving the previous setting
        // unchanged.
        if (ratio > 0f && ratio <= 1f) {
            this.heightRatio = ratio;
            this.fixHeightEnabled = false;
        }
    }

    public void setOutsideCancelable(boolean cancelable) {
        setCancelable(cancelable);
        // Before the dialog exists, only the fragment's cancelable flag is set.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancelable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not keep the destroyed view hierarchy, and binding is null
        // from here on.
        binding = null;
    }

    protected abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);

    protected abstract void initView(VB binding);
}
