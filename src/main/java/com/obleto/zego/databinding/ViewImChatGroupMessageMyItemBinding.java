/*
 * Typed access to the views of view_im_chat_group_message_my_item. The constructor receives each
 * view and stores it in a final field, and the static inflate and bind overloads produce an
 * instance for that layout. They use the default component unless one is given. The layout binds
 * no variables, so callers reach the texts, icons and divider through these fields and set their
 * content themselves.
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
 * Binding for the view_im_chat_group_message_my_item layout. Each field holds the view with the matching id and is set once, in the constructor.
 */
public abstract class ViewImChatGroupMessageMyItemBinding extends ViewDataBinding {
  /**
   * Each view field is non-null once constructed; the subclass supplies the views it found by id.
   */
  @NonNull
  public final android.widget.TextView fromText;

  @NonNull
  public final android.widget.ImageView ivFailSend;

  @NonNull
  public final android.widget.ImageView ivLoading;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.ImageView ivPlay2;

  @NonNull
  public final android.widget.TextView toText;

  @NonNull
  public final android.widget.TextView tvMsgTime;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final android.view.View viewLine;

  /**
   * Parameters come in alphabetical field order. Subclasses must pass the views in exactly this
   * order, because the four same-typed ImageViews would otherwise be swapped without any error.
   */
  protected ViewImChatGroupMessageMyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView fromText, android.widget.ImageView ivFailSend, android.widget.ImageView ivLoading, android.widget.ImageView ivPlay, android.widget.ImageView ivPlay2, android.widget.TextView toText, android.widget.TextView tvMsgTime, android.widget.TextView tvName, android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromText = fromText;
    this.ivFailSend = ivFailSend;
    this.ivLoading = ivLoading;
    this.ivPlay = ivPlay;
    this.ivPlay2 = ivPlay2;
    this.toText = toText;
    this.tvMsgTime = tvMsgTime;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ViewImChatGroupMessageMyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImChatGroupMessageMyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; attachToRoot true also adds it there.
    return ViewDataBinding.<ViewImChatGroupMessageMyItemBinding>inflateInternal(inflater, R.layout.view_im_chat_group_message_my_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImChatGroupMessageMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImChatGroupMessageMyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout params from a parent are not applied, and the caller must attach the
    // root.
    return ViewDataBinding.<ViewImChatGroupMessageMyItemBinding>inflateInternal(inflater, R.layout.view_im_chat_group_message_my_item, null, false, component);
  }

  public static ViewImChatGroupMessageMyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImChatGroupMessageMyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout.
    return (ViewImChatGroupMessageMyItemBinding)bind(component, view, R.layout.view_im_chat_group_message_my_item);
  }
}
