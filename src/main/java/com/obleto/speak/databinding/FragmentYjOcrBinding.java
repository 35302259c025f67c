/*
 * Abstract data-binding base for the fragment_yj_ocr layout, with public final references to its
 * views and the bindable YjOcrViewModel. Its static inflate and bind methods build an instance
 * through ViewDataBinding and DataBindingUtil, and the concrete binding supplies setVm.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.camera.ocr.YjOcrViewModel;

public abstract class FragmentYjOcrBinding extends ViewDataBinding {

    @Bindable
    protected YjOcrViewModel mVm;

    @NonNull
    public final MarqueeTextView formLanguage;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivChange;

    @NonNull
    public final ImageView ivNetState;

    @NonNull
    public final AppCompatButton ivOcr;

    @NonNull
    public final PhotoView ocrImg;

    @NonNull
    public final AppCompatTextView retake;

    @NonNull
    public final AppCompatTextView savaImg;

    @NonNull
    public final ImageView scanLine;

    @NonNull
    public final MarqueeTextView toLanguage;

    @NonNull
    public final View vLanguageBg;

    @NonNull
    public final ConstraintLayout viewCamera;

    /**
     * The views arrive already resolved from the inflated layout and are stored once.
     * _localFieldCount tells the base class how many observable fields it may register.
     */
    protected FragmentYjOcrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MarqueeTextView formLanguage
        , ImageView ivBack
        , ImageView ivChange
        , ImageView ivNetState
        , AppCompatButton ivOcr
        , PhotoView ocrImg
        , AppCompatTextView retake
        , AppCompatTextView savaImg
        , ImageView scanLine
        , MarqueeTextView toLanguage
        , View vLanguageBg
        , ConstraintLayout viewCamera
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formLanguage = formLanguage;
        this.ivBack = ivBack;
        this.ivChange = ivChange;
        this.ivNetState = ivNetState;
        this.ivOcr = ivOcr;
        this.ocrImg = ocrImg;
        this.retake = retake;
        this.savaImg = savaImg;
        this.scanLine = scanLine;
        this.toLanguage = toLanguage;
        this.vLanguageBg = vLanguageBg;
        this.viewCamera = viewCamera;
    }

    public abstract void setVm(@Nullable com.obleto.speak.camera.ocr.YjOcrViewModel Vm);

    @Nullable
    public com.obleto.speak.camera.ocr.YjOcrViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentYjOcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingUtil default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentYjOcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot behaves as in LayoutInflater: when false, root only provides layout
        // parameters and the view is not added to it.
        return ViewDataBinding.<FragmentYjOcrBinding>inflateInternal(inflater, R.layout.fragment_yj_ocr, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentYjOcrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentYjOcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view gets no layout parameters from a container and is not attached
        // anywhere.
        return ViewDataBinding.<FragmentYjOcrBinding>inflateInternal(inflater, R.layout.fragment_yj_ocr, null, false, component);
    }
    public static FragmentYjOcrBinding bind(@NonNull View view) {
        // Binds an already inflated view, which must be the root of the fragment_yj_ocr layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYjOcrBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding library which binding class to create for the view.
        return (FragmentYjOcrBinding)bind(component, view, R.layout.fragment_yj_ocr);
    }
}
