/*
 * Declares the typed view fields and the model slot for the dialog_ring_settings layout, plus the
 * static methods that inflate or attach that layout and return a binding. A subclass supplies
 * setVm. The constructor only stores the views it is handed, so all view lookup happens before it
 * runs. The overloads without a component argument forward to the deprecated ones using the
 * default component from DataBindingUtil, and all of them look up the binding by
 * R.layout.dialog_ring_settings.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.ring.settings.RingSettingsViewModel;

public abstract class DialogRingSettingsBinding extends ViewDataBinding {

    /**
     * Every view field is final and marked non-null, assigned once from the constructor argument
     * of the same name.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioFemale;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioMale;
    @NonNull
    public final android.widget.RadioGroup radioMaleView;
    @NonNull
    public final android.widget.RadioGroup radioSpeed;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioSpeed1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioSpeed2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioSpeed3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioSpeed4;
    @NonNull
    public final android.widget.Switch switchStepState;
    @NonNull
    public final android.widget.Switch switchVideoState;
    @NonNull
    public final android.widget.TextView tvCallInviteInfo;
    @NonNull
    public final android.widget.TextView tvCallInviteTitle;
    @NonNull
    public final android.widget.TextView tvMaleTitle;
    @NonNull
    public final android.widget.TextView tvSpeedTitle;
    @NonNull
    public final android.widget.TextView tvStepTitle;
    @NonNull
    public final android.view.View vBottomLine;
    @NonNull
    public final android.view.View vMaleLine;
    @NonNull
    public final android.view.View vOneLine;
    @NonNull
    public final android.view.View vTopLine;
    @NonNull
    public final android.view.View vTwoLine;
    @Bindable
    protected RingSettingsViewModel mVm;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields a subclass tracks.
     * The view arguments are stored exactly as given, with no null check.
     */
    protected DialogRingSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatRadioButton radioFemale, androidx.appcompat.widget.AppCompatRadioButton radioMale
        , android.widget.RadioGroup radioMaleView, android.widget.RadioGroup radioSpeed
        , androidx.appcompat.widget.AppCompatRadioButton radioSpeed1, androidx.appcompat.widget.AppCompatRadioButton radioSpeed2
        , androidx.appcompat.widget.AppCompatRadioButton radioSpeed3, androidx.appcompat.widget.AppCompatRadioButton radioSpeed4
        , android.widget.Switch switchStepState, android.widget.Switch switchVideoState
        , android.widget.TextView tvCallInviteInfo, android.widget.TextView tvCallInviteTitle
        , android.widget.TextView tvMaleTitle, android.widget.TextView tvSpeedTitle
        , android.widget.TextView tvStepTitle, android.view.View vBottomLine
        , android.view.View vMaleLine, android.view.View vOneLine
        , android.view.View vTopLine, android.view.View vTwoLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioFemale = radioFemale;
        this.radioMale = radioMale;
        this.radioMaleView = radioMaleView;
        this.radioSpeed = radioSpeed;
        this.radioSpeed1 = radioSpeed1;
        this.radioSpeed2 = radioSpeed2;
        this.radioSpeed3 = radioSpeed3;
        this.radioSpeed4 = radioSpeed4;
        this.switchStepState = switchStepState;
        this.switchVideoState = switchVideoState;
        this.tvCallInviteInfo = tvCallInviteInfo;
        this.tvCallInviteTitle = tvCallInviteTitle;
        this.tvMaleTitle = tvMaleTitle;
        this.tvSpeedTitle = tvSpeedTitle;
        this.tvStepTitle = tvStepTitle;
        this.vBottomLine = vBottomLine;
        this.vMaleLine = vMaleLine;
        this.vOneLine = vOneLine;
        this.vTopLine = vTopLine;
        this.vTwoLine = vTwoLine;
    }

    public abstract void setVm(@Nullable RingSettingsViewModel vm);
    @Nullable
    public RingSettingsViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static DialogRingSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRingSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding inflateInternal builds. The type argument makes the
        // result this class without an explicit cast here.
        return androidx.databinding.ViewDataBinding.<DialogRingSettingsBinding>inflateInternal(inflater, R.layout.dialog_ring_settings, root, attachToRoot, component);
    }
    @NonNull
    public static DialogRingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRingSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogRingSettingsBinding>inflateInternal(inflater, R.layout.dialog_ring_settings, null, false, component);
    }
    @NonNull
    public static DialogRingSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRingSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by the layout id and casts the result to this type.
        return (DialogRingSettingsBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.dialog_ring_settings);
    }
}
