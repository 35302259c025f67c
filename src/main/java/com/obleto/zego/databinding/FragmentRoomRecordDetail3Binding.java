/*
 * Declares the typed binding for the fragment_room_record_detail3 layout. It holds final
 * references to the views that the concrete subclass maps out of the inflated tree and keeps the
 * bound RoomRecordDetailViewModel in mVm. Its static inflate and bind factories all end in
 * ViewDataBinding's creation by layout id. Subclasses must implement setVm, where a new view model
 * is stored and a rebind scheduled.
 */
package com.obleto.zego.databinding;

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

import com.obleto.speak.common.widget.OpusRawPlayView;
import com.obleto.zego.R;
import com.obleto.zego.ui.fragment.ui.base.record.RoomRecordDetailViewModel;

public abstract class FragmentRoomRecordDetail3Binding extends ViewDataBinding {
  @NonNull
  public final OpusRawPlayView bottomPlay;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareVideo;

  @NonNull
  public final RecyclerView rvTrans;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setVm implementations and read back through getVm.
   */
  @Bindable
  protected RoomRecordDetailViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive in the
   * subclass's slot order and are stored as given.
   */
  protected FragmentRoomRecordDetail3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      OpusRawPlayView bottomPlay, ConstraintLayout bottomView, ImageView ivBack, ImageView ivShare,
      ImageView ivShareVideo, RecyclerView rvTrans, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPlay = bottomPlay;
    this.bottomView = bottomView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivShareVideo = ivShareVideo;
    this.rvTrans = rvTrans;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable RoomRecordDetailViewModel vm);

  @Nullable
  public RoomRecordDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentRoomRecordDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomRecordDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomRecordDetail3Binding>inflateInternal(inflater, R.layout.fragment_room_record_detail3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentRoomRecordDetail3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomRecordDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomRecordDetail3Binding>inflateInternal(inflater, R.layout.fragment_room_record_detail3, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from fragment_room_record_detail3, again with the
   * default component.
   */
  @NonNull
  public static FragmentRoomRecordDetail3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomRecordDetail3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRoomRecordDetail3Binding)bind(component, view, R.layout.fragment_room_record_detail3);
  }
}
