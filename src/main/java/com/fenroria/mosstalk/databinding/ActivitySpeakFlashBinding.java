/*
 * Abstract binding for the activity_speak_flash layout, exposing only the FragmentContainerView
 * nav host; the subclass holds the root view instead. All static inflate and bind variants pass
 * R.layout.activity_speak_flash to ViewDataBinding. Its lookup through DataBinderMapperImpl yields
 * ActivitySpeakFlashBindingImpl after checking the root tag.
 */
package com.fenroria.mosstalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenroria.mosstalk.R;

public abstract class ActivitySpeakFlashBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHost;

  /**
   * Takes just the container; the subclass keeps the root ConstraintLayout in a private field.
   */
  protected ActivitySpeakFlashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHost = navHost;
  }

  @NonNull
  public static ActivitySpeakFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeakFlashBinding>inflateInternal(inflater, R.layout.activity_speak_flash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeakFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<ActivitySpeakFlashBinding>inflateInternal(inflater, R.layout.activity_speak_flash, null, false, component);
  }

  public static ActivitySpeakFlashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeakFlashBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws IllegalArgumentException when the view's tag is not the activity_speak_flash marker.
    return (ActivitySpeakFlashBinding)bind(component, view, R.layout.activity_speak_flash);
  }
}
