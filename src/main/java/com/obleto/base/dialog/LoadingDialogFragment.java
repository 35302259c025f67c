/*
 * Shows a full-screen, transparent, untitled loading dialog shared through one static instance,
 * with its views built by FastBindingLoadingDialogFragment. An optional delay posts a dismiss on
 * the main thread. Dismissing stops the loading animation first. The hint string is kept in a
 * field and pushed into the view model's hits value both when set and after the views are created,
 * so a hint set before showing is kept.
 */
package com.obleto.base.dialog;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.obleto.framework.binding.YJDialogFragment;

public class LoadingDialogFragment extends YJDialogFragment<FastBindingLoadingDialogFragment> {
    private static LoadingDialogFragment loadingDialogFragment;

    /**
     * Creates the instance on the first call and returns that same one afterwards, so every caller
     * shares its hint, timer and views.
     */
    public static LoadingDialogFragment getInstance() {
        if (loadingDialogFragment == null) {
            loadingDialogFragment = new LoadingDialogFragment();
        }
        return loadingDialogFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before content is added, which is why this runs
        // before the parent builds the view.
        if (getContext() != null && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startAnimationDrawable();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null)
            return;
        // A fully transparent background plus match-parent width and height let the layout itself
        // cover the whole screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    String hits;

    public void setHits(String hits) {
        this.hits = hits;
        onHits();
    }

    private void onHits() {
        try {
            // Before the views exist this throws and the exception is ignored; onCreateViewAfter
            // applies the stored hint later.
            getUi().getVm().hits.setValue(hits);
        } catch (Exception exception) {
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keeping one Runnable instance lets removeCallbacks cancel an earlier delayed dismiss.
     */
    private final Runnable runnable = () -> dismiss();

    /**
     * Example: show(manager, tag, 3000) shows the dialog and dismisses it about 3000 ms later,
     * unless another delay resets the timer first.
     */
    public void show(FragmentManager fragmentManager, String str,long dey) {
        show(fragmentManager, str);
        startDeyDismiss(dey);
    }

    /**
     * A request while the shared dialog is shown, or about to be, leaves it as it is: adding it
     * twice would throw.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (getFragmentManager() != null) {
            return;
        }
        super.show(manager, tag);
    }

    public void startDeyDismiss(long dey) {
        // Cancels any earlier delayed dismiss, so only the latest delay counts.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, dey);
    }

    private void startAnimationDrawable() {
        try {
            AnimationDrawable animationDrawable = (AnimationDrawable) getUi().getBinding().ivLoading.getDrawable();
            // Shows the root again, since stopAnimationDrawable hides it.
            if (!animationDrawable.isRunning()) {
                getUi().getBinding().getRoot().setVisibility(View.VISIBLE);
                animationDrawable.start();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void stopAnimationDrawable() {
        try {
            AnimationDrawable animationDrawable = (AnimationDrawable) getUi().getBinding().ivLoading.getDrawable();
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
                getUi().getBinding().getRoot().setVisibility(View.GONE);
                // Only while the animation runs are the root hidden and a pending delayed dismiss
                // cancelled.
                handler.removeCallbacks(runnable);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // With its screen destroyed (or never shown) there is nothing to dismiss, and super.dismiss
        // would throw; this also covers a delayed dismiss that fires after the screen is gone.
        if (getFragmentManager() == null) {
            return;
        }
        stopAnimationDrawable();
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static field outlives the screen, so the views built for it are let go.
        ui = null;
    }

    @Override
    public void onCreateViewAfter() {
        onHits();
    }
}
