/*
 * Builds and holds the data-binding layout for the full-screen mind map activity. The static
 * create and the two convenience overloads all lead into the six-argument bind. That bind inflates
 * ActivityAudioMindmapBinding, attaches the lifecycle owner so that LiveData used in layout
 * expressions follows it, prepares a ViewModelProvider over the given store, and applies pending
 * bindings at once. getBinding and getView read the field set by bind, so they need bind to have
 * run first.
 */
package com.obleto.speak.ui.base.aiAudio.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.databinding.ActivityAudioMindmapBinding;

/**
 * 全屏脑图页面的绑定
 */
public class FastBindingAudioMindFullActivity extends FastBinding {
    private ActivityAudioMindmapBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingAudioMindFullActivity create(AudioMindFullActivity owner) {
        FastBindingAudioMindFullActivity fastBinding = new FastBindingAudioMindFullActivity();
        // The activity serves as lifecycle owner, view model store and context; with a null
        // container and false, the inflated root is returned unattached.
        fastBinding.bind(owner, owner, owner, LayoutInflater.from(owner), null, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner storeOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean isAttach) {
        xmlBinding = ActivityAudioMindmapBinding.inflate(inflater, container, isAttach);
        xmlBinding.setLifecycleOwner(lifecycleOwner);

        // NewInstanceFactory creates view models through their no-argument constructor.
        viewModelProvider = new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity ac) {
        bind(ac, ac, ac, LayoutInflater.from(ac), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean isAttach) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, isAttach);
    }

    public ActivityAudioMindmapBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
}
