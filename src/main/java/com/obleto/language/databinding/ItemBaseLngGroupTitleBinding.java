/*
 * Declares the typed binding for a group title row, the same shape as the cell binding but built
 * from item_base_lng_group_title; LngGroupAdapter uses it for beans whose isTitle is true.
 */
package com.obleto.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.language.R;
import com.obleto.language.bean.LanguageBean;

/**
 * Binding for the item_base_lng_group_title layout: one row of the language picker, bound to its
 * LanguageBean.
 */
public abstract class ItemBaseLngGroupTitleBinding extends ViewDataBinding {
  @Bindable
  protected LanguageBean mData;

  protected ItemBaseLngGroupTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The adapter sets the bean with setVariable(BR.data, item) instead of this setter, because its
   * holder keeps only a ViewDataBinding.
   */
  public abstract void setData(@Nullable LanguageBean data);

  @Nullable
  public LanguageBean getData() {
    return mData;
  }

  /**
   * Inflates with the app's default DataBindingComponent; the adapter passes attachToRoot false,
   * so the row is not added to the parent here.
   */
  @NonNull
  public static ItemBaseLngGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBaseLngGroupTitleBinding>inflateInternal(inflater, R.layout.item_base_lng_group_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
