/*
 * Gives typed access to the two views of the activity_vroom layout: the root ConstraintLayout and
 * the FragmentContainerView nav_host. It builds that access either by inflating the layout or by
 * binding a view that is already inflated. Each inflate and bind overload without a component
 * argument passes DataBindingUtil's default component to the matching deprecated overload, which
 * does the work through ViewDataBinding.
 */
package com.obleto.volcengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.obleto.volcengine.R;

public abstract class ActivityVroomBinding extends ViewDataBinding {
  public final ConstraintLayout mainLayout;

  public final FragmentContainerView navHost;

  protected ActivityVroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.navHost = navHost;
  }

  public static ActivityVroomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVroomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityVroomBinding>inflateInternal(inflater, R.layout.activity_vroom, root, attachToRoot, component);
  }

  public static ActivityVroomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVroomBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityVroomBinding>inflateInternal(inflater, R.layout.activity_vroom, null, false, component);
  }

  public static ActivityVroomBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVroomBinding bind(View view, Object component) {
    return (ActivityVroomBinding)bind(component, view, R.layout.activity_vroom);
  }
}
