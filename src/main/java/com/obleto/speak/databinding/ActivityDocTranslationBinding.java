/*
 * Exposes the root and the nav host of the activity_doc_translation layout and supplies static
 * factories that inflate that layout or bind to a view already inflated from it. Each public
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which calls into ViewDataBinding with R.layout.activity_doc_translation.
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

/**
 * Binding for the activity_doc_translation layout.
 */
public abstract class ActivityDocTranslationBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FragmentContainerView navHost;

  /**
   * Called only by a subclass after both views are found; _localFieldCount is how many observed
   * fields it tracks.
   */
  protected ActivityDocTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mainLayout, FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.navHost = navHost;
  }

  @NonNull
  public static ActivityDocTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null the view comes back unattached even if attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityDocTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocTranslationBinding>inflateInternal(inflater, R.layout.activity_doc_translation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches; the caller adds the returned root.
   */
  @NonNull
  @Deprecated
  public static ActivityDocTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocTranslationBinding>inflateInternal(inflater, R.layout.activity_doc_translation, null, false, component);
  }

  public static ActivityDocTranslationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_doc_translation.
   */
  @Deprecated
  public static ActivityDocTranslationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocTranslationBinding)bind(component, view, R.layout.activity_doc_translation);
  }
}
