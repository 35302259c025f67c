/*
 * Declares the view fields, the bindable AudioViewRealModel and the factory methods for the
 * fragment_audio_real layout binding. The constructor only stores the views it is handed; a
 * concrete subclass supplies setVm and the update logic. The inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which inflate
 * R.layout.fragment_audio_real through inflateInternal. bind returns the binding for a view that
 * was already inflated from that layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.aiAudio.real.AudioViewRealModel;
import com.obleto.speak.view.WaveView;

/**
 * Callers reach the layout's views directly through these public final fields, which are fixed
 * once the constructor runs.
 */
public abstract class FragmentAudioRealBinding extends ViewDataBinding {


        @NonNull
          public final TextView audioTime;
    @NonNull
          public final LinearLayout emptyView;
    @NonNull
          public final MarqueeTextView formLanguage;
    @NonNull
          public final ImageView iconRecorEnd;
    @NonNull
          public final ImageView iconRecorStop;
    @NonNull
          public final ImageView iconRecording;
    @NonNull
          public final ImageView ivBack;
    @NonNull
          public final ImageView ivNetState;
    @NonNull
          public final ImageView ivSettings;
    @NonNull
          public final RecyclerView recyclerView;
    @NonNull
          public final SmartRefreshLayout refreshLayout;
    @NonNull
          public final WaveView siriWaveView;
    @NonNull
          public final ConstraintLayout topBar;
    @NonNull
          public final LinearLayout vLanguageBg;
    @NonNull
          public final ConstraintLayout viewAudioButton;

    /**
     * Written by the subclass's setVm and returned by getVm; it stays null until a model is set.
     */
    @Bindable
    protected AudioViewRealModel mVm;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observed fields the
     * subclass can register.
     */
    protected FragmentAudioRealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView audioTime, LinearLayout emptyView, MarqueeTextView formLanguage
        , ImageView iconRecorEnd, ImageView iconRecorStop, ImageView iconRecording
        , ImageView ivBack, ImageView ivNetState, ImageView ivSettings
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout, WaveView siriWaveView
        , ConstraintLayout topBar, LinearLayout vLanguageBg, ConstraintLayout viewAudioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.audioTime = audioTime;
                this.emptyView = emptyView;
                this.formLanguage = formLanguage;
                this.iconRecorEnd = iconRecorEnd;
                this.iconRecorStop = iconRecorStop;
                this.iconRecording = iconRecording;
                this.ivBack = ivBack;
                this.ivNetState = ivNetState;
                this.ivSettings = ivSettings;
                this.recyclerView = recyclerView;
                this.refreshLayout = refreshLayout;
                this.siriWaveView = siriWaveView;
                this.topBar = topBar;
                this.vLanguageBg = vLanguageBg;
                this.viewAudioButton = viewAudioButton;
    }


            public AudioViewRealModel getVm() {
                return mVm;
            }

            public abstract void setVm(@Nullable AudioViewRealModel vm);
        @NonNull
          public static FragmentAudioRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
                // Delegates with the default component, and the parent and attachToRoot are passed
                // through unchanged.
                return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
          }
          @NonNull
          @Deprecated
          public static FragmentAudioRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<FragmentAudioRealBinding>inflateInternal(inflater, R.layout.fragment_audio_real, root, attachToRoot, component);
          }
        @NonNull
          public static FragmentAudioRealBinding inflate(@NonNull LayoutInflater inflater) {
                // Delegates with the default component and no parent.
                return inflate(inflater, DataBindingUtil.getDefaultComponent());
          }
          @NonNull
          @Deprecated
          public static FragmentAudioRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Inflates with no parent and attachToRoot false, so the caller must add the returned
            // root view to a hierarchy itself.
            return ViewDataBinding.<FragmentAudioRealBinding>inflateInternal(inflater, R.layout.fragment_audio_real, null, false, component);
          }
        @NonNull
          public static FragmentAudioRealBinding bind(@NonNull View view) {
                // Delegates with the default component.
                return bind(view, DataBindingUtil.getDefaultComponent());
          }
          @Deprecated
          public static FragmentAudioRealBinding bind(@NonNull View view, @Nullable Object component) {
            // The cast assumes the view was inflated from fragment_audio_real, since that layout
            // id is what the lookup is given.
            return (FragmentAudioRealBinding)bind(component, view, R.layout.fragment_audio_real);
          }
}
