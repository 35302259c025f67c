/*
 * Declares the view fields and the view-model slot for the four-card layout and provides static
 * factories that create it. The constructor takes the views a concrete subclass has found and
 * stores each one in a public final field, in the order of its parameters. The inflate overloads
 * build the layout_speak_main_top_card4 resource through inflateInternal, and the bind overloads
 * wrap a view that has already been inflated. Subclasses must implement setVm, which stores the
 * model in mVm.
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

public abstract class LayoutSpeakMainTopCard4Binding extends ViewDataBinding {

    public final ImageView imgCard41;

    public final ImageView imgCard42;

    public final ImageView imgCard43;

    public final ImageView imgCard44;

    public final LinearLayoutCompat vActionBg04;

    public final View vActionBg41;

    public final View vActionBg42;

    public final View vActionBg43;

    public final View vActionBg44;

    public final LinearLayoutCompat viewActionBg004;

    public final ConstraintLayout viewActionBg0041;

    public final ConstraintLayout viewActionBg0042;

    public final ConstraintLayout viewActionBg0043;

    public final ConstraintLayout viewActionBg0044;

    public final LinearLayoutCompat viewActionBg042;

    public final TextView vtCardTitle41;

    public final TextView vtCardTitle42;

    public final TextView vtCardTitle43;

    public final TextView vtCardTitle44;

    @Bindable
    protected SpeakMainViewModel mVm;

    /**
     * _localFieldCount is passed to the base class as the number of observed fields the subclass
     * will register.
     */
    protected LayoutSpeakMainTopCard4Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgCard41, ImageView imgCard42, ImageView imgCard43, ImageView imgCard44,
            LinearLayoutCompat vActionBg04, View vActionBg41, View vActionBg42, View vActionBg43, View vActionBg44,
            LinearLayoutCompat viewActionBg004, ConstraintLayout viewActionBg0041, ConstraintLayout viewActionBg0042,
            ConstraintLayout viewActionBg0043, ConstraintLayout viewActionBg0044,
            LinearLayoutCompat viewActionBg042, TextView vtCardTitle41, TextView vtCardTitle42, TextView vtCardTitle43,
            TextView vtCardTitle44) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCard41 = imgCard41;
        this.imgCard42 = imgCard42;
        this.imgCard43 = imgCard43;
        this.imgCard44 = imgCard44;
        this.vActionBg04 = vActionBg04;
        this.vActionBg41 = vActionBg41;
        this.vActionBg42 = vActionBg42;
        this.vActionBg43 = vActionBg43;
        this.vActionBg44 = vActionBg44;
        this.viewActionBg004 = viewActionBg004;
        this.viewActionBg0041 = viewActionBg0041;
        this.viewActionBg0042 = viewActionBg0042;
        this.viewActionBg0043 = viewActionBg0043;
        this.viewActionBg0044 = viewActionBg0044;
        this.viewActionBg042 = viewActionBg042;
        this.vtCardTitle41 = vtCardTitle41;
        this.vtCardTitle42 = vtCardTitle42;
        this.vtCardTitle43 = vtCardTitle43;
        this.vtCardTitle44 = vtCardTitle44;
    }

    /**
     * Implementations store vm in mVm and schedule a rebind so the cards pick up its data.
     */
    public abstract void setVm(@Nullable SpeakMainViewModel vm);

    @Nullable
    public SpeakMainViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutSpeakMainTopCard4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil. attachToRoot works as it does
        // in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSpeakMainTopCard4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSpeakMainTopCard4Binding>inflateInternal(inflater, R.layout.layout_speak_main_top_card4, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSpeakMainTopCard4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSpeakMainTopCard4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the root view to
        // a container.
        return ViewDataBinding.<LayoutSpeakMainTopCard4Binding>inflateInternal(inflater, R.layout.layout_speak_main_top_card4, null, false, component);
    }
    public static LayoutSpeakMainTopCard4Binding bind(@NonNull View view) {
        // The view should be the root of an already inflated layout_speak_main_top_card4 view. The
        // default binding component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSpeakMainTopCard4Binding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSpeakMainTopCard4Binding)bind(component, view, R.layout.layout_speak_main_top_card4);
    }
}
