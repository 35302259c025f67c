/*
 * Holds the views of the fragment_room_ai_record_conclusion layout and provides its inflate and
 * bind entry points, with an AiRoomDetailViewModel as the single bindable variable. Every static
 * method ends in inflateInternal or bind for that layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.obleto.zego.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fluid.afm.markdown.widget.PrinterMarkDownTextView;
import com.obleto.zego.R;
import com.obleto.zego.ui.fragment.ui.base.record.ai.AiRoomDetailViewModel;

public abstract class FragmentRoomAiRecordConclusionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnGenerate;
    @NonNull
    public final TextView buttonAudioIng;
    @NonNull
    public final ImageView iconLoading;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final NestedScrollView markdownContainer;
    @NonNull
    public final TextView tvGenerating;
    @NonNull
    public final PrinterMarkDownTextView webView;
    @Bindable
    protected AiRoomDetailViewModel mVm;
    /**
     * The views are passed in already located; _localFieldCount is the number of observable slots
     * the implementing class tracks.
     */
    protected FragmentRoomAiRecordConclusionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnGenerate, TextView buttonAudioIng,
        ImageView iconLoading, ImageView ivEmpty, NestedScrollView markdownContainer,
        TextView tvGenerating, PrinterMarkDownTextView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGenerate = btnGenerate;
        this.buttonAudioIng = buttonAudioIng;
        this.iconLoading = iconLoading;
        this.ivEmpty = ivEmpty;
        this.markdownContainer = markdownContainer;
        this.tvGenerating = tvGenerating;
        this.webView = webView;
    }
    /**
     * setVm is abstract, so getVm only reflects a value if the implementation stores it in mVm.
     */
    public abstract void setVm(@Nullable AiRoomDetailViewModel Vm);
    @Nullable
    public AiRoomDetailViewModel getVm() {
        return mVm;
    }
    /**
     * Produces an unattached view tree: the call chain ends in inflateInternal with a null parent
     * and attachToRoot false.
     */
    @NonNull
    public static FragmentRoomAiRecordConclusionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRoomAiRecordConclusionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component may be null and is passed through to inflateInternal for the new binding.
     */
    @Deprecated
    @NonNull
    public static FragmentRoomAiRecordConclusionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomAiRecordConclusionBinding>inflateInternal(inflater, R.layout.fragment_room_ai_record_conclusion, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRoomAiRecordConclusionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomAiRecordConclusionBinding>inflateInternal(inflater, R.layout.fragment_room_ai_record_conclusion, null, false, component);
    }
    /**
     * view must be the root of this layout; the result is cast to this type.
     */
    @NonNull
    public static FragmentRoomAiRecordConclusionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRoomAiRecordConclusionBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentRoomAiRecordConclusionBinding)bind(component, view, R.layout.fragment_room_ai_record_conclusion);
    }
}
