/*
 * Exposes the six export-option rows of the dialog_audio_record_export layout as final
 * LinearLayout fields and provides static factories that return a binding for that layout. The
 * inflate overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. Those end in ViewDataBinding.inflateInternal with this layout's id. The bind
 * overloads attach to a view tree that already exists, and a subclass supplies the six views
 * through the protected constructor.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Binding for the dialog_audio_record_export layout.
 */
public abstract class DialogAudioRecordExportBinding extends ViewDataBinding {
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

  @NonNull
  public final LinearLayout itemExportTrans;

  /**
   * The subclass passes views it has already found. _localFieldCount sizes the parent's table of
   * observed fields.
   */
  protected DialogAudioRecordExportBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemExportAiConclusion, LinearLayout itemExportAiSummary, LinearLayout itemExportAudio, LinearLayout itemExportMindmap, LinearLayout itemExportOrigin, LinearLayout itemExportTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemExportAiConclusion = itemExportAiConclusion;
    this.itemExportAiSummary = itemExportAiSummary;
    this.itemExportAudio = itemExportAudio;
    this.itemExportMindmap = itemExportMindmap;
    this.itemExportOrigin = itemExportOrigin;
    this.itemExportTrans = itemExportTrans;
  }

  @NonNull
  public static DialogAudioRecordExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioRecordExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioRecordExportBinding>inflateInternal(inflater, R.layout.dialog_audio_record_export, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioRecordExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioRecordExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not applied
    // against any parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogAudioRecordExportBinding>inflateInternal(inflater, R.layout.dialog_audio_record_export, null, false, component);
  }

  /**
   * The view must be the root of a dialog_audio_record_export tree, and the result is cast to this
   * type.
   */
  public static DialogAudioRecordExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioRecordExportBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAudioRecordExportBinding)bind(component, view, R.layout.dialog_audio_record_export);
  }
}
