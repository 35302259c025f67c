/*
 * Inflates the search list layout and attaches the view model to it. The view model comes from a
 * ViewModelProvider scoped to the given store owner and built with NewInstanceFactory. The shorter
 * bind overloads forward to the full one, and create uses the fragment as both lifecycle owner and
 * store owner. The fragment then reaches the views through getBinding and the state through getVm.
 */
package com.obleto.speak.ui.base.aiAudio.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.databinding.FragmentAiAudioSearchListBinding;

public class FastBindingAiAudioSearchFragment extends FastBinding {
    private FragmentAiAudioSearchListBinding xmlBinding;

    public static FastBindingAiAudioSearchFragment create(AiAudioSearchFragment lifecycleOwner, @NonNull LayoutInflater
        inflater, @Nullable ViewGroup parent) {
        FastBindingAiAudioSearchFragment binding = new FastBindingAiAudioSearchFragment();
        // The fragment is both owners, so the view model lives as long as that fragment's
        // ViewModelStore. The view is never attached to the parent here.
        binding.bind(lifecycleOwner, lifecycleOwner, lifecycleOwner.getContext(), inflater, parent, false);
        return binding;
    }

    private ViewModelProvider viewModelProvider;

    @Override
    public void bind(LifecycleOwner owner, ViewModelStoreOwner storeOwner, Context context, @NonNull LayoutInflater
        inflater, @Nullable ViewGroup parent, Boolean attachToRoot) {

        xmlBinding = FragmentAiAudioSearchListBinding.inflate(inflater, parent, attachToRoot);
        xmlBinding.setLifecycleOwner(owner);
        // NewInstanceFactory builds the view model with its no-argument constructor. The same
        // store owner gets back the same instance on later calls.
        viewModelProvider = new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(AiAudioSearchViewModel.class));
        // Pending bindings run at once, so the layout reflects the view model before the
        // fragment's setup code reads it.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment activity, @NonNull LayoutInflater inflater, @Nullable ViewGroup root, Boolean attachToRoot) {
        bind(activity, activity, activity.getContext(), inflater, root, attachToRoot);
    }

    public FragmentAiAudioSearchListBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public AiAudioSearchViewModel getVm() {
        // The view model is read back from the binding, so this is only valid after bind has run.
        return xmlBinding.getVm();
    }
}
