/*
 * Holds typed references to the offline quick-record layout and to its bound view model. The views
 * are a back button, a title, a list and a SmartRefreshLayout pull-to-refresh container. inflate
 * builds the layout, and bind wraps an already inflated view. Either way a concrete subclass
 * passes the four views to the constructor, which stores each once in a final field. The view
 * model reaches mVm only through the abstract setVm, and getVm returns whatever was stored last.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obleto.speak.R;
import com.obleto.speak.ui.theme8.offline.quick.record.OfflineQuickRecordViewModel;

public abstract class FragmentOfflineQuickRecord8Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OfflineQuickRecordViewModel mVm;

  protected FragmentOfflineQuickRecord8Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable OfflineQuickRecordViewModel vm);

  @Nullable
  public OfflineQuickRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOfflineQuickRecord8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters registered through
    // DataBindingUtil.setDefaultComponent take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineQuickRecord8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller is responsible for adding the returned root view to
    // root.
    return ViewDataBinding.<FragmentOfflineQuickRecord8Binding>inflateInternal(inflater, R.layout.fragment_offline_quick_record8, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineQuickRecord8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineQuickRecord8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentOfflineQuickRecord8Binding>inflateInternal(inflater, R.layout.fragment_offline_quick_record8, null, false, component);
  }

  public static FragmentOfflineQuickRecord8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineQuickRecord8Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base lookup for fragment_offline_quick_record8 to this type.
    return (FragmentOfflineQuickRecord8Binding)bind(component, view, R.layout.fragment_offline_quick_record8);
  }
}
