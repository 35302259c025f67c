/*
 * Binding holder for AudioActivity. Every bind overload funnels into the six-argument bind, which
 * inflates ActivityAudioBinding, sets its lifecycle owner, builds a ViewModelProvider with
 * NewInstanceFactory and flushes pending bindings. getBinding and getView read the inflated
 * binding, so a bind call must come first.
 */
package com.obleto.speak.ui.audio;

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
import com.obleto.speak.databinding.ActivityAudioBinding;

public class FastBindingAudioActivity extends FastBinding {
    private ActivityAudioBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingAudioActivity create(AudioActivity activity) {
        FastBindingAudioActivity fastBind = new FastBindingAudioActivity();
        // The activity acts as lifecycle owner, view-model store owner and context; a null parent
        // with attach false leaves attaching the root to the caller.
        fastBind.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return fastBind;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean attach) {
        // Inflation must happen before setLifecycleOwner and executePendingBindings, which both
        // act on xmlBinding.
        xmlBinding = ActivityAudioBinding.inflate(layoutInflater,viewGroup, attach);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Evaluates pending binding expressions right away instead of waiting for the next frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup viewGroup, Boolean attach) {
        // The fragment is both lifecycle owner and view-model store owner, and its own context is
        // used for the binding.
        bind(fragment, fragment, fragment.getContext(), inflater, viewGroup, attach);
    }

    public ActivityAudioBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
}
