/*
 * Gives typed access to the close icon, title, two labels and two sliders of the subtitle
 * preference dialog layout. A caller either inflates the layout with one of the inflate overloads
 * or wraps an already inflated view with bind. Both routes hand the layout id to the data binding
 * library, which creates the binding object and passes the found views to the protected
 * constructor. The view fields are final, so they stay fixed for the life of the instance.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Holds the views of R.layout.dialog_theme8_subtitle_preference: the subtitle font size and background opacity sliders.
 */
public abstract class DialogTheme8SubtitlePreferenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final SeekBar seekFontSize;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final SeekBar seekAlpha;

  /**
   * Receives views that have already been found in the layout, in the same order the subclass
   * reads them from its bindings array; _localFieldCount is the number of observed fields.
   */
  protected DialogTheme8SubtitlePreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvTitle, TextView tvFontSize, SeekBar seekFontSize, TextView tvAlpha, SeekBar seekAlpha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvFontSize = tvFontSize;
    this.seekFontSize = seekFontSize;
    this.tvAlpha = tvAlpha;
    this.seekAlpha = seekAlpha;
  }

  @NonNull
  public static DialogTheme8SubtitlePreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, root only supplies
    // layout params and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTheme8SubtitlePreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTheme8SubtitlePreferenceBinding>inflateInternal(inflater, R.layout.dialog_theme8_subtitle_preference, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTheme8SubtitlePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, layout params on the layout's root element are not applied and the
    // view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTheme8SubtitlePreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTheme8SubtitlePreferenceBinding>inflateInternal(inflater, R.layout.dialog_theme8_subtitle_preference, null, false, component);
  }

  public static DialogTheme8SubtitlePreferenceBinding bind(@NonNull View view) {
    // The view must be the root of dialog_theme8_subtitle_preference, because the lookup is keyed
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTheme8SubtitlePreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library returns a binding built for this layout id.
    return (DialogTheme8SubtitlePreferenceBinding)bind(component, view, R.layout.dialog_theme8_subtitle_preference);
  }
}
