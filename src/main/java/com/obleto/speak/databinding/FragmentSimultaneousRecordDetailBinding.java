/*
 * Builds, through the static inflate and bind overloads, a binding for the record detail screen
 * whose header icons, title texts, tabs, pager and player bar are final fields fixed at
 * construction. FragmentSimultaneousRecordDetailBindingImpl, further on, writes the vm's title
 * LiveData values into tvTitle and tvSubTime and forwards the back, share, title and setting
 * clicks to the vm's listener.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obleto.speak.R;
import com.obleto.speak.common.widget.OpusRawPlayView;
import com.obleto.speak.ui.base.simultaneousAi.detail.SimultaneousRecordDetailViewModel;

/**
 * Gives typed access to the views of fragment_simultaneous_record_detail and holds the vm variable. The
 * concrete subclass decides how a vm change reaches the views.
 */
public abstract class FragmentSimultaneousRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeftShare;

  @NonNull
  public final ImageView ivSetting;

  /**
   * bottomPlay, playerBar, tabs and vpViewpager2 get no data and no click listeners from the Impl,
   * so callers reach and configure them only through these fields.
   */
  @NonNull
  public final OpusRawPlayView bottomPlay;

  @NonNull
  public final ConstraintLayout playerBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvSubTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpViewpager2;

  /**
   * Holds the value last passed to setVm; the Impl reads it again on each bind pass and each
   * click, and it stays null until setVm is called.
   */
  @Bindable
  protected SimultaneousRecordDetailViewModel mVm;

  protected FragmentSimultaneousRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivLeftShare, ImageView ivSetting,
      OpusRawPlayView bottomPlay, ConstraintLayout playerBar, TabLayout tabs, TextView tvSubTime,
      TextView tvTitle, ViewPager2 vpViewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLeftShare = ivLeftShare;
    this.ivSetting = ivSetting;
    this.bottomPlay = bottomPlay;
    this.playerBar = playerBar;
    this.tabs = tabs;
    this.tvSubTime = tvSubTime;
    this.tvTitle = tvTitle;
    this.vpViewpager2 = vpViewpager2;
  }

  /**
   * Implementations must store the value in mVm, because getVm returns that field as it is.
   */
  public abstract void setVm(@Nullable SimultaneousRecordDetailViewModel vm);

  @Nullable
  public SimultaneousRecordDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSimultaneousRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated root is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimultaneousRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_simultaneous_record_detail and returns the binding created for its root.
    return ViewDataBinding.<FragmentSimultaneousRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_simultaneous_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimultaneousRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimultaneousRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a view hierarchy itself.
    return ViewDataBinding.<FragmentSimultaneousRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_simultaneous_record_detail, null, false, component);
  }

  public static FragmentSimultaneousRecordDetailBinding bind(@NonNull View view) {
    // Binds with the default component; the overload below states which views are accepted.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimultaneousRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_simultaneous_record_detail inflation. The cast assumes that
    // layout produced it.
    return (FragmentSimultaneousRecordDetailBinding)bind(component, view, R.layout.fragment_simultaneous_record_detail);
  }
}
