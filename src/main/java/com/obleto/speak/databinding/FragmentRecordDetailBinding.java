/*
 * Declares the typed view holder for the record detail layout. The static inflate and bind methods
 * pass that layout resource to ViewDataBinding, which builds the concrete subclass and hands the
 * views it finds to the protected constructor. Each public final field then points at one view of
 * the layout, for the fragment to use directly. The view model in mVm changes only through the
 * abstract setVm, which subclasses implement to schedule a rebind. The overloads without a
 * component use the default binding component, and the ones taking a component are marked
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.R;
import com.obleto.speak.common.widget.OpusRawPlayView;
import com.obleto.speak.ui.base.simultaneous.record.RecordDetailViewModel;

public abstract class FragmentRecordDetailBinding extends ViewDataBinding {
	@NonNull
	public final OpusRawPlayView bottomPlay;
	@NonNull
	public final ConstraintLayout bottomView;
	@NonNull
	public final TextView formLanguage;
	@NonNull
	public final ImageView ivBack;
	@NonNull
	public final ImageView ivShare;
	@NonNull
	public final ImageView ivShareVideo;
	@NonNull
	public final RecyclerView recyclerView;
	/**
	 * Read by getVm and changed only through a subclass's setVm, which is what marks the bindings
	 * dirty. Assigning it any other way would leave the views showing the old model.
	 */
	@Bindable
	protected RecordDetailViewModel mVm;

	protected FragmentRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
										  OpusRawPlayView bottomPlay, ConstraintLayout bottomView,
										  TextView formLanguage, ImageView ivBack, ImageView ivShare,
										  ImageView ivShareVideo, RecyclerView recyclerView) {
		// _localFieldCount sizes the base class's table of observed fields, with one slot for each
		// view-model field the subclass watches.
		super(_bindingComponent, _root, _localFieldCount);
		this.bottomPlay = bottomPlay;
		this.bottomView = bottomView;
		this.formLanguage = formLanguage;
		this.ivBack = ivBack;
		this.ivShare = ivShare;
		this.ivShareVideo = ivShareVideo;
		this.recyclerView = recyclerView;
	}

	public abstract void setVm(@Nullable RecordDetailViewModel mVm);

	@Nullable
	public RecordDetailViewModel getVm() {
		return mVm;
	}

	@NonNull
	public static FragmentRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
													  boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
													  boolean attachToRoot, @Nullable Object component) {
		// The cast holds only because this layout resource maps to a FragmentRecordDetailBinding
		// subclass. Passing a root with attachToRoot true adds the inflated views to that root.
		return (FragmentRecordDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_record_detail, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (FragmentRecordDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_record_detail, null, false, component);
	}

	public static FragmentRecordDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentRecordDetailBinding) bind(component, view, R.layout.fragment_record_detail);
	}
}
