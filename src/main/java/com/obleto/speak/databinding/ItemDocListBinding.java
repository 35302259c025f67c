/*
 * Declares the typed binding for the item_doc_list row layout. It holds one final reference per
 * view in that layout and six bindable values that a row is filled from: a click listener, two
 * colours, a status string, an AiAudioTable record and a position. The setters are abstract, so a
 * concrete subclass decides how each new value reaches the views, while each getter returns
 * whatever that subclass last stored. Instances come from the static inflate overloads, which
 * inflate R.layout.item_doc_list, or from bind, which wraps a view that is already inflated; the
 * shorter overloads pass DataBindingUtil's default component to the longer ones.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.common.db.table.AiAudioTable;
import com.obleto.speak.ui.doctrans.adapter.OnDocListClickListener;

public abstract class ItemDocListBinding extends ViewDataBinding {
    @Bindable
    protected OnDocListClickListener mListener;
    @Bindable
    protected Integer mTextColor;
    @Bindable
    protected Integer mStatusColor;
    @Bindable
    protected String mStatusVallue;
    @Bindable
    protected AiAudioTable mData;
    @Bindable
    protected Integer mPosition;
    /**
     * Every view field is assigned once in the constructor and is never reassigned, so callers can
     * keep a reference across rebinds.
     */
    @NonNull
    public final TextView autioStatus;
    @NonNull
    public final TextView delete;
    @NonNull
    public final ImageView iconLoading;
    @NonNull
    public final View itemView;
    @NonNull
    public final TextView more;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final ConstraintLayout widgetView;

    /**
     * The view arguments must be the instances taken from the inflated layout, given in this
     * parameter order. The subclass picks each one out of its bindings array by index, so the
     * order here and the index there must agree.
     */
    protected ItemDocListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView autioStatus, TextView delete, ImageView iconLoading, View itemView, TextView more,
                                 TextView tvTime, TextView tvTitle, TextView tvTitleName, ConstraintLayout widgetView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autioStatus = autioStatus;
        this.delete = delete;
        this.iconLoading = iconLoading;
        this.itemView = itemView;
        this.more = more;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTitleName = tvTitleName;
        this.widgetView = widgetView;
    }

    @Nullable
    public Integer getTextColor() {
        return mTextColor;
    }

    @Nullable
    public Integer getStatusColor() {
        return mStatusColor;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public String getStatusVallue() {
        return mStatusVallue;
    }

    @Nullable
    public AiAudioTable getData() {
        return mData;
    }

    @Nullable
    public OnDocListClickListener getListener() {
        return mListener;
    }

    /**
     * Implementations store the value and schedule a rebind; nothing is written to the views
     * inside this call.
     */
    public abstract void setPosition(@Nullable Integer Position);

    public abstract void setStatusColor(@Nullable Integer StatusColor);

    public abstract void setListener(@Nullable OnDocListClickListener Listener);

    public abstract void setTextColor(@Nullable Integer TextColor);

    public abstract void setStatusVallue(@Nullable String StatusVallue);

    public abstract void setData(@Nullable AiAudioTable Data);

    /**
     * When a root is given it supplies the layout params. With attachToRoot true, the inflated row
     * is also added to that root, which most list adapters must avoid.
     */
    @NonNull
    public static ItemDocListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDocListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // This variant inflates item_doc_list with an explicit binding component in place of the
        // default one.
        return ViewDataBinding.<ItemDocListBinding>inflateInternal(inflater, R.layout.item_doc_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the row gets no layout params from a
     * container.
     */
    @NonNull
    public static ItemDocListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDocListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDocListBinding>inflateInternal(inflater, R.layout.item_doc_list, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_doc_list layout, or no binding of this type
     * can be produced for it.
     */
    public static ItemDocListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDocListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that the base bind looks up for this layout id.
        return (ItemDocListBinding) bind(component, view, R.layout.item_doc_list);
    }
}
