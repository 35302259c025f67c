/*
 * Exposes five views of R.layout.dialog_update_app (btnDown, ivTop, lyContent, tvUpdateTitle and
 * vProgress) as fields, plus a bindable UpdateAppViewModel slot. Static inflate and bind overloads
 * without a component forward to the ones taking DataBindingUtil.getDefaultComponent(), which
 * inflate or bind through ViewDataBinding and cast to this type. setVm is abstract; getVm returns
 * mVm as it stands.
 */
package com.obleto.speak.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.common.R;
import com.obleto.speak.common.dialog.update.UpdateAppViewModel;

public abstract class DialogUpdateAppBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDown;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout lyContent;
    @NonNull
    public final TextView tvUpdateTitle;
    @NonNull
    public final ProgressBar vProgress;
    @Bindable
    protected UpdateAppViewModel mVm;

    /**
     * Views arrive already located, in the same order as the fields; _localFieldCount sets how
     * many observable slots the base class keeps.
     */
    protected DialogUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView btnDown, ImageView ivTop, LinearLayout lyContent,
                                     TextView tvUpdateTitle, ProgressBar vProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDown = btnDown;
        this.ivTop = ivTop;
        this.lyContent = lyContent;
        this.tvUpdateTitle = tvUpdateTitle;
        this.vProgress = vProgress;
    }

    @NonNull
    public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here decides which layout is inflated and must match the type cast to.
        return ViewDataBinding.<DialogUpdateAppBinding>inflateInternal(inflater, R.layout.dialog_update_app, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // parent itself.
        return ViewDataBinding.<DialogUpdateAppBinding>inflateInternal(inflater, R.layout.dialog_update_app, null, false, component);
    }

    public static DialogUpdateAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is dialog_update_app.
        return (DialogUpdateAppBinding) bind(component, view, R.layout.dialog_update_app);
    }

    /**
     * Implementations store the view model in mVm and request a rebind.
     */
    public abstract void setVm(@Nullable UpdateAppViewModel vm);

    /**
     * Returns null until a view model has been set.
     */
    public UpdateAppViewModel getVm() {
        return mVm;
    }
}
