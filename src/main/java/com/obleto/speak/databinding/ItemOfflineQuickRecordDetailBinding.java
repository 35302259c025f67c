/*
 * Exposes the time, language, source and target TextViews of item_offline_quick_record_detail plus
 * the inflate and bind factories for that layout. Each factory without a component reads
 * DataBindingUtil's default component and delegates to a deprecated overload that carries this
 * layout's id to inflateInternal or bind. The protected constructor takes the four views in a
 * fixed order that ItemOfflineQuickRecordDetailBindingImpl matches when casting its mapped slots.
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
 * Holds the views of R.layout.item_offline_quick_record_detail, one line of a saved offline session. The adapter fills them.
 */
public abstract class ItemOfflineQuickRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTarget;

  /**
   * Views are passed by position: tvTime, tvLanguage, tvSource, tvTarget, the same order as slots
   * 1 to 4 in the subclass.
   */
  protected ItemOfflineQuickRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTime, TextView tvLanguage, TextView tvSource, TextView tvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvLanguage = tvLanguage;
    this.tvSource = tvSource;
    this.tvTarget = tvTarget;
  }

  @NonNull
  public static ItemOfflineQuickRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app set one; null is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineQuickRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is only given root's layout params, not added to it.
    return ViewDataBinding.<ItemOfflineQuickRecordDetailBinding>inflateInternal(inflater, R.layout.item_offline_quick_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineQuickRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineQuickRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so layout_ attributes on the root are not applied until the view is attached
    // somewhere.
    return ViewDataBinding.<ItemOfflineQuickRecordDetailBinding>inflateInternal(inflater, R.layout.item_offline_quick_record_detail, null, false, component);
  }

  public static ItemOfflineQuickRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineQuickRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the matching binding class; a view from another layout breaks
    // the cast.
    return (ItemOfflineQuickRecordDetailBinding)bind(component, view, R.layout.item_offline_quick_record_detail);
  }
}
