/*
 * Holds typed references to the four views of the dialog_privacy_audio layout and offers static
 * factories that inflate that layout or bind an existing view to it. Every inflate overload ends
 * in inflateInternal with the same layout id. The overloads without a component pass
 * DataBindingUtil's default component, and bind defers to its component-taking form in the same
 * way.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;

public abstract class DialogPrivacyAudioBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final TextView etName;
    protected DialogPrivacyAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel, TextView btnConfirm, CheckBox cbAgreement, TextView etName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.cbAgreement = cbAgreement;
        this.etName = etName;
    }
    /**
     * When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
     * only supplies layout params.
     */
    @NonNull
    public static DialogPrivacyAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPrivacyAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPrivacyAudioBinding>inflateInternal(inflater, R.layout.dialog_privacy_audio, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned binding's root view is
     * detached.
     */
    @NonNull
    public static DialogPrivacyAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPrivacyAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogPrivacyAudioBinding>inflateInternal(inflater, R.layout.dialog_privacy_audio, null, false, component);
    }
    public static DialogPrivacyAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from dialog_privacy_audio.
     */
    @Deprecated
    public static DialogPrivacyAudioBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPrivacyAudioBinding)bind(component, view, R.layout.dialog_privacy_audio);
    }
}
