/*
 * Declares the binding type for fragment_room_ai_record_mindmap. It holds the full-screen button
 * and web view as final fields and one bindable model, vm. The model is written through the
 * abstract setVm and read back with getVm; nothing in this type observes or applies it. The
 * inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.fragment_room_ai_record_mindmap. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obleto.zego.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.zego.R;

/**
 * Binding for the fragment_room_ai_record_mindmap layout. Each field holds the view with the matching id and is set once, in the constructor.
 */
public abstract class FragmentRoomAiRecordMindmapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnFull;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Written by the subclass's setVm and returned as is by getVm; it stays null until a model is
   * set.
   */
  @Bindable
  protected com.obleto.zego.ui.fragment.ui.base.record.ai.AiRoomDetailViewModel mVm;

  /**
   * Only the two views are needed at construction; the model is supplied later.
   */
  protected FragmentRoomAiRecordMindmapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnFull, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFull = btnFull;
    this.webView = webView;
  }

  /**
   * The mindmap implementation stores the value in mVm, marks its dirty bit and requests a rebind.
   */
  public abstract void setVm(@Nullable com.obleto.zego.ui.fragment.ui.base.record.ai.AiRoomDetailViewModel vm);

  @Nullable
  public com.obleto.zego.ui.fragment.ui.base.record.ai.AiRoomDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRoomAiRecordMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomAiRecordMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only sized against it.
    return ViewDataBinding.<FragmentRoomAiRecordMindmapBinding>inflateInternal(inflater, R.layout.fragment_room_ai_record_mindmap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomAiRecordMindmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomAiRecordMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return ViewDataBinding.<FragmentRoomAiRecordMindmapBinding>inflateInternal(inflater, R.layout.fragment_room_ai_record_mindmap, null, false, component);
  }

  public static FragmentRoomAiRecordMindmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomAiRecordMindmapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only for a view inflated from this layout.
    return (FragmentRoomAiRecordMindmapBinding)bind(component, view, R.layout.fragment_room_ai_record_mindmap);
  }
}
