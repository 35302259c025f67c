/*
 * Declares typed references to the views of the fragment_ai_audio_search_list layout and a
 * bindable AiAudioSearchViewModel slot, with static factories that inflate that layout or bind a
 * view already inflated from it. A concrete subclass supplies the views through the protected
 * constructor and implements setVm. Callers call setVm after inflating so the layout's expressions
 * can read the view model.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.aiAudio.search.AiAudioSearchViewModel;

/**
 * Unlike the record-list binding, etSearch here is an EditText, and the two filter buttons are
 * ConstraintLayouts.
 */
public abstract class FragmentAiAudioSearchListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnFilterDate;

  @NonNull
  public final ConstraintLayout btnFilterStatus;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivDateArrow;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchMore;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStatusArrow;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final LinearLayout searchEmptyView;

  @NonNull
  public final TextView tvFilterDate;

  @NonNull
  public final TextView tvFilterStatus;

  /**
   * Stays null until setVm runs; getVm returns whatever was last stored, null included.
   */
  @Bindable
  protected AiAudioSearchViewModel mVm;

  /**
   * Each view argument is stored as given, so the subclass must pass them in declaration order;
   * _localFieldCount tells the base class how many observed values the subclass tracks.
   */
  protected FragmentAiAudioSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnFilterDate, ConstraintLayout btnFilterStatus,
      EditText etSearch, LinearLayout filterContainer, ImageView ivBack, ImageView ivClearSearch,
      ImageView ivDateArrow, ImageView ivSearch, ImageView ivSearchMore, ImageView ivSetting,
      ImageView ivStatusArrow, TextView myTitle, RecyclerView recyclerView,
      LinearLayout searchContainer, LinearLayout searchEmptyView, TextView tvFilterDate,
      TextView tvFilterStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterDate = btnFilterDate;
    this.btnFilterStatus = btnFilterStatus;
    this.etSearch = etSearch;
    this.filterContainer = filterContainer;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivDateArrow = ivDateArrow;
    this.ivSearch = ivSearch;
    this.ivSearchMore = ivSearchMore;
    this.ivSetting = ivSetting;
    this.ivStatusArrow = ivStatusArrow;
    this.myTitle = myTitle;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
    this.searchEmptyView = searchEmptyView;
    this.tvFilterDate = tvFilterDate;
    this.tvFilterStatus = tvFilterStatus;
  }

  /**
   * Declared abstract so callers can set the view model without knowing the concrete subclass.
   */
  public abstract void setVm(@Nullable AiAudioSearchViewModel vm);

  @Nullable
  public AiAudioSearchViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentAiAudioSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiAudioSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiAudioSearchListBinding>inflateInternal(inflater, R.layout.fragment_ai_audio_search_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root carries no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentAiAudioSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiAudioSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiAudioSearchListBinding>inflateInternal(inflater, R.layout.fragment_ai_audio_search_list, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_ai_audio_search_list, using the default component,
   * which is null unless one was registered through DataBindingUtil.setDefaultComponent.
   */
  public static FragmentAiAudioSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiAudioSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAiAudioSearchListBinding)bind(component, view, R.layout.fragment_ai_audio_search_list);
  }
}
