/*
 * Declares the binding for the dialog_oxygen layout: final references to its thirteen views, seven
 * bindable values with getters, and static inflate and bind helpers that return an instance tied
 * to that layout. The setters are abstract, so a subclass must supply how each value is stored and
 * applied, while the getters only return the stored fields.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;

public abstract class DialogOxygenBinding extends ViewDataBinding {
    /**
     * The Boolean and String values are boxed or reference types and read as null until stored;
     * the int resource ids read as 0 until set.
     */
    @Bindable
    protected Boolean mIsComplete;
    @Bindable
    protected int mHeardResId;
    @Bindable
    protected int mStopResId;
    @Bindable
    protected int mFingerResId;
    @Bindable
    protected String mHeartValue;
    @Bindable
    protected Boolean mResultErr;
    @Bindable
    protected String mQuietIng;
    /**
     * View references are assigned once in the constructor and are final, so they stay fixed for
     * the life of the binding.
     */
    public final TextView heartErr;
    public final TextView heartHint;
    public final TextView heartQuiet;
    public final TextView heartQuietIng;
    public final TextView heartTitle;
    public final TextView heartTitle3;
    public final TextView heartValue;
    public final ImageView ivClose;
    public final ImageView ivHeartBoottom;
    public final ImageView ivHeartTop;
    public final View vBac;
    public final FrameLayout viewHeartTop;
    public final RelativeLayout viewQuiet;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the views are stored exactly in
     * parameter order.
     */
    protected DialogOxygenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView heartErr,
            TextView heartHint, TextView heartQuiet, TextView heartQuietIng, TextView heartTitle, TextView heartTitle3,
            TextView heartValue, ImageView ivClose, ImageView ivHeartBoottom, ImageView ivHeartTop, View vBac,
            FrameLayout viewHeartTop, RelativeLayout viewQuiet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heartErr = heartErr;
        this.heartHint = heartHint;
        this.heartQuiet = heartQuiet;
        this.heartQuietIng = heartQuietIng;
        this.heartTitle = heartTitle;
        this.heartTitle3 = heartTitle3;
        this.heartValue = heartValue;
        this.ivClose = ivClose;
        this.ivHeartBoottom = ivHeartBoottom;
        this.ivHeartTop = ivHeartTop;
        this.vBac = vBac;
        this.viewHeartTop = viewHeartTop;
        this.viewQuiet = viewQuiet;
    }

    /**
     * Each abstract setter pairs with a getter that returns only the field the subclass last
     * stored.
     */
    public abstract void setIsComplete(Boolean IsComplete);

    public Boolean getIsComplete() {
        return mIsComplete;
    }

    public abstract void setHeardResId(int HeardResId);

    public int getHeardResId() {
        return mHeardResId;
    }

    public abstract void setStopResId(int StopResId);

    public int getStopResId() {
        return mStopResId;
    }

    public abstract void setFingerResId(int FingerResId);

    public int getFingerResId() {
        return mFingerResId;
    }

    public abstract void setHeartValue(String HeartValue);

    public String getHeartValue() {
        return mHeartValue;
    }

    public abstract void setResultErr(Boolean ResultErr);

    public Boolean getResultErr() {
        return mResultErr;
    }

    public abstract void setQuietIng(String QuietIng);

    public String getQuietIng() {
        return mQuietIng;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, the returned binding's
     * root is not added to root.
     */
    @NonNull
    public static DialogOxygenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOxygenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOxygenBinding>inflateInternal(inflater, R.layout.dialog_oxygen, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOxygenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOxygenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false mean the inflated root has no parent and gets no layout params
        // from one.
        return ViewDataBinding.<DialogOxygenBinding>inflateInternal(inflater, R.layout.dialog_oxygen, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component. The two-argument form
     * casts the result, which holds only when the view came from dialog_oxygen.
     */
    public static DialogOxygenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOxygenBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogOxygenBinding)bind(component, view, R.layout.dialog_oxygen);
    }
}
