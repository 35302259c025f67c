/*
 * Declares the typed view holder for the activity_web_aichat layout. The subclass maps the layout
 * and passes the six views into the constructor. The static inflate and bind methods create or
 * attach the concrete binding through ViewDataBinding. setVm is left abstract, so the subclass
 * decides how a new view model marks views dirty and schedules a rebind.
 */
package com.obleto.speak.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.common.R;
import com.obleto.speak.common.web.WebBrowserViewModel;

/**
 * Holds the views of the activity_web_aichat layout, each field non-null once bound. The view model
 * lives in mVm and is changed only through setVm.
 */
public abstract class ActivityWebAichatBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar activityWebProgress;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View viewTop;

  @NonNull
  public final WebView webBrowser;

  @NonNull
  public final TextView webTitle;

  @Bindable
  protected WebBrowserViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots that the subclass watches. The views arrive
   * in the slot order the subclass chose, and the field annotations require each of them to be
   * non-null.
   */
  protected ActivityWebAichatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar activityWebProgress, ImageView ivBackIcon, ConstraintLayout mainLayout,
      View viewTop, WebView webBrowser, TextView webTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWebProgress = activityWebProgress;
    this.ivBackIcon = ivBackIcon;
    this.mainLayout = mainLayout;
    this.viewTop = viewTop;
    this.webBrowser = webBrowser;
    this.webTitle = webTitle;
  }

  public abstract void setVm(@Nullable WebBrowserViewModel vm);

  @Nullable
  public WebBrowserViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWebAichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebAichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebAichatBinding>inflateInternal(inflater, R.layout.activity_web_aichat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebAichatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebAichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without parent layout params and is not attached to
    // anything.
    return ViewDataBinding.<ActivityWebAichatBinding>inflateInternal(inflater, R.layout.activity_web_aichat, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_web_aichat layout.
   */
  public static ActivityWebAichatBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebAichatBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding that matches the given layout id. The cast relies on the precondition
    // stated above.
    return (ActivityWebAichatBinding)bind(component, view, R.layout.activity_web_aichat);
  }
}
