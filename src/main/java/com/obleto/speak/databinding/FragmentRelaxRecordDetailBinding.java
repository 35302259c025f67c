/*
 * Declares the typed view references and the view-model slot for the fragment_relax_record_detail
 * layout, leaving the binding logic to a subclass through the abstract setVm. Every static inflate
 * and bind method ends in ViewDataBinding's inflateInternal or bind with that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.obleto.speak.ui.base.relax.record.RecordRelaxDetailViewModel;

public abstract class FragmentRelaxRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final OpusRawPlayView bottomPlay;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final MarqueeTextView formLanguage;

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

  /**
   * Written by the subclass's setVm; getVm returns it unchanged, so it is null until a view model
   * is set.
   */
  @Bindable
  protected RecordRelaxDetailViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; each view argument is
   * stored as given in its public final field.
   */
  protected FragmentRelaxRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OpusRawPlayView bottomPlay, ConstraintLayout bottomView,
      MarqueeTextView formLanguage, ImageView ivBack, ImageView ivShare, ImageView ivShareVideo,
      RecyclerView recyclerView, MarqueeTextView toLanguage) {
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

  public abstract void setVm(@Nullable RecordRelaxDetailViewModel vm);

  @Nullable
  public RecordRelaxDetailViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentRelaxRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelaxRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRelaxRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_relax_record_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentRelaxRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelaxRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRelaxRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_relax_record_detail, null, false, component);
  }

  /**
   * The view must be the root of a fragment_relax_record_detail layout for the cast in the
   * component overload to hold.
   */
  public static FragmentRelaxRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelaxRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRelaxRecordDetailBinding)bind(component, view, R.layout.fragment_relax_record_detail);
  }
}
