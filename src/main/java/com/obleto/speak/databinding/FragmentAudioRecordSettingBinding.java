/*
 * Abstract binding for fragment_audio_record_setting that exposes nineteen views as final fields
 * and holds a vm variable of type AudioRecordSettingViewModel. The three row containers each come
 * with their own title, description and value or control views, plus dividers, a back image and
 * reset and title texts. The subclass implements setVm to store the vm and request a rebind, and
 * getVm returns the stored value. inflate overloads go through ViewDataBinding.inflateInternal and
 * bind overloads through ViewDataBinding.bind, both with this layout id.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;

/**
 * Binding for the fragment_audio_record_setting layout.
 */
public abstract class FragmentAudioRecordSettingBinding extends ViewDataBinding {
  /**
   * The two divider fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View dividerLanguage;

  @NonNull
  public final View dividerTemplate;

  /**
   * The three item fields are ConstraintLayout containers; the title, description and value views
   * listed below are separate fields, not reached through these containers.
   */
  @NonNull
  public final ConstraintLayout itemLanguage;

  @NonNull
  public final ConstraintLayout itemSpeaker;

  @NonNull
  public final ConstraintLayout itemTemplate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLanguageArrow;

  @NonNull
  public final ImageView ivTemplateArrow;

  /**
   * Typed as android.widget.Switch, so code reading or toggling it uses the Switch API, including
   * isChecked and setChecked.
   */
  @NonNull
  public final Switch switchSpeaker;

  /**
   * tvLanguage and tvTemplate are MarqueeTextView rather than TextView; code that sets their text
   * goes through that type.
   */
  @NonNull
  public final MarqueeTextView tvLanguage;

  @NonNull
  public final TextView tvLanguageDesc;

  @NonNull
  public final TextView tvLanguageTitle;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSpeakerDesc;

  @NonNull
  public final TextView tvSpeakerTitle;

  @NonNull
  public final MarqueeTextView tvTemplate;

  @NonNull
  public final TextView tvTemplateDesc;

  @NonNull
  public final TextView tvTemplateTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected com.obleto.speak.ui.base.aiAudio.setting.record.AudioRecordSettingViewModel mVm;

  /**
   * Stores the nineteen views in the order the caller passes them, each into the field of the same
   * name. Swapping two parameters of the same type would compile but put views in the wrong
   * fields.
   */
  protected FragmentAudioRecordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerLanguage, View dividerTemplate, ConstraintLayout itemLanguage, ConstraintLayout itemSpeaker, ConstraintLayout itemTemplate, ImageView ivBack, ImageView ivLanguageArrow, ImageView ivTemplateArrow, Switch switchSpeaker, MarqueeTextView tvLanguage, TextView tvLanguageDesc, TextView tvLanguageTitle, TextView tvReset, TextView tvSpeakerDesc, TextView tvSpeakerTitle, MarqueeTextView tvTemplate, TextView tvTemplateDesc, TextView tvTemplateTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLanguage = dividerLanguage;
    this.dividerTemplate = dividerTemplate;
    this.itemLanguage = itemLanguage;
    this.itemSpeaker = itemSpeaker;
    this.itemTemplate = itemTemplate;
    this.ivBack = ivBack;
    this.ivLanguageArrow = ivLanguageArrow;
    this.ivTemplateArrow = ivTemplateArrow;
    this.switchSpeaker = switchSpeaker;
    this.tvLanguage = tvLanguage;
    this.tvLanguageDesc = tvLanguageDesc;
    this.tvLanguageTitle = tvLanguageTitle;
    this.tvReset = tvReset;
    this.tvSpeakerDesc = tvSpeakerDesc;
    this.tvSpeakerTitle = tvSpeakerTitle;
    this.tvTemplate = tvTemplate;
    this.tvTemplateDesc = tvTemplateDesc;
    this.tvTemplateTitle = tvTemplateTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the concrete class can set its own dirty bit and request a rebind after
   * storing the value.
   */
  public abstract void setVm(@Nullable com.obleto.speak.ui.base.aiAudio.setting.record.AudioRecordSettingViewModel vm);

  @Nullable
  public com.obleto.speak.ui.base.aiAudio.setting.record.AudioRecordSettingViewModel getVm() {
    // Returns null until setVm is called, and again after setVm(null).
    return mVm;
  }

  @NonNull
  public static FragmentAudioRecordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated root is added to root; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioRecordSettingBinding>inflateInternal(inflater, R.layout.fragment_audio_record_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioRecordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentAudioRecordSettingBinding>inflateInternal(inflater, R.layout.fragment_audio_record_setting, null, false, component);
  }

  public static FragmentAudioRecordSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioRecordSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_audio_record_setting layout, since the
    // lookup uses that layout id.
    return (FragmentAudioRecordSettingBinding)bind(component, view, R.layout.fragment_audio_record_setting);
  }
}
