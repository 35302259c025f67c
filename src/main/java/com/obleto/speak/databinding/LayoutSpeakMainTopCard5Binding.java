/*
 * Declares the view references and view-model slot for layout_speak_main_top_card5, a row of five
 * feature cards, plus static factories that inflate that layout or bind an existing view to it.
 * Every factory goes through ViewDataBinding and casts the result to this type. Concrete
 * subclasses fill the view fields through the constructor and implement setVm. A caller gets a
 * binding, sets a SpeakMainViewModel with setVm and reads views from the public fields.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;

public abstract class LayoutSpeakMainTopCard5Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgCard51;
    @NonNull
    public final android.widget.ImageView imgCard52;
    @NonNull
    public final android.widget.ImageView imgCard53;
    @NonNull
    public final android.widget.ImageView imgCard54;
    @NonNull
    public final android.widget.ImageView imgCard55;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat vActionBg05;
    @NonNull
    public final android.view.View vActionBg51;
    @NonNull
    public final android.view.View vActionBg52;
    @NonNull
    public final android.view.View vActionBg53;
    @NonNull
    public final android.view.View vActionBg54;
    @NonNull
    public final android.view.View vActionBg55;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat viewActionBg005;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewActionBg0051;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewActionBg0052;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewActionBg0053;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat viewActionBg053;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewActionBg054;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewActionBg055;
    @NonNull
    public final android.widget.TextView vtCardTitle51;
    @NonNull
    public final android.widget.TextView vtCardTitle52;
    @NonNull
    public final android.widget.TextView vtCardTitle53;
    @NonNull
    public final android.widget.TextView vtCardTitle54;
    @NonNull
    public final android.widget.TextView vtCardTitle55;
  @Bindable
  protected com.obleto.speak.ui.base.main.SpeakMainViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed through to
   * ViewDataBinding. The view arguments are taken positionally, so a subclass must pass them in
   * exactly this order.
   */
  protected LayoutSpeakMainTopCard5Binding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgCard51,
        android.widget.ImageView imgCard52,
        android.widget.ImageView imgCard53,
        android.widget.ImageView imgCard54,
        android.widget.ImageView imgCard55,
        androidx.appcompat.widget.LinearLayoutCompat vActionBg05,
        android.view.View vActionBg51,
        android.view.View vActionBg52,
        android.view.View vActionBg53,
        android.view.View vActionBg54,
        android.view.View vActionBg55,
        androidx.appcompat.widget.LinearLayoutCompat viewActionBg005,
        androidx.constraintlayout.widget.ConstraintLayout viewActionBg0051,
        androidx.constraintlayout.widget.ConstraintLayout viewActionBg0052,
        androidx.constraintlayout.widget.ConstraintLayout viewActionBg0053,
        androidx.appcompat.widget.LinearLayoutCompat viewActionBg053,
        androidx.constraintlayout.widget.ConstraintLayout viewActionBg054,
        androidx.constraintlayout.widget.ConstraintLayout viewActionBg055,
        android.widget.TextView vtCardTitle51,
        android.widget.TextView vtCardTitle52,
        android.widget.TextView vtCardTitle53,
        android.widget.TextView vtCardTitle54,
        android.widget.TextView vtCardTitle55
  ) {
    // The superclass must be built before any view field is assigned, as Java requires for super
    // calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCard51 = imgCard51;
    this.imgCard52 = imgCard52;
    this.imgCard53 = imgCard53;
    this.imgCard54 = imgCard54;
    this.imgCard55 = imgCard55;
    this.vActionBg05 = vActionBg05;
    this.vActionBg51 = vActionBg51;
    this.vActionBg52 = vActionBg52;
    this.vActionBg53 = vActionBg53;
    this.vActionBg54 = vActionBg54;
    this.vActionBg55 = vActionBg55;
    this.viewActionBg005 = viewActionBg005;
    this.viewActionBg0051 = viewActionBg0051;
    this.viewActionBg0052 = viewActionBg0052;
    this.viewActionBg0053 = viewActionBg0053;
    this.viewActionBg053 = viewActionBg053;
    this.viewActionBg054 = viewActionBg054;
    this.viewActionBg055 = viewActionBg055;
    this.vtCardTitle51 = vtCardTitle51;
    this.vtCardTitle52 = vtCardTitle52;
    this.vtCardTitle53 = vtCardTitle53;
    this.vtCardTitle54 = vtCardTitle54;
    this.vtCardTitle55 = vtCardTitle55;
  }

  /**
   * Implementations store the view model and schedule a rebind; a null model is permitted.
   */
  public abstract void setVm(@Nullable com.obleto.speak.ui.base.main.SpeakMainViewModel Vm);

  @Nullable
  public com.obleto.speak.ui.base.main.SpeakMainViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component from DataBindingUtil; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static LayoutSpeakMainTopCard5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Deprecated form that takes an explicit binding component; it inflates the layout by resource
   * id and casts the result, which fails if the binding produced is of another type.
   */
  @NonNull
  @Deprecated
  public static LayoutSpeakMainTopCard5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutSpeakMainTopCard5Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_speak_main_top_card5, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static LayoutSpeakMainTopCard5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutSpeakMainTopCard5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent, the root element's layout params from the XML are not applied by
    // LayoutInflater.
    return (LayoutSpeakMainTopCard5Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_speak_main_top_card5, null, false, bindingComponent);
  }
  /**
   * Binds a view that already holds this layout, using the default component.
   */
  @NonNull
  public static LayoutSpeakMainTopCard5Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutSpeakMainTopCard5Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding found for the view is not of this type.
    return (LayoutSpeakMainTopCard5Binding)bind(bindingComponent, view, R.layout.layout_speak_main_top_card5);
  }
}
