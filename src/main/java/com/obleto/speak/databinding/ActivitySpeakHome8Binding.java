/*
 * Keeps direct references to the views of activity_speak_home8 and the SpeakViewModel its
 * expressions use, and provides factories to inflate that layout or bind an existing view of it.
 * The overloads without a component pass the library default and forward to the component
 * variants. Those variants call inflateInternal or bind with the layout id, which yields the
 * concrete subclass that fills in the views.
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

public abstract class ActivitySpeakHome8Binding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final ImageView ivCenter;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView tvDeviceStatus;

    @NonNull
    public final View viewCenter;

    @NonNull
    public final ViewPager2 vpContainer;

    /**
     * Written only through the subclass's setVm; until then getVm returns null and expressions see
     * no model.
     */
    @Bindable
    protected SpeakViewModel mVm;

    /**
     * The count tells the base class how many LiveData slots the subclass can register; each view
     * reference is kept exactly as passed.
     */
    protected ActivitySpeakHome8Binding(Object _bindingComponent, View _root, int _localFieldCount,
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

    public SpeakViewModel getVm() {
        return mVm;
    }

    /**
     * The concrete override also flags the binding dirty and requests a rebind so expressions are
     * recomputed with the new model.
     */
    public abstract void setVm(@Nullable SpeakViewModel vm);

    /**
     * With attachToRoot false the hierarchy is only measured against root's layout params; with
     * true it is added to root.
     */
    @NonNull
    public static ActivitySpeakHome8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpeakHome8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySpeakHome8Binding>inflateInternal(inflater, R.layout.activity_speak_home8, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySpeakHome8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent means the returned root carries no container layout params until it is added
     * somewhere.
     */
    @NonNull
    @Deprecated
    public static ActivitySpeakHome8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySpeakHome8Binding>inflateInternal(inflater, R.layout.activity_speak_home8, null, false, component);
    }

    public static ActivitySpeakHome8Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from activity_speak_home8; a view from
     * another layout does not give this binding type.
     */
    @Deprecated
    public static ActivitySpeakHome8Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySpeakHome8Binding)bind(component, view, R.layout.activity_speak_home8);
    }
}
