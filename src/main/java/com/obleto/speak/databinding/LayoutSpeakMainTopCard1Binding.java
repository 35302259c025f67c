/*
 * Declares the view fields and the vm variable for the layout_speak_main_top_card1 layout, and the
 * static ways to get an instance of it. The views are assigned once in the constructor, and the vm
 * is stored in mVm by a subclass's setVm. The inflate overloads without a component and the
 * bind(View) overload fall back to DataBindingUtil.getDefaultComponent and pass the layout id on
 * to ViewDataBinding.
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

import com.obleto.speak.R;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

public abstract class LayoutSpeakMainTopCard1Binding extends ViewDataBinding {

    /**
     * Non-null, final view references filled in by the constructor from the views the subclass
     * finds.
     */
    @NonNull
    public final View centerView;

    @NonNull
    public final ImageView imgCard;

    @NonNull
    public final View vActionBg0;

    @NonNull
    public final ConstraintLayout viewActionBg002;

    @NonNull
    public final TextView vtCardContent;

    @NonNull
    public final TextView vtCardTitle;

    @Bindable
    protected SpeakMainViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected LayoutSpeakMainTopCard1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , View centerView, ImageView imgCard, View vActionBg0, ConstraintLayout viewActionBg002
        , TextView vtCardContent, TextView vtCardTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerView = centerView;
        this.imgCard = imgCard;
        this.vActionBg0 = vActionBg0;
        this.viewActionBg002 = viewActionBg002;
        this.vtCardContent = vtCardContent;
        this.vtCardTitle = vtCardTitle;
    }

    public abstract void setVm(@Nullable SpeakMainViewModel vm);

    @Nullable
    public SpeakMainViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutSpeakMainTopCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSpeakMainTopCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSpeakMainTopCard1Binding>inflateInternal(
            inflater, R.layout.layout_speak_main_top_card1, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSpeakMainTopCard1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSpeakMainTopCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so layout params of the root are not resolved against a
        // container and it is not attached.
        return ViewDataBinding.<LayoutSpeakMainTopCard1Binding>inflateInternal(
            inflater, R.layout.layout_speak_main_top_card1, null, false, component);
    }

    public static LayoutSpeakMainTopCard1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSpeakMainTopCard1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_speak_main_top_card1.
        return (LayoutSpeakMainTopCard1Binding)bind(component, view, R.layout.layout_speak_main_top_card1);
    }
}
