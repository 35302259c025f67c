/*
 * Holds the three text items of the record edit dialog: edit the original text, regenerate the AI
 * conclusion and delete. A subclass passes the found views to the protected constructor, which
 * stores them once. The static inflate methods create the layout and return its binding, and the
 * bind methods attach to a view already inflated from it, all through ViewDataBinding with this
 * layout's id.
 */
package com.obleto.volcengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.volcengine.R;

/**
 * Binding for the dialog_simultaneous_record_edit layout. Each field holds the view with the matching id and is set once, in the constructor.
 */
public abstract class DialogSimultaneousRecordEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemDelete;

  @NonNull
  public final android.widget.TextView itemEditOrigin;

  @NonNull
  public final android.widget.TextView itemRegenerateAiConclusion;

  /**
   * The items are stored as passed, in this order: delete, edit original, regenerate AI
   * conclusion; it differs from their slot order in the bindings array.
   */
  protected DialogSimultaneousRecordEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemDelete, android.widget.TextView itemEditOrigin, android.widget.TextView itemRegenerateAiConclusion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDelete = itemDelete;
    this.itemEditOrigin = itemEditOrigin;
    this.itemRegenerateAiConclusion = itemRegenerateAiConclusion;
  }

  /**
   * The default component is null unless the app registers one with DataBindingUtil.
   */
  @NonNull
  public static DialogSimultaneousRecordEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false the parent supplies only layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogSimultaneousRecordEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimultaneousRecordEditBinding>inflateInternal(inflater, R.layout.dialog_simultaneous_record_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters come from one.
   */
  @NonNull
  public static DialogSimultaneousRecordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimultaneousRecordEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSimultaneousRecordEditBinding>inflateInternal(inflater, R.layout.dialog_simultaneous_record_edit, null, false, component);
  }

  /**
   * Binds a view that already holds this layout instead of inflating it again.
   */
  public static DialogSimultaneousRecordEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimultaneousRecordEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_simultaneous_record_edit, since the lookup goes by that
    // layout id.
    return (DialogSimultaneousRecordEditBinding)bind(component, view, R.layout.dialog_simultaneous_record_edit);
  }
}
