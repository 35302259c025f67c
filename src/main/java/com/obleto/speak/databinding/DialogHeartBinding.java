/*
 * Declares the typed view holder for the dialog_heart layout. It holds final references to
 * thirteen views and backing fields for six bindable variables. The setters are abstract, so a
 * subclass decides how a change reaches the views. Callers get an instance from an inflate or bind
 * factory and push values through the setters. The getters only return the last stored value.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;

public abstract class DialogHeartBinding extends ViewDataBinding {
  @NonNull
  public final TextView heartErr;

  @NonNull
  public final TextView heartHint;

  @NonNull
  public final TextView heartQuiet;

  @NonNull
  public final TextView heartQuietIng;

  @NonNull
  public final TextView heartTitle;

  @NonNull
  public final TextView heartTitle3;

  @NonNull
  public final TextView heartValue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeartBoottom;

  @NonNull
  public final ImageView ivHeartTop;

  @NonNull
  public final View vBac;

  @NonNull
  public final FrameLayout viewHeartTop;

  @NonNull
  public final RelativeLayout viewQuiet;

  /**
   * Backing fields for the bindable variables. They are protected so the subclass setters can
   * store into them. The boxed Boolean fields start as null.
   */
  @Bindable
  protected Boolean mIsComplete;

  @Bindable
  protected Boolean mResultErr;

  @Bindable
  protected int mFingerResId;

  @Bindable
  protected String mQuietIng;

  @Bindable
  protected int mHeardResId;

  @Bindable
  protected String mHeartValue;

  /**
   * Receives each view already found in the inflated hierarchy, plus the count of observable local
   * fields, which goes straight to ViewDataBinding. The view fields are final, so they cannot be
   * swapped after construction.
   */
  protected DialogHeartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView heartErr, TextView heartHint, TextView heartQuiet, TextView heartQuietIng,
      TextView heartTitle, TextView heartTitle3, TextView heartValue, ImageView ivClose,
      ImageView ivHeartBoottom, ImageView ivHeartTop, View vBac, FrameLayout viewHeartTop,
      RelativeLayout viewQuiet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartErr = heartErr;
    this.heartHint = heartHint;
    this.heartQuiet = heartQuiet;
    this.heartQuietIng = heartQuietIng;
    this.heartTitle = heartTitle;
    this.heartTitle3 = heartTitle3;
    this.heartValue = heartValue;
    this.ivClose = ivClose;
    this.ivHeartBoottom = ivHeartBoottom;
    this.ivHeartTop = ivHeartTop;
    this.vBac = vBac;
    this.viewHeartTop = viewHeartTop;
    this.viewQuiet = viewQuiet;
  }

  public abstract void setIsComplete(@Nullable Boolean isComplete);

  @Nullable
  public Boolean getIsComplete() {
    // Returns null until setIsComplete has stored a value, because the boxed field has no default.
    return mIsComplete;
  }

  public abstract void setResultErr(@Nullable Boolean resultErr);

  public abstract void setFingerResId(int fingerResId);

  /**
   * Returns 0 before any call to setHeardResId, the default for an int field. The same holds for
   * getFingerResId.
   */
  public int getHeardResId() {
    return mHeardResId;
  }

  public int getFingerResId() {
    return mFingerResId;
  }

  public abstract void setQuietIng(@Nullable String quietIng);

  public abstract void setHeartValue(@Nullable String heartValue);

  public String getHeartValue() {
    return mHeartValue;
  }

  public String getQuietIng() {
    return mQuietIng;
  }

  public Boolean getResultErr() {
    return mResultErr;
  }

  public abstract void setHeardResId(int heardResId);

  @NonNull
  public static DialogHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so binding adapters come from that shared
    // component rather than one the caller supplies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_heart into root, attaching it only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<DialogHeartBinding>inflateInternal(inflater, R.layout.dialog_heart, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent. The caller
    // must attach it, for example as a dialog's content.
    return ViewDataBinding.<DialogHeartBinding>inflateInternal(inflater, R.layout.dialog_heart, null, false, component);
  }

  public static DialogHeartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHeartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_heart.
    return (DialogHeartBinding)bind(component, view, R.layout.dialog_heart);
  }
}
