/*
 * Declares the typed view handles and the view-model slot for the audio recording screen layout,
 * plus the static entry points that create a binding from that layout. Every inflate overload ends
 * in inflateInternal with R.layout.fragment_audio. Each bind overload looks up the binding for a
 * view already inflated from it. The concrete subclass fills the view fields and reacts to setVm.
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
import com.obleto.speak.ui.base.aiAudio.audio.AudioViewModel;
import com.obleto.speak.view.WaveView;

/**
 * Subclasses hand each view to the constructor, so the public view fields are fixed once the
 * binding exists and are never reassigned.
 */
public abstract class FragmentAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioHint;

  @NonNull
  public final View audioIngView;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final MarqueeTextView formLanguage;

  @NonNull
  public final ImageView iconRecorEnd;

  @NonNull
  public final ImageView iconRecorStop;

  @NonNull
  public final ImageView iconRecording;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WaveView siriWaveView;

  @NonNull
  public final TextView tvCallInviteTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final ConstraintLayout vLanguageBg;

  @NonNull
  public final TextView vtRecording;

  /**
   * Holds the current view model; it is null until setVm is called, and getVm returns it as-is, so
   * callers must handle null.
   */
  @Bindable
  protected AudioViewModel mVm;

  /**
   * The base constructor receives the local field count, the number of observable values the
   * subclass can watch for changes.
   */
  protected FragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioHint, View audioIngView, TextView audioTime, MarqueeTextView formLanguage,
      ImageView iconRecorEnd, ImageView iconRecorStop, ImageView iconRecording, ImageView ivBack,
      WaveView siriWaveView, TextView tvCallInviteTitle, TextView tvTitle, TextView tvTitle2,
      ConstraintLayout vLanguageBg, TextView vtRecording) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioHint = audioHint;
    this.audioIngView = audioIngView;
    this.audioTime = audioTime;
    this.formLanguage = formLanguage;
    this.iconRecorEnd = iconRecorEnd;
    this.iconRecorStop = iconRecorStop;
    this.iconRecording = iconRecording;
    this.ivBack = ivBack;
    this.siriWaveView = siriWaveView;
    this.tvCallInviteTitle = tvCallInviteTitle;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.vLanguageBg = vLanguageBg;
    this.vtRecording = vtRecording;
  }

  /**
   * Implemented by the subclass, which also marks the bindings dirty and schedules a rebind so the
   * views pick up the new model.
   */
  public abstract void setVm(@Nullable AudioViewModel vm);

  @Nullable
  public AudioViewModel getVm() {
    return mVm;
  }

  /**
   * With a null root the view is inflated unattached; attachToRoot only takes effect when a root
   * is given.
   */
  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_audio, such as a fragment's root, using the
   * default binding component.
   */
  public static FragmentAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAudioBinding)bind(component, view, R.layout.fragment_audio);
  }
}
