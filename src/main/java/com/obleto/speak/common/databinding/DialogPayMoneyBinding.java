/*
 * Holds typed references to the views of the dialog_pay_money layout and two bindable variables,
 * an int type and a String money, and offers static inflate and bind factories that return this
 * type. Factories without a component argument pass DataBindingUtil's default component to their
 * deprecated twins, which use R.layout.dialog_pay_money. The setters are abstract and left to a
 * subclass, while the getters return the stored fields directly.
 */
package com.obleto.speak.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.common.R;

public abstract class DialogPayMoneyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constAlipay;
    @NonNull
    public final ConstraintLayout constWechat;
    @NonNull
    public final ImageView ivAlipay;
    @NonNull
    public final ImageView ivCheckAliapy;
    @NonNull
    public final ImageView ivCheckWechat;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivWechat;
    @NonNull
    public final LinearLayout linMoney;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final View v1;
    @NonNull
    public final View v2;
    @NonNull
    public final View v3;
    @NonNull
    public final View vBac;
    /**
     * Stays 0 until setType is called, since an int field cannot be null.
     */
    @Bindable
    protected int mType;
    /**
     * Null until setMoney is called.
     */
    @Bindable
    protected String mMoney;

    /**
     * Receives the views that a subclass has already mapped, in this parameter order;
     * _localFieldCount is the number of observable slots that subclass uses.
     */
    protected DialogPayMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constAlipay, ConstraintLayout constWechat, ImageView ivAlipay, ImageView ivCheckAliapy, ImageView ivCheckWechat, ImageView ivClose, ImageView ivWechat, LinearLayout linMoney, TextView tvPay, TextView tvType, View v1, View v2, View v3, View vBac) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constAlipay = constAlipay;
        this.constWechat = constWechat;
        this.ivAlipay = ivAlipay;
        this.ivCheckAliapy = ivCheckAliapy;
        this.ivCheckWechat = ivCheckWechat;
        this.ivClose = ivClose;
        this.ivWechat = ivWechat;
        this.linMoney = linMoney;
        this.tvPay = tvPay;
        this.tvType = tvType;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.vBac = vBac;
    }

    /**
     * Only declared here; the stored value is read back through getType.
     */
    public abstract void setType(int type);

    public int getType() {
        return mType;
    }

    /**
     * Only declared here; getMoney returns the stored value, which may be null.
     */
    public abstract void setMoney(@Nullable String money);

    @Nullable
    public String getMoney() {
        return mMoney;
    }

    @NonNull
    public static DialogPayMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
     */
    @Deprecated
    @NonNull
    public static DialogPayMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPayMoneyBinding>inflateInternal(inflater, R.layout.dialog_pay_money, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
     */
    @Deprecated
    @NonNull
    public static DialogPayMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPayMoneyBinding>inflateInternal(inflater, R.layout.dialog_pay_money, null, false, component);
    }

    @NonNull
    public static DialogPayMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}
     */
    @Deprecated
    public static DialogPayMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPayMoneyBinding)bind(component, view, R.layout.dialog_pay_money);
    }
}
