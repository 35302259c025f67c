/*
 * Exposes the title and time TextViews of item_offline_quick_record and the static inflate and
 * bind entry points that yield a binding for that layout. The overloads without a component read
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * inflateInternal or bind with this layout's id. A subclass such as
 * ItemOfflineQuickRecordBindingImpl finds both views and hands them to the protected constructor.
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
 * Holds the views of R.layout.item_offline_quick_record, one saved offline session.
 */
public abstract class ItemOfflineQuickRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * The argument order tvTitle then tvTime must match the slot order the subclass casts.
   */
  protected ItemOfflineQuickRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemOfflineQuickRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineQuickRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return ViewDataBinding.<ItemOfflineQuickRecordBinding>inflateInternal(inflater, R.layout.item_offline_quick_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineQuickRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineQuickRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes get no container params until it
    // is attached.
    return ViewDataBinding.<ItemOfflineQuickRecordBinding>inflateInternal(inflater, R.layout.item_offline_quick_record, null, false, component);
  }

  public static ItemOfflineQuickRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineQuickRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_offline_quick_record, or the cast will not hold.
    return (ItemOfflineQuickRecordBinding)bind(component, view, R.layout.item_offline_quick_record);
  }
}
