/*
 * Declares the typed binding for the item_feature_card layout. It holds three bindable values, a
 * showTitle flag, a FeatureItem and a FeatureCardListener, together with final references to five
 * views: the container, the left icon, the section title, and two text views. The setters are
 * abstract, so whatever subclass is used decides how each value reaches the views, and the getters
 * return the last stored values. The static inflate overloads inflate R.layout.item_feature_card
 * and bind wraps an existing view, with the shorter overloads delegating using the default
 * component.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.theme7.adapter.FeatureCardListener;
import com.obleto.speak.ui.theme7.adapter.FeatureItem;

public abstract class ItemFeatureCardBinding extends ViewDataBinding {

  /**
   * Boxed Boolean, so it can be null as well as true or false; it stays null until setShowTitle
   * runs.
   */
  @Bindable
  protected Boolean mShowTitle;
  @Bindable
  protected FeatureItem mItem;
  @Bindable
  protected FeatureCardListener mListener;
  /**
   * The view fields are assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout featureCardContainer;
  @NonNull
  public final ImageView imgLeftIcon;
  @NonNull
  public final TextView tvSectionTitle;
  @NonNull
  public final TextView vtContent;
  @NonNull
  public final TextView vtName;

  /**
   * The view arguments must be the instances from the inflated layout, given in this parameter
   * order.
   */
  protected ItemFeatureCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout featureCardContainer, ImageView imgLeftIcon, TextView tvSectionTitle,
      TextView vtContent, TextView vtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureCardContainer = featureCardContainer;
    this.imgLeftIcon = imgLeftIcon;
    this.tvSectionTitle = tvSectionTitle;
    this.vtContent = vtContent;
    this.vtName = vtName;
  }

  @Nullable
  public Boolean getShowTitle() {
    return mShowTitle;
  }

  @Nullable
  public FeatureItem getItem() {
    return mItem;
  }

  @Nullable
  public FeatureCardListener getListener() {
    return mListener;
  }

  /**
   * The three setters are abstract; a subclass stores each value in its field and decides when the
   * views update.
   */
  public abstract void setShowTitle(@Nullable Boolean ShowTitle);

  public abstract void setItem(@Nullable FeatureItem Item);

  public abstract void setListener(@Nullable FeatureCardListener Listener);

  /**
   * With attachToRoot true, the card is also added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ItemFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_feature_card with an explicit binding component.
    return ViewDataBinding.<ItemFeatureCardBinding>inflateInternal(inflater, R.layout.item_feature_card, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and leaves the card unattached.
   */
  @NonNull
  public static ItemFeatureCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeatureCardBinding>inflateInternal(inflater, R.layout.item_feature_card, null, false, component);
  }
  /**
   * The view must be the root of an inflated item_feature_card layout.
   */
  public static ItemFeatureCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemFeatureCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeatureCardBinding)bind(component, view, R.layout.item_feature_card);
  }
}
