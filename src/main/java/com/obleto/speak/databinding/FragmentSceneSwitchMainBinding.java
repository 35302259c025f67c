/*
 * Declares the view references and the bindable view model for the fragment_scene_switch_main
 * layout, along with static factories. Some factories inflate that layout and others wrap a view
 * that has already been inflated. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with the layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setVm and all binding
 * logic.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.R;
import com.obleto.speak.ui.scene.SceneSwitchViewModel;

public abstract class FragmentSceneSwitchMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by the subclass's setVm and read through getVm; it stays null until a model is set.
     */
    @Bindable
    protected SceneSwitchViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass uses, and the
     * views arrive already cast.
     */
    protected FragmentSceneSwitchMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerView,
                                             TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    public abstract void setVm(@Nullable SceneSwitchViewModel vm);

    @Nullable
    public SceneSwitchViewModel getVm() {
        return mVm;
    }

    /**
     * The layout is attached to root only when attachToRoot is true, and a non-null root also
     * supplies the layout params.
     */
    @NonNull
    public static FragmentSceneSwitchMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSceneSwitchMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSceneSwitchMainBinding>inflateInternal(inflater, R.layout.fragment_scene_switch_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSceneSwitchMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSceneSwitchMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned view has no parent and no parent layout
        // params.
        return ViewDataBinding.<FragmentSceneSwitchMainBinding>inflateInternal(inflater, R.layout.fragment_scene_switch_main, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentSceneSwitchMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSceneSwitchMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.fragment_scene_switch_main being of
        // this type.
        return (FragmentSceneSwitchMainBinding)bind(component, view, R.layout.fragment_scene_switch_main);
    }
}
