/*
 * Holds typed references to the seventeen views of the fragment_document_translation_search layout
 * and a bindable view-model slot, following the same inflate and bind pattern as the main document
 * translation binding. The overloads without a component forward DataBindingUtil's default
 * component to their deprecated twins, which inflate or look up this layout id and return the
 * result as this type. setVm is abstract, so storing the view model and updating the views are up
 * to a subclass, and getVm only returns mVm.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.documentTranslation.search.DocumentTranslationSearchViewModel;

public abstract class FragmentDocumentTranslationSearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout btnFilterDate;

    @NonNull
    public final ConstraintLayout btnFilterStatus;

    /**
     * Unlike the field of the same name in the main document translation binding, which is a
     * TextView, this one is an EditText, so code that reads typed text must use this binding's
     * field.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout filterContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClearSearch;

    @NonNull
    public final ImageView ivDateArrow;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSearchMore;

    @NonNull
    public final ImageView ivStatusArrow;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout searchContainer;

    @NonNull
    public final LinearLayout searchEmptyView;

    @NonNull
    public final TextView tvFilterDate;

    @NonNull
    public final TextView tvFilterStatus;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected DocumentTranslationSearchViewModel mVm;

    /**
     * Each view parameter is stored in the field of the same name, so the argument order a
     * subclass passes must follow this signature exactly.
     */
    protected FragmentDocumentTranslationSearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout btnFilterDate, ConstraintLayout btnFilterStatus,
            EditText etSearch, LinearLayout filterContainer, ImageView ivBack,
            ImageView ivClearSearch, ImageView ivDateArrow, ImageView ivSearch,
            ImageView ivSearchMore, ImageView ivStatusArrow, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, LinearLayout searchContainer,
            LinearLayout searchEmptyView, TextView tvFilterDate, TextView tvFilterStatus,
            TextView tvTitle) {
        // _localFieldCount reserves the observable slots a subclass may register; it is fixed here
        // before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFilterDate = btnFilterDate;
        this.btnFilterStatus = btnFilterStatus;
        this.etSearch = etSearch;
        this.filterContainer = filterContainer;
        this.ivBack = ivBack;
        this.ivClearSearch = ivClearSearch;
        this.ivDateArrow = ivDateArrow;
        this.ivSearch = ivSearch;
        this.ivSearchMore = ivSearchMore;
        this.ivStatusArrow = ivStatusArrow;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchContainer = searchContainer;
        this.searchEmptyView = searchEmptyView;
        this.tvFilterDate = tvFilterDate;
        this.tvFilterStatus = tvFilterStatus;
        this.tvTitle = tvTitle;
    }

    public abstract void setVm(@Nullable DocumentTranslationSearchViewModel vm);

    @Nullable
    public DocumentTranslationSearchViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDocumentTranslationSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, delegating to the four-argument overload that performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentTranslationSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout under root, attaching only when attachToRoot is true, and types the
        // binding as this class.
        return ViewDataBinding.<FragmentDocumentTranslationSearchBinding>inflateInternal(inflater, R.layout.fragment_document_translation_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDocumentTranslationSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, delegating to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentTranslationSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with no attaching means the caller must place the returned root into a
        // hierarchy.
        return ViewDataBinding.<FragmentDocumentTranslationSearchBinding>inflateInternal(inflater, R.layout.fragment_document_translation_search, null, false, component);
    }

    public static FragmentDocumentTranslationSearchBinding bind(@NonNull View view) {
        // Uses the default component, delegating to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDocumentTranslationSearchBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for view against this layout id and casts it, so view must be the
        // root of a fragment_document_translation_search layout.
        return (FragmentDocumentTranslationSearchBinding)bind(component, view, R.layout.fragment_document_translation_search);
    }
}
