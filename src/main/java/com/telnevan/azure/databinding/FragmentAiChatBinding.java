/*
 * Binding base for the fragment_ai_chat layout: it exposes the layout's named views as final
 * fields and holds the AiChatViewModel variable in mVm. Every static inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_ai_chat. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). setVm is abstract: the concrete subclass
 * stores the model and schedules a rebind, while getVm only returns what was last stored.
 */
package com.telnevan.azure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnevan.azure.AiChatViewModel;
import com.telnevan.azure.R;
import com.obleto.base.widget.MarqueeTextView;

public abstract class FragmentAiChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnStartVideo;

  @NonNull
  public final MarqueeTextView formLanguage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final MarqueeTextView toLanguage;

  @NonNull
  public final View vLanguageBg;

  /**
   * Protected so the subclass can assign it in setVm; getVm returns null until setVm has run.
   */
  @Bindable
  protected AiChatViewModel mVm;

  /**
   * The subclass passes the views already cast from its bindings array; _localFieldCount tells the
   * base class how many observable slots to track, which is 9 in FragmentAiChatBindingImpl.
   */
  protected FragmentAiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnStartVideo, MarqueeTextView formLanguage, ImageView ivBack, ImageView ivChange,
      ImageView ivClear, ImageView ivNetState, MarqueeTextView toLanguage, View vLanguageBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartVideo = btnStartVideo;
    this.formLanguage = formLanguage;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivClear = ivClear;
    this.ivNetState = ivNetState;
    this.toLanguage = toLanguage;
    this.vLanguageBg = vLanguageBg;
  }

  public abstract void setVm(@Nullable AiChatViewModel vm);

  @Nullable
  public AiChatViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiChatBinding>inflateInternal(inflater, R.layout.fragment_ai_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiChatBinding>inflateInternal(inflater, R.layout.fragment_ai_chat, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_ai_chat instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentAiChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAiChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAiChatBinding)bind(component, view, R.layout.fragment_ai_chat);
  }
}
