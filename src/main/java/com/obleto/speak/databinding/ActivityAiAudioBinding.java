/*
 * Data binding class for the activity_ai_audio layout, exposing its ConstraintLayout and its
 * FragmentContainerView as fields. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which call inflateInternal
 * with the layout id; bind does the same for a view that is already inflated.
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

public abstract class ActivityAiAudioBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FragmentContainerView navHost;

  /**
   * Both view fields are final and set only here; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityAiAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.navHost = navHost;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root, as with
   * LayoutInflater.
   */
  @NonNull
  public static ActivityAiAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiAudioBinding>inflateInternal(inflater, R.layout.activity_ai_audio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityAiAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiAudioBinding>inflateInternal(inflater, R.layout.activity_ai_audio, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityAiAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiAudioBinding)bind(component, view, R.layout.activity_ai_audio);
  }
}
