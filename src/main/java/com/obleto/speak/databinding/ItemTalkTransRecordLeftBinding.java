/*
 * Gives typed access to the title and content text views of the item_talk_trans_record_left layout
 * and creates bindings for it. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_talk_trans_record_left. The bind overloads resolve an already inflated view by
 * that same id, and ItemTalkTransRecordLeftBindingImpl supplies the two views through the
 * protected constructor.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Holds the views of R.layout.item_talk_trans_record_left, a saved dialogue turn of the left speaker.
 */
public abstract class ItemTalkTransRecordLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTextTitle;

  @NonNull
  public final TextView tvTextContent;

  /**
   * Each view field is final and set only here. _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  protected ItemTalkTransRecordLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTextTitle, TextView tvTextContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTextTitle = tvTextTitle;
    this.tvTextContent = tvTextContent;
  }

  @NonNull
  public static ItemTalkTransRecordLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With a null root nothing is attached, whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTalkTransRecordLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTalkTransRecordLeftBinding>inflateInternal(inflater, R.layout.item_talk_trans_record_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTalkTransRecordLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTalkTransRecordLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the view detached, so its root layout params are not resolved
    // against any container.
    return ViewDataBinding.<ItemTalkTransRecordLeftBinding>inflateInternal(inflater, R.layout.item_talk_trans_record_left, null, false, component);
  }

  public static ItemTalkTransRecordLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTalkTransRecordLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_talk_trans_record_left.
    return (ItemTalkTransRecordLeftBinding)bind(component, view, R.layout.item_talk_trans_record_left);
  }
}
