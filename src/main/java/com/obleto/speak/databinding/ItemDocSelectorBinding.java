/*
 * Declares the typed binding for the item_doc_selector layout. It holds one bindable
 * DocSelectorBean and references to the two views that show it: a selection icon and a language
 * name. setItem is abstract, so a concrete subclass decides how the item reaches the views. The
 * static inflate overloads inflate R.layout.item_doc_selector, and bind wraps an already inflated
 * view; the shorter overloads pass the default component on to the longer ones.
 */
package com.obleto.speak.databinding;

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

import com.obleto.speak.R;
import com.obleto.speak.ui.base.documentTranslation.bean.DocSelectorBean;

public abstract class ItemDocSelectorBinding extends ViewDataBinding {

  /**
   * Set only through the subclass's setItem; null until an item is bound.
   */
  @Bindable
  protected DocSelectorBean mItem;
  @NonNull
  public final ImageView ivSelected;
  @NonNull
  public final TextView tvLanguageName;

  /**
   * ivSelected and tvLanguageName must be the views from the inflated layout, given in this order.
   */
  protected ItemDocSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, TextView tvLanguageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvLanguageName = tvLanguageName;
  }

  /**
   * Implementations store the item and schedule a rebind instead of writing the views directly.
   */
  public abstract void setItem(@Nullable DocSelectorBean Item);

  @Nullable
  public DocSelectorBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true, the inflated view is also added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ItemDocSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemDocSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_doc_selector with an explicit binding component.
    return ViewDataBinding.<ItemDocSelectorBinding>inflateInternal(inflater, R.layout.item_doc_selector, root, attachToRoot, component);
  }
  @NonNull
  public static ItemDocSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemDocSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDocSelectorBinding>inflateInternal(inflater, R.layout.item_doc_selector, null, false, component);
  }
  /**
   * The view must be the root of an inflated item_doc_selector layout.
   */
  public static ItemDocSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemDocSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDocSelectorBinding)bind(component, view, R.layout.item_doc_selector);
  }
}
