/*
 * Holds typed references to the four views of R.layout.dialog_recording and gives static ways to
 * inflate that layout or bind an existing view to it. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload
 * does the work through ViewDataBinding. The class declares no bindable variable.
 */
package com.obleto.speak.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.common.R;

public abstract class DialogRecordingBinding extends ViewDataBinding {
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView hintTitle;
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final LinearLayout viewCenter;

    /**
     * The caller passes views already located in the inflated layout; _localFieldCount tells the
     * base class how many observable slots to keep.
     */
    protected DialogRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView hintText, TextView hintTitle, ImageView ivLoading, LinearLayout viewCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.hintTitle = hintTitle;
        this.ivLoading = ivLoading;
        this.viewCenter = viewCenter;
    }

    @NonNull
    public static DialogRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type by the generic parameter, so the layout id must stay
        // dialog_recording.
        return ViewDataBinding.<DialogRecordingBinding>inflateInternal(inflater, R.layout.dialog_recording, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // parent itself.
        return ViewDataBinding.<DialogRecordingBinding>inflateInternal(inflater, R.layout.dialog_recording, null, false, component);
    }

    public static DialogRecordingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRecordingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is dialog_recording.
        return (DialogRecordingBinding) bind(component, view, R.layout.dialog_recording);
    }
}
