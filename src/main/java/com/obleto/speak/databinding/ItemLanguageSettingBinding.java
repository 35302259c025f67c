/*
 * Declares the view fields and bindable variables for one language setting row, with the static
 * inflate and bind entry points that build it from R.layout.item_language_setting. The views are
 * fixed at construction. The position, data and listener variables are written only through the
 * abstract setters, which the generated subclass implements to mark the row for rebinding.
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
import com.obleto.base.listener.OnItemClickListener;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.my.bean.LanguageSettingBean;

/**
 * Holds the views of R.layout.item_language_setting, one app display language. The tick shows on the selected row.
 */
public abstract class ItemLanguageSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLanguageName;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View viewLine;

  /**
   * Protected so the subclass setters and its click handler can use it; the getter below returns
   * only what the last setter stored, null until then.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected LanguageSettingBean mData;

  @Bindable
  protected OnItemClickListener mListener;

  /**
   * The subclass passes the views it found in the inflated layout; _localFieldCount is the number
   * of observable fields the binding tracks.
   */
  protected ItemLanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLanguageName, ImageView ivSelect, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLanguageName = tvLanguageName;
    this.ivSelect = ivSelect;
    this.viewLine = viewLine;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable LanguageSettingBean data);

  @Nullable
  public LanguageSettingBean getData() {
    return mData;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemLanguageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is also added to root.
    return ViewDataBinding.<ItemLanguageSettingBinding>inflateInternal(inflater, R.layout.item_language_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemLanguageSettingBinding>inflateInternal(inflater, R.layout.item_language_setting, null, false, component);
  }

  public static ItemLanguageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_language_setting, returns its binding.
    return (ItemLanguageSettingBinding)bind(component, view, R.layout.item_language_setting);
  }
}
