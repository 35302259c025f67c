/*
 * Gives typed access to the views of the view_im_chat_group_message_system layout: a
 * ConstraintLayout and two TextViews, all held in final fields. Each inflate or bind overload that
 * takes no component fetches DataBindingUtil's default component and forwards to the overload that
 * takes one. That overload either inflates the layout through ViewDataBinding.inflateInternal or
 * wraps a view that is already inflated. A concrete subclass finds the views and passes them to
 * the protected constructor.
 */
package com.obleto.zego.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.zego.R;

public abstract class ViewImChatGroupMessageSystemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout viewMain;

  /**
   * Subclasses pass the found views in exactly this parameter order, so swapping tvMsgTime and
   * tvName here would silently show each text in the other view.
   */
  protected ViewImChatGroupMessageSystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMsgTime, TextView tvName, ConstraintLayout viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsgTime = tvMsgTime;
    this.tvName = tvName;
    this.viewMain = viewMain;
  }

  @NonNull
  public static ViewImChatGroupMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form gives the same result as the four-argument one called with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImChatGroupMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewImChatGroupMessageSystemBinding>inflateInternal(inflater, R.layout.view_im_chat_group_message_system, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImChatGroupMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImChatGroupMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root has no parent and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ViewImChatGroupMessageSystemBinding>inflateInternal(inflater, R.layout.view_im_chat_group_message_system, null, false, component);
  }

  public static ViewImChatGroupMessageSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImChatGroupMessageSystemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from view_im_chat_group_message_system,
    // because the lookup is keyed on that layout id.
    return (ViewImChatGroupMessageSystemBinding)bind(component, view, R.layout.view_im_chat_group_message_system);
  }
}
