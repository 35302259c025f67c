/*
 * Builds the loading dialog's views for a LoadingDialogFragment. bind inflates
 * fragment_loading_dialog, ties the binding to a lifecycle owner, fetches a LoadingDialogViewModel
 * from the owner's store and hands it to the binding. Every bind overload funnels into the
 * six-argument one. getView, getBinding and getVm only work after a bind has run, since they read
 * the binding it creates.
 */
package com.obleto.base.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obleto.base.databinding.FragmentLoadingDialogBinding;
import com.obleto.fastbinding.FastBinding;

public class FastBindingLoadingDialogFragment extends FastBinding {

    private ViewModelProvider viewModelProvider;
    private FragmentLoadingDialogBinding xmlBinding;//这里会在bind方法为其赋值

    public static FastBindingLoadingDialogFragment create(LoadingDialogFragment target, LayoutInflater inflater,
                                                          ViewGroup viewGroup) {
        final FastBindingLoadingDialogFragment fragment = new FastBindingLoadingDialogFragment();
        // The dialog serves as both lifecycle owner and view model store, and the inflated root is
        // not attached to the container.
        fragment.bind(target, target, target.getContext(), inflater, viewGroup, false);
        return fragment;
    }


    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context,
                     LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean aBoolean) {
        xmlBinding = FragmentLoadingDialogBinding.inflate(layoutInflater, viewGroup, aBoolean);

        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory calls the view model's no-argument constructor; the provider returns
        // the same instance for repeated requests against the same store.
        ViewModelProvider.Factory factory = new ViewModelProvider.NewInstanceFactory();
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, factory);
        LoadingDialogViewModel viewModel = viewModelProvider.get(LoadingDialogViewModel.class);
        xmlBinding.setVm(viewModel);
        // Runs the pending rebind at once instead of waiting for the next frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity target) {
        bind(target, target, target, LayoutInflater.from(target), null, false);
    }

    @Override
    public void bind(Fragment target, LayoutInflater inflater, ViewGroup viewGroup, Boolean attachToParent) {
        bind(target, target, target.getContext(), inflater, viewGroup, attachToParent);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    /***
     * 获取到布局文件
     */
    public FragmentLoadingDialogBinding getBinding() {
        return xmlBinding;
    }

    public LoadingDialogViewModel getVm() {
        return getBinding().getVm();
    }

}
