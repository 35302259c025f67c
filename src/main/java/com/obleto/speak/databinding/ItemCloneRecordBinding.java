/*
 * Declares the views and variables of the item_clone_record layout: eleven views as public final
 * fields and six bindable variables. Each variable has a getter here and an abstract setter, which
 * a subclass implements to store the value and refresh the views. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() in place of an explicit component.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.common.db.table.CloneAudioTable;
import com.obleto.speak.ui.cloning.OnCloneClickListener;

public abstract class ItemCloneRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView autioStatus;

    @NonNull
    public final ImageView iconLoading;

    @NonNull
    public final ImageView iconSelect;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final View itemView;

    @NonNull
    public final TextView textDelete;

    @NonNull
    public final TextView textEdit;

    @NonNull
    public final TextView tvCallDuration;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FrameLayout viewPlay;

    @NonNull
    public final ConstraintLayout widgetView;

    /**
     * The six protected variable fields are written only through the subclass setters and returned
     * unchanged by the getters. A getter therefore reflects the last set call even before
     * executeBindings has pushed that value into the views.
     */
    @Bindable
    protected Integer mTextColor;

    @Bindable
    protected Integer mStatusColor;

    @Bindable
    protected Integer mPosition;

    @Bindable
    protected String mStatusVallue;

    /**
     * mData is the row whose checked, duration, voiceName, isPlayIng and audioStatus values drive
     * most of the item's views.
     */
    @Bindable
    protected CloneAudioTable mData;

    /**
     * mListener receives the item's clicks together with the current position and data, so it may
     * be null until a caller sets it.
     */
    @Bindable
    protected OnCloneClickListener mListener;

    /**
     * The views arrive already located and cast by the subclass constructor, and this constructor
     * only stores them. The parent keeps the component, the root and the local field count.
     */
    protected ItemCloneRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView autioStatus, ImageView iconLoading, ImageView iconSelect, ImageView imgPlay,
        View itemView, TextView textDelete, TextView textEdit, TextView tvCallDuration,
        TextView tvTitle, FrameLayout viewPlay, ConstraintLayout widgetView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autioStatus = autioStatus;
        this.iconLoading = iconLoading;
        this.iconSelect = iconSelect;
        this.imgPlay = imgPlay;
        this.itemView = itemView;
        this.textDelete = textDelete;
        this.textEdit = textEdit;
        this.tvCallDuration = tvCallDuration;
        this.tvTitle = tvTitle;
        this.viewPlay = viewPlay;
        this.widgetView = widgetView;
    }

    /**
     * Setters are abstract so the implementing class can mark its own dirty bit and schedule a
     * rebind as it stores the value. A getter alone never triggers any view change.
     */
    public abstract void setTextColor(@Nullable Integer textColor);

    @Nullable
    public Integer getTextColor() {
        return mTextColor;
    }

    public abstract void setStatusColor(@Nullable Integer statusColor);

    @Nullable
    public Integer getStatusColor() {
        return mStatusColor;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * statusVallue is the text shown in the autioStatus view, and its color comes separately from
     * statusColor.
     */
    public abstract void setStatusVallue(@Nullable String statusVallue);

    @Nullable
    public String getStatusVallue() {
        return mStatusVallue;
    }

    public abstract void setData(@Nullable CloneAudioTable data);

    @Nullable
    public CloneAudioTable getData() {
        return mData;
    }

    public abstract void setListener(@Nullable OnCloneClickListener listener);

    @Nullable
    public OnCloneClickListener getListener() {
        return mListener;
    }

    /**
     * attachToRoot decides whether the new view is added to root. The component comes from
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ItemCloneRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * All inflation paths meet here, fixing the layout to item_clone_record so the returned
     * binding always matches this class's fields.
     */
    @NonNull
    @Deprecated
    public static ItemCloneRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCloneRecordBinding>inflateInternal(inflater, R.layout.item_clone_record, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ItemCloneRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCloneRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCloneRecordBinding>inflateInternal(inflater, R.layout.item_clone_record, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_clone_record rather than inflating a new one, with
     * the result cast to this class.
     */
    public static ItemCloneRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCloneRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCloneRecordBinding)bind(component, view, R.layout.item_clone_record);
    }
}
