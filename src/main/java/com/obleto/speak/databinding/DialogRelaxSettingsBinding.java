/*
 * Exposes the views of the dialog_relax_settings layout as public final fields and holds one
 * bindable RelaxSettingViewModel reference that a concrete subclass fills through setVm. The
 * constructor receives every view already cast by that subclass and stores each one once. The
 * static inflate and bind factories route through ViewDataBinding with this layout's id. setVm is
 * abstract, so the subclass decides how a new view model leads to a rebind; getVm only reads the
 * stored field.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.relax.RelaxSettingViewModel;

public abstract class DialogRelaxSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemVideo1;
    @NonNull
    public final ConstraintLayout itemVideo2;
    @NonNull
    public final ConstraintLayout itemVideo3;
    @NonNull
    public final TextView ivCheckName1;
    @NonNull
    public final TextView ivCheckName2;
    @NonNull
    public final TextView ivCheckName3;
    @NonNull
    public final ImageView ivCheckVideo1;
    @NonNull
    public final ImageView ivCheckVideo2;
    @NonNull
    public final ImageView ivCheckVideo3;
    @NonNull
    public final RadioButton option1Radiobutton;
    @NonNull
    public final RadioButton option2Radiobutton;
    @NonNull
    public final RadioButton option3Radiobutton;
    @NonNull
    public final RadioGroup optionsPlay;
    @NonNull
    public final RadioGroup optionsRadiogroup;
    @NonNull
    public final RadioButton radioAi;
    @NonNull
    public final RadioButton radioGlasses;
    @NonNull
    public final RadioButton radioPhone;
    @NonNull
    public final Switch switchAutoStop;
    @NonNull
    public final Switch switchTtsAuto;
    @NonNull
    public final TextView tvAutoTitle;
    @NonNull
    public final TextView tvFontTitle;
    @NonNull
    public final TextView tvPlayTitle;
    @NonNull
    public final TextView tvPlaybackTitle;
    @NonNull
    public final TextView tvTtsAutoTitle;
    @NonNull
    public final View vBottomLine;
    @NonNull
    public final View vOneLine;
    @NonNull
    public final View vPlaybackBottomLine;
    @NonNull
    public final View vTopLine;
    @NonNull
    public final View vTwoLine;
    @NonNull
    public final View viewPlayLine;
    @NonNull
    public final LinearLayoutCompat viewPlayback;
    @NonNull
    public final LinearLayoutCompat viewScene;
    /**
     * Stays null until setVm stores a value; it is protected so the subclass can write it
     * directly.
     */
    @Bindable
    protected RelaxSettingViewModel mVm;
    /**
     * Each parameter is one view taken from the subclass's mapped bindings array, so argument
     * order must match the subclass's casts. Swapping two parameters of the same type would still
     * compile but attach the wrong view to a field.
     */
    protected DialogRelaxSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout itemVideo1, ConstraintLayout itemVideo2, ConstraintLayout itemVideo3,
        TextView ivCheckName1, TextView ivCheckName2, TextView ivCheckName3, ImageView ivCheckVideo1,
        ImageView ivCheckVideo2, ImageView ivCheckVideo3, RadioButton option1Radiobutton,
        RadioButton option2Radiobutton, RadioButton option3Radiobutton, RadioGroup optionsPlay,
        RadioGroup optionsRadiogroup, RadioButton radioAi, RadioButton radioGlasses,
        RadioButton radioPhone, Switch switchAutoStop, Switch switchTtsAuto, TextView tvAutoTitle,
        TextView tvFontTitle, TextView tvPlayTitle, TextView tvPlaybackTitle,
        TextView tvTtsAutoTitle, View vBottomLine, View vOneLine, View vPlaybackBottomLine,
        View vTopLine, View vTwoLine, View viewPlayLine, LinearLayoutCompat viewPlayback,
        LinearLayoutCompat viewScene) {
        // The base is initialized before any view field is assigned; _localFieldCount tells it how
        // many observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemVideo1 = itemVideo1;
        this.itemVideo2 = itemVideo2;
        this.itemVideo3 = itemVideo3;
        this.ivCheckName1 = ivCheckName1;
        this.ivCheckName2 = ivCheckName2;
        this.ivCheckName3 = ivCheckName3;
        this.ivCheckVideo1 = ivCheckVideo1;
        this.ivCheckVideo2 = ivCheckVideo2;
        this.ivCheckVideo3 = ivCheckVideo3;
        this.option1Radiobutton = option1Radiobutton;
        this.option2Radiobutton = option2Radiobutton;
        this.option3Radiobutton = option3Radiobutton;
        this.optionsPlay = optionsPlay;
        this.optionsRadiogroup = optionsRadiogroup;
        this.radioAi = radioAi;
        this.radioGlasses = radioGlasses;
        this.radioPhone = radioPhone;
        this.switchAutoStop = switchAutoStop;
        this.switchTtsAuto = switchTtsAuto;
        this.tvAutoTitle = tvAutoTitle;
        this.tvFontTitle = tvFontTitle;
        this.tvPlayTitle = tvPlayTitle;
        this.tvPlaybackTitle = tvPlaybackTitle;
        this.tvTtsAutoTitle = tvTtsAutoTitle;
        this.vBottomLine = vBottomLine;
        this.vOneLine = vOneLine;
        this.vPlaybackBottomLine = vPlaybackBottomLine;
        this.vTopLine = vTopLine;
        this.vTwoLine = vTwoLine;
        this.viewPlayLine = viewPlayLine;
        this.viewPlayback = viewPlayback;
        this.viewScene = viewScene;
    }
    /**
     * Abstract so the concrete binding stores the model and marks its own dirty state; the
     * annotation allows null.
     */
    public abstract void setVm(@Nullable RelaxSettingViewModel vm);
    @Nullable
    public RelaxSettingViewModel getVm() {
        return mVm;
    }
    /**
     * Fills in the default component. When attachToRoot is true the layout is added to root;
     * otherwise root only supplies layout params.
     */
    @NonNull
    public static DialogRelaxSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component-taking overloads are deprecated, and every inflation path here ends in
     * inflateInternal with R.layout.dialog_relax_settings.
     */
    @NonNull
    @Deprecated
    public static DialogRelaxSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRelaxSettingsBinding>inflateInternal(inflater, R.layout.dialog_relax_settings, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned binding's root view is
     * detached.
     */
    @NonNull
    public static DialogRelaxSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRelaxSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogRelaxSettingsBinding>inflateInternal(inflater, R.layout.dialog_relax_settings, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static DialogRelaxSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from dialog_relax_settings.
     */
    @Deprecated
    public static DialogRelaxSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRelaxSettingsBinding)bind(component, view, R.layout.dialog_relax_settings);
    }
}
