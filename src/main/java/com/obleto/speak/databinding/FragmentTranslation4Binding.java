/*
 * Declares the typed view fields and view-model slot for the fragment_translation4 layout, plus
 * static factories that inflate or bind that layout through ViewDataBinding. A subclass must
 * implement setVm, while getVm returns whatever mVm holds.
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

import com.obleto.base.view.YjRecyclerView;
import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.translation.TranslationViewModel;

public abstract class FragmentTranslation4Binding extends ViewDataBinding {
  @NonNull public final TextView etText;
  @NonNull public final MarqueeTextView formLanguage;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivCamera;
  @NonNull public final ImageView ivChange;
  @NonNull public final ImageView ivNetState;
  @NonNull public final YjRecyclerView msgRecycleView;
  @NonNull public final TextView toFromButton;
  @NonNull public final MarqueeTextView toLanguage;
  @NonNull public final TextView toLanguageButton;
  @NonNull public final TextView tvTitle;
  @NonNull public final View vLanguageBg;
  @NonNull public final View vTransBg;
  @NonNull public final View viewBottom;
  /**
   * Protected so a subclass can store the view model; it stays null until set.
   */
  @Bindable
  protected TranslationViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. Each view is
   * assigned once and the fields are final.
   */
  protected FragmentTranslation4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etText, MarqueeTextView formLanguage, ImageView ivBack, ImageView ivCamera,
      ImageView ivChange, ImageView ivNetState, YjRecyclerView msgRecycleView, TextView toFromButton,
      MarqueeTextView toLanguage, TextView toLanguageButton, TextView tvTitle, View vLanguageBg,
      View vTransBg, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.formLanguage = formLanguage;
    this.ivBack = ivBack;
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
  }

  public abstract void setVm(@Nullable TranslationViewModel vm);

  @Nullable
  public TranslationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTranslation4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslation4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_translation4 and returns the binding typed as this class.
    return ViewDataBinding.<FragmentTranslation4Binding>inflateInternal(inflater, R.layout.fragment_translation4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranslation4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslation4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout unattached, with no parent to
    // supply layout params.
    return ViewDataBinding.<FragmentTranslation4Binding>inflateInternal(inflater, R.layout.fragment_translation4, null, false, component);
  }

  public static FragmentTranslation4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslation4Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view against the same layout id and casts the result to this
    // class.
    return (FragmentTranslation4Binding)bind(component, view, R.layout.fragment_translation4);
  }
}
