/*
 * Binding class for the activity_audio_detail layout, exposing its ConstraintLayout and
 * FragmentContainerView as final fields. Every inflate or bind overload that lacks a component
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That
 * overload either inflates through inflateInternal with this layout's id or binds a view that
 * already exists through ViewDataBinding.bind, then casts to this type.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.obleto.speak.R;

public abstract class ActivityAudioDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FragmentContainerView navHost;

  /**
   * Both views are assigned once here; _localFieldCount passes straight through to
   * ViewDataBinding.
   */
  protected ActivityAudioDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.navHost = navHost;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added under root.
   */
  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioDetailBinding>inflateInternal(inflater, R.layout.activity_audio_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the view detached.
   */
  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioDetailBinding>inflateInternal(inflater, R.layout.activity_audio_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static ActivityAudioDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAudioDetailBinding)bind(component, view, R.layout.activity_audio_detail);
  }
}
