/*
 * Inflates the scene-switch activity layout, ties it to a lifecycle owner, and exposes the root
 * view and the binding. All bind overloads lead to the six-argument bind, which stores the binding
 * that getView and getBinding read. create runs that bind for a SceneSwitchActivity with no
 * container. Unlike the fragment binding, this one puts no view model on its layout.
 */
package com.obleto.speak.ui.scene;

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
import com.obleto.speak.databinding.ActivitySceneSwitchBinding;

public class FastBindingSceneSwitchActivity extends FastBinding {


    private ActivitySceneSwitchBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    /**
     * The activity serves as lifecycle owner, view-model-store owner and context; a null container
     * means the root is not attached here.
     */
    public static FastBindingSceneSwitchActivity create(SceneSwitchActivity activity) {
        FastBindingSceneSwitchActivity f = new FastBindingSceneSwitchActivity();
        f.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return f;
    }

    @Override
    public void bind(LifecycleOwner lo, ViewModelStoreOwner vso, Context context, LayoutInflater inflater, ViewGroup container, Boolean isConnect) {
        xmlBinding = ActivitySceneSwitchBinding.inflate(inflater, container, isConnect);
        xmlBinding.setLifecycleOwner(lo);
        viewModelProvider = new ViewModelProvider(vso, new ViewModelProvider.NewInstanceFactory());
        // Flushes pending binding work so the view is current before bind returns.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        this.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean isConnect) {
        this.bind(fragment, fragment, fragment.getContext(), inflater, container, isConnect);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public ActivitySceneSwitchBinding getBinding() {
        return xmlBinding;
    }

}
