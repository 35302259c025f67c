/*
 * Holds typed references to the views of the dialog_hint_save layout and the SaveDialogViewModel
 * variable mVm, and offers static inflate and bind factories that return this type. Each factory
 * without a component argument passes DataBindingUtil's default component to its deprecated twin,
 * which does the work through inflateInternal or bind with R.layout.dialog_hint_save. setVm is
 * left abstract; DialogHintSaveBindingImpl implements it by storing the model and scheduling the
 * view update.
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

public abstract class DialogHintSaveBinding extends ViewDataBinding {

    @NonNull
    public final View dialogView;
    @NonNull
    public final AppCompatEditText etFileName;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConnect;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBg;
    @NonNull
    public final View vTipsSpan;
    /**
     * Read by the binding pass and by the click handlers; it is null until setVm is first called.
     */
    @Bindable
    protected SaveDialogViewModel mVm;

    /**
     * Stores the views that a subclass has mapped, in this parameter order; _localFieldCount is
     * the number of observable slots that subclass needs.
     */
    protected DialogHintSaveBinding(Object _bindingComponent, View _root, int _localFieldCount, View dialogView, AppCompatEditText etFileName, TextView tvCancel, TextView tvConnect, TextView tvContent, TextView tvTitle, View vBg, View vTipsSpan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogView = dialogView;
        this.etFileName = etFileName;
        this.tvCancel = tvCancel;
        this.tvConnect = tvConnect;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
        this.vTipsSpan = vTipsSpan;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setVm(@Nullable SaveDialogViewModel vm);

    @Nullable
    public SaveDialogViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogHintSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
     */
    @Deprecated
    @NonNull
    public static DialogHintSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHintSaveBinding>inflateInternal(inflater, R.layout.dialog_hint_save, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHintSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
     */
    @Deprecated
    @NonNull
    public static DialogHintSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogHintSaveBinding>inflateInternal(inflater, R.layout.dialog_hint_save, null, false, component);
    }

    @NonNull
    public static DialogHintSaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}
     */
    @Deprecated
    public static DialogHintSaveBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogHintSaveBinding)bind(component, view, R.layout.dialog_hint_save);
    }
}
