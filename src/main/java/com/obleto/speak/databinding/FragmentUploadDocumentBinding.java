/*
 * Declares the view fields and the bindable model of the upload-document layout, and offers static
 * ways to inflate that layout or bind an existing view to it. A concrete subclass passes the views
 * into the constructor and implements setVm. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which hand
 * R.layout.fragment_upload_document to the library.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.documentTranslation.upload.UploadDocumentViewModel;

public abstract class FragmentUploadDocumentBinding extends ViewDataBinding {
    @NonNull
    public final TextView addTransIng;
    @NonNull
    public final TextView addTransSubmit;
    @NonNull
    public final AppCompatButton buttonAudioFail;
    @NonNull
    public final TextView docFromLanguage;
    @NonNull
    public final ImageView docImg;
    @NonNull
    public final TextView docToLanguage;
    @NonNull
    public final ImageView iconLoading;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivArrowto;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ConstraintLayout layoutLanguageSelect;
    @NonNull
    public final ConstraintLayout layoutLanguageToSelect;
    @NonNull
    public final TextView myTitle;
    @NonNull
    public final TextView tvDocumentTitle;
    @NonNull
    public final TextView tvSourceLanguage;
    @NonNull
    public final TextView tvTargetLanguage;
    /**
     * Holds the model given through setVm. getVm returns it and gives null before any model is
     * set.
     */
    @Bindable
    protected UploadDocumentViewModel mVm;

    /**
     * The views arrive already cast to their types. _localFieldCount, the number of observable
     * slots the subclass watches, is passed straight to ViewDataBinding.
     */
    protected FragmentUploadDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addTransIng, TextView addTransSubmit, AppCompatButton buttonAudioFail,
        TextView docFromLanguage, ImageView docImg, TextView docToLanguage,
        ImageView iconLoading, ImageView ivArrow, ImageView ivArrowto,
        ImageView ivBack, ConstraintLayout layoutLanguageSelect,
        ConstraintLayout layoutLanguageToSelect, TextView myTitle,
        TextView tvDocumentTitle, TextView tvSourceLanguage,
        TextView tvTargetLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTransIng = addTransIng;
        this.addTransSubmit = addTransSubmit;
        this.buttonAudioFail = buttonAudioFail;
        this.docFromLanguage = docFromLanguage;
        this.docImg = docImg;
        this.docToLanguage = docToLanguage;
        this.iconLoading = iconLoading;
        this.ivArrow = ivArrow;
        this.ivArrowto = ivArrowto;
        this.ivBack = ivBack;
        this.layoutLanguageSelect = layoutLanguageSelect;
        this.layoutLanguageToSelect = layoutLanguageToSelect;
        this.myTitle = myTitle;
        this.tvDocumentTitle = tvDocumentTitle;
        this.tvSourceLanguage = tvSourceLanguage;
        this.tvTargetLanguage = tvTargetLanguage;
    }

    /**
     * Implemented by the subclass; the model may be null.
     */
    public abstract void setVm(@Nullable UploadDocumentViewModel vm);

    @Nullable
    public UploadDocumentViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates the layout with root as parent. With attachToRoot false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUploadDocumentBinding>inflateInternal(inflater, R.layout.fragment_upload_document, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, since the component overload passes null and
     * false.
     */
    @NonNull
    public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentUploadDocumentBinding>inflateInternal(inflater, R.layout.fragment_upload_document, null, false, component);
    }
    /**
     * Expects a view whose content comes from fragment_upload_document, and uses the default
     * component.
     */
    @NonNull
    public static FragmentUploadDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUploadDocumentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view. The result is then
        // cast to this type.
        return (FragmentUploadDocumentBinding)bind(component, view, R.layout.fragment_upload_document);
    }
}
