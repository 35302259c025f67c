/*
 * Declares the binding type for the item_relax_record_detail layout: references to its item view,
 * four text views and widget container, plus five bindable variables, a RelaxBean record,
 * language, time, text color and position. The setters are abstract and the getters only return
 * the stored values. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding with the default binding component. Unlike the record row binding, this one
 * carries no listener variable and no delete or more views.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.relax.bean.RelaxBean;

public abstract class ItemRelaxRecordDetailBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and, per its annotation, is never null.
     */
    @NonNull
    public final View itemView;
    @NonNull
    public final TextView payPrice;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final ConstraintLayout widgetView;
    /**
     * Language and time are stored as separate strings beside the record, so each can be set apart
     * from data.
     */
    @Bindable
    protected String mLanguage;
    @Bindable
    protected Integer mTextColor;
    @Bindable
    protected String mTime;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected RelaxBean mData;

    /**
     * _localFieldCount is the number of observable fields to watch, and the views are passed in
     * already located, in parameter order.
     */
    protected ItemRelaxRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View itemView,
                                           TextView payPrice, TextView tvTime, TextView tvTitle, TextView tvTitleName,
                                           ConstraintLayout widgetView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.payPrice = payPrice;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTitleName = tvTitleName;
        this.widgetView = widgetView;
    }

    /**
     * Abstract, like every setter here; the matching getter returns whatever value was last
     * stored, with no conversion.
     */
    public abstract void setLanguage(@Nullable String language);

    public String getLanguage() {
        return mLanguage;
    }

    public Integer getTextColor() {
        return mTextColor;
    }

    public abstract void setTextColor(@Nullable Integer textColor);

    public String getTime() {
        return mTime;
    }

    public abstract void setTime(@Nullable String time);

    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition(@Nullable Integer position);

    public RelaxBean getData() {
        return mData;
    }

    public abstract void setData(@Nullable RelaxBean data);

    /**
     * Passes the default binding component from DataBindingUtil, which is null unless one has been
     * set.
     */
    @NonNull
    public static ItemRelaxRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_relax_record_detail, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemRelaxRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRelaxRecordDetailBinding>inflateInternal(inflater, R.layout.item_relax_record_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with root null and attachToRoot false, so the returned root is unattached and
     * parent layout params are not applied.
     */
    @NonNull
    public static ItemRelaxRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_relax_record_detail, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemRelaxRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRelaxRecordDetailBinding>inflateInternal(inflater, R.layout.item_relax_record_detail, null, false, component);
    }

    /**
     * Expects a view inflated from item_relax_record_detail; the generic bind result is cast to
     * this type.
     */
    public static ItemRelaxRecordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemRelaxRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRelaxRecordDetailBinding) bind(component, view, R.layout.item_relax_record_detail);
    }
}
