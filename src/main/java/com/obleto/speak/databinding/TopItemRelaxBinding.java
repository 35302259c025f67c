/*
 * Holds the single title TextView of top_item_relax and provides static factories to inflate that
 * layout or bind a view already inflated from it. The short overloads add DataBindingUtil's
 * default component and delegate to deprecated overloads that take the component as Object. Those
 * call inflateInternal or bind with R.layout.top_item_relax.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Holds the views of R.layout.top_item_relax, the header row of the hands-free translation list.
 */
public abstract class TopItemRelaxBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected TopItemRelaxBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; the subclass passes the view it found in the inflated hierarchy.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TopItemRelaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopItemRelaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopItemRelaxBinding>inflateInternal(inflater, R.layout.top_item_relax, root, attachToRoot, component);
  }

  @NonNull
  public static TopItemRelaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopItemRelaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<TopItemRelaxBinding>inflateInternal(inflater, R.layout.top_item_relax, null, false, component);
  }

  public static TopItemRelaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopItemRelaxBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from top_item_relax, since the result is cast to this binding
    // type.
    return (TopItemRelaxBinding)bind(component, view, R.layout.top_item_relax);
  }
}
