/*
 * Declares the view fields and the view model property for the fragment_translation layout, and
 * static factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which hand
 * R.layout.fragment_translation to ViewDataBinding. A subclass provides setVm, while getVm returns
 * whatever mVm holds.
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
import androidx.databinding.ViewDataBinding;

import com.obleto.base.view.YjRecyclerView;
import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.translation.TranslationViewModel;

/**
 * The class is abstract because setVm has no body here, so callers get instances from inflate or
 * bind, which return a binding for this layout.
 */
public abstract class FragmentTranslationBinding extends ViewDataBinding {

	@Bindable
	protected TranslationViewModel mVm;
	public final TextView etText;

	public final MarqueeTextView formLanguage;

	public final ImageView ivBack;

	public final ImageView ivChange;

	public final ImageView ivClear;

	public final ImageView ivNetState;

	public final ImageView ivPhoneAer;

	public final YjRecyclerView msgRecycleView;

	public final TextView toFromButton;

	public final MarqueeTextView toLanguage;

	public final TextView toLanguageButton;

	public final TextView tvTitle;

	public final View vLanguageBg;

	public final View vTransBg;

	public final View viewBottom;

	public final LinearLayout viewFromButton;

	public final LinearLayout viewToLanguageButton;

	protected FragmentTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView etText
		, MarqueeTextView formLanguage
		, ImageView ivBack
		, ImageView ivChange
		, ImageView ivClear
		, ImageView ivNetState
		, ImageView ivPhoneAer
		, YjRecyclerView msgRecycleView
		, TextView toFromButton
		, MarqueeTextView toLanguage
		, TextView toLanguageButton
		, TextView tvTitle
		, View vLanguageBg
		, View vTransBg
		, View viewBottom
		, LinearLayout viewFromButton
		, LinearLayout viewToLanguageButton
	) {
		// _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks,
		// which sizes its listener slots.
		super(_bindingComponent, _root, _localFieldCount);
		this. etText = etText;
		this. formLanguage = formLanguage;
		this. ivBack = ivBack;
		this. ivChange = ivChange;
		this. ivClear = ivClear;
		this. ivNetState = ivNetState;
		this. ivPhoneAer = ivPhoneAer;
		this. msgRecycleView = msgRecycleView;
		this. toFromButton = toFromButton;
		this. toLanguage = toLanguage;
		this. toLanguageButton = toLanguageButton;
		this. tvTitle = tvTitle;
		this. vLanguageBg = vLanguageBg;
		this. vTransBg = vTransBg;
		this. viewBottom = viewBottom;
		this. viewFromButton = viewFromButton;
		this. viewToLanguageButton = viewToLanguageButton;
	}

	public abstract void setVm(@Nullable TranslationViewModel vM);

	@Nullable
	public TranslationViewModel getVm() {
		return mVm;
	}

	@NonNull
	public static FragmentTranslationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root and attachToRoot act as in LayoutInflater: with a root and attachToRoot false, the
		// root only supplies layout parameters and the result is not added to it.
		return ViewDataBinding.<FragmentTranslationBinding>inflateInternal(inflater, R.layout.fragment_translation, root, attachToRoot, component);
	}
	@NonNull
	public static FragmentTranslationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent is passed, so the layout is inflated unattached and the XML layout parameters
		// of its root have no parent to be resolved against.
		return ViewDataBinding.<FragmentTranslationBinding>inflateInternal(inflater, R.layout.fragment_translation, null, false, component);
	}
	@NonNull
	public static FragmentTranslationBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentTranslationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		// view must be the root of an already inflated fragment_translation layout, and the result
		// is cast to this abstract type.
		return (FragmentTranslationBinding)bind(component, view, R.layout.fragment_translation);
	}
}
