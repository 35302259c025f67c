/*
 * Declares the typed view fields and the view model slot for the dialog_ai_summary layout, plus
 * static factories that inflate or bind that layout. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_ai_summary. A subclass supplies the
 * views it has already found to the constructor and implements setVm.
 */
package com.obleto.volcengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class DialogAiSummaryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomArea;
    @NonNull
    public final CardView cardAiMessage;
    @NonNull
    public final CardView cardOverview;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final ImageView imgMoveNewMsg;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView pbStatus;
    @NonNull
    public final RecyclerView rvSummaryItems;
    @NonNull
    public final MaxHeightScrollView scrollOverview;
    @NonNull
    public final ConstraintLayout titleBar;
    @NonNull
    public final TextView tvAiMessage;
    @NonNull
    public final PrinterMarkDownTextView tvOverview;
    @NonNull
    public final TextView tvStartLink;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final ImageView tvStoppedBadge;
    @Bindable
    protected AiSummaryViewModel mVm;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observer slots. Each view argument is
     * stored as given, so a caller must pass them in exactly this order.
     */
    protected DialogAiSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomArea, CardView cardAiMessage, CardView cardOverview,
        ConstraintLayout contentContainer, ImageView imgMoveNewMsg, ImageView ivClose,
        ImageView ivExpand, ImageView ivPlay, ImageView pbStatus, RecyclerView rvSummaryItems,
        MaxHeightScrollView scrollOverview, ConstraintLayout titleBar, TextView tvAiMessage,
        PrinterMarkDownTextView tvOverview, TextView tvStartLink, TextView tvStatus,
        ImageView tvStoppedBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomArea = bottomArea;
        this.cardAiMessage = cardAiMessage;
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
    }

    /**
     * getVm below returns the last value held in mVm, which is null until something sets it.
     */
    public abstract void setVm(@Nullable AiSummaryViewModel vm);

    @Nullable
    public AiSummaryViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogAiSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil's default, which is null unless the app
        // installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAiSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies the layout params.
        return ViewDataBinding.<DialogAiSummaryBinding>inflateInternal(inflater, R.layout.dialog_ai_summary, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAiSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the layout's root gets no parent
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAiSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogAiSummaryBinding>inflateInternal(inflater, R.layout.dialog_ai_summary, null, false, component);
    }

    public static DialogAiSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAiSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_ai_summary.
        return (DialogAiSummaryBinding)bind(component, view, R.layout.dialog_ai_summary);
    }
}
