/*
 * Declares the twenty view references of layout fragment_speak_main8 and two bindable variables, a
 * SpeakMainViewModel8 and a SpeakMainFragment8, whose setters a subclass supplies. The static
 * inflate and bind factories go through ViewDataBinding.inflateInternal or the base bind with the
 * fragment_speak_main8 layout id. They fall back to DataBindingUtil's default component, so
 * callers get either a newly inflated hierarchy or a binding over a view that already exists.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.theme8.SpeakMainFragment8;
import com.obleto.speak.ui.theme8.SpeakMainViewModel8;

public abstract class FragmentSpeakMain8Binding extends ViewDataBinding {

    /**
     * mVm and mFragment are set only through the abstract setters, so both getters return null
     * until those setters run.
     */
    @Bindable
    protected SpeakMainViewModel8 mVm;

    @Bindable
    protected SpeakMainFragment8 mFragment;

    /**
     * Each view field is final and assigned once in the constructor, so the set of views cannot
     * change after binding.
     */
    public final com.youth.banner.Banner banner;
    public final android.widget.TextView btnTrans;
    public final com.obleto.speak.common.widget.FixedFocusEditText etText;
    public final com.obleto.base.widget.MarqueeTextView formLanguage;
    public final android.widget.ImageView ivBattery;
    public final android.widget.ImageView ivChange;
    public final android.widget.ImageView ivCopyText;
    public final android.widget.ImageView ivDel;
    public final android.widget.ImageView ivImgAbout;
    public final android.widget.ImageView ivInputSetting;
    public final android.widget.ImageView ivLogo;
    public final android.widget.ImageView ivMic;
    public final android.widget.ImageView ivPlayAudio;
    public final android.widget.ImageView ivSignal;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final androidx.recyclerview.widget.RecyclerView rvMore;
    public final com.obleto.base.widget.MarqueeTextView toLanguage;
    public final android.view.View vInputView;
    public final android.view.View vLanguageBg;
    public final android.view.View vTransBg;

    /**
     * Ten parameters are ImageView and three are plain View, so if the subclass swaps two
     * arguments of the same type, the code still compiles but binds the wrong view to the field.
     */
    protected FragmentSpeakMain8Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , android.widget.TextView btnTrans
        , com.obleto.speak.common.widget.FixedFocusEditText etText
        , com.obleto.base.widget.MarqueeTextView formLanguage
        , android.widget.ImageView ivBattery
        , android.widget.ImageView ivChange
        , android.widget.ImageView ivCopyText
        , android.widget.ImageView ivDel
        , android.widget.ImageView ivImgAbout
        , android.widget.ImageView ivInputSetting
        , android.widget.ImageView ivLogo
        , android.widget.ImageView ivMic
        , android.widget.ImageView ivPlayAudio
        , android.widget.ImageView ivSignal
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.recyclerview.widget.RecyclerView rvMore
        , com.obleto.base.widget.MarqueeTextView toLanguage
        , android.view.View vInputView
        , android.view.View vLanguageBg
        , android.view.View vTransBg
    ) {
        // The base class receives the observable slot count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btnTrans = btnTrans;
        this.etText = etText;
        this.formLanguage = formLanguage;
        this.ivBattery = ivBattery;
        this.ivChange = ivChange;
        this.ivCopyText = ivCopyText;
        this.ivDel = ivDel;
        this.ivImgAbout = ivImgAbout;
        this.ivInputSetting = ivInputSetting;
        this.ivLogo = ivLogo;
        this.ivMic = ivMic;
        this.ivPlayAudio = ivPlayAudio;
        this.ivSignal = ivSignal;
        this.nestedScrollView = nestedScrollView;
        this.rvMore = rvMore;
        this.toLanguage = toLanguage;
        this.vInputView = vInputView;
        this.vLanguageBg = vLanguageBg;
        this.vTransBg = vTransBg;
    }

    /**
     * The subclass decides whether setting the model marks bindings dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable SpeakMainViewModel8 Vm);

    @Nullable
    public SpeakMainViewModel8 getVm() {
        return mVm;
    }

    /**
     * Like setVm, this is left to the subclass, which controls what a new fragment value triggers.
     */
    public abstract void setFragment(@Nullable SpeakMainFragment8 Fragment);

    @Nullable
    public SpeakMainFragment8 getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentSpeakMain8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated root is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpeakMain8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpeakMain8Binding>inflateInternal(inflater, R.layout.fragment_speak_main8, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSpeakMain8Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned hierarchy is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpeakMain8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attachToRoot mean no layout params are taken from a container.
        return ViewDataBinding.<FragmentSpeakMain8Binding>inflateInternal(inflater, R.layout.fragment_speak_main8, null, false, component);
    }

    public static FragmentSpeakMain8Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpeakMain8Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a fragment_speak_main8 view that is already inflated; the cast relies on the view
        // coming from that layout.
        return (FragmentSpeakMain8Binding)bind(component, view, R.layout.fragment_speak_main8);
    }
}
