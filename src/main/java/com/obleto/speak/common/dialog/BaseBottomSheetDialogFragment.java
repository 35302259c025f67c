/*
 * Base class for bottom sheets. onCreate applies the sheet style, onCreateView inflates the
 * subclass layout, onViewCreated hands it to initView, and onStart can force a fixed height.
 * setShowHeight and setHeight are read in onStart, so they must be called before the sheet starts
 * if they are to apply to that start.
 */
package com.obleto.speak.common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obleto.speak.common.R;

/**
 * Bottom sheet that inflates getLayoutResId and hands the view to initView. When setShowHeight is
 * on, the sheet opens fully expanded at the height given to setHeight, in dp.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * False by default, which leaves the sheet's size to the framework.
     */
    private boolean showHeight;
    /**
     * Height in dp; it stays 0 until setHeight is called.
     */
    private int height;

    public abstract int getLayoutResId();

    public abstract void initView(View view);

    public void setShowHeight(boolean showHeight) {
        this.showHeight = showHeight;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Rounds to the nearest pixel. For example, 11 dp at density 2.75 is 30.25 + 0.5 = 30.75,
     * which truncates to 30 px.
     */
    protected int dp2px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, or the dialog will not use it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseBottomSheetDialogBG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    /**
     * Runs once the sheet's view is the fragment's view, as some sheets look their views up
     * through getView().
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Returns if a fixed height was not requested or if there is no dialog yet.
        if (!showHeight || dialog == null) {
            return;
        }
        // design_bottom_sheet is the Material container that wraps the content. Sizing it, not the
        // content, is what changes the sheet.
        View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        // For example, setHeight(400) at density 2 gives 800 px.
        layoutParams.height = dp2px(height);
        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
        // The peek height equals the full height, so the collapsed and expanded sheets are the
        // same size.
        behavior.setPeekHeight(dp2px(height));
        // This runs on every onStart, so a sheet that comes back to the foreground opens fully
        // expanded again.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
