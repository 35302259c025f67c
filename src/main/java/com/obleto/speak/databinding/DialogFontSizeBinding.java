/*
 * Declares the view fields of dialog_font_size (an ImageView, a SeekBar and a TextView) and one
 * int variable, fontSize, held in mFontSize. The getter is concrete while the setter is abstract,
 * so the subclass decides how a new value marks the binding dirty and notifies observers. Static
 * inflate and bind overloads build the binding from R.layout.dialog_font_size, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Binding for the dialog_font_size layout.
 */
public abstract class DialogFontSizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SeekBar seekbarFontSize;

  @NonNull
  public final TextView tvFontSize;

  @Bindable
  protected int mFontSize;

  protected DialogFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, SeekBar seekbarFontSize, TextView tvFontSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.seekbarFontSize = seekbarFontSize;
    this.tvFontSize = tvFontSize;
  }

  /**
   * The subclass stores the value, sets its dirty bit, notifies BR.fontSize observers and requests
   * a rebind.
   */
  public abstract void setFontSize(@Nullable int fontSize);

  @Nullable
  public int getFontSize() {
    // Returns 0 until setFontSize runs, since the int field has no initializer.
    return mFontSize;
  }

  @NonNull
  public static DialogFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFontSizeBinding>inflateInternal(inflater, R.layout.dialog_font_size, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is unattached and has no parent layout parameters.
    return ViewDataBinding.<DialogFontSizeBinding>inflateInternal(inflater, R.layout.dialog_font_size, null, false, component);
  }

  public static DialogFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFontSizeBinding)bind(component, view, R.layout.dialog_font_size);
  }
}
