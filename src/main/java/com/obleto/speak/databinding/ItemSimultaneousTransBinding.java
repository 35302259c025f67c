/*
 * Defines the binding type for item_simultaneous_trans: two text views plus two bindable
 * variables, with the setters left to a subclass that records dirty state and schedules rebinds.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.item_simultaneous_trans. The views are fixed when the binding is
 * constructed. The getters return the last textTransColor and bean given to their setters.
 */
public abstract class ItemSimultaneousTransBinding extends ViewDataBinding {
  @NonNull
  public final TextView speakerId;

  @NonNull
  public final TextView textMsg;

  /**
   * ItemSimultaneousTransBindingImpl reads this in executeBindings, so a subclass setter must
   * store the value here before requesting a rebind.
   */
  @Bindable
  protected Integer mTextTransColor;

  @Bindable
  protected SimultaneousBean mBean;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemSimultaneousTransBindingImpl passes 0.
   */
  protected ItemSimultaneousTransBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView speakerId, @NonNull TextView textMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speakerId = speakerId;
    this.textMsg = textMsg;
  }

  public abstract void setTextTransColor(@Nullable Integer textTransColor);

  @Nullable
  public Integer getTextTransColor() {
    return mTextTransColor;
  }

  public abstract void setBean(@Nullable SimultaneousBean bean);

  @Nullable
  public SimultaneousBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSimultaneousTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimultaneousTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimultaneousTransBinding>inflateInternal(inflater, R.layout.item_simultaneous_trans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimultaneousTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimultaneousTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSimultaneousTransBinding>inflateInternal(inflater, R.layout.item_simultaneous_trans, null, false, component);
  }

  /**
   * The view must come from item_simultaneous_trans, because the binding is looked up by that
   * layout id.
   */
  public static ItemSimultaneousTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimultaneousTransBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_simultaneous_trans.
    return (ItemSimultaneousTransBinding)bind(component, view, R.layout.item_simultaneous_trans);
  }
}
