/*
 * Exposes the views of activity_speak_home2 as final fields together with a bindable
 * SpeakViewModel, and creates or finds bindings for that layout. All inflate overloads end in
 * ViewDataBinding.inflateInternal and both bind overloads in the library's bind, each with
 * R.layout.activity_speak_home2. The model is read through getVm, while storing it is left to
 * setVm in a subclass, which must also schedule the refresh of the views that depend on it.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.SpeakViewModel;

/**
 * Abstract so that a subclass maps the view hierarchy and implements setVm.
 */
public abstract class ActivitySpeakHome2Binding extends ViewDataBinding {

    /**
     * Bottom navigation bar from the layout; set once by the constructor.
     */
    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final ImageView ivCenter;

    /**
     * Root container of the layout.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    /**
     * Text view whose text the subclass derives from the model's connection state.
     */
    @NonNull
    public final TextView tvDeviceStatus;

    @NonNull
    public final View viewCenter;

    /**
     * Pager whose current page the subclass keeps in step with the model's position.
     */
    @NonNull
    public final ViewPager2 vpContainer;

    @Bindable
    protected SpeakViewModel mVm;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
     * subclass will register.
     */
    protected ActivitySpeakHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                       BottomNavigationView bottomNavigation, ImageView ivCenter,
                                       ConstraintLayout mainLayout, TextView tvDeviceStatus,
                                       View viewCenter, ViewPager2 vpContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.ivCenter = ivCenter;
        this.mainLayout = mainLayout;
        this.tvDeviceStatus = tvDeviceStatus;
        this.viewCenter = viewCenter;
        this.vpContainer = vpContainer;
    }

    /**
     * Returns the last model given to setVm, or null if none was given.
     */
    public SpeakViewModel getVm() {
        return mVm;
    }

    /**
     * An implementation has to store the model in mVm and trigger a rebind so the views reflect
     * it.
     */
    public abstract void setVm(@Nullable SpeakViewModel vm);

    @NonNull
    public static ActivitySpeakHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Adds the default component and forwards, so callers never pass the deprecated parameter.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpeakHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the caller adds the
        // view later.
        return ViewDataBinding.<ActivitySpeakHome2Binding>inflateInternal(inflater, R.layout.activity_speak_home2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySpeakHome2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpeakHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root must be attached by the caller.
        return ViewDataBinding.<ActivitySpeakHome2Binding>inflateInternal(inflater, R.layout.activity_speak_home2, null, false, component);
    }

    public static ActivitySpeakHome2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpeakHome2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_speak_home2, since the lookup is
        // keyed by that layout id.
        return (ActivitySpeakHome2Binding)bind(component, view, R.layout.activity_speak_home2);
    }
}
