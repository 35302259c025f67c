/*
 * Declares the typed view holder for the fragment_record_list layout, with fields for ivBack,
 * myTitle, the recycler view and a SmartRefreshLayout, plus a RecordViewModel slot. inflate and
 * bind pass that resource to ViewDataBinding, which builds the concrete subclass and supplies the
 * views to the protected constructor in the order of its arguments. Overloads that take no
 * component use DataBindingUtil's default component, and the ones taking a component are marked
 * deprecated.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.simultaneous.record.RecordViewModel;

public abstract class FragmentRecordListBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivBack;
	@NonNull
	public final TextView myTitle;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final SmartRefreshLayout refreshLayout;
	/**
	 * Set only through the abstract setVm, and getVm returns null until a model is bound.
	 */
	@Bindable
	protected RecordViewModel mVm;

	protected FragmentRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
										ImageView ivBack, TextView myTitle, RecyclerView recyclerView,
										SmartRefreshLayout refreshLayout) {
		// _localFieldCount sizes the base class's table of observed fields, with one slot for each
		// view-model field a subclass watches.
		super(_bindingComponent, _root, _localFieldCount);
		this.ivBack = ivBack;
		this.myTitle = myTitle;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}

	public abstract void setVm(@Nullable RecordViewModel mVm);

	@Nullable
	public RecordViewModel getVm() {
		return mVm;
	}

	@NonNull
	public static FragmentRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
													boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
													boolean attachToRoot, @Nullable Object component) {
		// Passing a root with attachToRoot true adds the inflated views to that root. The cast
		// holds only because this resource maps to a FragmentRecordListBinding subclass.
		return (FragmentRecordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_record_list, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentRecordListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (FragmentRecordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_record_list, null, false, component);
	}

	public static FragmentRecordListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentRecordListBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentRecordListBinding) bind(component, view, R.layout.fragment_record_list);
	}
}
