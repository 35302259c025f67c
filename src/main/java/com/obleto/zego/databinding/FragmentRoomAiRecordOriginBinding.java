/*
 * Declares the binding type for fragment_room_ai_record_origin. It exposes the single RecyclerView
 * and has no bindable variables. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_room_ai_record_origin. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the overloads with one are deprecated.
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
 * Binding for the fragment_room_ai_record_origin layout. Each field holds the view with the matching id and is set once, in the constructor.
 */
public abstract class FragmentRoomAiRecordOriginBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  /**
   * _localFieldCount passes through to ViewDataBinding; the one view is stored once and never
   * replaced.
   */
  protected FragmentRoomAiRecordOriginBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  @NonNull
  public static FragmentRoomAiRecordOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomAiRecordOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<FragmentRoomAiRecordOriginBinding>inflateInternal(inflater, R.layout.fragment_room_ai_record_origin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomAiRecordOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomAiRecordOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not turned into layout parameters.
    return ViewDataBinding.<FragmentRoomAiRecordOriginBinding>inflateInternal(inflater, R.layout.fragment_room_ai_record_origin, null, false, component);
  }

  public static FragmentRoomAiRecordOriginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomAiRecordOriginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast is valid only for a view from this layout.
    return (FragmentRoomAiRecordOriginBinding)bind(component, view, R.layout.fragment_room_ai_record_origin);
  }
}
