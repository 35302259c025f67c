/*
 * Holds the views of the quick-record detail layout and the static ways to create a binding for
 * it. The constructor only stores view references passed in by a subclass. The view model lives in
 * mVm, which getVm reads and the subclass's setVm writes. The inflate overloads without a
 * component forward to those that take DataBindingUtil.getDefaultComponent(), and those call
 * inflateInternal with R.layout.fragment_offline_quick_record_detail8. bind attaches to views
 * already inflated from that layout.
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

public abstract class FragmentOfflineQuickRecordDetail8Binding extends ViewDataBinding {

    @NonNull
    public final com.obleto.speak.common.widget.OpusRawPlayView bottomPlay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomView;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.ImageView ivShareVideo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout titleContainer;
    @NonNull
    public final android.widget.TextView tvTitleName;
    @NonNull
    public final android.widget.TextView tvTitleTime;
    @Bindable
    protected com.obleto.speak.ui.theme8.offline.quick.record.OfflineQuickRecordDetailViewModel mVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass may register; FragmentOfflineQuickRecordDetail8BindingImpl passes 3.
     */
    protected FragmentOfflineQuickRecordDetail8Binding(Object _bindingComponent, View _root, int _localFieldCount, com.obleto.speak.common.widget.OpusRawPlayView bottomPlay,
        androidx.constraintlayout.widget.ConstraintLayout bottomView, android.widget.ImageView ivBack,
        android.widget.ImageView ivShare, android.widget.ImageView ivShareVideo,
        androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout titleContainer,
        android.widget.TextView tvTitleName, android.widget.TextView tvTitleTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomPlay = bottomPlay;
        this.bottomView = bottomView;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.ivShareVideo = ivShareVideo;
        this.recyclerView = recyclerView;
        this.titleContainer = titleContainer;
        this.tvTitleName = tvTitleName;
        this.tvTitleTime = tvTitleTime;
    }

    /**
     * FragmentOfflineQuickRecordDetail8BindingImpl implements this by storing Vm in mVm, marking
     * it dirty and requesting a rebind. getVm returns null until then.
     */
    public abstract void setVm(@Nullable com.obleto.speak.ui.theme8.offline.quick.record.OfflineQuickRecordDetailViewModel Vm);
    @Nullable
    public com.obleto.speak.ui.theme8.offline.quick.record.OfflineQuickRecordDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentOfflineQuickRecordDetail8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineQuickRecordDetail8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOfflineQuickRecordDetail8Binding>inflateInternal(inflater, R.layout.fragment_offline_quick_record_detail8, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOfflineQuickRecordDetail8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineQuickRecordDetail8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new root view gets no parent layout
        // parameters and is not attached anywhere.
        return ViewDataBinding.<FragmentOfflineQuickRecordDetail8Binding>inflateInternal(inflater, R.layout.fragment_offline_quick_record_detail8, null, false, component);
    }
    @NonNull
    public static FragmentOfflineQuickRecordDetail8Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineQuickRecordDetail8Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a layout inflated from
        // fragment_offline_quick_record_detail8.
        return (FragmentOfflineQuickRecordDetail8Binding)bind(component, view, R.layout.fragment_offline_quick_record_detail8);
    }
}
