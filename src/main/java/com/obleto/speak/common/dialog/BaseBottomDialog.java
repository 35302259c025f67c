/*
 * Shows a full-width bottom sheet whose navigation bar area matches the app theme: white by day
 * and the app_c_000000 color at night. onActivityCreated and onStart both call
 * applyNavigationBarCover, which lets the window draw behind the navigation bar and keeps one
 * tagged view at the bottom of the decor view, sized to the bottom inset. onStart also tints the
 * host activity's navigation bar after saving its original color and light mode. onDestroyView
 * removes the cover and puts the saved activity values back, and show() and dismiss() both
 * tolerate state loss.
 */
package com.obleto.speak.common.dialog;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obleto.speak.common.R;
import com.obleto.speak.common.utils.AppUiModeUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public class BaseBottomDialog extends BottomSheetDialogFragment {
    private static final String NAV_BAR_COVER_TAG = "BaseBottomDialogNavBarCover";
    /**
     * Holds the cover currently attached, so onDestroyView can detach it.
     */
    private View navBarCoverView;
    /**
     * The host activity's navigation bar color before the first tint. Null means nothing is saved,
     * which stops a later onStart from saving the tinted color instead and makes the restore a
     * no-op.
     */
    private Integer originalActivityNavBarColor;
    private boolean originalActivityNavBarLightMode;

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null && getDialog() != null && getDialog().getWindow() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            // Width comes from the activity's display metrics in pixels, and height fills the
            // parent.
            window.setLayout(dm.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
            applyNavigationBarAppearance(window);
            applyNavigationBarCover(window);
        }
    }

    private void applyNavigationBarAppearance(Window window) {
        boolean isNightMode = AppUiModeUtils.isAppNightMode();
        int navigationBarColor = getNavigationBarColor(isNightMode);

        // The dialog's own navigation bar is made transparent so the cover view drawn behind it
        // supplies the visible color.
        applyNativeNavigationBarColor(window, Color.TRANSPARENT);
        BarUtils.setNavBarLightMode(window, !isNightMode);

        if (getActivity() != null) {
            // The colors are captured only on the first pass, because onStart runs again each time
            // the dialog becomes visible and by then the activity bar already carries the tint.
            if (originalActivityNavBarColor == null) {
                originalActivityNavBarColor = getActivity().getWindow().getNavigationBarColor();
                originalActivityNavBarLightMode = BarUtils.isNavBarLightMode(getActivity().getWindow());
            }
            applyNativeNavigationBarColor(getActivity().getWindow(), navigationBarColor);
            BarUtils.setNavBarLightMode(getActivity().getWindow(), !isNightMode);
            BarUtils.setNavBarColor(getActivity().getWindow(), navigationBarColor);
        }
    }

    private void applyNativeNavigationBarColor(Window window, int color) {
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setNavigationBarColor(color);
        // From Android 10 the system can lay its own contrast scrim over a transparent bar, and
        // turning that off keeps the chosen color exact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }
    }

    private int getNavigationBarColor(boolean isNightMode) {
        return getResources().getColor(isNightMode ? R.color.app_c_000000 : R.color.white);
    }

    private void applyNavigationBarCover(Window window) {
        if (window == null) {
            return;
        }

        applyLayoutBehindNavigationBar(window);

        disableBottomSheetSystemWindowInsets(window);

        View decorView = window.getDecorView();
        if (!(decorView instanceof ViewGroup)) {
            return;
        }

        ViewGroup decorViewGroup = (ViewGroup) decorView;
        // Looking the cover up by tag reuses one view across the calls from onActivityCreated and
        // onStart instead of stacking a second one.
        View coverView = decorViewGroup.findViewWithTag(NAV_BAR_COVER_TAG);
        if (coverView == null) {
            coverView = new View(requireContext());
            coverView.setTag(NAV_BAR_COVER_TAG);
            coverView.setClickable(false);
            coverView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            // The cover starts at height 0, anchored to the bottom, and the insets listener sets
            // its real height.
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0,
                    Gravity.BOTTOM);
            decorViewGroup.addView(coverView, params);
        }

        coverView.setBackgroundColor(getNavigationBarColor(AppUiModeUtils.isAppNightMode()));
        // The cover is raised above the sheet content so it paints over whatever lies behind the
        // navigation bar.
        coverView.bringToFront();
        navBarCoverView = coverView;

        ViewCompat.setOnApplyWindowInsetsListener(coverView, (view, windowInsets) -> {
            // Uses the bottom inset of the system bars combined with the display cutout. For
            // example, a 126 px bottom bar gives a cover 126 px tall, and with no bottom bar the
            // height stays 0.
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()
                    | WindowInsetsCompat.Type.displayCutout());
            updateNavigationBarCoverHeight(view, insets.bottom);
            // The insets are returned unconsumed so other views in the window still receive them.
            return windowInsets;
        });
        ViewCompat.requestApplyInsets(coverView);
    }

    private void applyLayoutBehindNavigationBar(Window window) {
        // Lets the window content extend under the navigation bar, and the added legacy flags ask
        // for the same layout through the older system UI visibility route.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    private void disableBottomSheetSystemWindowInsets(Window window) {
        // With fitsSystemWindows on, the material sheet's container and coordinator pad themselves
        // for the system bars, lifting the sheet off the area the cover is meant to fill.
        View container = window.findViewById(com.google.android.material.R.id.container);
        View coordinator = window.findViewById(com.google.android.material.R.id.coordinator);

        if (container != null) {
            container.setFitsSystemWindows(false);
        }
        if (coordinator != null) {
            coordinator.setFitsSystemWindows(false);
        }
    }

    private void updateNavigationBarCoverHeight(View coverView, int navigationBarHeight) {
        ViewGroup.LayoutParams params = coverView.getLayoutParams();
        // Skips setLayoutParams, and the layout pass it requests, when the height has not changed.
        if (params.height == navigationBarHeight) {
            return;
        }
        params.height = navigationBarHeight;
        coverView.setLayoutParams(params);
    }

    private void restoreActivityNavigationBar() {
        if (originalActivityNavBarColor == null || getActivity() == null) {
            return;
        }
        Window activityWindow = getActivity().getWindow();
        activityWindow.setNavigationBarColor(originalActivityNavBarColor);
        BarUtils.setNavBarLightMode(activityWindow, originalActivityNavBarLightMode);
        // Cleared so a later onStart captures the activity's colors afresh.
        originalActivityNavBarColor = null;
    }

    private void removeNavigationBarCover() {
        if (navBarCoverView == null) {
            return;
        }
        if (navBarCoverView.getParent() instanceof ViewGroup) {
            ((ViewGroup) navBarCoverView.getParent()).removeView(navBarCoverView);
        }
        navBarCoverView = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the BaseBottomSheetDialogBG theme, which has to happen here because the dialog
        // is created after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseBottomSheetDialogBG);
    }

    /**
     * Empty here. onResume calls it with true on every resume, so a subclass override runs at that
     * point.
     */
    public void setStatusBar(boolean isDefault) {

    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBar(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null && view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            // The sheet's parent is made transparent so only the inflated layout's own background
            // shows.
            parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
            applyNavigationBarCover(window);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the cover and restores the activity's bar before the superclass destroys the
        // view.
        removeNavigationBarCover();
        restoreActivityNavigationBar();
        super.onDestroyView();
    }

    public void show(FragmentManager manager, String tag) {
        show(this, manager, tag);
    }

    /**
     * Dismisses without throwing even if the host has already saved its state.
     */
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    /**
     * Resets DialogFragment's private mDismissed and mShownByMe fields to false by reflection,
     * then adds the fragment in a transaction committed with state loss allowed, so showing after
     * the host saved its state does not throw. If the reflection fails, the stack trace is printed
     * and the fragment is still added.
     */
    public static void show(DialogFragment dialog, FragmentManager manager, String tag) {
        try {
            Class<?> cls = Class.forName("androidx.fragment.app.DialogFragment");

            Constructor<?> constructor = cls.getConstructor();
            Object o = dialog;
            Field mDismissedField = cls.getDeclaredField("mDismissed");
            mDismissedField.setAccessible(true);
            mDismissedField.set(o, false);

            Field mShownByMeField = cls.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(o, false);

        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(dialog, tag);
        ft.commitAllowingStateLoss();
    }
}
