/*
 * Declares the typed view fields and the bindable AiRoomEditlViewModel for the
 * fragment_room_ai_record_edit_origin layout, with static factories that inflate that layout or
 * bind an existing view. Each factory without a component argument passes DataBindingUtil's
 * default component to its deprecated overload.
 */
package com.obleto.zego.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.common.widget.Mp3PlayView;
import com.obleto.zego.R;
import com.obleto.zego.ui.fragment.ui.base.record.ai.AiRoomEditlViewModel;

public abstract class FragmentRoomAiRecordEditOriginBinding extends ViewDataBinding {
  @NonNull
  public final Mp3PlayView bottomPlay;

  @NonNull
  public final ConstraintLayout playerBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatButton tvSave;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AiRoomEditlViewModel mVm;

  /**
   * Stores the views a subclass cast from its slot array; _localFieldCount is how many observable
   * slots that subclass tracks.
   */
  protected FragmentRoomAiRecordEditOriginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Mp3PlayView bottomPlay, ConstraintLayout playerBar,
      RecyclerView rvContent, ConstraintLayout titleBar, TextView tvCancel, AppCompatButton tvSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPlay = bottomPlay;
    this.playerBar = playerBar;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass supplies the body; the base class only exposes the stored value through getVm.
   */
  public abstract void setVm(AiRoomEditlViewModel vm);

  public AiRoomEditlViewModel getVm() {
    return mVm;
  }

  public static FragmentRoomAiRecordEditOriginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
   * only supplies layout parameters.
   */
  @Deprecated
  public static FragmentRoomAiRecordEditOriginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentRoomAiRecordEditOriginBinding>inflateInternal(inflater, R.layout.fragment_room_ai_record_edit_origin, root, attachToRoot, component);
  }

  public static FragmentRoomAiRecordEditOriginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so the root view comes back detached.
   */
  @Deprecated
  public static FragmentRoomAiRecordEditOriginBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentRoomAiRecordEditOriginBinding>inflateInternal(inflater, R.layout.fragment_room_ai_record_edit_origin, null, false, component);
  }

  public static FragmentRoomAiRecordEditOriginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for the view by this layout id and casts it to this type.
   */
  @Deprecated
  public static FragmentRoomAiRecordEditOriginBinding bind(View view, Object component) {
    return (FragmentRoomAiRecordEditOriginBinding)bind(component, view, R.layout.fragment_room_ai_record_edit_origin);
  }
}
