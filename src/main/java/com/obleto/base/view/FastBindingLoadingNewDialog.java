/*
 * Wraps the data-binding object for the loading dialog layout and hands it to a LoadingNewDialog.
 * create() builds an instance and calls the six-argument bind. That bind inflates the layout, ties
 * the binding to the given lifecycle owner and sets up a ViewModelProvider on the given store. The
 * activity and fragment bind overloads pass their own arguments into that same method. getBinding
 * and getView read the stored binding, so one bind call must run before either is used.
 */
package com.obleto.base.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obleto.base.databinding.DialogNewLoadingBinding;
import com.obleto.fastbinding.FastBinding;

public class FastBindingLoadingNewDialog extends FastBinding {
    private DialogNewLoadingBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingLoadingNewDialog create(LoadingNewDialog loadingNewDialog, LayoutInflater inflater, ViewGroup viewGroup) {
        FastBindingLoadingNewDialog fastbinding = new FastBindingLoadingNewDialog();
        // The dialog serves as both the lifecycle owner and the view-model store, and false keeps
        // the inflated root from being attached to viewGroup.
        fastbinding.bind(loadingNewDialog, loadingNewDialog, loadingNewDialog.getContext(), inflater, viewGroup, false);
        return fastbinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup viewGroup, Boolean binding) {
        xmlBinding = DialogNewLoadingBinding.inflate(inflater, viewGroup, binding);
        xmlBinding.setLifecycleOwner(lifecycleOwner);//设置生命周期与dialog相同
        // NewInstanceFactory creates view models through their no-argument constructors.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Applies the bound values now instead of on the next frame, so the first layout already
        // shows them.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity appCompatActivity) {
        // An activity has no parent container here, so null is passed and the root is not attached
        // anywhere.
        bind(appCompatActivity, appCompatActivity, appCompatActivity, LayoutInflater.from(appCompatActivity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup viewGroup, Boolean binding) {
        bind(fragment, fragment, fragment.getContext(), inflater, viewGroup, binding);
    }

    public DialogNewLoadingBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
}
