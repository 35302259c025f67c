/*
 * Inflates the download fragment layout, binds it to the fragment's lifecycle and sets a
 * DownLoadViewModel as its vm variable. Every entry point funnels into the six-argument bind,
 * after which getView, getBinding and getVm all read that same binding.
 */
package com.obleto.speak.downLoad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.downLoad.databinding.FragmentDownLoadBinding;

public class FastBindingDownLoadFragment extends FastBinding {
    private FragmentDownLoadBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingDownLoadFragment create(DownLoadFragment fragment, LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        FastBindingDownLoadFragment fastBinding = new FastBindingDownLoadFragment();
        // attachToRoot stays false even when a parent is given, so the parent only supplies layout
        // parameters and the caller attaches the returned view.
        fastBinding.bind(fragment, fragment, fragment.getContext(), layoutInflater, viewGroup, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        xmlBinding = FragmentDownLoadBinding.inflate(inflater, container, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the model through its no-argument constructor, and the
        // provider keeps one DownLoadViewModel per owner's store, so binding the same fragment
        // again reuses the existing model.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // The vm is set before executePendingBindings so the first pass already reads its tint
        // color and adapter.
        xmlBinding.setVm(viewModelProvider.get(DownLoadViewModel.class));
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToRoot);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentDownLoadBinding getBinding() {
        return xmlBinding;
    }

    public DownLoadViewModel getVm() {
        return xmlBinding.getVm();
    }
}
