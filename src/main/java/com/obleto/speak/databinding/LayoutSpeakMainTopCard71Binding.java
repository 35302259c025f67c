/*
 * Declares the view fields, the bindable view-model reference and the static inflate and bind
 * entry points for a two-card top layout. Concrete subclasses fill the fields through the
 * protected constructor and implement setVm. Callers obtain an instance from inflate, for a new
 * view tree, or from bind, for an existing root, with both paths tied to
 * layout_speak_main_top_card71.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

/**
 * Is abstract, so only a subclass that implements setVm, and so supplies the rebinding behaviour,
 * can be created.
 */
public abstract class LayoutSpeakMainTopCard71Binding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCard21;
    @NonNull
    public final ImageView imgCard71;
    @NonNull
    public final View vActionBg21;
    @NonNull
    public final View vActionBg71;
    @NonNull
    public final LinearLayoutCompat viewActionBg002;
    @NonNull
    public final ConstraintLayout viewActionBg0021;
    @NonNull
    public final ConstraintLayout viewActionBg0072;
    @NonNull
    public final TextView vtCardTitle71;
    @NonNull
    public final TextView vtCardTitle72;
    /**
     * Holds the last view model given to setVm, which the subclass assigns. It stays null until
     * that call, and getVm returns it unchanged.
     */
    @Bindable
    protected SpeakMainViewModel mVm;

    /**
     * Stores each view reference once. _localFieldCount tells the superclass how many observable
     * fields the subclass will track.
     */
    protected LayoutSpeakMainTopCard71Binding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgCard21, ImageView imgCard71, View vActionBg21,
        View vActionBg71, LinearLayoutCompat viewActionBg002,
        ConstraintLayout viewActionBg0021, ConstraintLayout viewActionBg0072,
        TextView vtCardTitle71, TextView vtCardTitle72) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCard21 = imgCard21;
        this.imgCard71 = imgCard71;
        this.vActionBg21 = vActionBg21;
        this.vActionBg71 = vActionBg71;
        this.viewActionBg002 = viewActionBg002;
        this.viewActionBg0021 = viewActionBg0021;
        this.viewActionBg0072 = viewActionBg0072;
        this.vtCardTitle71 = vtCardTitle71;
        this.vtCardTitle72 = vtCardTitle72;
    }

    public abstract void setVm(@Nullable SpeakMainViewModel vm);

    @Nullable
    public SpeakMainViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutSpeakMainTopCard71Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the globally registered default binding component, so custom binding adapters
        // configured there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSpeakMainTopCard71Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this fixed layout and builds its binding. With attachToRoot false, root is used
        // only for layout parameters.
        return ViewDataBinding.<LayoutSpeakMainTopCard71Binding>inflateInternal(inflater, R.layout.layout_speak_main_top_card71, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSpeakMainTopCard71Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSpeakMainTopCard71Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the returned root view still has to be added to a
        // hierarchy by the caller.
        return ViewDataBinding.<LayoutSpeakMainTopCard71Binding>inflateInternal(inflater, R.layout.layout_speak_main_top_card71, null, false, component);
    }
    public static LayoutSpeakMainTopCard71Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSpeakMainTopCard71Binding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of this layout. The result is cast to this type.
        return (LayoutSpeakMainTopCard71Binding)bind(component, view, R.layout.layout_speak_main_top_card71);
    }
}
