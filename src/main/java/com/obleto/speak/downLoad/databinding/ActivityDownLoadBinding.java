package com.obleto.speak.downLoad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.obleto.speak.downLoad.R;

/**
 * Gives typed access to the views of R.layout.activity_down_load. Both view fields are set once in
 * the constructor and are never null.
 */
public abstract class ActivityDownLoadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FragmentContainerView navHost;

  protected ActivityDownLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.navHost = navHost;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the layout is added to root;
   * with a null root it is returned detached.
   */
  @NonNull
  public static ActivityDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_down_load, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownLoadBinding>inflateInternal(inflater, R.layout.activity_down_load, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes declared on the layout root are dropped.
   */
  @NonNull
  public static ActivityDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_down_load, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownLoadBinding>inflateInternal(inflater, R.layout.activity_down_load, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_down_load layout, because the result is cast to
   * this type.
   */
  public static ActivityDownLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDownLoadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDownLoadBinding)bind(component, view, R.layout.activity_down_load);
  }
}
