package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.common.widget.NonShrinkingTextView;

/**
 * Holds the five id'd views of the item_talk_trans_left3 layout. No bindable variables are
 * exposed, so callers set these views directly.
 */
public abstract class ItemTalkTransLeft3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLoading;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final NonShrinkingTextView tvTextContent;

  @NonNull
  public final NonShrinkingTextView tvTextTitle;

  @NonNull
  public final ConstraintLayout viewItem;

  /**
   * Each view is assigned once and never reassigned. The subclass supplies them after looking them
   * up in the inflated hierarchy.
   */
  protected ItemTalkTransLeft3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLoading, ImageView ivPlay, NonShrinkingTextView tvTextContent,
      NonShrinkingTextView tvTextTitle, ConstraintLayout viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLoading = iconLoading;
    this.ivPlay = ivPlay;
    this.tvTextContent = tvTextContent;
    this.tvTextTitle = tvTextTitle;
    this.viewItem = viewItem;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater rules: with a null
   * root, nothing is attached.
   */
  @NonNull
  public static ItemTalkTransLeft3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_talk_trans_left3, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTalkTransLeft3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the layout the binding was built for, or the returned cast
    // fails.
    return ViewDataBinding.<ItemTalkTransLeft3Binding>inflateInternal(inflater, R.layout.item_talk_trans_left3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ItemTalkTransLeft3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_talk_trans_left3, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTalkTransLeft3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTalkTransLeft3Binding>inflateInternal(inflater, R.layout.item_talk_trans_left3, null, false, component);
  }

  /**
   * The view must already be inflated from item_talk_trans_left3, because the binding is looked up
   * by that layout id.
   */
  public static ItemTalkTransLeft3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTalkTransLeft3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was made for item_talk_trans_left3.
    return (ItemTalkTransLeft3Binding)bind(component, view, R.layout.item_talk_trans_left3);
  }
}
