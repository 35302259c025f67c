/*
 * Declares the view fields and the factory methods for the binding of the
 * fragment_offline_translate8 layout. It holds sixteen view references and a bindable
 * OfflineTranslateViewModel8. A subclass supplies setVm and the binding logic. Callers get an
 * instance either from inflate, which builds the views from the layout, or from bind, which wraps
 * a view that is already inflated. The non-deprecated overloads pass DataBindingUtil's default
 * component.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.ui.theme8.offline.quick.OfflineTranslateViewModel8;
import com.obleto.speak.view.WaveView;

public abstract class FragmentOfflineTranslate8Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView exChange;
    @NonNull
    public final MarqueeTextView formLanguage;
    @NonNull
    public final ImageView imgFont;
    @NonNull
    public final ImageView imgHint;
    @NonNull
    public final ImageView imgRecord;
    @NonNull
    public final ImageView imgStop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivChange;
    @NonNull
    public final RecyclerView rvFrom;
    @NonNull
    public final RecyclerView rvTo;
    @NonNull
    public final WaveView siriWaveView;
    @NonNull
    public final MarqueeTextView toLanguage;
    @NonNull
    public final View vLanguageBg;
    @NonNull
    public final LinearLayout viewLinear;
    @NonNull
    public final LinearLayout viewStop;
    @Bindable
    protected OfflineTranslateViewModel8 mVm;

    /**
     * Each view argument is stored as given. _localFieldCount goes to ViewDataBinding, which sizes
     * the slots it keeps for observed fields.
     */
    protected FragmentOfflineTranslate8Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomLayout,
        ImageView exChange, MarqueeTextView formLanguage, ImageView imgFont, ImageView imgHint, ImageView imgRecord, ImageView imgStop,
        ImageView ivBack, ImageView ivChange, RecyclerView rvFrom, RecyclerView rvTo, WaveView siriWaveView, MarqueeTextView toLanguage,
        View vLanguageBg, LinearLayout viewLinear, LinearLayout viewStop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.exChange = exChange;
        this.formLanguage = formLanguage;
        this.imgFont = imgFont;
        this.imgHint = imgHint;
        this.imgRecord = imgRecord;
        this.imgStop = imgStop;
        this.ivBack = ivBack;
        this.ivChange = ivChange;
        this.rvFrom = rvFrom;
        this.rvTo = rvTo;
        this.siriWaveView = siriWaveView;
        this.toLanguage = toLanguage;
        this.vLanguageBg = vLanguageBg;
        this.viewLinear = viewLinear;
        this.viewStop = viewStop;
    }

    public abstract void setVm(@Nullable OfflineTranslateViewModel8 vm);

    @Nullable
    public OfflineTranslateViewModel8 getVm() {
        return mVm;
    }

    /**
     * These follow LayoutInflater's rules: with attachToRoot true, the layout is added to root;
     * with a root and false, root only provides layout params.
     */
    @NonNull
    public static FragmentOfflineTranslate8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentOfflineTranslate8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding built for fragment_offline_translate8 is of this
        // type.
        return ((FragmentOfflineTranslate8Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offline_translate8, root,
        attachToRoot, component));
    }

    @NonNull
    public static FragmentOfflineTranslate8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentOfflineTranslate8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and false means the layout's root is created without parent
        // layout params.
        return ((FragmentOfflineTranslate8Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offline_translate8, null,
        false, component));
    }

    /**
     * The view is expected to be the root of fragment_offline_translate8. The binding reuses the
     * existing views instead of inflating new ones.
     */
    public static FragmentOfflineTranslate8Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentOfflineTranslate8Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOfflineTranslate8Binding)bind(component, view, R.layout.fragment_offline_translate8);
    }
}
