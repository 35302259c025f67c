/*
 * Abstract binding for the fragment_translation2 layout. It holds final references to fifteen
 * views and a Bindable TranslationViewModel field. The constructor only stores the views passed in
 * by the concrete binding. getVm returns the mVm field as it stands, which is null until it is
 * assigned. The inflate and bind factories forward to ViewDataBinding with
 * R.layout.fragment_translation2 and supply DataBindingUtil's default component when none is
 * given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.view.YjRecyclerView;
import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.translation.TranslationViewModel;

public abstract class FragmentTranslation2Binding extends ViewDataBinding {
  @NonNull
  public final TextView etText;

  @NonNull
  public final MarqueeTextView formLanguage;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final YjRecyclerView msgRecycleView;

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
  public final View vTransBg;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final LinearLayout viewFromButton;

  @NonNull
  public final LinearLayout viewToLanguageButton;

  @Bindable
  protected TranslationViewModel mVm;

  /**
   * Each view argument comes from the bindings array built by the concrete binding.
   * _localFieldCount tells the base class how many observables it will track.
   */
  protected FragmentTranslation2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etText, MarqueeTextView formLanguage, ImageView ivCamera, ImageView ivChange,
      ImageView ivNetState, YjRecyclerView msgRecycleView, TextView toFromButton,
      MarqueeTextView toLanguage, TextView toLanguageButton, TextView tvTitle, View vLanguageBg,
      View vTransBg, View viewBottom, LinearLayout viewFromButton,
      LinearLayout viewToLanguageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.formLanguage = formLanguage;
    this.ivCamera = ivCamera;
    this.ivChange = ivChange;
    this.ivNetState = ivNetState;
    this.msgRecycleView = msgRecycleView;
    this.toFromButton = toFromButton;
    this.toLanguage = toLanguage;
    this.toLanguageButton = toLanguageButton;
    this.tvTitle = tvTitle;
    this.vLanguageBg = vLanguageBg;
    this.vTransBg = vTransBg;
    this.viewBottom = viewBottom;
    this.viewFromButton = viewFromButton;
    this.viewToLanguageButton = viewToLanguageButton;
  }

  /**
   * Returns null until a view model has been stored, so callers must handle that case.
   */
  @Nullable
  public TranslationViewModel getVm() {
    return mVm;
  }

  /**
   * The annotation allows null, which callers can pass to clear the view model.
   */
  public abstract void setVm(@Nullable TranslationViewModel vm);

  @NonNull
  public static FragmentTranslation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTranslation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTranslation2Binding>inflateInternal(inflater, R.layout.fragment_translation2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranslation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTranslation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated tree is detached, and no parent layout params are generated for
    // its root view.
    return ViewDataBinding.<FragmentTranslation2Binding>inflateInternal(inflater, R.layout.fragment_translation2, null, false, component);
  }

  @NonNull
  public static FragmentTranslation2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTranslation2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is treated as the root of a fragment_translation2 layout, and the binding found for
    // that layout id is cast to this type.
    return (FragmentTranslation2Binding)bind(component, view, R.layout.fragment_translation2);
  }
}
