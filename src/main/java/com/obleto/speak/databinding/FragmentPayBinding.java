/*
 * Holds typed references to the views of the fragment_pay layout and the bindable PayViewModel,
 * and supplies static inflate and bind factories. Subclasses provide setVm and the actual binding
 * work; the factories hand the layout id R.layout.fragment_pay to ViewDataBinding and cast the
 * result to this type, so callers get back the matching subclass of this abstract type.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;

/**
 * Every view field is final and assigned once in the constructor, so the view references cannot be
 * swapped later.
 */
public abstract class FragmentPayBinding extends ViewDataBinding {

    // 支付
    @NonNull
    public final android.widget.EditText etText;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView myTitle;
    @NonNull
    public final android.widget.TextView payAccoun;
    @NonNull
    public final android.widget.TextView payAccounId;
    @NonNull
    public final android.widget.TextView payAccounTime;
    @NonNull
    public final android.widget.TextView payAccounTimeTitle;
    @NonNull
    public final android.widget.TextView payMoneyTitle;
    @NonNull
    public final android.widget.TextView payQy;
    @NonNull
    public final android.widget.TextView payTitle1;
    @NonNull
    public final android.widget.TextView payTitle2;
    @NonNull
    public final android.widget.TextView payTitle3;
    @NonNull
    public final android.widget.TextView payTitle4;
    @NonNull
    public final android.widget.TextView payTitle5;
    @NonNull
    public final android.widget.TextView payTitle6;
    @NonNull
    public final android.widget.TextView payTitle7;
    @NonNull
    public final android.widget.TextView payTitle8;
    @NonNull
    public final android.widget.TextView payTitle9;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View vTransBg;
    @NonNull
    public final android.view.View viewTopBg;
    /**
     * Set by a subclass's setVm; stays null until a view model is supplied.
     */
    @Bindable
    protected com.obleto.speak.ui.base.my.pay.PayViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
     * ViewDataBinding; the view arguments must come in this exact order.
     */
    protected FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etText
        , android.widget.ImageView ivBack
        , android.widget.TextView myTitle
        , android.widget.TextView payAccoun
        , android.widget.TextView payAccounId
        , android.widget.TextView payAccounTime
        , android.widget.TextView payAccounTimeTitle
        , android.widget.TextView payMoneyTitle
        , android.widget.TextView payQy
        , android.widget.TextView payTitle1
        , android.widget.TextView payTitle2
        , android.widget.TextView payTitle3
        , android.widget.TextView payTitle4
        , android.widget.TextView payTitle5
        , android.widget.TextView payTitle6
        , android.widget.TextView payTitle7
        , android.widget.TextView payTitle8
        , android.widget.TextView payTitle9
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View vTransBg
        , android.view.View viewTopBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.ivBack = ivBack;
        this.myTitle = myTitle;
        this.payAccoun = payAccoun;
        this.payAccounId = payAccounId;
        this.payAccounTime = payAccounTime;
        this.payAccounTimeTitle = payAccounTimeTitle;
        this.payMoneyTitle = payMoneyTitle;
        this.payQy = payQy;
        this.payTitle1 = payTitle1;
        this.payTitle2 = payTitle2;
        this.payTitle3 = payTitle3;
        this.payTitle4 = payTitle4;
        this.payTitle5 = payTitle5;
        this.payTitle6 = payTitle6;
        this.payTitle7 = payTitle7;
        this.payTitle8 = payTitle8;
        this.payTitle9 = payTitle9;
        this.recyclerView = recyclerView;
        this.vTransBg = vTransBg;
        this.viewTopBg = viewTopBg;
    }

    /**
     * Subclasses store the view model and schedule a rebind.
     */
    public abstract void setVm(@Nullable com.obleto.speak.ui.base.my.pay.PayViewModel Vm);

    @Nullable
    public com.obleto.speak.ui.base.my.pay.PayViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component-taking overloads are deprecated, and the non-deprecated ones supply the
     * default component.
     */
    @Deprecated
    @NonNull
    public static FragmentPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so layout params from a parent are not applied.
     */
    @NonNull
    public static FragmentPayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, null, false, component);
    }
    /**
     * For a view already inflated from fragment_pay; the cast expects a binding of this type for
     * that view.
     */
    public static FragmentPayBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentPayBinding)bind(component, view, R.layout.fragment_pay);
    }
}
