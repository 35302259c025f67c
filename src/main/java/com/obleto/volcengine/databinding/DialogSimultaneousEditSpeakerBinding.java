/*
 * Holds the views of the dialog_simultaneous_edit_speaker layout as public final fields: an
 * AppCompatButton, an AppCompatEditText, an ImageView, two AppCompatRadioButtons, a TextView and a
 * RadioGroup. Its static inflate and bind methods hand that layout id to ViewDataBinding and
 * return the result as this abstract type, so callers never name a concrete subclass.
 */
package com.obleto.volcengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.volcengine.R;

public abstract class DialogSimultaneousEditSpeakerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText etSpeaker;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatRadioButton radioAll;

  @NonNull
  public final AppCompatRadioButton radioCurrent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RadioGroup viewCurrent;

  /**
   * Each view reference is assigned once, from the views the subclass found. _localFieldCount
   * tells the base class how many observed fields to reserve.
   */
  protected DialogSimultaneousEditSpeakerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, AppCompatEditText etSpeaker,
      ImageView ivClose, AppCompatRadioButton radioAll, AppCompatRadioButton radioCurrent,
      TextView tvTitle, RadioGroup viewCurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etSpeaker = etSpeaker;
    this.ivClose = ivClose;
    this.radioAll = radioAll;
    this.radioCurrent = radioCurrent;
    this.tvTitle = tvTitle;
    this.viewCurrent = viewCurrent;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static DialogSimultaneousEditSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload; the other three-argument inflate passes the default component
   * here.
   */
  @NonNull
  @Deprecated
  public static DialogSimultaneousEditSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimultaneousEditSpeakerBinding>inflateInternal(inflater, R.layout.dialog_simultaneous_edit_speaker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimultaneousEditSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not attached to any
   * ViewGroup.
   */
  @NonNull
  @Deprecated
  public static DialogSimultaneousEditSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSimultaneousEditSpeakerBinding>inflateInternal(inflater, R.layout.dialog_simultaneous_edit_speaker, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogSimultaneousEditSpeakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimultaneousEditSpeakerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, and the result is cast to this type.
    return (DialogSimultaneousEditSpeakerBinding)bind(component, view, R.layout.dialog_simultaneous_edit_speaker);
  }
}
