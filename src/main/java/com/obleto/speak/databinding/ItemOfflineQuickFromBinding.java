/*
 * Binding base for item_offline_quick_from that exposes eight views as final typed fields, one of
 * which, viewMain, is the layout root. Callers get an instance from inflate for a new view tree or
 * from bind for an existing one. Both paths reach ViewDataBinding with the item_offline_quick_from
 * layout id and cast the result to this type. The subclass passes the views it finds to the
 * protected constructor.
 */
package com.obleto.speak.databinding;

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

import com.obleto.speak.R;

/**
 * Typed view references for item_offline_quick_from. It declares no bindable variable, so each
 * field is assigned once in the constructor and never rebound.
 */
public abstract class ItemOfflineQuickFromBinding extends ViewDataBinding {
  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView fromTexting;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvMsgTime;

  /**
   * The subclass passes the root view here, so this is the same object as the binding's root.
   */
  @NonNull
  public final ConstraintLayout viewMain;

  @NonNull
  public final ConstraintLayout viewMsg;

  @NonNull
  public final ConstraintLayout viewRight;

  @NonNull
  public final LinearLayoutCompat viewTop;

  /**
   * Each argument is stored unchanged, and the parameter order must match the order in which the
   * subclass casts its bindings array.
   */
  protected ItemOfflineQuickFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fromText, TextView fromTexting, ImageView ivLoading, TextView tvMsgTime,
      ConstraintLayout viewMain, ConstraintLayout viewMsg, ConstraintLayout viewRight,
      LinearLayoutCompat viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromText = fromText;
    this.fromTexting = fromTexting;
    this.ivLoading = ivLoading;
    this.tvMsgTime = tvMsgTime;
    this.viewMain = viewMain;
    this.viewMsg = viewMsg;
    this.viewRight = viewRight;
    this.viewTop = viewTop;
  }

  /**
   * Short form that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static ItemOfflineQuickFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineQuickFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOfflineQuickFromBinding>inflateInternal(inflater, R.layout.item_offline_quick_from, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the new tree is not attached and a parent's layout params are
   * not applied.
   */
  @NonNull
  public static ItemOfflineQuickFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineQuickFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOfflineQuickFromBinding>inflateInternal(inflater, R.layout.item_offline_quick_from, null, false, component);
  }

  /**
   * view must be the root of an inflated item_offline_quick_from; the layout id is passed so bind
   * can match it.
   */
  public static ItemOfflineQuickFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id travels with the view, so the lookup is made against item_offline_quick_from.
   */
  @Deprecated
  public static ItemOfflineQuickFromBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfflineQuickFromBinding)bind(component, view, R.layout.item_offline_quick_from);
  }
}
