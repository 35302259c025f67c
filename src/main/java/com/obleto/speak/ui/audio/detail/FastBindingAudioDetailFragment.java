/*
 * Inflates the audio detail fragment's layout through data binding and attaches an
 * AudioDetailViewModel as its vm. create and both shorter bind overloads funnel into the
 * six-argument bind. That method sets the lifecycle owner, gets the model from a provider keyed on
 * the store owner, and flushes pending bindings. Because the fragment passes itself as store
 * owner, it gets its own model instance rather than one shared with its host.
 */
package com.obleto.speak.ui.audio.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.databinding.FragmentAudioDetailBinding;

public class FastBindingAudioDetailFragment extends FastBinding {

    public static FastBindingAudioDetailFragment create(AudioDetailFragment fragment, LayoutInflater inflater, @Nullable ViewGroup container) {
        FastBindingAudioDetailFragment fastBindingAudioList = new FastBindingAudioDetailFragment();
        // attachToRoot is false, leaving the fragment manager to add the returned root to
        // container.
        fastBindingAudioList.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fastBindingAudioList;
    }

    private FragmentAudioDetailBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, @Nullable ViewGroup container, Boolean attachToRoot) {
        xmlBinding = FragmentAudioDetailBinding.inflate(inflater, container, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // get creates the model on first call for this store owner and returns the cached one
        // afterwards, for example after a configuration change of the same fragment.
        xmlBinding.setVm(viewModelProvider.get(AudioDetailViewModel.class));
        xmlBinding.executePendingBindings();
    }

    public FragmentAudioDetailBinding getBinding() {
        return xmlBinding;
    }

    public AudioDetailViewModel getVm() {
        // Reads the vm back from the binding, so it is the instance fetched in bind. Before bind
        // runs, xmlBinding is null and this throws a NullPointerException.
        return xmlBinding.getVm();
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, (ViewModelStoreOwner) activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, @Nullable ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToRoot);
    }
}
