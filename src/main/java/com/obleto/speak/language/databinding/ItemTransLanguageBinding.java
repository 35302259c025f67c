/*
 * Declares the view references and the bindable showBox and textColor values for the language item
 * layout. It also offers static inflate and bind helpers that resolve that layout. The concrete
 * subclass fills the view fields through the protected constructor and implements both setters.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package com.obleto.speak.language.databinding;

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

import com.obleto.speak.language.R;

public abstract class ItemTransLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLanguageIcon;

  @NonNull
  public final TextView tvLanguageCatalog;

  @NonNull
  public final TextView tvLanguageName;

  @NonNull
  public final View viewBox;

  @NonNull
  public final View viewBox1;

  @NonNull
  public final View viewBox2;

  @NonNull
  public final View viewBox3;

  @NonNull
  public final View viewBox4;

  @NonNull
  public final View viewLine;

  /**
   * Read through getShowBox; only the subclass setter writes it, and that setter also marks the
   * value dirty.
   */
  @Bindable
  protected Integer mShowBox;

  @Bindable
  protected Integer mTextColor;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observable slots, which the subclass passes as 0.
   */
  protected ItemTransLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLanguageIcon, TextView tvLanguageCatalog, TextView tvLanguageName, View viewBox,
      View viewBox1, View viewBox2, View viewBox3, View viewBox4, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLanguageIcon = ivLanguageIcon;
    this.tvLanguageCatalog = tvLanguageCatalog;
    this.tvLanguageName = tvLanguageName;
    this.viewBox = viewBox;
    this.viewBox1 = viewBox1;
    this.viewBox2 = viewBox2;
    this.viewBox3 = viewBox3;
    this.viewBox4 = viewBox4;
    this.viewLine = viewLine;
  }

  public abstract void setShowBox(@Nullable Integer showBox);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  @Nullable
  public Integer getShowBox() {
    return mShowBox;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  /**
   * attachToRoot is passed through: with true the inflated item is added to root, and with false
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemTransLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransLanguageBinding>inflateInternal(inflater, R.layout.item_trans_language, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the item is never attached here.
   */
  @NonNull
  public static ItemTransLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransLanguageBinding>inflateInternal(inflater, R.layout.item_trans_language, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; R.layout.item_trans_language selects the binding type,
   * and the result is cast to this class.
   */
  public static ItemTransLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransLanguageBinding)bind(component, view, R.layout.item_trans_language);
  }
}
