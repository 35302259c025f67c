/*
 * Gives typed access to each view of the fragment_my4 layout plus its MyViewModel. It is the
 * largest of these my-screen bindings. Besides the offline switch it holds a second switch,
 * switchAiOpen, the aiView LinearLayout and a custom-words row made of a container, a title and
 * two images. Inflate and bind requests reach ViewDataBinding through the deprecated overloads
 * that take a binding component, and the non-deprecated overloads supply the default component.
 * The views are final and set once in the constructor, while the view model lives in mVm and is
 * replaced only through the abstract setVm.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.my.MyViewModel;

/**
 * Kept abstract so a concrete subclass can supply setVm. Instances come only from the static
 * inflate and bind methods below.
 */
public abstract class FragmentMy4Binding extends ViewDataBinding {
  /**
   * aiView is typed as a LinearLayout rather than a plain View, so callers can add children to it
   * or inspect its orientation directly.
   */
  @NonNull
  public final LinearLayout aiView;

  @NonNull
  public final TextView connectMac;

  @NonNull
  public final TextView connectTimeTitle;

  @NonNull
  public final MarqueeTextView connectTimeValue;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView iconImg1;

  @NonNull
  public final ImageView iconImg9;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomWords;

  @NonNull
  public final ImageView ivCustomWordsArrow;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final View myViewTop;

  /**
   * Two Switch fields exist here, switchAiOpen and switchOfflineOpen. Code that reads or writes
   * them must use the right one, since the compiler cannot tell them apart.
   */
  @NonNull
  public final Switch switchAiOpen;

  @NonNull
  public final Switch switchOfflineOpen;

  @NonNull
  public final AppCompatTextView tvAbout;

  /**
   * Despite its tv prefix this field is a ConstraintLayout, not a text view. Calling text methods
   * on it will not compile, and it acts as the container for the custom-words title and images.
   */
  @NonNull
  public final ConstraintLayout tvCustomWords;

  @NonNull
  public final TextView tvCustomWordsTitle;

  @NonNull
  public final AppCompatTextView tvCzmx;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvFx;

  @NonNull
  public final AppCompatTextView tvGujin;

  @NonNull
  public final AppCompatTextView tvOfflineSwitch;

  @NonNull
  public final AppCompatTextView tvSyzn;

  @NonNull
  public final AppCompatTextView tvThjl;

  @NonNull
  public final AppCompatTextView tvUserVideo;

  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final View vActionBg7;

  @NonNull
  public final View vActionBg9;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine10;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine51;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine71;

  @NonNull
  public final View viewLine8;

  @NonNull
  public final View viewLine9;

  @NonNull
  public final ImageView walletSee;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final TextView walletValue;

  /**
   * Participates in data binding notification as the vm property. It stays null until a view model
   * is set.
   */
  @Bindable
  protected MyViewModel mVm;

  /**
   * The parameter order must match the order the subclass supplies views in. Runs of same-typed
   * parameters, such as the View lines and AppCompatTextView items, would still compile if swapped
   * but would bind the wrong widgets.
   */
  protected FragmentMy4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aiView, TextView connectMac, TextView connectTimeTitle,
      MarqueeTextView connectTimeValue, TextView deviceName, ImageView iconImg1,
      ImageView iconImg9, ImageView ivBack, ImageView ivCustomWords, ImageView ivCustomWordsArrow,
      TextView myTitle, View myViewTop, Switch switchAiOpen, Switch switchOfflineOpen,
      AppCompatTextView tvAbout, ConstraintLayout tvCustomWords, TextView tvCustomWordsTitle,
      AppCompatTextView tvCzmx, AppCompatTextView tvDownload, AppCompatTextView tvFx,
      AppCompatTextView tvGujin, AppCompatTextView tvOfflineSwitch, AppCompatTextView tvSyzn,
      AppCompatTextView tvThjl, AppCompatTextView tvUserVideo, TextView tvVersionInfo,
      View vActionBg7, View vActionBg9, View viewLine1, View viewLine10, View viewLine2,
      View viewLine3, View viewLine4, View viewLine5, View viewLine51, View viewLine6,
      View viewLine71, View viewLine8, View viewLine9, ImageView walletSee, TextView walletTitle,
      TextView walletValue) {
    // Hands the count of observable local fields to the base class, which sizes its listener
    // bookkeeping from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Stores every view unchanged and without null checks. A null argument would break the
    // @NonNull contract on the field without failing here.
    this.aiView = aiView;
    this.connectMac = connectMac;
    this.connectTimeTitle = connectTimeTitle;
    this.connectTimeValue = connectTimeValue;
    this.deviceName = deviceName;
    this.iconImg1 = iconImg1;
    this.iconImg9 = iconImg9;
    this.ivBack = ivBack;
    this.ivCustomWords = ivCustomWords;
    this.ivCustomWordsArrow = ivCustomWordsArrow;
    this.myTitle = myTitle;
    this.myViewTop = myViewTop;
    this.switchAiOpen = switchAiOpen;
    this.switchOfflineOpen = switchOfflineOpen;
    this.tvAbout = tvAbout;
    this.tvCustomWords = tvCustomWords;
    this.tvCustomWordsTitle = tvCustomWordsTitle;
    this.tvCzmx = tvCzmx;
    this.tvDownload = tvDownload;
    this.tvFx = tvFx;
    this.tvGujin = tvGujin;
    this.tvOfflineSwitch = tvOfflineSwitch;
    this.tvSyzn = tvSyzn;
    this.tvThjl = tvThjl;
    this.tvUserVideo = tvUserVideo;
    this.tvVersionInfo = tvVersionInfo;
    this.vActionBg7 = vActionBg7;
    this.vActionBg9 = vActionBg9;
    this.viewLine1 = viewLine1;
    this.viewLine10 = viewLine10;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine51 = viewLine51;
    this.viewLine6 = viewLine6;
    this.viewLine71 = viewLine71;
    this.viewLine8 = viewLine8;
    this.viewLine9 = viewLine9;
    this.walletSee = walletSee;
    this.walletTitle = walletTitle;
    this.walletValue = walletValue;
  }

  public abstract void setVm(@Nullable MyViewModel vm);

  @Nullable
  public MyViewModel getVm() {
    // Returns whatever mVm currently holds, so callers must handle null before a view model is
    // attached.
    return mVm;
  }

  @NonNull
  public static FragmentMy4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMy4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: attachToRoot true adds the new tree to root, false uses root
    // only for layout parameters, and a null root gives a detached tree.
    return ViewDataBinding.<FragmentMy4Binding>inflateInternal(inflater, R.layout.fragment_my4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMy4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMy4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller owns attaching the returned root
    // view.
    return ViewDataBinding.<FragmentMy4Binding>inflateInternal(inflater, R.layout.fragment_my4, null, false, component);
  }

  public static FragmentMy4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMy4Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from fragment_my4 rather than creating one. The cast
    // depends on that layout id mapping to this binding type.
    return (FragmentMy4Binding)bind(component, view, R.layout.fragment_my4);
  }
}
