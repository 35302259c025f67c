/*
 * Entry points for the item_room_record_detail layout. The inflate overloads create it through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Each uses the
 * default DataBindingComponent unless one is passed. The class declares no view fields, so callers
 * reach only the root view and the binding lifecycle through it.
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
 * Binding for the item_room_record_detail layout. Each field holds the view with the matching id and is set once, in the constructor.
 */
public abstract class ItemRoomRecordDetailBinding extends ViewDataBinding {
  protected ItemRoomRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomRecordDetailBinding>inflateInternal(inflater, R.layout.item_room_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<ItemRoomRecordDetailBinding>inflateInternal(inflater, R.layout.item_room_record_detail, null, false, component);
  }

  public static ItemRoomRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against this layout's id, so the view must have been inflated from
    // item_room_record_detail.
    return (ItemRoomRecordDetailBinding)bind(component, view, R.layout.item_room_record_detail);
  }
}
