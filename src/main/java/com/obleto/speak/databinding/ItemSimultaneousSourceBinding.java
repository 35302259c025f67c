/*
 * Holds the two TextViews of the item_simultaneous_source layout, together with a bindable
 * SimultaneousBean and an Integer text colour. The subclass implements both setters and applies
 * the values to the views. Callers obtain an instance through inflate or bind, then set the bean
 * and the colour in either order.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.simultaneous.bean.SimultaneousBean;

public abstract class ItemSimultaneousSourceBinding extends ViewDataBinding {
  @NonNull
  public final TextView speakerId;

  @NonNull
  public final TextView textMsg;

  /**
   * A boxed Integer, so it can be null before a colour is assigned.
   */
  @Bindable
  protected Integer mTextColor;

  /**
   * The bean is stored by the subclass setter and read back unchanged by getBean.
   */
  @Bindable
  protected SimultaneousBean mBean;

  /**
   * Receives views already found by the subclass; _localFieldCount goes to ViewDataBinding.
   */
  protected ItemSimultaneousSourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView speakerId, @NonNull TextView textMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speakerId = speakerId;
    this.textMsg = textMsg;
  }

  /**
   * The subclass decides which views this colour reaches.
   */
  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setBean(@Nullable SimultaneousBean bean);

  @Nullable
  public SimultaneousBean getBean() {
    return mBean;
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static ItemSimultaneousSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimultaneousSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_simultaneous_source and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSimultaneousSourceBinding>inflateInternal(inflater, R.layout.item_simultaneous_source, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimultaneousSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimultaneousSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the caller must attach the returned root.
    return ViewDataBinding.<ItemSimultaneousSourceBinding>inflateInternal(inflater, R.layout.item_simultaneous_source, null, false, component);
  }

  public static ItemSimultaneousSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimultaneousSourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from item_simultaneous_source.
    return (ItemSimultaneousSourceBinding)bind(component, view, R.layout.item_simultaneous_source);
  }
}
