/*
 * Abstract binding for the layout_float_subtitle_trans layout. It exposes 16 views as public final
 * fields, set once by the protected constructor from views the subclass looks up. Callers obtain
 * an instance through the static inflate or bind overloads. Those overloads pass either an
 * explicit component or DataBindingUtil's default component to the library's inflateInternal or
 * bind, and cast the result to this type.
 */
package com.obleto.speak.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.common.R;

public abstract class LayoutFloatSubtitleTransBinding extends ViewDataBinding {
  /**
   * These fields are assigned only in the constructor and stay null if a view is absent, since the
   * constructor copies whatever it is given.
   */
  public final ConstraintLayout clAside;

  public final ConstraintLayout clHide;

  public final ConstraintLayout clShow;

  public final ImageView imgSubtitleExpand;

  public final ImageView ivClose;

  public final ImageView ivSubtitleStop;

  public final LinearLayout layoutLanguage;

  public final ScrollView layoutSubtitleContent;

  public final ScrollView layoutSubtitleTrans;

  public final TextView tvFromLanguage;

  public final TextView tvMessage;

  /**
   * tvSubtitleExpand, tvSubtitleOnlyTrans and tvSubtitleSmall are typed ImageView, not TextView,
   * so callers must treat them as images.
   */
  public final ImageView tvSubtitleExpand;

  public final ImageView tvSubtitleOnlyTrans;

  public final ImageView tvSubtitleSmall;

  public final TextView tvToLanguage;

  public final TextView tvTrans;

  /**
   * Parameter order is alphabetical by field name and must match the order in which the subclass
   * passes views, or the wrong view lands in a field.
   */
  protected LayoutFloatSubtitleTransBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAside, ConstraintLayout clHide,
      ConstraintLayout clShow, ImageView imgSubtitleExpand, ImageView ivClose,
      ImageView ivSubtitleStop, LinearLayout layoutLanguage, ScrollView layoutSubtitleContent,
      ScrollView layoutSubtitleTrans, TextView tvFromLanguage, TextView tvMessage,
      ImageView tvSubtitleExpand, ImageView tvSubtitleOnlyTrans, ImageView tvSubtitleSmall,
      TextView tvToLanguage, TextView tvTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAside = clAside;
    this.clHide = clHide;
    this.clShow = clShow;
    this.imgSubtitleExpand = imgSubtitleExpand;
    this.ivClose = ivClose;
    this.ivSubtitleStop = ivSubtitleStop;
    this.layoutLanguage = layoutLanguage;
    this.layoutSubtitleContent = layoutSubtitleContent;
    this.layoutSubtitleTrans = layoutSubtitleTrans;
    this.tvFromLanguage = tvFromLanguage;
    this.tvMessage = tvMessage;
    this.tvSubtitleExpand = tvSubtitleExpand;
    this.tvSubtitleOnlyTrans = tvSubtitleOnlyTrans;
    this.tvSubtitleSmall = tvSubtitleSmall;
    this.tvToLanguage = tvToLanguage;
    this.tvTrans = tvTrans;
  }

  /**
   * Fills in the default component and defers to the four-argument overload.
   */
  public static LayoutFloatSubtitleTransBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and, when attachToRoot is true, adds it to root.
   */
  @Deprecated
  public static LayoutFloatSubtitleTransBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutFloatSubtitleTransBinding>inflateInternal(inflater, R.layout.layout_float_subtitle_trans, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  public static LayoutFloatSubtitleTransBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatSubtitleTransBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutFloatSubtitleTransBinding>inflateInternal(inflater, R.layout.layout_float_subtitle_trans, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static LayoutFloatSubtitleTransBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails if the view was inflated from a different layout.
   */
  @Deprecated
  public static LayoutFloatSubtitleTransBinding bind(View view,
      Object component) {
    return (LayoutFloatSubtitleTransBinding)bind(component, view, R.layout.layout_float_subtitle_trans);
  }
}
