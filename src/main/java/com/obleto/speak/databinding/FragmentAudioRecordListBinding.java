/*
 * Typed handle for the audio record list layout. It exposes a back ImageView, a title TextView, a
 * RecyclerView and a SmartRefreshLayout, plus an AudioRecordViewModel variable applied through the
 * abstract setVm. The static inflate and bind methods load or wrap
 * R.layout.fragment_audio_record_list through ViewDataBinding, with the shorter ones supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obleto.speak.R;
import com.obleto.speak.ui.audio.record.AudioRecordViewModel;

public abstract class FragmentAudioRecordListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected AudioRecordViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected FragmentAudioRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView myTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.myTitle = myTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable AudioRecordViewModel vm);

  @Nullable
  public AudioRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAudioRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioRecordListBinding>inflateInternal(inflater, R.layout.fragment_audio_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached.
    return ViewDataBinding.<FragmentAudioRecordListBinding>inflateInternal(inflater, R.layout.fragment_audio_record_list, null, false, component);
  }

  public static FragmentAudioRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_audio_record_list inflation, and the result is cast
    // to this type.
    return (FragmentAudioRecordListBinding)bind(component, view, R.layout.fragment_audio_record_list);
  }
}
