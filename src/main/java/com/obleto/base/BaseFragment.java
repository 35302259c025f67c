/*
 * Base class for data-binding fragments that wraps Navigation component calls, a loading dialog
 * and toasts. back, navigate and navigateN all pass through the same guard: a NavController must
 * be found, the fragment must be added, and isValid must pass, so calls closer than 300 ms apart
 * are dropped. The loading dialog is created lazily on its first show, then reused by later show,
 * dismiss and isShowLoading calls.
 */
package com.obleto.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.hjq.toast.Toaster;
import com.obleto.base.view.LoadingNewDialog;
import com.obleto.fastbinding.FastBinding;
import com.obleto.framework.binding.YJFragment;

public abstract class BaseFragment<T extends FastBinding> extends YJFragment<T> {
    LoadingNewDialog loadingDialog;
    protected String TAG = getClass().getSimpleName();
    private long currentTime;

    public void unUser() {
    }

    public NavController nav() {
        return NavHostFragment.findNavController(this);
    }

    public void back() {
        NavController navController = nav();
        // isValid is evaluated last, so its timestamp moves only when the other checks have
        // already passed.
        if (navController != null && isAdded() && isValid()) {
            navController.popBackStack();
        }
    }

    public void navigate(int navigate) {
        navigate(navigate, null);
    }

    public void navigate(int navigate, Bundle bundle) {
        NavController navController = nav();
        if (navController != null && isAdded() && isValid()) {
            navController.navigate(navigate, bundle);
        }
    }

    public void navigateN(int navigate, Bundle bundle) {
        NavController navController = nav();
        if (navController != null && isAdded() && isValid()) {
            // popUpTo with inclusive false clears the entries above an existing copy of the target
            // on the back stack and keeps that copy, then the navigation pushes a new entry.
            navController.navigate(navigate, bundle, new NavOptions.Builder().setPopUpTo(navigate, false).build());
        }
    }

    public void finish() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    protected boolean isValid() {
        // Example: a call at t=1000 ms passes and stores 1000; a call at 1200 gives 200, fails and
        // keeps 1000; a call at 1400 gives 400 and passes. The first call passes because
        // currentTime starts at 0.
        boolean valid = System.currentTimeMillis() - this.currentTime > 300;
        if (valid) {
            this.currentTime = System.currentTimeMillis();
        }
        return valid;
    }

    public void onShowLoading() {
        onShowLoading("", true);
    }

    public void onShowLoading(String content, boolean cancel) {
        try {
            if (isVisible()) {
                if (this.loadingDialog == null) {
                    this.loadingDialog = LoadingNewDialog.getInstance();
                }
                this.loadingDialog.setCancelable(cancel);
                this.loadingDialog.setHintText(content);
                this.loadingDialog.showNow(getChildFragmentManager(), "loadingDialog");
            }
        } catch (Exception e) {
        }
    }

    public void onDismissLoading() {
        if (isVisible() && this.loadingDialog != null) {
            this.loadingDialog.startDeyDismiss(80);
        }
    }

    public boolean isShowLoading() {
        if (this.loadingDialog != null) {
            return this.loadingDialog.isAdded();
        }
        return false;
    }

    public void showToast(int resStringId) {
        try {
            Toaster.showShort(getString(resStringId));
        } catch (Exception e) {
        }
    }

    public void showToast(String msg) {
        try {
            Toaster.showShort(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
