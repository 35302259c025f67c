/*
 * Abstract binding for fragment_audio_record_origin that exposes one RecyclerView and declares no
 * variables. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and every bind overload ends in ViewDataBinding.bind with the same id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obleto.speak.R;

/**
 * Binding for the fragment_audio_record_origin layout.
 */
public abstract class FragmentAudioRecordOriginBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Stores the RecyclerView the caller pulled from the layout; it is set once and never
   * reassigned.
   */
  protected FragmentAudioRecordOriginBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  @NonNull
  public static FragmentAudioRecordOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated root is added to root; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecordOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioRecordOriginBinding>inflateInternal(inflater, R.layout.fragment_audio_record_origin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioRecordOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecordOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentAudioRecordOriginBinding>inflateInternal(inflater, R.layout.fragment_audio_record_origin, null, false, component);
  }

  public static FragmentAudioRecordOriginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioRecordOriginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_audio_record_origin layout, since the
    // lookup uses that layout id.
    return (FragmentAudioRecordOriginBinding)bind(component, view, R.layout.fragment_audio_record_origin);
  }
}
