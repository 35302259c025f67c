/*
 * Gives typed, non-null references to the seven views of the fragment_ring_steps layout plus a
 * bindable RingStepsViewModel, and provides static factories that inflate that layout or wrap a
 * view already inflated from it. Overloads without a component argument obtain DataBindingUtil's
 * default component and call the deprecated overloads. Those pass R.layout.fragment_ring_steps to
 * the data binding library, which returns the binding registered for that layout. Subclasses
 * implement setVm, and getVm only reads the protected mVm field they fill.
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

import com.google.android.material.tabs.TabLayout;
import com.obleto.speak.R;
import com.obleto.speak.ui.ring.steps.RingStepsViewModel;

public abstract class FragmentRingStepsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final TextView myTitle;
    @NonNull
    public final View tabLine;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ViewPager2 vpViewpager2;
    /**
     * Null until a subclass's setVm stores a model; getVm returns whatever is here, including
     * null.
     */
    @Bindable
    protected RingStepsViewModel mVm;

    /**
     * _localFieldCount is handed to the base class as the number of observable slots a subclass
     * may register; each view is stored in the order given.
     */
    protected FragmentRingStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView ivBack, ConstraintLayout mainLayout, TextView myTitle,
                                  View tabLine, TabLayout tabs, ConstraintLayout topLayout,
                                  ViewPager2 vpViewpager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.mainLayout = mainLayout;
        this.myTitle = myTitle;
        this.tabLine = tabLine;
        this.tabs = tabs;
        this.topLayout = topLayout;
        this.vpViewpager2 = vpViewpager2;
    }

    public abstract void setVm(@Nullable RingStepsViewModel vm);

    @Nullable
    public RingStepsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentRingStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout parameters and, only when attachToRoot is true, becomes the parent
        // of the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRingStepsBinding>inflateInternal(inflater, R.layout.fragment_ring_steps, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRingStepsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false returns the inflated root unattached and without parent
        // layout params.
        return ViewDataBinding.<FragmentRingStepsBinding>inflateInternal(inflater, R.layout.fragment_ring_steps, null, false, component);
    }
    @NonNull
    public static FragmentRingStepsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingStepsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library returning the binding registered for fragment_ring_steps
        // when given this view.
        return (FragmentRingStepsBinding)bind(component, view, R.layout.fragment_ring_steps);
    }
}
