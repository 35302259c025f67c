/*
 * Declares the view fields of the cross-app translate dialog layout and the static factories that
 * inflate or bind it. Calls without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those hand the layout id to the ViewDataBinding runtime, which creates
 * the concrete subclass that fills these fields.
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
 * Holds only views: nothing here carries a bound variable, so the dialog code drives these views
 * directly.
 */
public abstract class DialogTheme8CrossAppTranslateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSourceArrow;

  @NonNull
  public final ImageView ivTargetArrow;

  /**
   * The four Switch fields are plain views; their checked state is not bound to any model by this
   * binding.
   */
  @NonNull
  public final Switch switchAutoPlay;

  @NonNull
  public final Switch switchAutoTranslate;

  @NonNull
  public final Switch switchCrossApp;

  @NonNull
  public final Switch switchOnlyTranslate;

  @NonNull
  public final TextView tvAutoPlay;

  @NonNull
  public final TextView tvAutoTranslate;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOnlyTranslate;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvSourceLabel;

  @NonNull
  public final TextView tvSourceLanguage;

  @NonNull
  public final TextView tvTargetLabel;

  @NonNull
  public final TextView tvTargetLanguage;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWhatsapp;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final View vShareLeft;

  @NonNull
  public final View vShareRight;

  /**
   * The parameter order fixes which view lands in which field. Most parameters are TextView, so a
   * reordering that the subclass does not mirror would still compile but point fields at the wrong
   * views.
   */
  protected DialogTheme8CrossAppTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivSourceArrow, ImageView ivTargetArrow,
      Switch switchAutoPlay, Switch switchAutoTranslate, Switch switchCrossApp,
      Switch switchOnlyTranslate, TextView tvAutoPlay, TextView tvAutoTranslate, TextView tvEnable,
      TextView tvLine, TextView tvOnlyTranslate, TextView tvShareTitle, TextView tvSourceLabel,
      TextView tvSourceLanguage, TextView tvTargetLabel, TextView tvTargetLanguage, TextView tvTip,
      TextView tvTitle, TextView tvWechat, TextView tvWhatsapp, TextView tvX, View vShareLeft,
      View vShareRight) {
    // Passes the component, the root and the count of observable field ids to ViewDataBinding
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSourceArrow = ivSourceArrow;
    this.ivTargetArrow = ivTargetArrow;
    this.switchAutoPlay = switchAutoPlay;
    this.switchAutoTranslate = switchAutoTranslate;
    this.switchCrossApp = switchCrossApp;
    this.switchOnlyTranslate = switchOnlyTranslate;
    this.tvAutoPlay = tvAutoPlay;
    this.tvAutoTranslate = tvAutoTranslate;
    this.tvEnable = tvEnable;
    this.tvLine = tvLine;
    this.tvOnlyTranslate = tvOnlyTranslate;
    this.tvShareTitle = tvShareTitle;
    this.tvSourceLabel = tvSourceLabel;
    this.tvSourceLanguage = tvSourceLanguage;
    this.tvTargetLabel = tvTargetLabel;
    this.tvTargetLanguage = tvTargetLanguage;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvWhatsapp = tvWhatsapp;
    this.tvX = tvX;
    this.vShareLeft = vShareLeft;
    this.vShareRight = vShareRight;
  }

  @NonNull
  public static DialogTheme8CrossAppTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: when true, the inflated root is added to root;
    // when false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogTheme8CrossAppTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for it, cast
    // to this type.
    return ViewDataBinding.<DialogTheme8CrossAppTranslateBinding>inflateInternal(inflater, R.layout.dialog_theme8_cross_app_translate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTheme8CrossAppTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogTheme8CrossAppTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view into a hierarchy
    // itself.
    return ViewDataBinding.<DialogTheme8CrossAppTranslateBinding>inflateInternal(inflater, R.layout.dialog_theme8_cross_app_translate, null, false, component);
  }

  public static DialogTheme8CrossAppTranslateBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogTheme8CrossAppTranslateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root inflated from dialog_theme8_cross_app_translate, since
    // that layout id is what the runtime receives.
    return (DialogTheme8CrossAppTranslateBinding)bind(component, view, R.layout.dialog_theme8_cross_app_translate);
  }
}
