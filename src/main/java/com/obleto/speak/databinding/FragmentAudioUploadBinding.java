/*
 * Declares the nineteen views of the fragment_audio_upload layout as public final fields, a slot
 * for an AudioUploadViewModel, and static inflate and bind methods that return a binding for that
 * layout. The constructor only stores the views it is given. A subclass supplies setVm and the
 * work of pushing view model data into these views.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.obleto.speak.R;
import com.obleto.speak.common.widget.OpusRawPlayView;
import com.obleto.speak.ui.base.aiAudio.upload.AudioUploadViewModel;

public abstract class FragmentAudioUploadBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor, in the same order as its parameters.
   */
  @NonNull
  public final TextView autioStatus;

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
  public final OpusRawPlayView mp3PlayUrl;

  @NonNull
  public final ConstraintLayout playerBar;

  @NonNull
  public final TextView textAudioAi;

  @NonNull
  public final TextView textAudioAi2;

  @NonNull
  public final TextView textAudioErr;

  @NonNull
  public final AppCompatTextView tvAudioHint;

  @NonNull
  public final AppCompatTextView tvAudioTitle;

  @NonNull
  public final TextView tvSubTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewAudioAi;

  @NonNull
  public final ConstraintLayout viewAudioUn;

  @Bindable
  protected AudioUploadViewModel mVm;

  /**
   * Receives the views already found in the inflated layout; _localFieldCount is how many
   * observables the subclass watches.
   */
  protected FragmentAudioUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autioStatus, AppCompatButton buttonAudio, AppCompatButton buttonAudioFail,
      TextView buttonAudioIng, FrameLayout buttonAudioView, ImageView iconLoading,
      ImageView imgAudioHint, ImageView ivBack, OpusRawPlayView mp3PlayUrl,
      ConstraintLayout playerBar, TextView textAudioAi, TextView textAudioAi2,
      TextView textAudioErr, AppCompatTextView tvAudioHint, AppCompatTextView tvAudioTitle,
      TextView tvSubTime, TextView tvTitle, LinearLayout viewAudioAi,
      ConstraintLayout viewAudioUn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autioStatus = autioStatus;
    this.buttonAudio = buttonAudio;
    this.buttonAudioFail = buttonAudioFail;
    this.buttonAudioIng = buttonAudioIng;
    this.buttonAudioView = buttonAudioView;
    this.iconLoading = iconLoading;
    this.imgAudioHint = imgAudioHint;
    this.ivBack = ivBack;
    this.mp3PlayUrl = mp3PlayUrl;
    this.playerBar = playerBar;
    this.textAudioAi = textAudioAi;
    this.textAudioAi2 = textAudioAi2;
    this.textAudioErr = textAudioErr;
    this.tvAudioHint = tvAudioHint;
    this.tvAudioTitle = tvAudioTitle;
    this.tvSubTime = tvSubTime;
    this.tvTitle = tvTitle;
    this.viewAudioAi = viewAudioAi;
    this.viewAudioUn = viewAudioUn;
  }

  /**
   * Implementations must store the model in mVm, because getVm returns that field.
   */
  public abstract void setVm(@Nullable AudioUploadViewModel vm);

  @Nullable
  public AudioUploadViewModel getVm() {
    return mVm;
  }

  /**
   * The shortest form: no parent, not attached, and the default binding component.
   */
  @NonNull
  public static FragmentAudioUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudioUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through inflateInternal with this layout's resource id; when attachToRoot is true the
   * new view is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentAudioUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioUploadBinding>inflateInternal(inflater, R.layout.fragment_audio_upload, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAudioUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioUploadBinding>inflateInternal(inflater, R.layout.fragment_audio_upload, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_audio_upload, using the default component.
   */
  public static FragmentAudioUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentAudioUploadBinding)bind(component, view, R.layout.fragment_audio_upload);
  }
}
