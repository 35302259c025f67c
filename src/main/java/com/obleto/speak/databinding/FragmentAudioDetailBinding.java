/*
 * Declares the abstract data-binding class for the fragment_audio_detail layout: it holds a final
 * reference to each view the layout exposes, plus one bindable view-model slot. The static inflate
 * and bind factories all go through ViewDataBinding with R.layout.fragment_audio_detail, so the
 * instance they return is whatever concrete subclass is registered for that layout. That subclass
 * passes the resolved views up through the protected constructor and implements setVm. Callers get
 * an instance from inflate or bind, then call setVm so that bound expressions and click handlers
 * can reach the model.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fluid.afm.markdown.widget.PrinterMarkDownTextView;
import com.google.android.material.tabs.TabLayout;
import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.common.widget.Mp3PlayView;
import com.obleto.speak.ui.audio.detail.AudioDetailViewModel;

/**
 * Only a subclass can be built, through the protected constructor; outside code gets an instance
 * only from the static inflate and bind factories.
 */
public abstract class FragmentAudioDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout auioAiMindmap;

  @NonNull
  public final ConstraintLayout auioAiResult;

  @NonNull
  public final ConstraintLayout auioAiSummary;

  @NonNull
  public final Mp3PlayView bottomPlay;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatButton buttonAudio;

  @NonNull
  public final AppCompatButton buttonAudioFail;

  @NonNull
  public final TextView buttonAudioIng;

  @NonNull
  public final FrameLayout buttonAudioView;

  @NonNull
  public final ImageView iconLoading;

  @NonNull
  public final ImageView imgAudioHint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MarqueeTextView myTitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textAudioAi;

  @NonNull
  public final AppCompatTextView tvAudioHint;

  @NonNull
  public final PrinterMarkDownTextView tvResultValue;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ConstraintLayout viewAudio;

  @NonNull
  public final ConstraintLayout viewAudioUn;

  @NonNull
  public final LinearLayout viewLanguageItem;

  @NonNull
  public final TextView viewLanguageTitle;

  @NonNull
  public final TextView viewLanguageValue;

  @NonNull
  public final TextView vtFail;

  @NonNull
  public final WebView webView;

  /**
   * Written only by the subclass's setVm and read back by getVm; it stays null until setVm is
   * called, so getVm can return null.
   */
  @Bindable
  protected AudioDetailViewModel mVm;

  /**
   * The view arguments are assigned one-to-one to the same-named final fields, so their order must
   * match exactly what the subclass passes. _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected FragmentAudioDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout auioAiMindmap, ConstraintLayout auioAiResult, ConstraintLayout auioAiSummary,
      Mp3PlayView bottomPlay, ConstraintLayout bottomView, AppCompatButton buttonAudio,
      AppCompatButton buttonAudioFail, TextView buttonAudioIng, FrameLayout buttonAudioView,
      ImageView iconLoading, ImageView imgAudioHint, ImageView ivBack, MarqueeTextView myTitle,
      TabLayout tabs, TextView textAudioAi, AppCompatTextView tvAudioHint,
      PrinterMarkDownTextView tvResultValue, TextView tvTitleName, ConstraintLayout viewAudio,
      ConstraintLayout viewAudioUn, LinearLayout viewLanguageItem, TextView viewLanguageTitle,
      TextView viewLanguageValue, TextView vtFail, WebView webView) {
    // The base constructor must run first, as Java requires, and it receives the root view and the
    // count of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.auioAiMindmap = auioAiMindmap;
    this.auioAiResult = auioAiResult;
    this.auioAiSummary = auioAiSummary;
    this.bottomPlay = bottomPlay;
    this.bottomView = bottomView;
    this.buttonAudio = buttonAudio;
    this.buttonAudioFail = buttonAudioFail;
    this.buttonAudioIng = buttonAudioIng;
    this.buttonAudioView = buttonAudioView;
    this.iconLoading = iconLoading;
    this.imgAudioHint = imgAudioHint;
    this.ivBack = ivBack;
    this.myTitle = myTitle;
    this.tabs = tabs;
    this.textAudioAi = textAudioAi;
    this.tvAudioHint = tvAudioHint;
    this.tvResultValue = tvResultValue;
    this.tvTitleName = tvTitleName;
    this.viewAudio = viewAudio;
    this.viewAudioUn = viewAudioUn;
    this.viewLanguageItem = viewLanguageItem;
    this.viewLanguageTitle = viewLanguageTitle;
    this.viewLanguageValue = viewLanguageValue;
    this.vtFail = vtFail;
    this.webView = webView;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and leaves every
   * model-driven view at its null-derived default.
   */
  public abstract void setVm(@Nullable AudioDetailViewModel vm);

  @Nullable
  public AudioDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument overload with the default binding component, so both paths
   * inflate the same layout.
   */
  @NonNull
  public static FragmentAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAudioDetailBinding>inflateInternal(inflater, R.layout.fragment_audio_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioDetailBinding>inflateInternal(inflater, R.layout.fragment_audio_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating new views; the view must be the root
   * of fragment_audio_detail.
   */
  public static FragmentAudioDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed here resolves to this binding's subclass.
    return (FragmentAudioDetailBinding)bind(component, view, R.layout.fragment_audio_detail);
  }
}
