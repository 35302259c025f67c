/*
 * Holds typed references to the views of the fragment_voice_broadcast8 layout and a slot for a
 * VoiceBroadcastViewModel8, plus static factories that inflate that layout or bind an existing
 * view tree. The constructor only stores the views it is handed, and pushing the view model into
 * those views is left to a subclass through the abstract setVm. The inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.theme8.my.Theme8SpeedSelectorView;
import com.obleto.speak.ui.theme8.my.VoiceBroadcastViewModel8;

/**
 * Each public field is final and set once in the constructor, so it refers to the same view for
 * the life of the binding.
 */
public abstract class FragmentVoiceBroadcast8Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardClone;

    @NonNull
    public final ConstraintLayout cardSpeed;

    @NonNull
    public final ConstraintLayout cardTone;

    @NonNull
    public final ImageView clongImg;

    /**
     * Declared as a plain View rather than an ImageView, so image calls on it need a cast.
     */
    @NonNull
    public final View imgCloneState;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final Theme8SpeedSelectorView seekSpeed;

    @NonNull
    public final Switch switchCloneState;

    @NonNull
    public final TextView tvCloneHint;

    @NonNull
    public final TextView tvCloneTitle;

    @NonNull
    public final TextView tvFemale;

    @NonNull
    public final TextView tvMale;

    @NonNull
    public final TextView tvSpeedFast;

    @NonNull
    public final TextView tvSpeedNormal;

    @NonNull
    public final TextView tvSpeedSlow;

    @NonNull
    public final TextView tvSpeedTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToneTitle;

    @Bindable
    protected VoiceBroadcastViewModel8 mVm;

    /**
     * The view arguments arrive in alphabetical order of their field names, so a subclass's casts
     * from its bindings array must follow that same order. _localFieldCount tells the base class
     * how many observable fields the subclass will register.
     */
    protected FragmentVoiceBroadcast8Binding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout cardClone, ConstraintLayout cardSpeed,
        ConstraintLayout cardTone, ImageView clongImg, View imgCloneState, ImageView ivBack,
        Theme8SpeedSelectorView seekSpeed, Switch switchCloneState, TextView tvCloneHint,
        TextView tvCloneTitle, TextView tvFemale, TextView tvMale, TextView tvSpeedFast,
        TextView tvSpeedNormal, TextView tvSpeedSlow, TextView tvSpeedTitle, TextView tvTitle,
        TextView tvToneTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardClone = cardClone;
        this.cardSpeed = cardSpeed;
        this.cardTone = cardTone;
        this.clongImg = clongImg;
        this.imgCloneState = imgCloneState;
        this.ivBack = ivBack;
        this.seekSpeed = seekSpeed;
        this.switchCloneState = switchCloneState;
        this.tvCloneHint = tvCloneHint;
        this.tvCloneTitle = tvCloneTitle;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
        this.tvSpeedFast = tvSpeedFast;
        this.tvSpeedNormal = tvSpeedNormal;
        this.tvSpeedSlow = tvSpeedSlow;
        this.tvSpeedTitle = tvSpeedTitle;
        this.tvTitle = tvTitle;
        this.tvToneTitle = tvToneTitle;
    }

    /**
     * Implemented by the layout-specific subclass, which also records the change and schedules a
     * rebind.
     */
    public abstract void setVm(@Nullable VoiceBroadcastViewModel8 Vm);

    @Nullable
    public VoiceBroadcastViewModel8 getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentVoiceBroadcast8Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVoiceBroadcast8Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_voice_broadcast8 into root and casts the
        // result to this type.
        return (FragmentVoiceBroadcast8Binding)ViewDataBinding.<FragmentVoiceBroadcast8Binding>inflateInternal(inflater, R.layout.fragment_voice_broadcast8, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVoiceBroadcast8Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVoiceBroadcast8Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentVoiceBroadcast8Binding)ViewDataBinding.<FragmentVoiceBroadcast8Binding>inflateInternal(inflater, R.layout.fragment_voice_broadcast8, null, false, component);
    }

    @NonNull
    public static FragmentVoiceBroadcast8Binding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVoiceBroadcast8Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes R.layout.fragment_voice_broadcast8 so the base bind checks the view against this
        // layout.
        return (FragmentVoiceBroadcast8Binding)bind(component, view, R.layout.fragment_voice_broadcast8);
    }
}
