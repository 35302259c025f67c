/*
 * Gives typed access to the views of R.layout.fragment_speak_main2. These include two
 * MarqueeTextView language fields, an EditText, image views such as ivMic, ivAsr, ivChange, ivDel,
 * ivPlayAudio and ivNetState, a RadioGroup with two AppCompatRadioButton fields, four Switch
 * fields and several plain background views. The subclass resolves the views and hands them to the
 * constructor, which stores them in final fields. Callers reach the layout only through the static
 * inflate and bind overloads, which all use R.layout.fragment_speak_main2.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

/**
 * Holds the views of R.layout.fragment_speak_main2 and the SpeakMainViewModel they bind to. The Impl subclass supplies setVm and the binding logic.
 */
public abstract class FragmentSpeakMain2Binding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null, and is set once in the constructor from the
   * subclass's lookup.
   */
  @NonNull
  public final TextView btnTrans;

  @NonNull
  public final EditText etText;

  /**
   * formLanguage and toLanguage are typed as the project's MarqueeTextView, so callers can use its
   * members as well as those of a plain text view.
   */
  @NonNull
  public final MarqueeTextView formLanguage;

  @NonNull
  public final ImageView ivAsr;

  @NonNull
  public final ImageView ivCamera2;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final ImageView ivPlayAudio;

  /**
   * radioFemale, radioMale and radioView are separate fields, so a caller can check a button or
   * read the group without searching the view hierarchy.
   */
  @NonNull
  public final AppCompatRadioButton radioFemale;

  @NonNull
  public final AppCompatRadioButton radioMale;

  @NonNull
  public final RadioGroup radioView;

  /**
   * Callers get the four Switch fields directly; this class attaches no listeners to them.
   */
  @NonNull
  public final Switch switchAutoPlayState;

  @NonNull
  public final Switch switchShowFloat;

  @NonNull
  public final Switch switchShowTrans;

  @NonNull
  public final Switch switchTransState;

  @NonNull
  public final MarqueeTextView toLanguage;

  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final View vActionBg1;

  @NonNull
  public final View vActionBg6;

  @NonNull
  public final View vLanguageBg;

  @NonNull
  public final View vTransBg;

  @NonNull
  public final View viewCenter;

  /**
   * Bindable gives vm a BR entry. The subclass implements the abstract setVm, which is where this
   * field gets stored.
   */
  @Bindable
  protected SpeakMainViewModel mVm;

  /**
   * Takes the twenty-four views in a fixed order. Several parameters share a type, so passing them
   * in a different order would still compile but would bind the wrong view to a field.
   */
  protected FragmentSpeakMain2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnTrans, EditText etText, MarqueeTextView formLanguage, ImageView ivAsr, ImageView ivCamera2, ImageView ivChange, ImageView ivDel, ImageView ivMic, ImageView ivNetState, ImageView ivPlayAudio, AppCompatRadioButton radioFemale, AppCompatRadioButton radioMale, RadioGroup radioView, Switch switchAutoPlayState, Switch switchShowFloat, Switch switchShowTrans, Switch switchTransState, MarqueeTextView toLanguage, ImageView tvTitle, View vActionBg1, View vActionBg6, View vLanguageBg, View vTransBg, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrans = btnTrans;
    this.etText = etText;
    this.formLanguage = formLanguage;
    this.ivAsr = ivAsr;
    this.ivCamera2 = ivCamera2;
    this.ivChange = ivChange;
    this.ivDel = ivDel;
    this.ivMic = ivMic;
    this.ivNetState = ivNetState;
    this.ivPlayAudio = ivPlayAudio;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.radioView = radioView;
    this.switchAutoPlayState = switchAutoPlayState;
    this.switchShowFloat = switchShowFloat;
    this.switchShowTrans = switchShowTrans;
    this.switchTransState = switchTransState;
    this.toLanguage = toLanguage;
    this.tvTitle = tvTitle;
    this.vActionBg1 = vActionBg1;
    this.vActionBg6 = vActionBg6;
    this.vLanguageBg = vLanguageBg;
    this.vTransBg = vTransBg;
    this.viewCenter = viewCenter;
  }

  public abstract void setVm(@Nullable SpeakMainViewModel vm);

  @Nullable
  public SpeakMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSpeakMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeakMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated root to root; with false, root only
    // supplies the layout params.
    return ViewDataBinding.<FragmentSpeakMain2Binding>inflateInternal(inflater, R.layout.fragment_speak_main2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeakMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeakMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root keeps no XML layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentSpeakMain2Binding>inflateInternal(inflater, R.layout.fragment_speak_main2, null, false, component);
  }

  public static FragmentSpeakMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeakMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_speak_main2; the cast narrows the library's
    // result.
    return (FragmentSpeakMain2Binding)bind(component, view, R.layout.fragment_speak_main2);
  }
}
