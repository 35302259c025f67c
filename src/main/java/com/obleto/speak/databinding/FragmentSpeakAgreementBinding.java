/*
 * Gives typed access to the checkbox and five text views of R.layout.fragment_speak_agreement, and
 * to a nullable AgrenmentViewModel. The subclass implements setVm, and its click callbacks read
 * mVm to reach the view model's listener. Until the view model is set, taps on the exit or agree
 * text do nothing. All inflate and bind overloads resolve to R.layout.fragment_speak_agreement.
 */
package com.obleto.speak.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.flash.AgrenmentViewModel;

/**
 * The class is abstract so that the library supplies the concrete binding for the layout id; only
 * setVm is left to the subclass.
 */
public abstract class FragmentSpeakAgreementBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView tvGuideContent;
    @NonNull
    public final TextView tvGuideTitle;

    /**
     * Bindable gives vm an entry in BR, which the subclass matches in setVariable.
     */
    @Bindable
    protected AgrenmentViewModel mVm;

    /**
     * The subclass resolves the views from its mapBindings array. They are stored once in final
     * fields, so the same instances serve for the whole life of the binding.
     */
    protected FragmentSpeakAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbAgreement
        , TextView tvAgree
        , TextView tvAgreement
        , TextView tvExit
        , TextView tvGuideContent
        , TextView tvGuideTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgreement = cbAgreement;
        this.tvAgree = tvAgree;
        this.tvAgreement = tvAgreement;
        this.tvExit = tvExit;
        this.tvGuideContent = tvGuideContent;
        this.tvGuideTitle = tvGuideTitle;
    }

    public abstract void setVm(@Nullable AgrenmentViewModel Vm);
    @Nullable
    public AgrenmentViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentSpeakAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent
        // has been called.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSpeakAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSpeakAgreementBinding>inflateInternal(inflater, R.layout.fragment_speak_agreement, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSpeakAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSpeakAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false; the caller must add the root view to a
        // container.
        return androidx.databinding.ViewDataBinding.<FragmentSpeakAgreementBinding>inflateInternal(inflater, R.layout.fragment_speak_agreement, null, false, component);
    }
    public static FragmentSpeakAgreementBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSpeakAgreementBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_speak_agreement; the cast narrows the
        // library's result.
        return (FragmentSpeakAgreementBinding)bind(component, view, R.layout.fragment_speak_agreement);
    }
}
