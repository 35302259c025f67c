/*
 * Wraps the data-binding object for the speak home layout: it inflates the layout, attaches a
 * SpeakViewModel and hands the binding, root view and view model to its owner. Every bind overload
 * funnels into the six-argument bind, so create(), bind(activity) and bind(fragment, ...) differ
 * only in which owner scopes the lifecycle and the view model. The getters read xmlBinding, so
 * bind must run before any of them.
 */
package com.obleto.speak.ui.theme1;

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
import com.obleto.speak.databinding.ActivitySpeakHomeBinding;
import com.obleto.speak.ui.base.SpeakViewModel;

/**
 * FastBinding 转化生成的类
 */
public class FastBindingSpeakHomeActivity extends FastBinding {

    /**
     * Null until bind runs; each bind call replaces it with a fresh inflation.
     */
    private ActivitySpeakHomeBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingSpeakHomeActivity create(SpeakHomeActivity activity) {
        FastBindingSpeakHomeActivity fastBindingHomeActivity = new FastBindingSpeakHomeActivity();
        fastBindingHomeActivity.bind(activity, activity, activity, LayoutInflater.from(activity),  null, false);
        return fastBindingHomeActivity;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner storeOwner, Context context, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = ActivitySpeakHomeBinding.inflate(layoutInflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model through its no-argument constructor, and the
        // provider returns any instance storeOwner already holds, so rebinding with the same
        // activity reuses one SpeakViewModel.
        viewModelProvider = new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(SpeakViewModel.class));
        xmlBinding.executePendingBindings();
    }
    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment,  fragment.getContext(), inflater, container, attachToParent);
    }

    public ActivitySpeakHomeBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public SpeakViewModel getVm() {
        return xmlBinding.getVm();
    }
}
