/*
 * Exposes the RecyclerView of the popup_doc_selector layout and offers static ways to inflate that
 * layout or wrap an already inflated view, each returning its generated binding. The short
 * overloads pass DataBindingUtil's default component on to deprecated overloads that take it as
 * Object. Those overloads call inflateInternal or bind with the fixed layout id.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obleto.speak.R;

/**
 * Binding for the popup_doc_selector layout.
 */
public abstract class PopupDocSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected PopupDocSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopupDocSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegating keeps a single path to inflateInternal, so the layout id appears only in the
    // component overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDocSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDocSelectorBinding>inflateInternal(inflater, R.layout.popup_doc_selector, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDocSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDocSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // a container and the view is not attached anywhere.
    return ViewDataBinding.<PopupDocSelectorBinding>inflateInternal(inflater, R.layout.popup_doc_selector, null, false, component);
  }

  public static PopupDocSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDocSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from popup_doc_selector.
    return (PopupDocSelectorBinding)bind(component, view, R.layout.popup_doc_selector);
  }
}
