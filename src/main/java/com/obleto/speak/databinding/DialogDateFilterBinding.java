/*
 * Holds typed references to the controls of dialog_date_filter: confirm and reset TextViews, a
 * close ImageView, and six NumberPicker widgets from the com.shawnlin.numberpicker library. Three
 * pickers belong to a start date and three to an end date, each split into year, month and day.
 * The fields are final and set once in the protected constructor. Callers obtain an instance
 * through the static inflate and bind factories, which resolve the layout by
 * R.layout.dialog_date_filter.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Binding for the dialog_date_filter layout.
 */
public abstract class DialogDateFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ImageView ivClose;

  /**
   * The pickers are declared end date first and in day, month, year order, and the constructor's
   * parameter list repeats that order.
   */
  @NonNull
  public final NumberPicker pickerEndDay;

  @NonNull
  public final NumberPicker pickerEndMonth;

  @NonNull
  public final NumberPicker pickerEndYear;

  @NonNull
  public final NumberPicker pickerStartDay;

  @NonNull
  public final NumberPicker pickerStartMonth;

  @NonNull
  public final NumberPicker pickerStartYear;

  /**
   * All six pickers share the type NumberPicker, so the compiler cannot catch a subclass that
   * passes them in the wrong order. The order must follow the fields above.
   */
  protected DialogDateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, TextView btnReset, ImageView ivClose, NumberPicker pickerEndDay, NumberPicker pickerEndMonth, NumberPicker pickerEndYear, NumberPicker pickerStartDay, NumberPicker pickerStartMonth, NumberPicker pickerStartYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.ivClose = ivClose;
    this.pickerEndDay = pickerEndDay;
    this.pickerEndMonth = pickerEndMonth;
    this.pickerEndYear = pickerEndYear;
    this.pickerStartDay = pickerStartDay;
    this.pickerStartMonth = pickerStartMonth;
    this.pickerStartYear = pickerStartYear;
  }

  @NonNull
  public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true, the inflated root is also added
    // to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDateFilterBinding>inflateInternal(inflater, R.layout.dialog_date_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDateFilterBinding>inflateInternal(inflater, R.layout.dialog_date_filter, null, false, component);
  }

  public static DialogDateFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the inherited ViewDataBinding.bind with this layout's id and casts the result.
    return (DialogDateFilterBinding)bind(component, view, R.layout.dialog_date_filter);
  }
}
