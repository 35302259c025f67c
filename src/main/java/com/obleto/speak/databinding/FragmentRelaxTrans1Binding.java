/*
 * Declares typed handles to the views of the fragment_relax_trans1 layout and a
 * RelaxTransViewModel slot, plus static factories that inflate that layout or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_relax_trans1, so the object returned is the concrete subclass the data binding
 * library maps to that layout. setVm is left abstract for that subclass to implement, while getVm
 * reads the shared mVm field directly.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.relax.RelaxTransViewModel;
import com.obleto.speak.view.WaveView;

/**
 * Holds one final reference per identified view; the concrete subclass passes them in at
 * construction, so none changes afterwards.
 */
public abstract class FragmentRelaxTrans1Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ImageView exChange;

    @NonNull
    public final MarqueeTextView formLanguage;

    @NonNull
    public final ImageView imgFont;

    @NonNull
    public final ImageView imgHint;

    @NonNull
    public final ImageView imgRecord;

    @NonNull
    public final ImageView imgStop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivChange;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView ivNetState;

    @NonNull
    public final RecyclerView rvFrom;

    @NonNull
    public final RecyclerView rvTo;

    @NonNull
    public final WaveView siriWaveView;

    @NonNull
    public final MarqueeTextView toLanguage;

    @NonNull
    public final View vLanguageBg;

    @NonNull
    public final LinearLayout viewLinear;

    @NonNull
    public final LinearLayout viewStop;

    @Bindable
    protected RelaxTransViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass will register;
     * the view arguments are stored exactly as given.
     */
    protected FragmentRelaxTrans1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bottomLayout, ImageView exChange, MarqueeTextView formLanguage,
        ImageView imgFont, ImageView imgHint, ImageView imgRecord, ImageView imgStop,
        ImageView ivBack, ImageView ivChange, ImageView ivLoading, ImageView ivNetState,
        RecyclerView rvFrom, RecyclerView rvTo, WaveView siriWaveView,
        MarqueeTextView toLanguage, View vLanguageBg, LinearLayout viewLinear,
        LinearLayout viewStop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.exChange = exChange;
        this.formLanguage = formLanguage;
        this.imgFont = imgFont;
        this.imgHint = imgHint;
        this.imgRecord = imgRecord;
        this.imgStop = imgStop;
        this.ivBack = ivBack;
        this.ivChange = ivChange;
        this.ivLoading = ivLoading;
        this.ivNetState = ivNetState;
        this.rvFrom = rvFrom;
        this.rvTo = rvTo;
        this.siriWaveView = siriWaveView;
        this.toLanguage = toLanguage;
        this.vLanguageBg = vLanguageBg;
        this.viewLinear = viewLinear;
        this.viewStop = viewStop;
    }

    /**
     * Implemented by the concrete subclass, which decides how a new model reaches the views.
     */
    public abstract void setVm(@Nullable RelaxTransViewModel Vm);

    @Nullable
    public RelaxTransViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentRelaxTrans1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the new views join root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRelaxTrans1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes a caller-supplied binding component; the other inflate overloads end here or in
        // the two-argument form below.
        return ViewDataBinding.<FragmentRelaxTrans1Binding>inflateInternal(inflater, R.layout.fragment_relax_trans1, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRelaxTrans1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so no parent layout params are applied to the
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRelaxTrans1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false here matches the no-parent case of the four-argument overload.
        return ViewDataBinding.<FragmentRelaxTrans1Binding>inflateInternal(inflater, R.layout.fragment_relax_trans1, null, false, component);
    }

    /**
     * The view must come from an inflated fragment_relax_trans1 layout, because bind looks the
     * binding up by that layout id.
     */
    public static FragmentRelaxTrans1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRelaxTrans1Binding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so a view from a different layout cannot be returned as
        // this binding.
        return (FragmentRelaxTrans1Binding)bind(component, view, R.layout.fragment_relax_trans1);
    }
}
