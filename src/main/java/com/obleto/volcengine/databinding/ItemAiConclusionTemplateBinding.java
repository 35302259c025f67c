/*
 * Declares the typed view fields and bindable variables of the item_ai_conclusion_template layout,
 * together with the static inflate and bind factories that build its binding. The three setters
 * are abstract and left to a subclass, while the getters return the stored fields directly,
 * including null.
 */
package com.obleto.volcengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.volcengine.R;

public abstract class ItemAiConclusionTemplateBinding extends ViewDataBinding {

    // ---- fields ----
    @Nullable
    public final android.widget.ImageView imgAvatar;
    @Nullable
    public final android.widget.ImageView ivRadio;
    @Nullable
    public final android.widget.TextView tvDesc;
    @Nullable
    public final android.widget.TextView tvName;
    /**
     * Written by the subclass's setter and read back unchanged by getSelected; the subclass turns
     * it into the selected state of the row's views.
     */
    @Bindable
    protected java.lang.Boolean mSelected;

    @Bindable
    protected java.lang.Integer mPosition;

    @Bindable
    protected com.obleto.speak.common.bean.AiAgentBean mData;

    // ---- constructor ----
    protected ItemAiConclusionTemplateBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @Nullable android.widget.ImageView imgAvatar, @Nullable android.widget.ImageView ivRadio, @Nullable android.widget.TextView tvDesc, @Nullable android.widget.TextView tvName) {
        // _localFieldCount is the number of observed slots the subclass uses; the view fields are
        // assigned once here and are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.ivRadio = ivRadio;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    // ---- methods ----
    public abstract void setSelected(@Nullable java.lang.Boolean Selected);

    @Nullable
    public java.lang.Boolean getSelected() {
        return mSelected;
    }

    public abstract void setPosition(@Nullable java.lang.Integer Position);

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    public abstract void setData(@Nullable com.obleto.speak.common.bean.AiAgentBean Data);

    @Nullable
    public com.obleto.speak.common.bean.AiAgentBean getData() {
        return mData;
    }

    /**
     * Uses the default DataBindingComponent; the inflated view is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemAiConclusionTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAiConclusionTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAiConclusionTemplateBinding>inflateInternal(inflater, R.layout.item_ai_conclusion_template, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAiConclusionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAiConclusionTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<ItemAiConclusionTemplateBinding>inflateInternal(inflater, R.layout.item_ai_conclusion_template, null, false, component);
    }

    @NonNull
    public static ItemAiConclusionTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAiConclusionTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from this layout, since the result is cast to this binding type.
        return (ItemAiConclusionTemplateBinding) bind(component, view, R.layout.item_ai_conclusion_template);
    }
}
