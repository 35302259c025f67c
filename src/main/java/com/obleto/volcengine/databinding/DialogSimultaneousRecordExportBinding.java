/*
 * Exposes the five option rows of the dialog_simultaneous_record_export layout along with static
 * factories that inflate or wrap that layout. Each factory passes this layout's resource id to a
 * ViewDataBinding helper, which returns the concrete subclass whose constructor assigns the five
 * rows once. The layout declares no variables, so callers work with the rows directly.
 */
package com.obleto.volcengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.volcengine.R;

public abstract class DialogSimultaneousRecordExportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemExportAiConclusion;

  @NonNull
  public final LinearLayout itemExportAiSummary;

  @NonNull
  public final LinearLayout itemExportAudio;

  @NonNull
  public final LinearLayout itemExportMindmap;

  @NonNull
  public final LinearLayout itemExportOrigin;

  /**
   * Arguments arrive in field-name order, not layout order; the concrete subclass relies on that
   * order when passing its array slots.
   */
  protected DialogSimultaneousRecordExportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemExportAiConclusion, LinearLayout itemExportAiSummary,
      LinearLayout itemExportAudio, LinearLayout itemExportMindmap, LinearLayout itemExportOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemExportAiConclusion = itemExportAiConclusion;
    this.itemExportAiSummary = itemExportAiSummary;
    this.itemExportAudio = itemExportAudio;
    this.itemExportMindmap = itemExportMindmap;
    this.itemExportOrigin = itemExportOrigin;
  }

  /**
   * Delegates with the app-wide default component, which is null unless one was registered.
   */
  @NonNull
  public static DialogSimultaneousRecordExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimultaneousRecordExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimultaneousRecordExportBinding>inflateInternal(inflater, R.layout.dialog_simultaneous_record_export, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimultaneousRecordExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the dialog root is neither attached nor given layout
   * parameters from a container.
   */
  @Deprecated
  @NonNull
  public static DialogSimultaneousRecordExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSimultaneousRecordExportBinding>inflateInternal(inflater, R.layout.dialog_simultaneous_record_export, null, false, component);
  }

  public static DialogSimultaneousRecordExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimultaneousRecordExportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id naming this binding class for the view being wrapped.
    return (DialogSimultaneousRecordExportBinding)bind(component, view, R.layout.dialog_simultaneous_record_export);
  }
}
