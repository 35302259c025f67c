/*
 * Exposes the root and the nav host of the activity_doc layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. The overloads without a
 * component forward with DataBindingUtil.getDefaultComponent(), so the deprecated overloads do the
 * real work through ViewDataBinding.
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
 * Binding for the activity_doc layout.
 */
public abstract class ActivityDocBinding extends ViewDataBinding {
  /**
   * Root of the layout, filled by the subclass from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FragmentContainerView navHost;

  /**
   * Only a subclass calls this, after it has looked up both views; _localFieldCount is how many
   * observed fields that subclass tracks.
   */
  protected ActivityDocBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mainLayout, FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.navHost = navHost;
  }

  @NonNull
  public static ActivityDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root the view is returned unattached, whatever attachToRoot says.
   */
  @NonNull
  @Deprecated
  public static ActivityDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocBinding>inflateInternal(inflater, R.layout.activity_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocBinding>inflateInternal(inflater, R.layout.activity_doc, null, false, component);
  }

  public static ActivityDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from activity_doc.
   */
  @Deprecated
  public static ActivityDocBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocBinding)bind(component, view, R.layout.activity_doc);
  }
}
