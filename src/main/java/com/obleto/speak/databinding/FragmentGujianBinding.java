/*
 * Declares the typed binding for the fragment_gujian layout. It holds three view references and
 * the vm variable, and its static inflate and bind methods obtain an instance through the data
 * binding library. setVm and all update logic are left to a concrete subclass.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;

public abstract class FragmentGujianBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.obleto.speak.ui.base.my.gujian.GujianViewModel mVm;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView myTitle;
    @NonNull
    public final android.widget.FrameLayout vActionTop;

    /**
     * localFieldCount tells the base class how many observables the subclass may register. The
     * views are assigned once and stay final.
     */
    protected FragmentGujianBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView myTitle
        , android.widget.FrameLayout vActionTop
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.myTitle = myTitle;
        this.vActionTop = vActionTop;
    }
    public abstract void setVm(@Nullable com.obleto.speak.ui.base.my.gujian.GujianViewModel Vm);
    @Nullable
    public com.obleto.speak.ui.base.my.gujian.GujianViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentGujianBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGujianBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_gujian and returns its binding. The cast
        // assumes that layout maps to this class.
        return (FragmentGujianBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gujian, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGujianBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached to any view group.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGujianBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentGujianBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gujian, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_gujian instead of inflating a new one.
     */
    @NonNull
    public static FragmentGujianBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGujianBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentGujianBinding)bind(bindingComponent, view, R.layout.fragment_gujian);
    }
}
