/*
 * Binding class for the activity_language_land layout, with the same two views as the
 * activity_language binding: mainLayout and navHost. The overloads without a component add
 * DataBindingUtil's default component. ViewDataBinding then inflates or binds
 * R.layout.activity_language_land. There are no bindable variables, so only the two view fields
 * are used.
 */
package com.obleto.speak.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.obleto.speak.language.R;

public abstract class ActivityLanguageLandBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FragmentContainerView navHost;

  /**
   * Views must be given in slot order: the root ConstraintLayout first, then the nav host.
   */
  protected ActivityLanguageLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.navHost = navHost;
  }

  @NonNull
  public static ActivityLanguageLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns a view that has no parent.
    return ViewDataBinding.<ActivityLanguageLandBinding>inflateInternal(inflater, R.layout.activity_language_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflated without a parent and not attached, so layout params from a container are not
    // applied.
    return ViewDataBinding.<ActivityLanguageLandBinding>inflateInternal(inflater, R.layout.activity_language_land, null, false, component);
  }

  public static ActivityLanguageLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from activity_language_land.
    return (ActivityLanguageLandBinding)bind(component, view, R.layout.activity_language_land);
  }
}
