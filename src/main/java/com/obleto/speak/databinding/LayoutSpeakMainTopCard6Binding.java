/*
 * Declares the binding type for the six-card top layout. It holds six image views, six title
 * views, the action background containers and a bindable SpeakMainViewModel, plus static factories
 * that inflate or bind layout_speak_main_top_card6. The constructor only stores the views it
 * receives, in parameter order. A subclass must implement setVm. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in the base bind call, each with
 * the same layout resource.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;

/**
 * This type is abstract because setVm has no body here. Callers get a concrete instance through
 * inflate or bind and use the public view fields directly.
 */
public abstract class LayoutSpeakMainTopCard6Binding extends ViewDataBinding {


    /**
     * Parameters are matched by position, not name, so a caller must pass views in exactly this
     * order. Swapping two views of the same type compiles but wires the wrong view.
     * _localFieldCount goes straight to the base class and sets how many observable slots the
     * binding can register.
     */
    protected LayoutSpeakMainTopCard6Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgCard61
        , android.widget.ImageView imgCard62
        , android.widget.ImageView imgCard63
        , android.widget.ImageView imgCard64
        , android.widget.ImageView imgCard65
        , android.widget.ImageView imgCard66
        , androidx.appcompat.widget.LinearLayoutCompat vActionBg06
        , android.view.View vActionBg61
        , android.view.View vActionBg62
        , android.view.View vActionBg63
        , android.view.View vActionBg64
        , android.view.View vActionBg65
        , android.view.View vActionBg66
        , androidx.appcompat.widget.LinearLayoutCompat viewActionBg006
        , androidx.constraintlayout.widget.ConstraintLayout viewActionBg0061
        , androidx.constraintlayout.widget.ConstraintLayout viewActionBg0062
        , androidx.constraintlayout.widget.ConstraintLayout viewActionBg0063
        , androidx.constraintlayout.widget.ConstraintLayout viewActionBg0066
        , androidx.appcompat.widget.LinearLayoutCompat viewActionBg063
        , androidx.constraintlayout.widget.ConstraintLayout viewActionBg064
        , androidx.constraintlayout.widget.ConstraintLayout viewActionBg065
        , android.widget.TextView vtCardTitle61
        , android.widget.TextView vtCardTitle62
        , android.widget.TextView vtCardTitle63
        , android.widget.TextView vtCardTitle64
        , android.widget.TextView vtCardTitle65
        , android.widget.TextView vtCardTitle66
    ) {
        // The base constructor must run first. Every view is then stored in a final field, so the
        // set of views is fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCard61 = imgCard61;
        this.imgCard62 = imgCard62;
        this.imgCard63 = imgCard63;
        this.imgCard64 = imgCard64;
        this.imgCard65 = imgCard65;
        this.imgCard66 = imgCard66;
        this.vActionBg06 = vActionBg06;
        this.vActionBg61 = vActionBg61;
        this.vActionBg62 = vActionBg62;
        this.vActionBg63 = vActionBg63;
        this.vActionBg64 = vActionBg64;
        this.vActionBg65 = vActionBg65;
        this.vActionBg66 = vActionBg66;
        this.viewActionBg006 = viewActionBg006;
        this.viewActionBg0061 = viewActionBg0061;
        this.viewActionBg0062 = viewActionBg0062;
        this.viewActionBg0063 = viewActionBg0063;
        this.viewActionBg0066 = viewActionBg0066;
        this.viewActionBg063 = viewActionBg063;
        this.viewActionBg064 = viewActionBg064;
        this.viewActionBg065 = viewActionBg065;
        this.vtCardTitle61 = vtCardTitle61;
        this.vtCardTitle62 = vtCardTitle62;
        this.vtCardTitle63 = vtCardTitle63;
        this.vtCardTitle64 = vtCardTitle64;
        this.vtCardTitle65 = vtCardTitle65;
        this.vtCardTitle66 = vtCardTitle66;
    }
    /**
     * This is protected so a subclass's setVm can store the view model. getVm returns it as is and
     * gives null until setVm has run.
     */
    @Bindable
    protected com.obleto.speak.ui.base.main.SpeakMainViewModel mVm;
    @NonNull
    public final android.widget.ImageView imgCard61;
    @NonNull
    public final android.widget.ImageView imgCard62;
    @NonNull
    public final android.widget.ImageView imgCard63;
    @NonNull
    public final android.widget.ImageView imgCard64;
    @NonNull
    public final android.widget.ImageView imgCard65;
    @NonNull
    public final android.widget.ImageView imgCard66;
    /**
     * This container and viewActionBg006 and viewActionBg063 are typed LinearLayoutCompat, while
     * the numbered action containers are ConstraintLayout or plain View. A field's type has to
     * match the view placed in it.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat vActionBg06;
    @NonNull
    public final android.view.View vActionBg61;
    @NonNull
    public final android.view.View vActionBg62;
    @NonNull
    public final android.view.View vActionBg63;
    @NonNull
    public final android.view.View vActionBg64;
    @NonNull
    public final android.view.View vActionBg65;
    @NonNull
    public final android.view.View vActionBg66;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat viewActionBg006;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewActionBg0061;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewActionBg0062;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewActionBg0063;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewActionBg0066;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat viewActionBg063;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewActionBg064;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewActionBg065;
    @NonNull
    public final android.widget.TextView vtCardTitle61;
    @NonNull
    public final android.widget.TextView vtCardTitle62;
    @NonNull
    public final android.widget.TextView vtCardTitle63;
    @NonNull
    public final android.widget.TextView vtCardTitle64;
    @NonNull
    public final android.widget.TextView vtCardTitle65;
    @NonNull
    public final android.widget.TextView vtCardTitle66;

    /**
     * Left abstract, so the subclass decides how a new view model is stored and how a rebind is
     * scheduled.
     */
    public abstract void setVm(@Nullable com.obleto.speak.ui.base.main.SpeakMainViewModel vm);
    @Nullable
    public com.obleto.speak.ui.base.main.SpeakMainViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutSpeakMainTopCard6Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSpeakMainTopCard6Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_speak_main_top_card6, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSpeakMainTopCard6Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSpeakMainTopCard6Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // This pins the parent to null and attachToRoot to false, which is why the parentless
        // overloads never attach anything.
        return ViewDataBinding.<LayoutSpeakMainTopCard6Binding>inflateInternal(inflater, R.layout.layout_speak_main_top_card6, null, false, component);
    }
    @NonNull
    public static LayoutSpeakMainTopCard6Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSpeakMainTopCard6Binding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id is passed with the view, and the result is cast to this type, so any
        // binding produced for that layout must be a LayoutSpeakMainTopCard6Binding.
        return (LayoutSpeakMainTopCard6Binding)bind(component, view, R.layout.layout_speak_main_top_card6);
    }
}
