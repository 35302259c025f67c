/*
 * Declares typed references to the views of the fragment_ai_audio_record_list layout plus a
 * bindable AiAudioRecordViewModel slot, and offers static factories that either inflate that
 * layout or bind a view already inflated from it. A concrete subclass passes the looked-up views
 * to the protected constructor and implements setVm. Callers obtain an instance through inflate or
 * bind, then call setVm so the layout's expressions can read the view model.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.aiAudio.AiAudioRecordViewModel;

/**
 * Every view field is final and assigned once in the constructor, so these references stay fixed
 * for the life of the binding; only mVm changes afterwards.
 */
public abstract class FragmentAiAudioRecordListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomMenuContainer;

  @NonNull
  public final LinearLayout btnImportAudio;

  @NonNull
  public final LinearLayout btnImportAudio1;

  @NonNull
  public final LinearLayout btnRealtimeTranscribe;

  @NonNull
  public final LinearLayout btnStartRecord;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView fabUpload;

  @NonNull
  public final ImageView fabUploadClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchMore;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final View overlayMask;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * Holds the view model the layout reads; it stays null until setVm is called, and getVm returns
   * it as is, null included.
   */
  @Bindable
  protected AiAudioRecordViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks; each
   * view argument is stored as given with no null check, so the subclass must pass them in the
   * same order as the fields.
   */
  protected FragmentAiAudioRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomMenuContainer, LinearLayout btnImportAudio,
      LinearLayout btnImportAudio1, LinearLayout btnRealtimeTranscribe,
      LinearLayout btnStartRecord, View divider, LinearLayout emptyView, TextView etSearch,
      ImageView fabUpload, ImageView fabUploadClose, ImageView ivBack, ImageView ivSearch,
      ImageView ivSearchMore, ImageView ivSetting, TextView myTitle, View overlayMask,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout searchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuContainer = bottomMenuContainer;
    this.btnImportAudio = btnImportAudio;
    this.btnImportAudio1 = btnImportAudio1;
    this.btnRealtimeTranscribe = btnRealtimeTranscribe;
    this.btnStartRecord = btnStartRecord;
    this.divider = divider;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.fabUpload = fabUpload;
    this.fabUploadClose = fabUploadClose;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivSearchMore = ivSearchMore;
    this.ivSetting = ivSetting;
    this.myTitle = myTitle;
    this.overlayMask = overlayMask;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchContainer = searchContainer;
  }

  /**
   * Declared abstract so callers can hand over the view model without knowing the concrete
   * subclass that stores it and schedules the rebind.
   */
  public abstract void setVm(@Nullable AiAudioRecordViewModel vm);

  @Nullable
  public AiAudioRecordViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component, which is null unless one was registered through
   * DataBindingUtil.setDefaultComponent; with attachToRoot false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static FragmentAiAudioRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiAudioRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiAudioRecordListBinding>inflateInternal(inflater, R.layout.fragment_ai_audio_record_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no layout parameters until it is added
   * to a container.
   */
  @NonNull
  public static FragmentAiAudioRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiAudioRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiAudioRecordListBinding>inflateInternal(inflater, R.layout.fragment_ai_audio_record_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_ai_audio_record_list instead of inflating a new
   * one, using the default component.
   */
  public static FragmentAiAudioRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiAudioRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAiAudioRecordListBinding)bind(component, view, R.layout.fragment_ai_audio_record_list);
  }
}
