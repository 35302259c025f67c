/*
 * Exposes the seven views of R.layout.dialog_save as fields, plus a bindable SaveDialogViewModel
 * slot, and offers static helpers that inflate that layout or bind an existing view. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). setVm is abstract, so a
 * subclass decides how a new view model is stored and applied; getVm returns whatever mVm holds.
 */
package com.obleto.speak.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.common.R;
import com.obleto.speak.common.dialog.sava.SaveDialogViewModel;

public abstract class DialogSaveBinding extends ViewDataBinding {
    @NonNull
    public final View dialogView;
    @NonNull
    public final AppCompatEditText etFileName;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConnect;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBg;
    @NonNull
    public final View vTipsSpan;
    @Bindable
    protected SaveDialogViewModel mVm;

    /**
     * Views arrive already located, in the same order as the fields; _localFieldCount sets how
     * many observable slots the base class keeps.
     */
    protected DialogSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                View dialogView, AppCompatEditText etFileName, TextView tvCancel,
                                TextView tvConnect, TextView tvTitle, View vBg, View vTipsSpan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogView = dialogView;
        this.etFileName = etFileName;
        this.tvCancel = tvCancel;
        this.tvConnect = tvConnect;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
        this.vTipsSpan = vTipsSpan;
    }

    public static DialogSaveBinding bind(@NonNull View view) {
        // Passes the default component to the two-argument bind below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here decides which layout is inflated and must match the type cast to.
        return ViewDataBinding.<DialogSaveBinding>inflateInternal(inflater, R.layout.dialog_save, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // parent itself.
        return ViewDataBinding.<DialogSaveBinding>inflateInternal(inflater, R.layout.dialog_save, null, false, component);
    }

    @Deprecated
    public static DialogSaveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is dialog_save.
        return (DialogSaveBinding) bind(component, view, R.layout.dialog_save);
    }

    /**
     * Implementations store the view model in mVm and request a rebind.
     */
    public abstract void setVm(@Nullable SaveDialogViewModel vm);

    /**
     * Returns null until a view model has been set.
     */
    public SaveDialogViewModel getVm() {
        return mVm;
    }
}
