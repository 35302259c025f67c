/*
 * Declares the eight view references and the bindable SpeakMainViewModel for layout
 * fragment_speak_main7, and leaves setVm to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and bind ends in the base bind, each with that layout id.
 * DataBindingUtil's default component is used when none is passed, and the result is cast to this
 * type.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

public abstract class FragmentSpeakMain7Binding extends ViewDataBinding {

    /**
     * Protected so that the subclass's setVm can store it; getVm returns it and gives null until a
     * model is set.
     */
    @Bindable
    protected SpeakMainViewModel mVm;

    public final android.widget.ImageView ivImgAbout;
    public final android.widget.ImageView ivNetState;
    public final android.widget.TextView tabDaily;
    public final android.widget.ImageView tabDailyIndicator;
    public final android.widget.LinearLayout tabLayout;
    public final android.widget.TextView tabMore;
    public final android.widget.ImageView tabMoreIndicator;
    public final androidx.viewpager2.widget.ViewPager2 vpMain;

    /**
     * The subclass passes views already taken from the inflated hierarchy, and _localFieldCount
     * tells the base class how many observable slots to reserve.
     */
    protected FragmentSpeakMain7Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImgAbout
        , android.widget.ImageView ivNetState
        , android.widget.TextView tabDaily
        , android.widget.ImageView tabDailyIndicator
        , android.widget.LinearLayout tabLayout
        , android.widget.TextView tabMore
        , android.widget.ImageView tabMoreIndicator
        , androidx.viewpager2.widget.ViewPager2 vpMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImgAbout = ivImgAbout;
        this.ivNetState = ivNetState;
        this.tabDaily = tabDaily;
        this.tabDailyIndicator = tabDailyIndicator;
        this.tabLayout = tabLayout;
        this.tabMore = tabMore;
        this.tabMoreIndicator = tabMoreIndicator;
        this.vpMain = vpMain;
    }

    /**
     * The subclass decides whether setting the model marks bindings dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable SpeakMainViewModel Vm);

    @Nullable
    public SpeakMainViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentSpeakMain7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; when attachToRoot is true the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpeakMain7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpeakMain7Binding>inflateInternal(inflater, R.layout.fragment_speak_main7, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSpeakMain7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpeakMain7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the layout is inflated detached and
        // without layout params from a parent.
        return ViewDataBinding.<FragmentSpeakMain7Binding>inflateInternal(inflater, R.layout.fragment_speak_main7, null, false, component);
    }

    public static FragmentSpeakMain7Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpeakMain7Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, looked up by layout id; the cast relies on the
        // view coming from fragment_speak_main7.
        return (FragmentSpeakMain7Binding)bind(component, view, R.layout.fragment_speak_main7);
    }
}
