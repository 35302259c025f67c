/*
 * Holds typed references to the seven views of the room record detail layout and to the view model
 * that the layout's expressions read. Callers get an instance through the inflate or bind
 * factories. These resolve the layout resource and return the concrete binding that the data
 * binding library creates for it. That binding implements setVm, so it can mark its state dirty
 * and schedule a rebind. The view fields are set once in the constructor and stay final.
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

public abstract class FragmentRoomRecordDetailBinding extends ViewDataBinding {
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
   * Last model passed to setVm. getVm returns it, and the subclass reads it when it evaluates
   * bindings or handles clicks. It is null until setVm runs.
   */
  @Bindable
  protected RoomRecordDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable model fields it must track. The view
   * arguments arrive in the order the subclass reads them from its mapped view array.
   */
  protected FragmentRoomRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the model and request a rebind, so the views pick up its values on the
   * next binding pass.
   */
  public abstract void setVm(@Nullable RoomRecordDetailViewModel vm);

  @Nullable
  public RoomRecordDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRoomRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for its root. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the root view is not attached to any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_record_detail, null, false, component);
  }

  public static FragmentRoomRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from this layout, since the cast relies on
    // the layout id resolving to this binding type.
    return (FragmentRoomRecordDetailBinding)bind(component, view, R.layout.fragment_room_record_detail);
  }
}
