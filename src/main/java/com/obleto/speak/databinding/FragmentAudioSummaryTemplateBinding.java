/*
 * Declares the views and the view model slot of the fragment_audio_summary_template layout, plus
 * static inflate and bind methods that return a binding for it. Subclasses supply setVm and the
 * rebinding, while getVm only returns the stored mVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.aiAudio.setting.template.AudioSummaryTemplateViewModel;

public abstract class FragmentAudioSummaryTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AudioSummaryTemplateViewModel mVm;

  /**
   * Each view arrives already found in the inflated layout; _localFieldCount is how many
   * observables the subclass watches.
   */
  protected FragmentAudioSummaryTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout layoutLoading, RecyclerView rvTemplates,
      TabLayout tabs, TextView tvEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutLoading = layoutLoading;
    this.rvTemplates = rvTemplates;
    this.tabs = tabs;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable AudioSummaryTemplateViewModel vm);

  @Nullable
  public AudioSummaryTemplateViewModel getVm() {
    return mVm;
  }

  /**
   * The shortest form: no parent, not attached, and the default binding component.
   */
  @NonNull
  public static FragmentAudioSummaryTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudioSummaryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through inflateInternal with this layout's resource id; when attachToRoot is true the
   * new view is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentAudioSummaryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioSummaryTemplateBinding>inflateInternal(inflater, R.layout.fragment_audio_summary_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAudioSummaryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioSummaryTemplateBinding>inflateInternal(inflater, R.layout.fragment_audio_summary_template, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentAudioSummaryTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioSummaryTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_audio_summary_template.
    return (FragmentAudioSummaryTemplateBinding)bind(component, view, R.layout.fragment_audio_summary_template);
  }
}
