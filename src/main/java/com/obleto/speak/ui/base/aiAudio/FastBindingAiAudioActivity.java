/*
 * Binding holder for the AI audio activity. Every bind variant ends in the six-argument bind,
 * which inflates ActivityAiAudioBinding, ties it to the lifecycle owner and builds a
 * ViewModelProvider on the store owner. getView and getBinding read the inflated binding, so a
 * bind call has to come first; create binds an activity without a parent container.
 */
package com.obleto.speak.ui.base.aiAudio;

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
import com.obleto.speak.databinding.ActivityAiAudioBinding;

/**
 * 界面层
 */
public class FastBindingAiAudioActivity extends FastBinding {
    private ActivityAiAudioBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingAiAudioActivity create(AiAudioActivity activity) {
        FastBindingAiAudioActivity fastBinding = new FastBindingAiAudioActivity();
        fastBinding.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner owner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        xmlBinding = ActivityAiAudioBinding.inflate(inflater, container, attachToRoot);
        xmlBinding.setLifecycleOwner(owner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Evaluates pending binding expressions right away instead of on the next frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        // getContext returns null while the fragment is not attached, so binding earlier passes a
        // null context.
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToRoot);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public ActivityAiAudioBinding getBinding() {
        return xmlBinding;
    }

}
