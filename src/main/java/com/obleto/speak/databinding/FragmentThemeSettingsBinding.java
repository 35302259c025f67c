/*
 * Holds the view fields of the theme settings layout and a ThemeSettingsViewModel variable, and
 * offers static factories that either inflate R.layout.fragment_theme_settings or bind an existing
 * view of that layout. A subclass supplies setVm; this class's constructor only stores the views
 * it is given.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.my.about.ThemeSettingsViewModel;

public abstract class FragmentThemeSettingsBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final TextView myTitle;

  public final TextView tvLanguageEn;

  public final TextView tvLanguageSys;

  public final TextView tvLanguageTitle;

  public final TextView tvLanguageZh;

  public final ConstraintLayout vSettingsBg;

  public final View viewLine0;

  public final View viewLine1;

  @Bindable
  protected ThemeSettingsViewModel mVm;

  protected FragmentThemeSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView myTitle, TextView tvLanguageEn,
      TextView tvLanguageSys, TextView tvLanguageTitle, TextView tvLanguageZh,
      ConstraintLayout vSettingsBg, View viewLine0, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.myTitle = myTitle;
    this.tvLanguageEn = tvLanguageEn;
    this.tvLanguageSys = tvLanguageSys;
    this.tvLanguageTitle = tvLanguageTitle;
    this.tvLanguageZh = tvLanguageZh;
    this.vSettingsBg = vSettingsBg;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
  }

  public abstract void setVm(ThemeSettingsViewModel vm);

  public ThemeSettingsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component. This overload and the component-taking one both end
   * in inflateInternal with the same layout id.
   */
  public static FragmentThemeSettingsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemeSettingsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentThemeSettingsBinding>inflateInternal(inflater, R.layout.fragment_theme_settings, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, by passing null and false.
   */
  public static FragmentThemeSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemeSettingsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentThemeSettingsBinding>inflateInternal(inflater, R.layout.fragment_theme_settings, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_theme_settings. The result is cast to this type, using
   * the default component.
   */
  public static FragmentThemeSettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemeSettingsBinding bind(View view, Object component) {
    return (FragmentThemeSettingsBinding)bind(component, view, R.layout.fragment_theme_settings);
  }
}
