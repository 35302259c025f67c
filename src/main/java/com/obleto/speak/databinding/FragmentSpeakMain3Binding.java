/*
 * Holds typed references to the views of the fragment_speak_main3 layout and a bindable
 * SpeakMainViewModel, so fragment code can reach each view without looking it up by id. An
 * instance comes from inflate, which builds a new view tree from the layout, or from bind, which
 * wraps a view tree that already exists. Each path ends in a ViewDataBinding library method given
 * R.layout.fragment_speak_main3, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The constructor stores each view once into a final field,
 * and the view model is read through getVm and written through the abstract setVm.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.common.widget.FixedFocusEditText;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

/**
 * Abstract because setVm has no body here, and the constructor is protected, so callers get
 * instances from the static inflate and bind methods instead of constructing one.
 */
public abstract class FragmentSpeakMain3Binding extends ViewDataBinding {
  /**
   * Each view field from here on is final and assigned once in the constructor, so the references
   * stay fixed for the life of the binding.
   */
  @NonNull
  public final TextView btnTrans;

  @NonNull
  public final View centerView;

  @NonNull
  public final View centerViewIa;

  @NonNull
  public final FixedFocusEditText etText;

  @NonNull
  public final MarqueeTextView formLanguage;

  @NonNull
  public final ImageView iconImg1;

  @NonNull
  public final ImageView iconImg13;

  @NonNull
  public final ImageView iconImg2;

  @NonNull
  public final ImageView iconImg3;

  @NonNull
  public final ImageView iconImg4;

  @NonNull
  public final ImageView ivAiCircle;

  @NonNull
  public final ImageView ivAiCircle2;

  @NonNull
  public final ImageView ivAsr;

  @NonNull
  public final ImageView ivCameraCircle;

  @NonNull
  public final ImageView ivCameraCircle01;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivCopyText;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImCircle;

  @NonNull
  public final ImageView ivImCircle2;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final ImageView ivPlayAudio;

  @NonNull
  public final RadioGroup playChanneView;

  @NonNull
  public final AppCompatRadioButton radioFemale;

  @NonNull
  public final AppCompatRadioButton radioGlasses;

  @NonNull
  public final AppCompatRadioButton radioMale;

  @NonNull
  public final AppCompatRadioButton radioPhone;

  @NonNull
  public final RadioGroup radioSpeed;

  @NonNull
  public final AppCompatRadioButton radioSpeed1;

  @NonNull
  public final AppCompatRadioButton radioSpeed2;

  @NonNull
  public final AppCompatRadioButton radioSpeed3;

  @NonNull
  public final AppCompatRadioButton radioSpeed4;

  @NonNull
  public final RadioGroup radioView;

  @NonNull
  public final Switch switchAutoPlayState;

  @NonNull
  public final Switch switchCopy;

  @NonNull
  public final Switch switchShowFloat;

  @NonNull
  public final Switch switchShowTrans;

  @NonNull
  public final Switch switchTransState;

  @NonNull
  public final MarqueeTextView toLanguage;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvAi2;

  @NonNull
  public final TextView tvAiHint;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCamera01;

  @NonNull
  public final TextView tvCamera2;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvIm10;

  @NonNull
  public final TextView tvIm2;

  /**
   * Despite its name, tvTitle is an ImageView, so TextView calls such as setText do not apply to
   * it.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final View vActionBg0;

  /**
   * vActionBg00 and vActionView10 are LinearLayoutCompat here but FrameLayout in
   * FragmentSpeakMain4Binding, so code shared between the two screens cannot assume one container
   * type for them.
   */
  @NonNull
  public final LinearLayoutCompat vActionBg00;

  @NonNull
  public final View vActionBg1;

  @NonNull
  public final View vActionBg10;

  @NonNull
  public final View vActionBg20;

  @NonNull
  public final LinearLayoutCompat vActionBotton;

  @NonNull
  public final LinearLayoutCompat vActionView10;

  @NonNull
  public final View vLanguageBg;

  @NonNull
  public final View vTransBg;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine13;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine60;

  @NonNull
  public final View viewLine61;

  @NonNull
  public final View viewLineAi;

  @NonNull
  public final View viewLineCamera;

  @NonNull
  public final View viewLineIm;

  @NonNull
  public final TextView vtAction6;

  @NonNull
  public final TextView vtAction60;

  @NonNull
  public final MarqueeTextView vtAction7;

  @Bindable
  protected SpeakMainViewModel mVm;

  /**
   * Every view arrives as a positional argument in the same order as the fields. Long runs of
   * ImageView, TextView and View parameters share a type, so the compiler cannot catch two of them
   * passed in swapped positions. A new view has to be added to the parameter list, the field list
   * and the assignments together.
   */
  protected FragmentSpeakMain3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTrans, View centerView, View centerViewIa, FixedFocusEditText etText,
      MarqueeTextView formLanguage, ImageView iconImg1, ImageView iconImg13, ImageView iconImg2,
      ImageView iconImg3, ImageView iconImg4, ImageView ivAiCircle, ImageView ivAiCircle2,
      ImageView ivAsr, ImageView ivCameraCircle, ImageView ivCameraCircle01, ImageView ivChange,
      ImageView ivCopyText, ImageView ivDel, ImageView ivImCircle, ImageView ivImCircle2,
      ImageView ivMic, ImageView ivNetState, ImageView ivPlayAudio, RadioGroup playChanneView,
      AppCompatRadioButton radioFemale, AppCompatRadioButton radioGlasses,
      AppCompatRadioButton radioMale, AppCompatRadioButton radioPhone, RadioGroup radioSpeed,
      AppCompatRadioButton radioSpeed1, AppCompatRadioButton radioSpeed2,
      AppCompatRadioButton radioSpeed3, AppCompatRadioButton radioSpeed4, RadioGroup radioView,
      Switch switchAutoPlayState, Switch switchCopy, Switch switchShowFloat, Switch switchShowTrans,
      Switch switchTransState, MarqueeTextView toLanguage, TextView tvAi, TextView tvAi2,
      TextView tvAiHint, TextView tvCamera, TextView tvCamera01, TextView tvCamera2, TextView tvIm,
      TextView tvIm10, TextView tvIm2, ImageView tvTitle, View vActionBg0,
      LinearLayoutCompat vActionBg00, View vActionBg1, View vActionBg10, View vActionBg20,
      LinearLayoutCompat vActionBotton, LinearLayoutCompat vActionView10, View vLanguageBg,
      View vTransBg, View viewLine1, View viewLine13, View viewLine2, View viewLine3,
      View viewLine60, View viewLine61, View viewLineAi, View viewLineCamera, View viewLineIm,
      TextView vtAction6, TextView vtAction60, MarqueeTextView vtAction7) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrans = btnTrans;
    this.centerView = centerView;
    this.centerViewIa = centerViewIa;
    this.etText = etText;
    this.formLanguage = formLanguage;
    this.iconImg1 = iconImg1;
    this.iconImg13 = iconImg13;
    this.iconImg2 = iconImg2;
    this.iconImg3 = iconImg3;
    this.iconImg4 = iconImg4;
    this.ivAiCircle = ivAiCircle;
    this.ivAiCircle2 = ivAiCircle2;
    this.ivAsr = ivAsr;
    this.ivCameraCircle = ivCameraCircle;
    this.ivCameraCircle01 = ivCameraCircle01;
    this.ivChange = ivChange;
    this.ivCopyText = ivCopyText;
    this.ivDel = ivDel;
    this.ivImCircle = ivImCircle;
    this.ivImCircle2 = ivImCircle2;
    this.ivMic = ivMic;
    this.ivNetState = ivNetState;
    this.ivPlayAudio = ivPlayAudio;
    this.playChanneView = playChanneView;
    this.radioFemale = radioFemale;
    this.radioGlasses = radioGlasses;
    this.radioMale = radioMale;
    this.radioPhone = radioPhone;
    this.radioSpeed = radioSpeed;
    this.radioSpeed1 = radioSpeed1;
    this.radioSpeed2 = radioSpeed2;
    this.radioSpeed3 = radioSpeed3;
    this.radioSpeed4 = radioSpeed4;
    this.radioView = radioView;
    this.switchAutoPlayState = switchAutoPlayState;
    this.switchCopy = switchCopy;
    this.switchShowFloat = switchShowFloat;
    this.switchShowTrans = switchShowTrans;
    this.switchTransState = switchTransState;
    this.toLanguage = toLanguage;
    this.tvAi = tvAi;
    this.tvAi2 = tvAi2;
    this.tvAiHint = tvAiHint;
    this.tvCamera = tvCamera;
    this.tvCamera01 = tvCamera01;
    this.tvCamera2 = tvCamera2;
    this.tvIm = tvIm;
    this.tvIm10 = tvIm10;
    this.tvIm2 = tvIm2;
    this.tvTitle = tvTitle;
    this.vActionBg0 = vActionBg0;
    this.vActionBg00 = vActionBg00;
    this.vActionBg1 = vActionBg1;
    this.vActionBg10 = vActionBg10;
    this.vActionBg20 = vActionBg20;
    this.vActionBotton = vActionBotton;
    this.vActionView10 = vActionView10;
    this.vLanguageBg = vLanguageBg;
    this.vTransBg = vTransBg;
    this.viewLine1 = viewLine1;
    this.viewLine13 = viewLine13;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine60 = viewLine60;
    this.viewLine61 = viewLine61;
    this.viewLineAi = viewLineAi;
    this.viewLineCamera = viewLineCamera;
    this.viewLineIm = viewLineIm;
    this.vtAction6 = vtAction6;
    this.vtAction60 = vtAction60;
    this.vtAction7 = vtAction7;
  }

  /**
   * Abstract, so a subclass decides how a new view model is stored and applied; the annotation
   * allows null.
   */
  public abstract void setVm(@Nullable SpeakMainViewModel vm);

  @Nullable
  public SpeakMainViewModel getVm() {
    // Returns whatever has been stored in mVm, or null before any model is set.
    return mVm;
  }

  @NonNull
  public static FragmentSpeakMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and passes root and attachToRoot through unchanged;
    // when root is non-null and attachToRoot is false, LayoutInflater uses root only for layout
    // parameters and leaves the new view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeakMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_speak_main3 through the library and types the result via the
    // explicit type argument; the component is passed along, so a custom binding component can be
    // used.
    return ViewDataBinding.<FragmentSpeakMain3Binding>inflateInternal(inflater, R.layout.fragment_speak_main3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeakMain3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeakMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new tree has no parent and no parent layout parameters
    // are applied; the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<FragmentSpeakMain3Binding>inflateInternal(inflater, R.layout.fragment_speak_main3, null, false, component);
  }

  @NonNull
  public static FragmentSpeakMain3Binding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeakMain3Binding bind(@NonNull View view, @Nullable Object component) {
    // The library bind is declared to return a general ViewDataBinding, so the result is cast to
    // this class; the layout id ties the lookup to fragment_speak_main3.
    return (FragmentSpeakMain3Binding)bind(component, view, R.layout.fragment_speak_main3);
  }
}
