/*
 * Holds typed references to the views of the fragment_document_translation layout plus a bindable
 * view-model slot, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every overload without a component argument forwards DataBindingUtil's
 * default component to its deprecated twin, which does the real work. A concrete subclass supplies
 * setVm and the binding logic, while getVm just returns whatever was last stored in mVm.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.documentTranslation.DocumentTranslationViewModel;

public abstract class FragmentDocumentTranslationBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final TextView etSearch;

    @NonNull
    public final ImageView fabUpload;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout searchContainer;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected DocumentTranslationViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register;
     * the concrete binding passes 2, one each for the has-data flag and the adapter LiveData.
     */
    protected FragmentDocumentTranslationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View divider, LinearLayout emptyView, TextView etSearch,
            ImageView fabUpload, ImageView ivBack, ImageView ivSearch, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, LinearLayout searchContainer, TextView tvTitle) {
        // The base class must be set up before the view fields are assigned, and the assignment
        // order is free because each field is independent.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.emptyView = emptyView;
        this.etSearch = etSearch;
        this.fabUpload = fabUpload;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchContainer = searchContainer;
        this.tvTitle = tvTitle;
    }

    public abstract void setVm(@Nullable DocumentTranslationViewModel vm);

    @Nullable
    public DocumentTranslationViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDocumentTranslationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers never need one; the four-argument
        // overload performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentTranslationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout under root, attaching it only when attachToRoot is
        // true, and returns the binding typed as this class.
        return ViewDataBinding.<FragmentDocumentTranslationBinding>inflateInternal(inflater, R.layout.fragment_document_translation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDocumentTranslationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentTranslationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the caller is responsible for adding
        // the returned root to a hierarchy.
        return ViewDataBinding.<FragmentDocumentTranslationBinding>inflateInternal(inflater, R.layout.fragment_document_translation, null, false, component);
    }

    public static FragmentDocumentTranslationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDocumentTranslationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for view against this layout id and casts it, so view must be the
        // root of a fragment_document_translation layout.
        return (FragmentDocumentTranslationBinding)bind(component, view, R.layout.fragment_document_translation);
    }
}
