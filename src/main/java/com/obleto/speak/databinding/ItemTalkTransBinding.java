/*
 * Gives typed access to the two text views of the item_talk_trans layout and creates bindings for
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_talk_trans, and both bind overloads look up the binding of an inflated view by
 * that same id. ItemTalkTransBindingImpl fills the two view fields through the protected
 * constructor.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Holds the views of R.layout.item_talk_trans, one dialogue turn: the words heard and their translation.
 */
public abstract class ItemTalkTransBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTextTitle;

  @NonNull
  public final TextView tvTextContent;

  /**
   * The caller passes views it already found in the inflated tree, and _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ItemTalkTransBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTextTitle, TextView tvTextContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTextTitle = tvTextTitle;
    this.tvTextContent = tvTextContent;
  }

  @NonNull
  public static ItemTalkTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTalkTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds, so it must stay item_talk_trans
    // for the result to be this type.
    return ViewDataBinding.<ItemTalkTransBinding>inflateInternal(inflater, R.layout.item_talk_trans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTalkTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTalkTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the view detached.
    return ViewDataBinding.<ItemTalkTransBinding>inflateInternal(inflater, R.layout.item_talk_trans, null, false, component);
  }

  public static ItemTalkTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTalkTransBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_talk_trans.
    return (ItemTalkTransBinding)bind(component, view, R.layout.item_talk_trans);
  }
}
