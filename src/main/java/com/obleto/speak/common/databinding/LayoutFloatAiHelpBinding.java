/*
 * Abstract binding for the layout_float_ai_help layout with no views exposed as fields. Its static
 * inflate and bind overloads either pass an explicit component or fill in DataBindingUtil's
 * default component, then hand off to the library's inflateInternal or bind.
 */
package com.obleto.speak.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.common.R;

public abstract class LayoutFloatAiHelpBinding extends ViewDataBinding {

  /**
   * Supplies the default component and defers to the four-argument overload.
   */
  public static LayoutFloatAiHelpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates layout_float_ai_help and casts the resulting binding. attachToRoot decides whether
   * the new view is added to root.
   */
  @Deprecated
  public static LayoutFloatAiHelpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutFloatAiHelpBinding>inflateInternal(inflater, R.layout.layout_float_ai_help, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters from a container are not applied.
   */
  public static LayoutFloatAiHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatAiHelpBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutFloatAiHelpBinding>inflateInternal(inflater, R.layout.layout_float_ai_help, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static LayoutFloatAiHelpBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatAiHelpBinding bind(View view, Object component) {
    return (LayoutFloatAiHelpBinding)bind(component, view, R.layout.layout_float_ai_help);
  }

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The implementation
   * passes 0.
   */
  protected LayoutFloatAiHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
