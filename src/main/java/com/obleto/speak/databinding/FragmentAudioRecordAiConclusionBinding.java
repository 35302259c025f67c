/*
 * Declares the views and model slot of the AI conclusion layout, and gives static entry points
 * that inflate fragment_audio_record_ai_conclusion or attach to an already inflated view. The
 * concrete subclass made by those calls supplies setVm and the binding logic. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking versions.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fluid.afm.markdown.widget.PrinterMarkDownTextView;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.aiAudio.detail.AudioRecordDetailViewModel;

public abstract class FragmentAudioRecordAiConclusionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGenerate;

  @NonNull
  public final TextView buttonAudioIng;

  @NonNull
  public final ImageView iconLoading;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final NestedScrollView markdownContainer;

  @NonNull
  public final TextView tvGenerating;

  @NonNull
  public final PrinterMarkDownTextView webView;

  /**
   * Holds the current model for getVm; the subclass's setVm is expected to assign it, since this
   * class never writes it.
   */
  @Bindable
  protected AudioRecordDetailViewModel mVm;

  /**
   * The views are taken as given and stored in final fields; _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected FragmentAudioRecordAiConclusionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnGenerate, TextView buttonAudioIng,
      ImageView iconLoading, ImageView ivEmpty, NestedScrollView markdownContainer,
      TextView tvGenerating, PrinterMarkDownTextView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerate = btnGenerate;
    this.buttonAudioIng = buttonAudioIng;
    this.iconLoading = iconLoading;
    this.ivEmpty = ivEmpty;
    this.markdownContainer = markdownContainer;
    this.tvGenerating = tvGenerating;
    this.webView = webView;
  }

  /**
   * Implemented by the concrete binding for this layout.
   */
  public abstract void setVm(@Nullable AudioRecordDetailViewModel vm);

  @Nullable
  public AudioRecordDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAudioRecordAiConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecordAiConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioRecordAiConclusionBinding>inflateInternal(inflater, R.layout.fragment_audio_record_ai_conclusion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioRecordAiConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecordAiConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentAudioRecordAiConclusionBinding>inflateInternal(inflater, R.layout.fragment_audio_record_ai_conclusion, null, false, component);
  }

  public static FragmentAudioRecordAiConclusionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioRecordAiConclusionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_audio_record_ai_conclusion; the layout
    // id is passed so the right binding type is created.
    return (FragmentAudioRecordAiConclusionBinding)bind(component, view, R.layout.fragment_audio_record_ai_conclusion);
  }
}
