/*
 * Holds final references to the views of the fragment_simultaneous2 layout and a bindable
 * SimultaneousViewModel, along with static factories that build the binding. The views arrive
 * through the protected constructor in the order the caller passes them and never change
 * afterwards. The view model is set only through the abstract setVm and read through getVm. Some
 * factories inflate the layout by resource id, with or without a parent, and bind wraps a view
 * that has already been inflated. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel;
import com.obleto.speak.view.WaveView;

public abstract class FragmentSimultaneous2Binding extends ViewDataBinding {
    @NonNull
    public final TextView centerHint;
    @NonNull
    public final MarqueeTextView centerStart;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView exChange;
    @NonNull
    public final MarqueeTextView formLanguage;
    @NonNull
    public final ImageView imgEarphone;
    @NonNull
    public final ImageView imgEarphone2;
    @NonNull
    public final ImageView imgFont;
    @NonNull
    public final ImageView imgHint;
    @NonNull
    public final ImageView imgRecord;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivChange;
    @NonNull
    public final ImageView ivNetState;
    @NonNull
    public final ImageView ivVtStop;
    @NonNull
    public final RecyclerView rvSource;
    @NonNull
    public final RecyclerView rvTrans;
    @NonNull
    public final ImageView screenRotation;
    @NonNull
    public final ImageView screenRotation2;
    @NonNull
    public final WaveView siriWaveView;
    @NonNull
    public final MarqueeTextView toLanguage;
    @NonNull
    public final TextView tvStopHint;
    @NonNull
    public final View vLanguageBg;
    @NonNull
    public final View viewBottomPage;
    @NonNull
    public final View viewCenter;
    @NonNull
    public final LinearLayout viewLinear;
    @NonNull
    public final View viewSourceBg;
    @NonNull
    public final FrameLayout viewTrans;
    @Bindable
    protected SimultaneousViewModel mVm;

    /**
     * Every parameter is positional, and many share a type such as ImageView or MarqueeTextView.
     * Swapping two of them in a call still compiles but wires the wrong view to the field.
     * _localFieldCount is handed to the base class and sets how many observed fields the subclass
     * can register.
     */
    protected FragmentSimultaneous2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView centerHint, MarqueeTextView centerStart,
                                           ConstraintLayout constraintLayout, ImageView exChange, MarqueeTextView formLanguage, ImageView imgEarphone,
                                           ImageView imgEarphone2, ImageView imgFont, ImageView imgHint, ImageView imgRecord, ImageView ivBack,
                                           ImageView ivChange, ImageView ivNetState, ImageView ivVtStop, RecyclerView rvSource, RecyclerView rvTrans,
                                           ImageView screenRotation, ImageView screenRotation2, WaveView siriWaveView, MarqueeTextView toLanguage,
                                           TextView tvStopHint, View vLanguageBg, View viewBottomPage, View viewCenter, LinearLayout viewLinear,
                                           View viewSourceBg, FrameLayout viewTrans) {
        // The base constructor must run first, and only then are the views copied into their final
        // fields, one for each parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.centerHint = centerHint;
        this.centerStart = centerStart;
        this.constraintLayout = constraintLayout;
        this.exChange = exChange;
        this.formLanguage = formLanguage;
        this.imgEarphone = imgEarphone;
        this.imgEarphone2 = imgEarphone2;
        this.imgFont = imgFont;
        this.imgHint = imgHint;
        this.imgRecord = imgRecord;
        this.ivBack = ivBack;
        this.ivChange = ivChange;
        this.ivNetState = ivNetState;
        this.ivVtStop = ivVtStop;
        this.rvSource = rvSource;
        this.rvTrans = rvTrans;
        this.screenRotation = screenRotation;
        this.screenRotation2 = screenRotation2;
        this.siriWaveView = siriWaveView;
        this.toLanguage = toLanguage;
        this.tvStopHint = tvStopHint;
        this.vLanguageBg = vLanguageBg;
        this.viewBottomPage = viewBottomPage;
        this.viewCenter = viewCenter;
        this.viewLinear = viewLinear;
        this.viewSourceBg = viewSourceBg;
        this.viewTrans = viewTrans;
    }

    /**
     * The concrete subclass stores the model, marks its dirty bits and asks for a rebind; this
     * class holds no binding logic itself.
     */
    public abstract void setVm(@Nullable SimultaneousViewModel vm);

    @Nullable
    public SimultaneousViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSimultaneous2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSimultaneous2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_simultaneous2 through the base class, which returns the
        // binding for that layout cast to this type.
        return ViewDataBinding.<FragmentSimultaneous2Binding>inflateInternal(inflater, R.layout.fragment_simultaneous2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSimultaneous2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSimultaneous2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSimultaneous2Binding>inflateInternal(inflater, R.layout.fragment_simultaneous2, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated from this layout instead of inflating a new one.
     */
    public static FragmentSimultaneous2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSimultaneous2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.fragment_simultaneous2 being of this
        // type.
        return (FragmentSimultaneous2Binding)bind(component, view, R.layout.fragment_simultaneous2);
    }
}
