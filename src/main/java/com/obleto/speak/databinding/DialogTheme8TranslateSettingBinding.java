/*
 * Gives typed access to the close icon and three label-and-switch pairs of the translate setting
 * dialog. Callers inflate the layout through an inflate overload or wrap an inflated root with
 * bind. Either way the data binding library resolves R.layout.dialog_theme8_translate_setting,
 * creates the binding and passes the seven views to the protected constructor, where the final
 * fields are set once.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Holds the views of R.layout.dialog_theme8_translate_setting: the three translation switches of the theme 8 home. The dialog drives them.
 */
public abstract class DialogTheme8TranslateSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAutoTranslate;

  @NonNull
  public final Switch switchAutoTranslate;

  @NonNull
  public final TextView tvAutoPlay;

  @NonNull
  public final Switch switchAutoPlay;

  @NonNull
  public final TextView tvOnlyTranslate;

  @NonNull
  public final Switch switchOnlyTranslate;

  /**
   * Each argument must already be the view of the matching type from the layout; the constructor
   * only stores them and does no lookup of its own.
   */
  protected DialogTheme8TranslateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvAutoTranslate, Switch switchAutoTranslate, TextView tvAutoPlay, Switch switchAutoPlay, TextView tvOnlyTranslate, Switch switchOnlyTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAutoTranslate = tvAutoTranslate;
    this.switchAutoTranslate = switchAutoTranslate;
    this.tvAutoPlay = tvAutoPlay;
    this.switchAutoPlay = switchAutoPlay;
    this.tvOnlyTranslate = tvOnlyTranslate;
    this.switchOnlyTranslate = switchOnlyTranslate;
  }

  @NonNull
  public static DialogTheme8TranslateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. Use attachToRoot false when a dialog or
    // adapter adds the view itself, so that root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTheme8TranslateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding linked to its root view; with attachToRoot true
    // the root is added to the given parent.
    return ViewDataBinding.<DialogTheme8TranslateSettingBinding>inflateInternal(inflater, R.layout.dialog_theme8_translate_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTheme8TranslateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the view is returned unattached, and root layout params from the layout
    // file are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTheme8TranslateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTheme8TranslateSettingBinding>inflateInternal(inflater, R.layout.dialog_theme8_translate_setting, null, false, component);
  }

  public static DialogTheme8TranslateSettingBinding bind(@NonNull View view) {
    // Only a root view inflated from dialog_theme8_translate_setting can be wrapped, since the
    // library checks the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTheme8TranslateSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding is looked up for this exact layout id.
    return (DialogTheme8TranslateSettingBinding)bind(component, view, R.layout.dialog_theme8_translate_setting);
  }
}
