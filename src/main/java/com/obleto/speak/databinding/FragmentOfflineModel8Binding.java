/*
 * Holds typed references to the four views of the offline model list layout and to the view model
 * bound to them. inflate creates the layout, and bind wraps an existing view. Either way a
 * concrete subclass hands the views to the constructor, which stores them once. setVm is left to
 * subclasses so that storing the model can also schedule a view update, and getVm returns the last
 * stored value or null.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.R;
import com.obleto.speak.ui.theme8.offline.model.OfflineModelViewModel8;

public abstract class FragmentOfflineModel8Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only setVm writes this field, and it stays null until the first call.
   */
  @Bindable
  protected OfflineModelViewModel8 mVm;

  /**
   * The subclass passes a local field count of zero, because this layout watches no observable
   * sources.
   */
  protected FragmentOfflineModel8Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, TextView tvEmpty,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable OfflineModelViewModel8 vm);

  @Nullable
  public OfflineModelViewModel8 getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOfflineModel8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineModel8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves to the concrete binding for fragment_offline_model8. With attachToRoot true, the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentOfflineModel8Binding>inflateInternal(inflater, R.layout.fragment_offline_model8, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineModel8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineModel8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineModel8Binding>inflateInternal(inflater, R.layout.fragment_offline_model8, null, false, component);
  }

  public static FragmentOfflineModel8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineModel8Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base lookup for the fragment_offline_model8 layout to this type.
    return (FragmentOfflineModel8Binding)bind(component, view, R.layout.fragment_offline_model8);
  }
}
