/*
 * Gives typed access to the RecyclerView of R.layout.fragment_simultaneous_record_origin; the
 * layout declares no bindable variables. Every inflate and bind overload ends in inflateInternal
 * or bind with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), which is null unless a default has been set.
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
 * Holds the views of R.layout.fragment_simultaneous_record_origin: the list of transcript lines of a saved session.
 */
public abstract class FragmentSimultaneousRecordOriginBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * The subclass resolves rvContent from its mapBindings array, and it passes zero observable
   * slots.
   */
  protected FragmentSimultaneousRecordOriginBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  @NonNull
  public static FragmentSimultaneousRecordOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimultaneousRecordOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated root to root; the binding for
    // the layout is returned in either case.
    return ViewDataBinding.<FragmentSimultaneousRecordOriginBinding>inflateInternal(inflater, R.layout.fragment_simultaneous_record_origin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimultaneousRecordOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimultaneousRecordOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root keeps no XML layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentSimultaneousRecordOriginBinding>inflateInternal(inflater, R.layout.fragment_simultaneous_record_origin, null, false, component);
  }

  public static FragmentSimultaneousRecordOriginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimultaneousRecordOriginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_simultaneous_record_origin; the cast narrows
    // the library's result.
    return (FragmentSimultaneousRecordOriginBinding)bind(component, view, R.layout.fragment_simultaneous_record_origin);
  }
}
