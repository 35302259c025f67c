/*
 * Declares the binding for the document list layout: it holds five of that layout's views and a
 * DocListViewModel variable, and provides static inflate and bind factories that return this type
 * for R.layout.fragment_doc_list. The concrete subclass implements setVm and refreshing the views;
 * getVm returns whatever mVm currently holds. The factories without a component argument delegate
 * to the deprecated ones with DataBindingUtil's default component.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;

public abstract class FragmentDocListBinding extends  ViewDataBinding {

    @Bindable
    protected com.obleto.speak.ui.doctrans.list.DocListViewModel mVm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etFindInput;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView myTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Views arrive already located by the subclass. _localFieldCount is the number of observable
     * slots that subclass tracks, passed straight to ViewDataBinding.
     */
    protected FragmentDocListBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,androidx.appcompat.widget.AppCompatEditText etFindInput
            ,android.widget.ImageView ivBack
            ,android.widget.TextView myTitle
            ,androidx.recyclerview.widget.RecyclerView recyclerView
            ,com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFindInput = etFindInput;
        this.ivBack = ivBack;
        this.myTitle = myTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public com.obleto.speak.ui.doctrans.list.DocListViewModel getVm() {
        return mVm;
    }
    /**
     * Implementations store the view model and schedule a refresh; a null view model is allowed.
     */
    public abstract void setVm(@Nullable com.obleto.speak.ui.doctrans.list.DocListViewModel Vm);
    @NonNull
    public static FragmentDocListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDocListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding; the cast relies on that
        // layout's binding being a FragmentDocListBinding.
        return (FragmentDocListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doc_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDocListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDocListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is attached to nothing and
        // gets no layout params from a parent.
        return (FragmentDocListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doc_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDocListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDocListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, which must come from fragment_doc_list for the cast to
        // hold.
        return (FragmentDocListBinding)bind(bindingComponent, view, R.layout.fragment_doc_list);
    }
}
