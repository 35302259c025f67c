/*
 * Declares the abstract binding for the item_photo_trans_result_list layout: it holds five view
 * references handed in by the generated subclass and one bindable PhotoResultBean. Every static
 * inflate and bind overload ends in the library's inflateInternal or bind with this layout id. The
 * overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 * Setting the bean is left to the subclass, which also pushes its texts into the views.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.result.PhotoResultBean;

public abstract class ItemPhotoTransResultListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvYmPhotoTransContentFrom;

  @NonNull
  public final TextView tvYmPhotoTransContentTo;

  @NonNull
  public final TextView tvYmPhotoTransTitleFrom;

  @NonNull
  public final TextView tvYmPhotoTransTitleTo;

  @NonNull
  public final View viewYmShorthandTitleSpan;

  /**
   * Written only by the subclass's setBean; getBean returns it without scheduling any rebind.
   */
  @Bindable
  protected PhotoResultBean mBean;

  protected ItemPhotoTransResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvYmPhotoTransContentFrom, TextView tvYmPhotoTransContentTo,
      TextView tvYmPhotoTransTitleFrom, TextView tvYmPhotoTransTitleTo, View viewYmShorthandTitleSpan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYmPhotoTransContentFrom = tvYmPhotoTransContentFrom;
    this.tvYmPhotoTransContentTo = tvYmPhotoTransContentTo;
    this.tvYmPhotoTransTitleFrom = tvYmPhotoTransTitleFrom;
    this.tvYmPhotoTransTitleTo = tvYmPhotoTransTitleTo;
    this.viewYmShorthandTitleSpan = viewYmShorthandTitleSpan;
  }

  public abstract void setBean(@Nullable PhotoResultBean bean);

  @Nullable
  public PhotoResultBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPhotoTransResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoTransResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoTransResultListBinding>inflateInternal(inflater, R.layout.item_photo_trans_result_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoTransResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoTransResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the inflated view is attached nowhere and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemPhotoTransResultListBinding>inflateInternal(inflater, R.layout.item_photo_trans_result_list, null, false, component);
  }

  public static ItemPhotoTransResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoTransResultListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from item_photo_trans_result_list, the layout id passed
    // here.
    return (ItemPhotoTransResultListBinding)bind(component, view, R.layout.item_photo_trans_result_list);
  }
}
