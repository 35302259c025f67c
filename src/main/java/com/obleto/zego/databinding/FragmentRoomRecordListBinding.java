/*
 * Holds typed references to the back icon, title, list and refresh container of the room record
 * list layout, plus the view model its expressions read. The inflate and bind factories resolve
 * that layout and return the concrete binding. Its setVm stores the model and schedules a rebind,
 * and getVm returns the model last stored.
 */
package com.obleto.zego.databinding;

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
import com.obleto.zego.R;
import com.obleto.zego.ui.fragment.ui.base.record.RoomRecordViewModel;

public abstract class FragmentRoomRecordListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until the subclass's setVm runs.
   */
  @Bindable
  protected RoomRecordViewModel mVm;

  /**
   * The views arrive in the order the subclass reads them from its mapped array. _localFieldCount
   * sizes the table of observed model fields.
   */
  protected FragmentRoomRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView myTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.myTitle = myTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setVm(@Nullable RoomRecordViewModel vm);

  @Nullable
  public RoomRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRoomRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_record_list, null, false, component);
  }

  public static FragmentRoomRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from this layout for the cast to hold.
    return (FragmentRoomRecordListBinding)bind(component, view, R.layout.fragment_room_record_list);
  }
}
