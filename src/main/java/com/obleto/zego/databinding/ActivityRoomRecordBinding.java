/*
 * Exposes the navHost FragmentContainerView of the activity_room_record layout and ways to obtain
 * the binding. inflate creates a new view tree and bind wraps an existing one. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which do the work.
 */
package com.obleto.zego.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.zego.R;

/**
 * Binding for the activity_room_record layout. Each field holds the view with the matching id and is set once, in the constructor.
 */
public abstract class ActivityRoomRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHost;

  /**
   * Stores the container found by id; the field is final and set only here.
   */
  protected ActivityRoomRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHost = navHost;
  }

  @NonNull
  public static ActivityRoomRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only gives layout parameters.
    return ViewDataBinding.<ActivityRoomRecordBinding>inflateInternal(inflater, R.layout.activity_room_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the tree stands alone.
    return ViewDataBinding.<ActivityRoomRecordBinding>inflateInternal(inflater, R.layout.activity_room_record, null, false, component);
  }

  public static ActivityRoomRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create; the result is cast to this type.
    return (ActivityRoomRecordBinding)bind(component, view, R.layout.activity_room_record);
  }
}
