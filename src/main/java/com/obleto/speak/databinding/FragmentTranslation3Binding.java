/*
 * Holds the view references and the inflate and bind entry points for the fragment_translation3
 * layout. Every factory method resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_translation3, passing either a supplied component or
 * DataBindingUtil.getDefaultComponent(). The constructor only stores views handed in by a
 * subclass, and setVm is abstract, so applying a view model is left to the concrete class. getVm
 * returns whatever mVm that class last stored.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.view.YjRecyclerView;
import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.translation.TranslationViewModel;

public abstract class FragmentTranslation3Binding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never looked up here, so callers
     * must pass views in parameter order.
     */
    @NonNull
    public final TextView etText;
    @NonNull
    public final MarqueeTextView formLanguage;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final ImageView ivChange;
    @NonNull
    public final ImageView ivNetState;
    @NonNull
    public final ImageView ivPhoneAer;
    @NonNull
    public final YjRecyclerView msgRecycleView;
    @NonNull
    public final TextView toFromButton;
    @NonNull
    public final MarqueeTextView toLanguage;
    @NonNull
    public final TextView toLanguageButton;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLanguageBg;
    @NonNull
    public final View vTransBg;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final LinearLayout viewFromButton;
    @NonNull
    public final LinearLayout viewToLanguageButton;
    @Bindable
    protected TranslationViewModel mVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots an
     * implementation may register.
     */
    protected FragmentTranslation3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView etText, MarqueeTextView formLanguage, ImageView ivCamera, ImageView ivChange, ImageView ivNetState, ImageView ivPhoneAer, YjRecyclerView msgRecycleView, TextView toFromButton, MarqueeTextView toLanguage, TextView toLanguageButton, TextView tvTitle, View vLanguageBg, View vTransBg, View viewBottom, LinearLayout viewFromButton, LinearLayout viewToLanguageButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.formLanguage = formLanguage;
        this.ivCamera = ivCamera;
        this.ivChange = ivChange;
        this.ivNetState = ivNetState;
        this.ivPhoneAer = ivPhoneAer;
        this.msgRecycleView = msgRecycleView;
        this.toFromButton = toFromButton;
        this.toLanguage = toLanguage;
        this.toLanguageButton = toLanguageButton;
        this.tvTitle = tvTitle;
        this.vLanguageBg = vLanguageBg;
        this.vTransBg = vTransBg;
        this.viewBottom = viewBottom;
        this.viewFromButton = viewFromButton;
        this.viewToLanguageButton = viewToLanguageButton;
    }

    /**
     * Implementations decide how a new view model marks fields dirty and triggers a rebind.
     */
    public abstract void setVm(@Nullable TranslationViewModel vm);

    @Nullable
    public TranslationViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, a non-null root supplies layout parameters only, which is standard
     * LayoutInflater behavior.
     */
    @NonNull
    public static FragmentTranslation3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTranslation3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTranslation3Binding) ViewDataBinding.<FragmentTranslation3Binding>inflateInternal(inflater, R.layout.fragment_translation3, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root view itself.
     */
    @NonNull
    public static FragmentTranslation3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTranslation3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTranslation3Binding) ViewDataBinding.<FragmentTranslation3Binding>inflateInternal(inflater, R.layout.fragment_translation3, null, false, component);
    }

    /**
     * For a view already inflated from fragment_translation3; the layout id tells the lookup which
     * binding type to produce.
     */
    @NonNull
    public static FragmentTranslation3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTranslation3Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTranslation3Binding)bind(component, view, R.layout.fragment_translation3);
    }
}
