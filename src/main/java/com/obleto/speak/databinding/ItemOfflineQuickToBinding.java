/*
 * Exposes five views of item_offline_quick_to: the toText and tvMsgTime TextViews, the viewContent
 * ConstraintLayout and the viewMain and viewTop LinearLayoutCompat containers. The inflate
 * overloads create the layout with its binding, those without a component pulling
 * DataBindingUtil's default component and delegating to deprecated overloads that pass this
 * layout's id to inflateInternal. bind wraps a view already inflated from the layout. A subclass
 * receives the located views through the protected constructor.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Holds the views of R.layout.item_offline_quick_to, a translated line of the offline interpreting list.
 */
public abstract class ItemOfflineQuickToBinding extends ViewDataBinding {
  @NonNull
  public final TextView toText;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final LinearLayoutCompat viewMain;

  @NonNull
  public final LinearLayoutCompat viewTop;

  /**
   * Views arrive by position, so a subclass must pass toText, tvMsgTime, viewContent, viewMain,
   * viewTop in exactly this order.
   */
  protected ItemOfflineQuickToBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView toText, TextView tvMsgTime, ConstraintLayout viewContent, LinearLayoutCompat viewMain, LinearLayoutCompat viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toText = toText;
    this.tvMsgTime = tvMsgTime;
    this.viewContent = viewContent;
    this.viewMain = viewMain;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ItemOfflineQuickToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineQuickToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params.
    return ViewDataBinding.<ItemOfflineQuickToBinding>inflateInternal(inflater, R.layout.item_offline_quick_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineQuickToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineQuickToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so root layout_ attributes are not applied until the view is
    // attached.
    return ViewDataBinding.<ItemOfflineQuickToBinding>inflateInternal(inflater, R.layout.item_offline_quick_to, null, false, component);
  }

  public static ItemOfflineQuickToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineQuickToBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_offline_quick_to; the layout id lets bind choose
    // the binding class the cast expects.
    return (ItemOfflineQuickToBinding)bind(component, view, R.layout.item_offline_quick_to);
  }
}
