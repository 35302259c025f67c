/*
 * Binding class for the activity_audio_ai_model layout, giving typed access to its
 * ConstraintLayout and FragmentContainerView. Each component-free inflate or bind overload
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the matching overload that takes
 * a component. Those call inflateInternal or ViewDataBinding.bind with this layout's id and cast
 * the result to this type.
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

public abstract class ActivityAudioAiModelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FragmentContainerView navHost;

  /**
   * Stores the two views once; _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected ActivityAudioAiModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.navHost = navHost;
  }

  /**
   * With attachToRoot true and a non-null root, the new view becomes a child of root.
   */
  @NonNull
  public static ActivityAudioAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioAiModelBinding>inflateInternal(inflater, R.layout.activity_audio_ai_model, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated detached.
   */
  @NonNull
  public static ActivityAudioAiModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioAiModelBinding>inflateInternal(inflater, R.layout.activity_audio_ai_model, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ActivityAudioAiModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioAiModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAudioAiModelBinding)bind(component, view, R.layout.activity_audio_ai_model);
  }
}
