/*
 * Declares the binding for the item_ai_chat layout: it holds the layout's three image views and
 * three text views, one bindable chat bean, and static factories that either inflate that layout
 * or wrap a view that is already inflated. Every inflate and bind overload ends in the data
 * binding library's inflateInternal or bind with R.layout.item_ai_chat, and the concrete subclass
 * supplies setData and the binding logic.
 */
package com.telnevan.azure.databinding;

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

import com.telnevan.azure.R;
import com.telnevan.azure.bean.AiChatBean;

public abstract class ItemAiChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconLeft2;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView textFrom;

  @NonNull
  public final TextView textFrom2;

  @NonNull
  public final TextView textFromLeft;

  /**
   * Written by the subclass's setData; getData returns null until a bean has been set.
   */
  @Bindable
  protected AiChatBean mData;

  protected ItemAiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLeft, ImageView iconLeft2, ImageView iconRight, TextView textFrom,
      TextView textFrom2, TextView textFromLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconLeft2 = iconLeft2;
    this.iconRight = iconRight;
    this.textFrom = textFrom;
    this.textFrom2 = textFrom2;
    this.textFromLeft = textFromLeft;
  }

  public abstract void setData(@Nullable AiChatBean data);

  @Nullable
  public AiChatBean getData() {
    return mData;
  }

  @NonNull
  public static ItemAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAiChatBinding>inflateInternal(inflater, R.layout.item_ai_chat, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root is returned detached and its layout params
    // are not resolved against any container.
    return ViewDataBinding.<ItemAiChatBinding>inflateInternal(inflater, R.layout.item_ai_chat, null, false, component);
  }

  @NonNull
  public static ItemAiChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class for this layout id and builds it on the given view;
    // the cast narrows its general return type.
    return (ItemAiChatBinding)bind(component, view, R.layout.item_ai_chat);
  }
}
