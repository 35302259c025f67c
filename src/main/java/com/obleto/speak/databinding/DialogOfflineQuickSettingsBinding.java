/*
 * Declares the typed view holder for the dialog_offline_quick_settings layout. It keeps final
 * references to the layout's views: three item rows with a name and check icon each, two radio
 * groups and their buttons, two switches, titles, divider views and two LinearLayoutCompat
 * containers. It has one bindable variable, an OfflineQuickSettingViewModel, whose setter is
 * abstract so a subclass decides what reruns when it changes. Callers get an instance from an
 * inflate or bind factory and assign the view model with setVm. getVm returns null until it is
 * set.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.theme8.offline.quick.setting.OfflineQuickSettingViewModel;

public abstract class DialogOfflineQuickSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemVideo1;

  @NonNull
  public final ConstraintLayout itemVideo2;

  @NonNull
  public final ConstraintLayout itemVideo3;

  @NonNull
  public final TextView ivCheckName1;

  @NonNull
  public final TextView ivCheckName2;

  @NonNull
  public final TextView ivCheckName3;

  @NonNull
  public final ImageView ivCheckVideo1;

  @NonNull
  public final ImageView ivCheckVideo2;

  @NonNull
  public final ImageView ivCheckVideo3;

  @NonNull
  public final RadioButton option1Radiobutton;

  @NonNull
  public final RadioButton option2Radiobutton;

  @NonNull
  public final RadioButton option3Radiobutton;

  @NonNull
  public final RadioGroup optionsPlay;

  @NonNull
  public final RadioGroup optionsRadiogroup;

  @NonNull
  public final RadioButton radioAi;

  @NonNull
  public final RadioButton radioGlasses;

  @NonNull
  public final RadioButton radioPhone;

  @NonNull
  public final Switch switchAutoStop;

  @NonNull
  public final Switch switchTtsAuto;

  @NonNull
  public final TextView tvAutoTitle;

  @NonNull
  public final TextView tvFontTitle;

  @NonNull
  public final TextView tvPlayTitle;

  @NonNull
  public final TextView tvPlaybackTitle;

  @NonNull
  public final TextView tvTtsAutoTitle;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vOneLine;

  @NonNull
  public final View vPlaybackBottomLine;

  @NonNull
  public final View vTopLine;

  @NonNull
  public final View vTwoLine;

  @NonNull
  public final View viewPlayLine;

  @NonNull
  public final LinearLayoutCompat viewPlayback;

  @NonNull
  public final LinearLayoutCompat viewScene;

  /**
   * The view model read by layout expressions. It is protected so the subclass setter can store
   * it, and stays null until setVm runs.
   */
  @Bindable
  protected OfflineQuickSettingViewModel mVm;

  /**
   * Takes every view already found in the inflated tree, plus the number of observable local
   * fields for ViewDataBinding. Many parameters share a type, so a subclass that passes them out
   * of order would compile but point fields at the wrong widgets.
   */
  protected DialogOfflineQuickSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemVideo1, ConstraintLayout itemVideo2,
      ConstraintLayout itemVideo3, TextView ivCheckName1, TextView ivCheckName2,
      TextView ivCheckName3, ImageView ivCheckVideo1, ImageView ivCheckVideo2,
      ImageView ivCheckVideo3, RadioButton option1Radiobutton, RadioButton option2Radiobutton,
      RadioButton option3Radiobutton, RadioGroup optionsPlay, RadioGroup optionsRadiogroup,
      RadioButton radioAi, RadioButton radioGlasses, RadioButton radioPhone, Switch switchAutoStop,
      Switch switchTtsAuto, TextView tvAutoTitle, TextView tvFontTitle, TextView tvPlayTitle,
      TextView tvPlaybackTitle, TextView tvTtsAutoTitle, View vBottomLine, View vOneLine,
      View vPlaybackBottomLine, View vTopLine, View vTwoLine, View viewPlayLine,
      LinearLayoutCompat viewPlayback, LinearLayoutCompat viewScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVideo1 = itemVideo1;
    this.itemVideo2 = itemVideo2;
    this.itemVideo3 = itemVideo3;
    this.ivCheckName1 = ivCheckName1;
    this.ivCheckName2 = ivCheckName2;
    this.ivCheckName3 = ivCheckName3;
    this.ivCheckVideo1 = ivCheckVideo1;
    this.ivCheckVideo2 = ivCheckVideo2;
    this.ivCheckVideo3 = ivCheckVideo3;
    this.option1Radiobutton = option1Radiobutton;
    this.option2Radiobutton = option2Radiobutton;
    this.option3Radiobutton = option3Radiobutton;
    this.optionsPlay = optionsPlay;
    this.optionsRadiogroup = optionsRadiogroup;
    this.radioAi = radioAi;
    this.radioGlasses = radioGlasses;
    this.radioPhone = radioPhone;
    this.switchAutoStop = switchAutoStop;
    this.switchTtsAuto = switchTtsAuto;
    this.tvAutoTitle = tvAutoTitle;
    this.tvFontTitle = tvFontTitle;
    this.tvPlayTitle = tvPlayTitle;
    this.tvPlaybackTitle = tvPlaybackTitle;
    this.tvTtsAutoTitle = tvTtsAutoTitle;
    this.vBottomLine = vBottomLine;
    this.vOneLine = vOneLine;
    this.vPlaybackBottomLine = vPlaybackBottomLine;
    this.vTopLine = vTopLine;
    this.vTwoLine = vTwoLine;
    this.viewPlayLine = viewPlayLine;
    this.viewPlayback = viewPlayback;
    this.viewScene = viewScene;
  }

  /**
   * Abstract: the concrete binding decides how a new view model is stored and when the views
   * refresh. Null is accepted.
   */
  public abstract void setVm(@Nullable OfflineQuickSettingViewModel vm);

  @Nullable
  public OfflineQuickSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogOfflineQuickSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component for callers that have no DataBindingComponent
    // of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOfflineQuickSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_offline_quick_settings under root, attaching it only when
    // attachToRoot is true. If root is null, LayoutInflater does not apply the layout parameters
    // of the layout's root element.
    return ViewDataBinding.<DialogOfflineQuickSettingsBinding>inflateInternal(inflater, R.layout.dialog_offline_quick_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOfflineQuickSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOfflineQuickSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogOfflineQuickSettingsBinding>inflateInternal(inflater, R.layout.dialog_offline_quick_settings, null, false, component);
  }

  public static DialogOfflineQuickSettingsBinding bind(@NonNull View view) {
    // Wraps an existing view tree that was inflated from the same layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOfflineQuickSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_offline_quick_settings.
    return (DialogOfflineQuickSettingsBinding)bind(component, view, R.layout.dialog_offline_quick_settings);
  }
}
