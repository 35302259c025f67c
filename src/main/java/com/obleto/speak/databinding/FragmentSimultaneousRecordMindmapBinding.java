/*
 * Gives typed access to a WebView and an ImageView in the mind map layout, and to a nullable
 * SimultaneousRecordDetailViewModel that subclasses keep in mVm. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_simultaneous_record_mindmap. Callers therefore get the binding the library
 * creates for that layout id instead of building one themselves.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.simultaneousAi.detail.SimultaneousRecordDetailViewModel;

/**
 * Holds the views of R.layout.fragment_simultaneous_record_mindmap: the mind map page and its full-screen button.
 */
public abstract class FragmentSimultaneousRecordMindmapBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView btnFull;

  /**
   * Bindable gives vm an entry in BR; the subclass reports changes to it with
   * notifyPropertyChanged(BR.vm).
   */
  @Bindable
  protected SimultaneousRecordDetailViewModel mVm;

  /**
   * The subclass resolves both views from its mapBindings array before passing them here.
   * _localFieldCount is the number of observable slots, and the shown subclass passes zero.
   */
  protected FragmentSimultaneousRecordMindmapBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView, ImageView btnFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.btnFull = btnFull;
  }

  public abstract void setVm(@Nullable SimultaneousRecordDetailViewModel vm);

  @Nullable
  public SimultaneousRecordDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSimultaneousRecordMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimultaneousRecordMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimultaneousRecordMindmapBinding>inflateInternal(inflater, R.layout.fragment_simultaneous_record_mindmap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimultaneousRecordMindmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimultaneousRecordMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's XML layout params are dropped
    // and the caller attaches the root view itself.
    return ViewDataBinding.<FragmentSimultaneousRecordMindmapBinding>inflateInternal(inflater, R.layout.fragment_simultaneous_record_mindmap, null, false, component);
  }

  public static FragmentSimultaneousRecordMindmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimultaneousRecordMindmapBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_simultaneous_record_mindmap; the cast narrows
    // the library's generic result.
    return (FragmentSimultaneousRecordMindmapBinding)bind(component, view, R.layout.fragment_simultaneous_record_mindmap);
  }
}
