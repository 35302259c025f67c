/*
 * Declares the binding type for the record list layout. It holds the back icon, title, list and
 * refresh container as fields, plus the bound TlRecordViewModel, while a subclass supplies setVm
 * and the update logic. The static inflate and bind overloads create or attach a binding for
 * R.layout.fragment_tl_record; the overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.obleto.speak.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.my.tlrecord.TlRecordViewModel;

public abstract class FragmentTlRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView myTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected TlRecordViewModel mVm;

    /**
     * The local field count is the number of observable slots the subclass will register.
     */
    protected FragmentTlRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , TextView myTitle
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.myTitle = myTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * The subclass stores the view model, marks its dirty bit and requests a rebind.
     */
    public abstract void setVm(@Nullable TlRecordViewModel Vm);
    @Nullable
    public TlRecordViewModel getVm() {
        return mVm;
    }
    /**
     * Inflates under root; with attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentTlRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTlRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentTlRecordBinding>inflateInternal(inflater, R.layout.fragment_tl_record, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, passing null and false so the view is not attached anywhere.
     */
    @NonNull
    public static FragmentTlRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTlRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentTlRecordBinding>inflateInternal(inflater, R.layout.fragment_tl_record, null, false, component);
    }
    /**
     * Binds to a view that was already inflated from fragment_tl_record.
     */
    @NonNull
    public static FragmentTlRecordBinding bind(@NonNull android.view.View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTlRecordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentTlRecordBinding)bind(component, view, R.layout.fragment_tl_record);
    }
}
