/*
 * Builds and holds the data binding for the Theme 8 "more" screen. It inflates
 * FragmentMore8Binding, ties it to a lifecycle owner, and gives it a MoreViewModel8 taken from a
 * ViewModelProvider on the given store owner. Every bind overload ends in the six-argument one,
 * and create uses the fragment as both owner and store. getBinding, getView and getVm are valid
 * only after a bind.
 */
package com.obleto.speak.ui.theme8.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.databinding.FragmentMore8Binding;

/**
 * 主题8更多数据绑定管理类
 */
public class FastBindingMoreFragment8 extends FastBinding {

    private FragmentMore8Binding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingMoreFragment8 create(MoreFragment8 uiView, LayoutInflater inflater, ViewGroup container) {
        FastBindingMoreFragment8 fb = new FastBindingMoreFragment8();
        fb.bind(uiView, uiView, uiView.getContext(), inflater, container, false);
        return fb;
    }

    @Override
    public void bind(LifecycleOwner owner, ViewModelStoreOwner storeOwner, Context act, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        xmlBinding = FragmentMore8Binding.inflate(inflater, container, attachToRoot);
        xmlBinding.setLifecycleOwner(owner);
        // NewInstanceFactory builds MoreViewModel8 through its no-argument constructor, and the
        // same store owner gets back the same instance on later binds.
        viewModelProvider = new ViewModelProvider(storeOwner,
                new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(MoreViewModel8.class));
        // Applies the view model to the views now, so they show values before the first frame
        // instead of on the next binding pass.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity act) {
        // An activity has no parent container here, so the layout is inflated with null and not
        // attached.
        bind(act, act, act, LayoutInflater.from(act), null, false);
    }

    @Override
    public void bind(Fragment uiView, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        bind(uiView, uiView, uiView.getContext(), inflater, container, attachToRoot);
    }

    public FragmentMore8Binding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        // Throws NullPointerException if no bind has run, because xmlBinding is still null.
        return xmlBinding.getRoot();
    }

    public MoreViewModel8 getVm() {
        return xmlBinding.getVm();
    }
}
