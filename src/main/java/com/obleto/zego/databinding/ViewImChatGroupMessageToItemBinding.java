/*
 * Gives typed access to the ten views of view_im_chat_group_message_to_item. These are two
 * LinearLayoutCompat rows, a ConstraintLayout content area, four TextViews, two ImageViews and a
 * plain divider View. Each shorter inflate or bind overload fetches DataBindingUtil's default
 * component and forwards to the longer overload. The longer overload either inflates the layout
 * through ViewDataBinding.inflateInternal or wraps an existing view, looking it up by layout id. A
 * concrete subclass finds each view and passes all of them to the protected constructor.
 */
package com.obleto.zego.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.zego.R;

public abstract class ViewImChatGroupMessageToItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView fromText;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlay2;

  @NonNull
  public final TextView toText;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final View viewLine;

  /**
   * The concrete subclass fills viewMain from slot 0, the layout's root, so it is the same view
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat viewMain;

  @NonNull
  public final LinearLayoutCompat viewTop;

  /**
   * Parameters run in alphabetical field order, not layout order. The subclass casts each array
   * slot to match its position, so reordering these breaks that mapping without any compile error
   * when two neighbours share a type.
   */
  protected ViewImChatGroupMessageToItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fromText, ImageView ivPlay, ImageView ivPlay2, TextView toText,
      TextView tvMsgTime, TextView tvName, ConstraintLayout viewContent, View viewLine,
      LinearLayoutCompat viewMain, LinearLayoutCompat viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromText = fromText;
    this.ivPlay = ivPlay;
    this.ivPlay2 = ivPlay2;
    this.toText = toText;
    this.tvMsgTime = tvMsgTime;
    this.tvName = tvName;
    this.viewContent = viewContent;
    this.viewLine = viewLine;
    this.viewMain = viewMain;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ViewImChatGroupMessageToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and gives the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImChatGroupMessageToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, but the binding still refers to the
    // layout's own top view, not to root.
    return ViewDataBinding.<ViewImChatGroupMessageToItemBinding>inflateInternal(inflater, R.layout.view_im_chat_group_message_to_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImChatGroupMessageToItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImChatGroupMessageToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the caller must add the root to a
    // hierarchy.
    return ViewDataBinding.<ViewImChatGroupMessageToItemBinding>inflateInternal(inflater, R.layout.view_im_chat_group_message_to_item, null, false, component);
  }

  public static ViewImChatGroupMessageToItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImChatGroupMessageToItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from view_im_chat_group_message_to_item.
    return (ViewImChatGroupMessageToItemBinding)bind(component, view, R.layout.view_im_chat_group_message_to_item);
  }
}
