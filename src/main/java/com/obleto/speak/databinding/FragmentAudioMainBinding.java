/*
 * Gives typed, non-null access to the views of the fragment_audio_main layout and holds the
 * AudioMainViewModel bound to it. The protected constructor only stores the views handed over by a
 * concrete subclass, which also implements setVm. The static inflate and bind overloads supply the
 * default binding component where none is given and forward to ViewDataBinding with this layout's
 * id.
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

import com.obleto.speak.R;
import com.obleto.speak.ui.audio.main.AudioMainViewModel;
import com.obleto.speak.view.WaveView;

public abstract class FragmentAudioMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioHint;

  /**
   * Declared as plain View, so this field makes no demand on the view class the layout uses for
   * it.
   */
  @NonNull
  public final View audioIngView;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final ImageView iconRecorEnd;

  @NonNull
  public final ImageView iconRecorStop;

  @NonNull
  public final ImageView iconRecording;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecord;

  /**
   * The layout must declare this view as com.obleto.speak.view.WaveView, or the cast made when the
   * binding is created fails.
   */
  @NonNull
  public final WaveView siriWaveView;

  @NonNull
  public final TextView tvCallInviteTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView vtRecording;

  /**
   * Written only through the subclass's setVm, which also has to flag the binding for a rebind;
   * getVm may return null.
   */
  @Bindable
  protected AudioMainViewModel mVm;

  protected FragmentAudioMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioHint, View audioIngView, TextView audioTime, ImageView iconRecorEnd,
      ImageView iconRecorStop, ImageView iconRecording, ImageView ivBack, ImageView ivRecord,
      WaveView siriWaveView, TextView tvCallInviteTitle, TextView tvTitle, TextView tvTitle2,
      TextView vtRecording) {
    // _localFieldCount is the number of observable slots the subclass tracks; the views arrive
    // already located and cast by that subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioHint = audioHint;
    this.audioIngView = audioIngView;
    this.audioTime = audioTime;
    this.iconRecorEnd = iconRecorEnd;
    this.iconRecorStop = iconRecorStop;
    this.iconRecording = iconRecording;
    this.ivBack = ivBack;
    this.ivRecord = ivRecord;
    this.siriWaveView = siriWaveView;
    this.tvCallInviteTitle = tvCallInviteTitle;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.vtRecording = vtRecording;
  }

  public abstract void setVm(@Nullable AudioMainViewModel vm);

  @Nullable
  public AudioMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAudioMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, which names the
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioMainBinding>inflateInternal(inflater, R.layout.fragment_audio_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentAudioMainBinding>inflateInternal(inflater, R.layout.fragment_audio_main, null, false, component);
  }

  public static FragmentAudioMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_audio_main.
    return (FragmentAudioMainBinding)bind(component, view, R.layout.fragment_audio_main);
  }
}
