/*
 * Holds the views of the fragment_simultaneous_record_ai_conclusion layout and the
 * SimultaneousRecordDetailViewModel that drives them.
 * FragmentSimultaneousRecordAiConclusionBindingImpl extends this class: it supplies the views from
 * its bindings array and implements setVm. Instances come from the inflate overloads or from bind,
 * and all of them use the same layout id.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fluid.afm.markdown.widget.PrinterMarkDownTextView;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.simultaneousAi.detail.SimultaneousRecordDetailViewModel;

public abstract class FragmentSimultaneousRecordAiConclusionBinding extends ViewDataBinding {
  public final AppCompatButton btnGenerate;

  public final TextView buttonAudioIng;

  public final ImageView iconLoading;

  public final ImageView ivEmpty;

  public final NestedScrollView markdownContainer;

  public final TextView tvGenerating;

  /**
   * Despite its name, this field is a PrinterMarkDownTextView. The subclass fills it from slot 7
   * of its bindings array, where the view is found by id.
   */
  public final PrinterMarkDownTextView webView;

  /**
   * Null until setVm runs. The subclass's executeBindings reads this field to find the LiveData it
   * observes.
   */
  @Bindable
  protected SimultaneousRecordDetailViewModel mVm;

  /**
   * The subclass passes 3 as _localFieldCount, one slot for each LiveData it watches.
   */
  protected FragmentSimultaneousRecordAiConclusionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnGenerate, TextView buttonAudioIng,
      ImageView iconLoading, ImageView ivEmpty, NestedScrollView markdownContainer,
      TextView tvGenerating, PrinterMarkDownTextView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerate = btnGenerate;
    this.buttonAudioIng = buttonAudioIng;
    this.iconLoading = iconLoading;
    this.ivEmpty = ivEmpty;
    this.markdownContainer = markdownContainer;
    this.tvGenerating = tvGenerating;
    this.webView = webView;
  }

  /**
   * The implementation stores vm, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable SimultaneousRecordDetailViewModel vm);

  @Nullable
  public SimultaneousRecordDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. root only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static FragmentSimultaneousRecordAiConclusionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimultaneousRecordAiConclusionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSimultaneousRecordAiConclusionBinding>inflateInternal(inflater, R.layout.fragment_simultaneous_record_ai_conclusion, root, attachToRoot, component);
  }

  /**
   * Inflates detached: no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentSimultaneousRecordAiConclusionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimultaneousRecordAiConclusionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimultaneousRecordAiConclusionBinding>inflateInternal(inflater, R.layout.fragment_simultaneous_record_ai_conclusion, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The overload below casts the base result to this
   * type.
   */
  @NonNull
  public static FragmentSimultaneousRecordAiConclusionBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimultaneousRecordAiConclusionBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    return (FragmentSimultaneousRecordAiConclusionBinding)bind(component, view, R.layout.fragment_simultaneous_record_ai_conclusion);
  }
}
