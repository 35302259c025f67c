/*
 * Exposes each view of the fragment_my8 layout as a final field and holds one bindable MyViewModel
 * variable named vm. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that was already
 * inflated from the same layout. Both paths return an instance whose fields the constructor has
 * filled. Getting values from vm into the views is left to a subclass through the abstract setVm,
 * while getVm reads the shared mVm field that the subclass writes.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.my.MyViewModel;

public abstract class FragmentMy8Binding extends ViewDataBinding {
  @NonNull
  public final TextView connectMac;

  @NonNull
  public final TextView connectMacValue;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivAboutArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomWords;

  @NonNull
  public final ImageView ivCustomWordsArrow;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownloadArrow;

  @NonNull
  public final ImageView ivUserHelp;

  @NonNull
  public final ImageView ivUserHelpArrow;

  @NonNull
  public final ImageView ivVoiceBroadcast;

  @NonNull
  public final ImageView ivVoiceBroadcastArrow;

  @NonNull
  public final ConstraintLayout menuPanel;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final View myViewTop;

  @NonNull
  public final ConstraintLayout tvAbout;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final ConstraintLayout tvCustomWords;

  @NonNull
  public final TextView tvCustomWordsTitle;

  @NonNull
  public final ConstraintLayout tvDownload;

  @NonNull
  public final TextView tvDownloadTitle;

  @NonNull
  public final ConstraintLayout tvUserHelp;

  @NonNull
  public final TextView tvUserHelpTitle;

  @NonNull
  public final ConstraintLayout tvVoiceBroadcast;

  @NonNull
  public final TextView tvVoiceBroadcastTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @Bindable
  protected MyViewModel mVm;

  /**
   * The caller resolves and casts every view, so a subclass must pass them in exactly this
   * parameter order. _localFieldCount tells the base class how many observable fields it will
   * track.
   */
  protected FragmentMy8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connectMac, TextView connectMacValue, TextView deviceName, ImageView ivAbout,
      ImageView ivAboutArrow, ImageView ivBack, ImageView ivCustomWords,
      ImageView ivCustomWordsArrow, ImageView ivDownload, ImageView ivDownloadArrow,
      ImageView ivUserHelp, ImageView ivUserHelpArrow, ImageView ivVoiceBroadcast,
      ImageView ivVoiceBroadcastArrow, ConstraintLayout menuPanel, TextView myTitle, View myViewTop,
      ConstraintLayout tvAbout, TextView tvAboutTitle, ConstraintLayout tvCustomWords,
      TextView tvCustomWordsTitle, ConstraintLayout tvDownload, TextView tvDownloadTitle,
      ConstraintLayout tvUserHelp, TextView tvUserHelpTitle, ConstraintLayout tvVoiceBroadcast,
      TextView tvVoiceBroadcastTitle, View viewLine1, View viewLine2, View viewLine3,
      View viewLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectMac = connectMac;
    this.connectMacValue = connectMacValue;
    this.deviceName = deviceName;
    this.ivAbout = ivAbout;
    this.ivAboutArrow = ivAboutArrow;
    this.ivBack = ivBack;
    this.ivCustomWords = ivCustomWords;
    this.ivCustomWordsArrow = ivCustomWordsArrow;
    this.ivDownload = ivDownload;
    this.ivDownloadArrow = ivDownloadArrow;
    this.ivUserHelp = ivUserHelp;
    this.ivUserHelpArrow = ivUserHelpArrow;
    this.ivVoiceBroadcast = ivVoiceBroadcast;
    this.ivVoiceBroadcastArrow = ivVoiceBroadcastArrow;
    this.menuPanel = menuPanel;
    this.myTitle = myTitle;
    this.myViewTop = myViewTop;
    this.tvAbout = tvAbout;
    this.tvAboutTitle = tvAboutTitle;
    this.tvCustomWords = tvCustomWords;
    this.tvCustomWordsTitle = tvCustomWordsTitle;
    this.tvDownload = tvDownload;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvUserHelp = tvUserHelp;
    this.tvUserHelpTitle = tvUserHelpTitle;
    this.tvVoiceBroadcast = tvVoiceBroadcast;
    this.tvVoiceBroadcastTitle = tvVoiceBroadcastTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * A subclass decides how a new model reaches the views; null is allowed and clears the model.
   */
  public abstract void setVm(@Nullable MyViewModel vm);

  @Nullable
  public MyViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component held by DataBindingUtil, which is null unless one has been set.
   * root and attachToRoot follow LayoutInflater rules: a non-null root with attachToRoot false
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentMy8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The fixed layout id fragment_my8 ensures the created binding is of this class. component is
   * handed to the binding for adapters that need one.
   */
  @NonNull
  @Deprecated
  public static FragmentMy8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMy8Binding>inflateInternal(inflater, R.layout.fragment_my8, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentMy8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentMy8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMy8Binding>inflateInternal(inflater, R.layout.fragment_my8, null, false, component);
  }

  /**
   * view must be the root of a fragment_my8 layout. The binding uses the default component.
   */
  public static FragmentMy8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the lookup for fragment_my8 returning an instance of this class.
   */
  @Deprecated
  public static FragmentMy8Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMy8Binding)bind(component, view, R.layout.fragment_my8);
  }
}
