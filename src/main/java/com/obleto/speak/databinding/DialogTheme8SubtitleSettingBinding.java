/*
 * Gives typed access to the views of the subtitle setting dialog: close icon, title, source and
 * target language labels, and two label-and-switch pairs. An instance is obtained by inflating the
 * layout through an inflate overload or by wrapping an existing root view with bind. Each route
 * ends in the data binding library, which matches the layout id, creates the binding and passes
 * the eight views to the protected constructor. The fields are final and set once there.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Holds the views of R.layout.dialog_theme8_subtitle_setting: the subtitle languages, the subtitle switch and the translation-only switch.
 */
public abstract class DialogTheme8SubtitleSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSourceLanguage;

  @NonNull
  public final TextView tvTargetLanguage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final Switch switchSubtitle;

  @NonNull
  public final TextView tvOnlyTranslate;

  @NonNull
  public final Switch switchOnlyTranslate;

  /**
   * Views arrive already located and cast; their order must match the parameter list, since a
   * Switch and a TextView swapped here would land in the wrong field.
   */
  protected DialogTheme8SubtitleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvTitle, TextView tvSourceLanguage, TextView tvTargetLanguage, TextView tvSubtitle, Switch switchSubtitle, TextView tvOnlyTranslate, Switch switchOnlyTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvSourceLanguage = tvSourceLanguage;
    this.tvTargetLanguage = tvTargetLanguage;
    this.tvSubtitle = tvSubtitle;
    this.switchSubtitle = switchSubtitle;
    this.tvOnlyTranslate = tvOnlyTranslate;
    this.switchOnlyTranslate = switchOnlyTranslate;
  }

  @NonNull
  public static DialogTheme8SubtitleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component, which is how the
    // library expects callers to inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTheme8SubtitleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_theme8_subtitle_setting and returns the binding
    // tied to its root; attachToRoot true adds that root to the given parent.
    return ViewDataBinding.<DialogTheme8SubtitleSettingBinding>inflateInternal(inflater, R.layout.dialog_theme8_subtitle_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTheme8SubtitleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTheme8SubtitleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add getRoot() to a
    // container or dialog window itself.
    return ViewDataBinding.<DialogTheme8SubtitleSettingBinding>inflateInternal(inflater, R.layout.dialog_theme8_subtitle_setting, null, false, component);
  }

  public static DialogTheme8SubtitleSettingBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from this layout without the binding; passing a view from
    // another layout fails the library's layout check.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTheme8SubtitleSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the returned binding having been created for
    // dialog_theme8_subtitle_setting.
    return (DialogTheme8SubtitleSettingBinding)bind(component, view, R.layout.dialog_theme8_subtitle_setting);
  }
}
