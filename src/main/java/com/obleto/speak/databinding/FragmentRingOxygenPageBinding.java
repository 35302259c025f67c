/*
 * Gives typed, non-null references to nineteen views of the fragment_ring_oxygen_page layout,
 * among them icons, value and title texts, background views and a ScatterChart, together with a
 * bindable OxygenPageViewModel. Static inflate and bind factories create the binding from that
 * layout; the overloads without a component argument use DataBindingUtil's default component and
 * forward to the deprecated overloads, which hand R.layout.fragment_ring_oxygen_page to the data
 * binding library. Subclasses implement setVm, and getVm simply returns the mVm they store.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.ScatterChart;
import com.obleto.speak.R;
import com.obleto.speak.ui.ring.oxygen.OxygenPageViewModel;

public abstract class FragmentRingOxygenPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final ImageView maxHeartRateImg;
    @NonNull
    public final TextView maxHeartRateTitle;
    @NonNull
    public final TextView maxHeartRateUnit;
    @NonNull
    public final TextView maxHeartRateValue;
    @NonNull
    public final ImageView minHeartRateImg;
    @NonNull
    public final TextView minHeartRateValue;
    @NonNull
    public final TextView tvHeartRangeTitle;
    @NonNull
    public final TextView tvHeartRangeTitle1;
    @NonNull
    public final TextView tvHeartRangeValue1;
    @NonNull
    public final TextView tvMileageTitle;
    @NonNull
    public final TextView tvPageTitle;
    @NonNull
    public final View vActionBg;
    /**
     * Chart view from the MPAndroidChart library; the subclass's executeBindings never touches it,
     * so any chart data has to be supplied by whatever code holds this binding.
     */
    @NonNull
    public final ScatterChart vActionBg0;
    @NonNull
    public final View vActionBg1;
    @NonNull
    public final View vActionBg2;
    @NonNull
    public final View vActionBg5;
    @NonNull
    public final View viewCenter;
    /**
     * Null until setVm runs; the subclass reads it on each rebind to find the LiveData fields and
     * on each icon click to find the listener.
     */
    @Bindable
    protected OxygenPageViewModel mVm;

    /**
     * _localFieldCount is forwarded unchanged to the base class; the nineteen views are stored in
     * the given order, which the subclass fills from fixed indexes of its bindings array.
     */
    protected FragmentRingOxygenPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView iconLeft, ImageView iconRight, ImageView maxHeartRateImg,
                                  TextView maxHeartRateTitle, TextView maxHeartRateUnit,
                                  TextView maxHeartRateValue, ImageView minHeartRateImg,
                                  TextView minHeartRateValue, TextView tvHeartRangeTitle,
                                  TextView tvHeartRangeTitle1, TextView tvHeartRangeValue1,
                                  TextView tvMileageTitle, TextView tvPageTitle, View vActionBg,
                                  ScatterChart vActionBg0, View vActionBg1, View vActionBg2,
                                  View vActionBg5, View viewCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.maxHeartRateImg = maxHeartRateImg;
        this.maxHeartRateTitle = maxHeartRateTitle;
        this.maxHeartRateUnit = maxHeartRateUnit;
        this.maxHeartRateValue = maxHeartRateValue;
        this.minHeartRateImg = minHeartRateImg;
        this.minHeartRateValue = minHeartRateValue;
        this.tvHeartRangeTitle = tvHeartRangeTitle;
        this.tvHeartRangeTitle1 = tvHeartRangeTitle1;
        this.tvHeartRangeValue1 = tvHeartRangeValue1;
        this.tvMileageTitle = tvMileageTitle;
        this.tvPageTitle = tvPageTitle;
        this.vActionBg = vActionBg;
        this.vActionBg0 = vActionBg0;
        this.vActionBg1 = vActionBg1;
        this.vActionBg2 = vActionBg2;
        this.vActionBg5 = vActionBg5;
        this.viewCenter = viewCenter;
    }

    /**
     * Implemented by the subclass, which stores the model in mVm, marks it dirty and schedules a
     * rebind of the text views.
     */
    public abstract void setVm(@Nullable OxygenPageViewModel vm);

    @Nullable
    public OxygenPageViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentRingOxygenPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends layout parameters and, only when attachToRoot is true, receives the inflated
        // view as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingOxygenPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRingOxygenPageBinding>inflateInternal(inflater, R.layout.fragment_ring_oxygen_page, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRingOxygenPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingOxygenPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached, so the caller must add
        // it to a container.
        return ViewDataBinding.<FragmentRingOxygenPageBinding>inflateInternal(inflater, R.layout.fragment_ring_oxygen_page, null, false, component);
    }
    @NonNull
    public static FragmentRingOxygenPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingOxygenPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the library returns the binding registered for
        // fragment_ring_oxygen_page for this view.
        return (FragmentRingOxygenPageBinding)bind(component, view, R.layout.fragment_ring_oxygen_page);
    }
}
