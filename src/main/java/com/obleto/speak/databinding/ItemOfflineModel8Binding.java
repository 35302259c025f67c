/*
 * Gives typed, non-null references to the seven views of the item_offline_model8 layout and the
 * static ways to get a binding for it. The inflate overloads build the view tree and its binding
 * together; the forms without a component read DataBindingUtil's default component and pass it to
 * the deprecated forms, which call inflateInternal with this layout's id. bind attaches a binding
 * to a view already inflated from the layout. A subclass such as ItemOfflineModel8BindingImpl
 * finds the views and passes them to the protected constructor.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Holds the views of R.layout.item_offline_model8, one offline model group with its size, state and download button. The adapter fills them.
 */
public abstract class ItemOfflineModel8Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvModelVersion;

  @NonNull
  public final TextView tvModelSize;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final LinearLayout viewDownload;

  @NonNull
  public final ImageView ivDownloadIcon;

  @NonNull
  public final TextView progressDownload;

  /**
   * Views arrive by position, so the argument order must match the order in which the subclass
   * casts its mapped slots; _localFieldCount is the number of observed fields, which the subclass
   * passes as 0.
   */
  protected ItemOfflineModel8Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvModelName, TextView tvModelVersion, TextView tvModelSize, TextView tvDownloadStatus, LinearLayout viewDownload, ImageView ivDownloadIcon, TextView progressDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvModelName = tvModelName;
    this.tvModelVersion = tvModelVersion;
    this.tvModelSize = tvModelSize;
    this.tvDownloadStatus = tvDownloadStatus;
    this.viewDownload = viewDownload;
    this.ivDownloadIcon = ivDownloadIcon;
    this.progressDownload = progressDownload;
  }

  @NonNull
  public static ItemOfflineModel8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app installed one, and a null component is accepted
    // all the way down.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineModel8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new root view; with true
    // the inflated view is also added to root.
    return ViewDataBinding.<ItemOfflineModel8Binding>inflateInternal(inflater, R.layout.item_offline_model8, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineModel8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineModel8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes get no container params until the view
    // is added somewhere.
    return ViewDataBinding.<ItemOfflineModel8Binding>inflateInternal(inflater, R.layout.item_offline_model8, null, false, component);
  }

  public static ItemOfflineModel8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineModel8Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_offline_model8; the layout id is how bind selects
    // the binding class, and the cast depends on that match.
    return (ItemOfflineModel8Binding)bind(component, view, R.layout.item_offline_model8);
  }
}
