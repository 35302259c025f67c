/*
 * Gives typed, non-null references to the seven views of the fragment_ring_oxygen layout together
 * with a bindable OxygenViewModel, and provides static factories that either inflate that layout
 * or wrap a view already inflated from it. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.fragment_ring_oxygen to the data binding library, which returns the binding object
 * registered for that layout. Subclasses implement setVm; getVm only reads the protected mVm field
 * that they write.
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
import com.obleto.speak.ui.ring.oxygen.OxygenViewModel;

public abstract class FragmentRingOxygenBinding extends ViewDataBinding {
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
     * Null until setVm runs; the subclass reads it whenever it rebinds and whenever the back icon
     * is clicked, so replacing it changes both the pager's source and the click target.
     */
    @Bindable
    protected OxygenViewModel mVm;

    /**
     * _localFieldCount goes straight to the base class as the number of observable slots the
     * subclass may register; the view arguments are stored exactly in the order given.
     */
    protected FragmentRingOxygenBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

    public abstract void setVm(@Nullable OxygenViewModel vm);

    @Nullable
    public OxygenViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentRingOxygenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the inflated view and, only when attachToRoot is
        // true, also becomes its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingOxygenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRingOxygenBinding>inflateInternal(inflater, R.layout.fragment_ring_oxygen, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRingOxygenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingOxygenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root comes back detached and
        // without parent layout params, for the caller to add itself.
        return ViewDataBinding.<FragmentRingOxygenBinding>inflateInternal(inflater, R.layout.fragment_ring_oxygen, null, false, component);
    }
    @NonNull
    public static FragmentRingOxygenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingOxygenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding registered for fragment_ring_oxygen
        // when given a view from that layout.
        return (FragmentRingOxygenBinding)bind(component, view, R.layout.fragment_ring_oxygen);
    }
}
