/*
 * Exposes the views of the dialog_ai_land_summary layout as typed final fields, among them
 * CardViews, a RecyclerView, a MaxHeightScrollView and a PrinterMarkDownTextView. It also holds
 * one bindable AiSummaryViewModel variable, read through getVm and written only through the
 * abstract setVm, so storing it is left to a subclass. Bindings come from the static inflate and
 * bind overloads. Those without a component pass DataBindingUtil's default component to the
 * deprecated ones, which do the work through ViewDataBinding.
 */
package com.obleto.volcengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fluid.afm.markdown.widget.PrinterMarkDownTextView;
import com.obleto.speak.common.widget.MaxHeightScrollView;
import com.obleto.volcengine.R;
import com.obleto.volcengine.dialog.ai.viewModel.AiSummaryViewModel;

public abstract class DialogAiLandSummaryBinding extends ViewDataBinding {
  public final LinearLayout bottomArea;

  public final CardView cardAiMessage;

  public final ConstraintLayout cardAiView;

  public final CardView cardOverview;

  public final ConstraintLayout contentContainer;

  public final ImageView imgMoveNewMsg;

  public final ImageView ivClose;

  public final ImageView ivExpand;

  public final ImageView ivPlay;

  public final ImageView pbStatus;

  public final RecyclerView rvSummaryItems;

  public final MaxHeightScrollView scrollOverview;

  public final ConstraintLayout titleBar;

  public final TextView tvAiMessage;

  public final PrinterMarkDownTextView tvOverview;

  public final TextView tvStartLink;

  public final TextView tvStatus;

  public final ImageView tvStoppedBadge;

  public final View viewCenter;

  @Bindable
  protected AiSummaryViewModel mVm;

  /**
   * Takes all nineteen views in alphabetical field order and stores each as passed. Despite their
   * names, pbStatus and tvStoppedBadge are ImageViews, and with six ImageView arguments a mix-up
   * would still type-check.
   */
  protected DialogAiLandSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomArea, CardView cardAiMessage,
      ConstraintLayout cardAiView, CardView cardOverview, ConstraintLayout contentContainer,
      ImageView imgMoveNewMsg, ImageView ivClose, ImageView ivExpand, ImageView ivPlay,
      ImageView pbStatus, RecyclerView rvSummaryItems, MaxHeightScrollView scrollOverview,
      ConstraintLayout titleBar, TextView tvAiMessage, PrinterMarkDownTextView tvOverview,
      TextView tvStartLink, TextView tvStatus, ImageView tvStoppedBadge, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomArea = bottomArea;
    this.cardAiMessage = cardAiMessage;
    this.cardAiView = cardAiView;
    this.cardOverview = cardOverview;
    this.contentContainer = contentContainer;
    this.imgMoveNewMsg = imgMoveNewMsg;
    this.ivClose = ivClose;
    this.ivExpand = ivExpand;
    this.ivPlay = ivPlay;
    this.pbStatus = pbStatus;
    this.rvSummaryItems = rvSummaryItems;
    this.scrollOverview = scrollOverview;
    this.titleBar = titleBar;
    this.tvAiMessage = tvAiMessage;
    this.tvOverview = tvOverview;
    this.tvStartLink = tvStartLink;
    this.tvStatus = tvStatus;
    this.tvStoppedBadge = tvStoppedBadge;
    this.viewCenter = viewCenter;
  }

  /**
   * Abstract here, so the subclass decides how the model is stored and which bindings refresh;
   * getVm only reads mVm.
   */
  public abstract void setVm(AiSummaryViewModel vm);

  public AiSummaryViewModel getVm() {
    return mVm;
  }

  public static DialogAiLandSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot true adds the inflated root to that parent, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiLandSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogAiLandSummaryBinding>inflateInternal(inflater, R.layout.dialog_ai_land_summary, root, attachToRoot, component);
  }

  public static DialogAiLandSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiLandSummaryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<DialogAiLandSummaryBinding>inflateInternal(inflater, R.layout.dialog_ai_land_summary, null, false, component);
  }

  public static DialogAiLandSummaryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiLandSummaryBinding bind(View view, Object component) {
    return (DialogAiLandSummaryBinding)bind(component, view, R.layout.dialog_ai_land_summary);
  }
}
