/*
 * Declares the typed view fields and the bindable AiRoomDetailViewModel for the
 * fragment_room_ai_record_detail layout, plus static factories that inflate that layout or bind an
 * already inflated view. FragmentRoomAiRecordDetailBindingImpl extends it, filling the fields from
 * its slot array and implementing setVm.
 */
package com.obleto.zego.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obleto.speak.common.widget.OpusRawPlayView;
import com.obleto.zego.R;
import com.obleto.zego.ui.fragment.ui.base.record.ai.AiRoomDetailViewModel;

public abstract class FragmentRoomAiRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final OpusRawPlayView bottomPlay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeftShare;

  @NonNull
  public final ImageView ivSetting;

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

  @Bindable
  protected AiRoomDetailViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the binding tracks; the subclass passes 2,
   * one for the title time and one for the title name.
   */
  protected FragmentRoomAiRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OpusRawPlayView bottomPlay, ImageView ivBack, ImageView ivLeftShare,
      ImageView ivSetting, ConstraintLayout playerBar, TabLayout tabs, TextView tvSubTime,
      TextView tvTitle, ViewPager2 vpViewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPlay = bottomPlay;
    this.ivBack = ivBack;
    this.ivLeftShare = ivLeftShare;
    this.ivSetting = ivSetting;
    this.playerBar = playerBar;
    this.tabs = tabs;
    this.tvSubTime = tvSubTime;
    this.tvTitle = tvTitle;
    this.vpViewpager2 = vpViewpager2;
  }

  /**
   * The implementation also sets a dirty bit and requests a rebind, so the views update on the
   * next pass.
   */
  public abstract void setVm(AiRoomDetailViewModel vm);

  public AiRoomDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent returned by DataBindingUtil.
   */
  public static FragmentRoomAiRecordDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
   * only supplies layout parameters.
   */
  @Deprecated
  public static FragmentRoomAiRecordDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentRoomAiRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_room_ai_record_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  public static FragmentRoomAiRecordDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomAiRecordDetailBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentRoomAiRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_room_ai_record_detail, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static FragmentRoomAiRecordDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for the view by this layout id and casts it to this type.
   */
  @Deprecated
  public static FragmentRoomAiRecordDetailBinding bind(View view, Object component) {
    return (FragmentRoomAiRecordDetailBinding)bind(component, view, R.layout.fragment_room_ai_record_detail);
  }
}
