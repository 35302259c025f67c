/*
 * Declares the view fields and model slot for the fragment_record_detail3 layout, plus the static
 * factories that inflate or bind that layout into a concrete binding. Overloads without a
 * component delegate to the component versions using DataBindingUtil's default component. The
 * concrete subclass supplies setVm and all binding logic.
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

import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.common.widget.OpusRawPlayView;
import com.obleto.speak.ui.base.simultaneous.record.RecordDetailViewModel;

public abstract class FragmentRecordDetail3Binding extends ViewDataBinding {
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

  @NonNull
  public final MarqueeTextView toLanguage;

  @Bindable
  protected RecordDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the views arrive
   * already cast by the subclass.
   */
  protected FragmentRecordDetail3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      OpusRawPlayView bottomPlay, ConstraintLayout bottomView, TextView formLanguage,
      ImageView ivBack, ImageView ivShare, ImageView ivShareVideo, RecyclerView recyclerView,
      MarqueeTextView toLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPlay = bottomPlay;
    this.bottomView = bottomView;
    this.formLanguage = formLanguage;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivShareVideo = ivShareVideo;
    this.recyclerView = recyclerView;
    this.toLanguage = toLanguage;
  }

  public abstract void setVm(@Nullable RecordDetailViewModel vm);

  @Nullable
  public RecordDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRecordDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource fixes which layout is inflated; parent and attachToParent follow
    // LayoutInflater's usual rules.
    return ViewDataBinding.<FragmentRecordDetail3Binding>inflateInternal(inflater, R.layout.fragment_record_detail3, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRecordDetail3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached anywhere, so the caller must add it.
    return ViewDataBinding.<FragmentRecordDetail3Binding>inflateInternal(inflater, R.layout.fragment_record_detail3, null, false, component);
  }

  @NonNull
  public static FragmentRecordDetail3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordDetail3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_record_detail3.
    return (FragmentRecordDetail3Binding)bind(component, view, R.layout.fragment_record_detail3);
  }
}
