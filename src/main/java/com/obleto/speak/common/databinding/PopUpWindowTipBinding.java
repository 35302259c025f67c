/*
 * Binding for the pop_up_window_tip layout that exposes its title TextView and a bindable title
 * string. The inflate and bind factories go through ViewDataBinding and use the default component
 * when none is given. setTitle is left to the subclass, which stores mTitle and writes it into
 * tvTitle on the next binding pass.
 */
package com.obleto.speak.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.common.R;

public abstract class PopUpWindowTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  protected PopUpWindowTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value, mark it dirty and schedule a rebind so tvTitle is
   * updated.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PopUpWindowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpWindowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopUpWindowTipBinding>inflateInternal(inflater, R.layout.pop_up_window_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpWindowTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and attachToRoot false, the returned tree is not attached to any parent.
   */
  @NonNull
  @Deprecated
  public static PopUpWindowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopUpWindowTipBinding>inflateInternal(inflater, R.layout.pop_up_window_tip, null, false, component);
  }

  public static PopUpWindowTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a pop_up_window_tip tree, since that layout id is passed to the base
   * bind.
   */
  @Deprecated
  public static PopUpWindowTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopUpWindowTipBinding)bind(component, view, R.layout.pop_up_window_tip);
  }
}
