/*
 * Holds typed references to the views of the offline manual-translation layout and to the view
 * model bound to them. inflate builds the layout, and bind wraps a view that is already inflated.
 * Both end in a concrete subclass, whose constructor stores each view once in a final field. The
 * view model reaches mVm only through setVm, which subclasses implement so that storing it also
 * schedules a refresh of the bound views. getVm returns whatever was stored last.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.view.YjRecyclerView;
import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.ui.theme8.offline.translate.OfflineTranslationViewModel;

public abstract class FragmentOfflineManualTranslate8Binding extends ViewDataBinding {
  @NonNull
  public final TextView etText;

  @NonNull
  public final MarqueeTextView formLanguage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final YjRecyclerView msgRecycleView;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final TextView toFromButton;

  @NonNull
  public final MarqueeTextView toLanguage;

  @NonNull
  public final TextView toLanguageButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLanguageBg;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final LinearLayout viewFromButton;

  @NonNull
  public final LinearLayout viewToLanguageButton;

  @Bindable
  protected OfflineTranslationViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will watch.
   * Each view argument is assigned exactly once.
   */
  protected FragmentOfflineManualTranslate8Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etText, MarqueeTextView formLanguage, ImageView ivBack,
      ImageView ivChange, ImageView ivClear, YjRecyclerView msgRecycleView,
      ConstraintLayout panel, TextView toFromButton, MarqueeTextView toLanguage,
      TextView toLanguageButton, TextView tvTitle, View vLanguageBg, View viewBottom,
      LinearLayout viewFromButton, LinearLayout viewToLanguageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.formLanguage = formLanguage;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivClear = ivClear;
    this.msgRecycleView = msgRecycleView;
    this.panel = panel;
    this.toFromButton = toFromButton;
    this.toLanguage = toLanguage;
    this.toLanguageButton = toLanguageButton;
    this.tvTitle = tvTitle;
    this.vLanguageBg = vLanguageBg;
    this.viewBottom = viewBottom;
    this.viewFromButton = viewFromButton;
    this.viewToLanguageButton = viewToLanguageButton;
  }

  /**
   * Implementations must store the value in mVm and also mark the bindings stale. A null view
   * model is accepted.
   */
  public abstract void setVm(@Nullable OfflineTranslationViewModel vm);

  @Nullable
  public OfflineTranslationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOfflineManualTranslate8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so any adapters registered through
    // DataBindingUtil.setDefaultComponent apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineManualTranslate8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentOfflineManualTranslate8Binding>inflateInternal(inflater, R.layout.fragment_offline_manual_translate8, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineManualTranslate8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineManualTranslate8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentOfflineManualTranslate8Binding>inflateInternal(inflater, R.layout.fragment_offline_manual_translate8, null, false, component);
  }

  public static FragmentOfflineManualTranslate8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineManualTranslate8Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the view up against the fragment_offline_manual_translate8 layout and narrows the
    // result to this type.
    return (FragmentOfflineManualTranslate8Binding)bind(component, view, R.layout.fragment_offline_manual_translate8);
  }
}
