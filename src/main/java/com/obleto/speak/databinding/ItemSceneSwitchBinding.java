/*
 * Abstract data binding for the item_scene_switch layout. The constructor fixes its three views
 * once. A scene bean and a selected flag are held in bindable fields, and the subclass implements
 * the setters that store them and push them into the views. Every static inflate and bind method
 * passes the layout id, with the default component unless one is given, to ViewDataBinding's
 * inflateInternal or bind.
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
import com.obleto.speak.ui.scene.SceneSwitchBean;

/**
 * Holds the views of R.layout.item_scene_switch, one earphone scene with its title, description and selection tick.
 */
public abstract class ItemSceneSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivSelect;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected SceneSwitchBean mData;

  /**
   * The three views must come from the same inflated layout. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ItemSceneSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvContent, ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.ivSelect = ivSelect;
  }

  /**
   * Null is allowed. getSelected returns whatever the subclass setter last stored in mSelected.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setData(@Nullable SceneSwitchBean data);

  @Nullable
  public SceneSwitchBean getData() {
    return mData;
  }

  @NonNull
  public static ItemSceneSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. Pass attachToRoot false when a parent such as a list
    // adapter adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSceneSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSceneSwitchBinding>inflateInternal(inflater, R.layout.item_scene_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSceneSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSceneSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, so the
    // caller attaches the view with its own params.
    return ViewDataBinding.<ItemSceneSwitchBinding>inflateInternal(inflater, R.layout.item_scene_switch, null, false, component);
  }

  public static ItemSceneSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSceneSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_scene_switch layout, or the cast fails.
    return (ItemSceneSwitchBinding)bind(component, view, R.layout.item_scene_switch);
  }
}
