/*
 * Declares the views and the single bindable variable of the item_doc_export layout. The views are
 * a background, a check image, a file icon and a language name text, and the variable is a
 * DocExportBean item with a getter and an abstract setter. Every inflate and bind overload
 * resolves to a ViewDataBinding helper with that layout, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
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
import com.obleto.speak.ui.base.documentTranslation.bean.DocExportBean;

public abstract class ItemDocExportBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout backgroundView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivFileIcon;

    @NonNull
    public final TextView tvLanguageName;

    /**
     * mItem holds whatever was last passed to setItem. getItem returns it even before the views
     * have been refreshed from it.
     */
    @Bindable
    protected DocExportBean mItem;

    protected ItemDocExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout backgroundView, ImageView ivCheck, ImageView ivFileIcon,
        TextView tvLanguageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.ivCheck = ivCheck;
        this.ivFileIcon = ivFileIcon;
        this.tvLanguageName = tvLanguageName;
    }

    /**
     * The implementing class must store the bean and schedule a rebind, because the row's views
     * change only through that rebind.
     */
    public abstract void setItem(@Nullable DocExportBean item);

    @Nullable
    public DocExportBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDocExportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * All inflation paths meet in this method or its sibling, which fixes the layout to
     * item_doc_export.
     */
    @NonNull
    @Deprecated
    public static ItemDocExportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDocExportBinding>inflateInternal(inflater, R.layout.item_doc_export, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ItemDocExportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDocExportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDocExportBinding>inflateInternal(inflater, R.layout.item_doc_export, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_doc_export rather than creating a new one, and casts
     * the result to this class.
     */
    public static ItemDocExportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDocExportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDocExportBinding)bind(component, view, R.layout.item_doc_export);
    }
}
