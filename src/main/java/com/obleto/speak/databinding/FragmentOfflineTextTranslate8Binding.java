/*
 * Holds the views of the offline text-translate layout and the static entry points that inflate or
 * bind it. The constructor only stores the fifteen view references that a subclass extracts from
 * the inflated layout. The view model is kept in mVm, returned by getVm and set through the
 * abstract setVm. The inflate and bind overloads without a component forward to those that take
 * DataBindingUtil.getDefaultComponent(). Those pass R.layout.fragment_offline_text_translate8 to
 * ViewDataBinding so that the matching subclass is created.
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

public abstract class FragmentOfflineTextTranslate8Binding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomActions;
    @NonNull
    public final android.widget.TextView btnTrans;
    @NonNull
    public final com.obleto.speak.common.widget.FixedFocusEditText etText;
    @NonNull
    public final com.obleto.base.widget.MarqueeTextView formLanguage;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivChange;
    @NonNull
    public final android.widget.ImageView ivCopyText;
    @NonNull
    public final android.widget.ImageView ivDel;
    @NonNull
    public final android.widget.ImageView ivInputSetting;
    @NonNull
    public final android.widget.ImageView ivMic;
    @NonNull
    public final android.widget.ImageView ivPlayAudio;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panel;
    @NonNull
    public final com.obleto.base.widget.MarqueeTextView toLanguage;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vLanguageBg;
    @Bindable
    protected com.obleto.speak.ui.theme8.offline.text.OfflineTextTranslateViewModel mVm;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged and sizes the table of observed
     * slots for the subclass. Each view argument is stored as it comes, so the subclass decides
     * which layout view fills which field.
     */
    protected FragmentOfflineTextTranslate8Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout bottomActions,
        android.widget.TextView btnTrans, com.obleto.speak.common.widget.FixedFocusEditText etText,
        com.obleto.base.widget.MarqueeTextView formLanguage, android.widget.ImageView ivBack,
        android.widget.ImageView ivChange, android.widget.ImageView ivCopyText,
        android.widget.ImageView ivDel, android.widget.ImageView ivInputSetting,
        android.widget.ImageView ivMic, android.widget.ImageView ivPlayAudio,
        androidx.constraintlayout.widget.ConstraintLayout panel,
        com.obleto.base.widget.MarqueeTextView toLanguage, android.widget.TextView tvTitle,
        android.view.View vLanguageBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomActions = bottomActions;
        this.btnTrans = btnTrans;
        this.etText = etText;
        this.formLanguage = formLanguage;
        this.ivBack = ivBack;
        this.ivChange = ivChange;
        this.ivCopyText = ivCopyText;
        this.ivDel = ivDel;
        this.ivInputSetting = ivInputSetting;
        this.ivMic = ivMic;
        this.ivPlayAudio = ivPlayAudio;
        this.panel = panel;
        this.toLanguage = toLanguage;
        this.tvTitle = tvTitle;
        this.vLanguageBg = vLanguageBg;
    }

    /**
     * A subclass supplies the storing and rebinding. getVm returns whatever was last stored, or
     * null before any call.
     */
    public abstract void setVm(@Nullable com.obleto.speak.ui.theme8.offline.text.OfflineTextTranslateViewModel Vm);
    @Nullable
    public com.obleto.speak.ui.theme8.offline.text.OfflineTextTranslateViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentOfflineTextTranslate8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineTextTranslate8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed to inflateInternal selects which binding subclass is built. The
        // result is cast to this type.
        return ViewDataBinding.<FragmentOfflineTextTranslate8Binding>inflateInternal(inflater, R.layout.fragment_offline_text_translate8, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOfflineTextTranslate8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineTextTranslate8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view without parent layout
        // parameters.
        return ViewDataBinding.<FragmentOfflineTextTranslate8Binding>inflateInternal(inflater, R.layout.fragment_offline_text_translate8, null, false, component);
    }
    @NonNull
    public static FragmentOfflineTextTranslate8Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineTextTranslate8Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a layout inflated from
        // fragment_offline_text_translate8.
        return (FragmentOfflineTextTranslate8Binding)bind(component, view, R.layout.fragment_offline_text_translate8);
    }
}
