/*
 * Declares the about screen's binding type: one final reference per view in the fragment_about
 * layout, plus the bindable AboutViewModel slot mVm that the concrete subclass fills through
 * setVm. The static inflate overloads create that layout, and the bind overloads attach to a view
 * that was already inflated; each of them ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_about. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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

import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.my.about.AboutViewModel;

/**
 * Callers reach the views through these public fields and set the model through setVm; the
 * concrete subclass does the actual view updates.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconVersion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final MarqueeTextView tvCustomerEm;

  @NonNull
  public final MarqueeTextView tvCustomerEmTitle;

  @NonNull
  public final ImageView tvCustomerLine;

  @NonNull
  public final TextView tvCustomerTl;

  @NonNull
  public final MarqueeTextView tvCustomerTlTitle;

  @NonNull
  public final TextView tvFilingsId;

  @NonNull
  public final TextView tvLangSettings;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvThemeSettings;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final MarqueeTextView tvVersionInfo;

  @NonNull
  public final MarqueeTextView tvVersionNew;

  @NonNull
  public final TextView tvVersionTitle;

  @NonNull
  public final ConstraintLayout vSettingBg;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  /**
   * Current view model, written by the subclass's setVm and read back by getVm, so it is null
   * until setVm has been called.
   */
  @Bindable
  protected AboutViewModel mVm;

  /**
   * Receives the views already cast by the subclass; _localFieldCount tells the base class how
   * many observable fields it will track. Every view field is final, so a binding keeps the same
   * views for its whole life.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconVersion, ImageView ivBack, ImageView ivLanguage, TextView myTitle,
      TextView tvAgreement, MarqueeTextView tvCustomerEm, MarqueeTextView tvCustomerEmTitle,
      ImageView tvCustomerLine, TextView tvCustomerTl, MarqueeTextView tvCustomerTlTitle,
      TextView tvFilingsId, TextView tvLangSettings, TextView tvPrivacy, TextView tvThemeSettings,
      TextView tvVersion, MarqueeTextView tvVersionInfo, MarqueeTextView tvVersionNew,
      TextView tvVersionTitle, ConstraintLayout vSettingBg, View viewLine1, View viewLine2,
      View viewLine3, View viewLine4, View viewLine5, View viewLine6) {
    // The base constructor must run first; only then are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconVersion = iconVersion;
    this.ivBack = ivBack;
    this.ivLanguage = ivLanguage;
    this.myTitle = myTitle;
    this.tvAgreement = tvAgreement;
    this.tvCustomerEm = tvCustomerEm;
    this.tvCustomerEmTitle = tvCustomerEmTitle;
    this.tvCustomerLine = tvCustomerLine;
    this.tvCustomerTl = tvCustomerTl;
    this.tvCustomerTlTitle = tvCustomerTlTitle;
    this.tvFilingsId = tvFilingsId;
    this.tvLangSettings = tvLangSettings;
    this.tvPrivacy = tvPrivacy;
    this.tvThemeSettings = tvThemeSettings;
    this.tvVersion = tvVersion;
    this.tvVersionInfo = tvVersionInfo;
    this.tvVersionNew = tvVersionNew;
    this.tvVersionTitle = tvVersionTitle;
    this.vSettingBg = vSettingBg;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
  }

  /**
   * The subclass stores the model in mVm and schedules a rebind, so callers use this instead of
   * writing mVm themselves.
   */
  public abstract void setVm(@Nullable AboutViewModel vm);

  @Nullable
  public AboutViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding type to fragment_about; inflating any other layout through
    // it is not possible here.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is not attached anywhere and the caller must add
   * getRoot() to a view hierarchy.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root also means the root element's layout parameters have no parent to be
    // resolved against.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_about instead of inflating a new one.
   */
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_about; the layout id lets the base class
    // pick the matching binding class.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
