/*
 * Exposes the views of the dialog_ai_conclusion_template layout as typed final fields: five
 * TextViews, two ImageViews, a ConstraintLayout, a LinearLayout, a RecyclerView, a TabLayout and
 * an AppCompatButton. Instances come from the static inflate and bind methods. The overloads
 * without a component hand DataBindingUtil's default component to the deprecated overloads, which
 * inflate or bind through ViewDataBinding and return the typed binding.
 */
package com.obleto.volcengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obleto.volcengine.R;

public abstract class DialogAiConclusionTemplateBinding extends ViewDataBinding {
  public final AppCompatButton btnGenerate;

  public final ImageView ivArrow;

  public final ImageView ivClose;

  public final LinearLayout layoutEmpty;

  public final ConstraintLayout layoutLanguageSelect;

  public final RecyclerView rvTemplates;

  public final TabLayout tabs;

  public final TextView tvLanguageHint;

  public final TextView tvLanguageHintStar;

  public final TextView tvLanguageLabel;

  public final TextView tvSelectedLanguage;

  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names and each is stored as passed.
   * Callers must supply views in exactly this order, because several share a type, such as the
   * five TextViews, and a swap would still type-check.
   */
  protected DialogAiConclusionTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnGenerate, ImageView ivArrow, ImageView ivClose,
      LinearLayout layoutEmpty, ConstraintLayout layoutLanguageSelect, RecyclerView rvTemplates,
      TabLayout tabs, TextView tvLanguageHint, TextView tvLanguageHintStar,
      TextView tvLanguageLabel, TextView tvSelectedLanguage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerate = btnGenerate;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.layoutEmpty = layoutEmpty;
    this.layoutLanguageSelect = layoutLanguageSelect;
    this.rvTemplates = rvTemplates;
    this.tabs = tabs;
    this.tvLanguageHint = tvLanguageHint;
    this.tvLanguageHintStar = tvLanguageHintStar;
    this.tvLanguageLabel = tvLanguageLabel;
    this.tvSelectedLanguage = tvSelectedLanguage;
    this.tvTitle = tvTitle;
  }

  public static DialogAiConclusionTemplateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiConclusionTemplateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogAiConclusionTemplateBinding>inflateInternal(inflater, R.layout.dialog_ai_conclusion_template, root, attachToRoot, component);
  }

  public static DialogAiConclusionTemplateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiConclusionTemplateBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root to a view hierarchy.
    return ViewDataBinding.<DialogAiConclusionTemplateBinding>inflateInternal(inflater, R.layout.dialog_ai_conclusion_template, null, false, component);
  }

  public static DialogAiConclusionTemplateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiConclusionTemplateBinding bind(View view, Object component) {
    return (DialogAiConclusionTemplateBinding)bind(component, view, R.layout.dialog_ai_conclusion_template);
  }
}
