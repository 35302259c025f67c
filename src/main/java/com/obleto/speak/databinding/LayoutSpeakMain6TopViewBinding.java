/*
 * Declares the abstract binding for the layout_speak_main6_top_view layout: public final
 * references to the views a subclass finds, plus a bindable SpeakMainViewModel field. A subclass
 * constructor passes every view into the protected constructor, and must implement setVm to store
 * the model and trigger a rebind. The static inflate and bind factories hand work to
 * ViewDataBinding with this layout's resource id, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

/**
 * Instances come from the static inflate or bind factories, which return the subclass the data
 * binding runtime creates for this layout.
 */
public abstract class LayoutSpeakMain6TopViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View centerIaChatView;
    /**
     * Each view field is assigned once in the constructor and never changes afterwards.
     */
    @NonNull
    public final View centerView;
    @NonNull
    public final View centerViewIa;
    @NonNull
    public final ImageView imgAi1;
    @NonNull
    public final ImageView imgAi2;
    @NonNull
    public final ImageView imgCamera1;
    @NonNull
    public final ImageView imgCamera2;
    @NonNull
    public final ImageView imgCamera3;
    @NonNull
    public final ImageView imgIm1;
    @NonNull
    public final ImageView imgIm2;
    @NonNull
    public final ImageView imgVActionAiChatBg;
    @NonNull
    public final ImageView imgVActionAiChatBg2;
    @NonNull
    public final ImageView ivAiChatCircle;
    @NonNull
    public final ImageView ivAiChatCircle2;
    @NonNull
    public final ImageView ivAiCircle;
    @NonNull
    public final ImageView ivAiCircle2;
    @NonNull
    public final ImageView ivCameraCircle;
    @NonNull
    public final ImageView ivCameraCircle01;
    @NonNull
    public final ImageView ivCameraRight;
    @NonNull
    public final ImageView ivImCircle;
    @NonNull
    public final ImageView ivImCircle2;
    @NonNull
    public final TextView tvAi;
    @NonNull
    public final TextView tvAi2;
    @NonNull
    public final TextView tvAiChat;
    @NonNull
    public final TextView tvAiChat2;
    @NonNull
    public final TextView tvAiChat21;
    @NonNull
    public final TextView tvAiHint;
    @NonNull
    public final TextView tvCamera;
    @NonNull
    public final TextView tvCamera01;
    @NonNull
    public final TextView tvCamera2;
    @NonNull
    public final TextView tvIm;
    @NonNull
    public final TextView tvIm10;
    @NonNull
    public final TextView tvIm2;
    @NonNull
    public final View vActionAiChatBg;
    @NonNull
    public final View vActionBg0;
    @NonNull
    public final View vActionBg10;
    @NonNull
    public final View vActionBg20;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat viewActionBg002;
    @NonNull
    public final View viewAiChatLine;
    @NonNull
    public final View viewLineAi;
    @NonNull
    public final View viewLineCamera;
    @NonNull
    public final View viewLineIm;
    // variables
    @Bindable
    @Nullable
    protected SpeakMainViewModel mVm;


    /**
     * _localFieldCount sets how many observable slots the base binding keeps; the views are stored
     * as given, and the NonNull annotations are not enforced here.
     */
    protected LayoutSpeakMain6TopViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View centerIaChatView, View centerView, View centerViewIa, ImageView imgAi1, ImageView imgAi2
        , ImageView imgCamera1, ImageView imgCamera2, ImageView imgCamera3, ImageView imgIm1, ImageView imgIm2
        , ImageView imgVActionAiChatBg, ImageView imgVActionAiChatBg2, ImageView ivAiChatCircle, ImageView ivAiChatCircle2
        , ImageView ivAiCircle, ImageView ivAiCircle2, ImageView ivCameraCircle, ImageView ivCameraCircle01
        , ImageView ivCameraRight, ImageView ivImCircle, ImageView ivImCircle2, TextView tvAi
        , TextView tvAi2, TextView tvAiChat, TextView tvAiChat2, TextView tvAiChat21
        , TextView tvAiHint, TextView tvCamera, TextView tvCamera01, TextView tvCamera2
        , TextView tvIm, TextView tvIm10, TextView tvIm2, View vActionAiChatBg, View vActionBg0
        , View vActionBg10, View vActionBg20, androidx.appcompat.widget.LinearLayoutCompat viewActionBg002
        , View viewAiChatLine, View viewLineAi, View viewLineCamera, View viewLineIm
    ) {
        // Java requires the super call first, so the base binding is set up before any view field
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.centerIaChatView = centerIaChatView;
        this.centerView = centerView;
        this.centerViewIa = centerViewIa;
        this.imgAi1 = imgAi1;
        this.imgAi2 = imgAi2;
        this.imgCamera1 = imgCamera1;
        this.imgCamera2 = imgCamera2;
        this.imgCamera3 = imgCamera3;
        this.imgIm1 = imgIm1;
        this.imgIm2 = imgIm2;
        this.imgVActionAiChatBg = imgVActionAiChatBg;
        this.imgVActionAiChatBg2 = imgVActionAiChatBg2;
        this.ivAiChatCircle = ivAiChatCircle;
        this.ivAiChatCircle2 = ivAiChatCircle2;
        this.ivAiCircle = ivAiCircle;
        this.ivAiCircle2 = ivAiCircle2;
        this.ivCameraCircle = ivCameraCircle;
        this.ivCameraCircle01 = ivCameraCircle01;
        this.ivCameraRight = ivCameraRight;
        this.ivImCircle = ivImCircle;
        this.ivImCircle2 = ivImCircle2;
        this.tvAi = tvAi;
        this.tvAi2 = tvAi2;
        this.tvAiChat = tvAiChat;
        this.tvAiChat2 = tvAiChat2;
        this.tvAiChat21 = tvAiChat21;
        this.tvAiHint = tvAiHint;
        this.tvCamera = tvCamera;
        this.tvCamera01 = tvCamera01;
        this.tvCamera2 = tvCamera2;
        this.tvIm = tvIm;
        this.tvIm10 = tvIm10;
        this.tvIm2 = tvIm2;
        this.vActionAiChatBg = vActionAiChatBg;
        this.vActionBg0 = vActionBg0;
        this.vActionBg10 = vActionBg10;
        this.vActionBg20 = vActionBg20;
        this.viewActionBg002 = viewActionBg002;
        this.viewAiChatLine = viewAiChatLine;
        this.viewLineAi = viewLineAi;
        this.viewLineCamera = viewLineCamera;
        this.viewLineIm = viewLineIm;
    }


    /**
     * Returns null until setVm is called, and null again if a null model is set.
     */
    public SpeakMainViewModel getVm() {
        return mVm;
    }


    /**
     * Implementations are expected to store the model in mVm and request a rebind so the views
     * reflect it.
     */
    public abstract void setVm(@Nullable com.obleto.speak.ui.base.main.SpeakMainViewModel vm);


    @NonNull
    public static LayoutSpeakMain6TopViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is created unattached and the caller must add
        // it to a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSpeakMain6TopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root gets no layout params from a
        // container.
        return androidx.databinding.ViewDataBinding.<LayoutSpeakMain6TopViewBinding>inflateInternal(inflater
            , R.layout.layout_speak_main6_top_view, null, false, component);
    }
    @NonNull
    public static LayoutSpeakMain6TopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root receive that parent's layout params; with attachToRoot
        // true it is also added to the parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSpeakMain6TopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both the parent and the component are passed unchanged to
        // ViewDataBinding.inflateInternal.
        return androidx.databinding.ViewDataBinding.<LayoutSpeakMain6TopViewBinding>inflateInternal(inflater
            , R.layout.layout_speak_main6_top_view, root, attachToRoot, component);
    }
    /**
     * Binds to a view that was already inflated from this layout, using the default component.
     */
    public static LayoutSpeakMain6TopViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSpeakMain6TopViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's root was inflated from layout_speak_main6_top_view,
        // since the lookup uses that layout id.
        return (LayoutSpeakMain6TopViewBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_speak_main6_top_view);
    }
}
