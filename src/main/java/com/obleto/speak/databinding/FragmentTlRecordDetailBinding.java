/*
 * Declares the binding type for the record detail layout. It holds twelve views of that screen as
 * fields: one ImageView, nine TextViews and two plain Views, plus the bound
 * TlRecordDetailViewModel. A subclass supplies setVm and the update logic. The static inflate and
 * bind overloads create or attach a binding for R.layout.fragment_tl_record_detail, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.obleto.speak.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.my.tlrecord.TlRecordDetailViewModel;

public abstract class FragmentTlRecordDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView ivCreatePrice;
    @NonNull
    public final TextView ivCreateTime;
    @NonNull
    public final TextView ivKoufeiId;
    @NonNull
    public final TextView ivPayId;
    @NonNull
    public final TextView ivPayInvalidTime;
    @NonNull
    public final View ivPayLine;
    @NonNull
    public final TextView ivPayStatus;
    @NonNull
    public final TextView ivPayTitle;
    @NonNull
    public final TextView ivPayType;
    @NonNull
    public final TextView myTitle;
    @NonNull
    public final View payStatusView;

    @Bindable
    protected TlRecordDetailViewModel mVm;

    /**
     * The local field count tells the base class how many observable slots the subclass will
     * register.
     */
    protected FragmentTlRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , TextView ivCreatePrice
        , TextView ivCreateTime
        , TextView ivKoufeiId
        , TextView ivPayId
        , TextView ivPayInvalidTime
        , View ivPayLine
        , TextView ivPayStatus
        , TextView ivPayTitle
        , TextView ivPayType
        , TextView myTitle
        , View payStatusView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCreatePrice = ivCreatePrice;
        this.ivCreateTime = ivCreateTime;
        this.ivKoufeiId = ivKoufeiId;
        this.ivPayId = ivPayId;
        this.ivPayInvalidTime = ivPayInvalidTime;
        this.ivPayLine = ivPayLine;
        this.ivPayStatus = ivPayStatus;
        this.ivPayTitle = ivPayTitle;
        this.ivPayType = ivPayType;
        this.myTitle = myTitle;
        this.payStatusView = payStatusView;
    }
    /**
     * The subclass stores the view model and schedules a rebind.
     */
    public abstract void setVm(@Nullable TlRecordDetailViewModel Vm);
    @Nullable
    public TlRecordDetailViewModel getVm() {
        return mVm;
    }
    /**
     * Inflates under root; with attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentTlRecordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTlRecordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentTlRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_tl_record_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, passing null and false so the view is not attached anywhere.
     */
    @NonNull
    public static FragmentTlRecordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTlRecordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentTlRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_tl_record_detail, null, false, component);
    }
    /**
     * Binds to a view already inflated from fragment_tl_record_detail.
     */
    @NonNull
    public static FragmentTlRecordDetailBinding bind(@NonNull android.view.View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTlRecordDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentTlRecordDetailBinding)bind(component, view, R.layout.fragment_tl_record_detail);
    }
}
