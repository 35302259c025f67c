/*
 * Inflates the result fragment's data-binding layout and sets an AudioDetailViewModel on it as vm.
 * All entry points end in the six-argument bind: create, the activity overload and the fragment
 * overload. That bind inflates the layout, assigns the lifecycle owner so LiveData-backed
 * expressions update, and resolves the model from the store owner's ViewModelStore. getBinding,
 * getVm and getView all read the binding stored by bind, so bind must come first.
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
import com.obleto.speak.databinding.FragmentAudioDetailResultBinding;

public class FastBindingAudioResultFragment extends FastBinding {

    public static FastBindingAudioResultFragment create(AudioResultFragment fragment, LayoutInflater inflater, @Nullable ViewGroup container) {
        FastBindingAudioResultFragment fastBindingAudioList = new FastBindingAudioResultFragment();
        // Uses the fragment's own context, so the fragment must be attached when this runs.
        fastBindingAudioList.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fastBindingAudioList;
    }

    private FragmentAudioDetailResultBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, @Nullable ViewGroup container, Boolean attachToRoot) {
        xmlBinding = FragmentAudioDetailResultBinding.inflate(inflater, container, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // The provider looks up the store owner's ViewModelStore, so the model's lifetime follows
        // that owner rather than this wrapper object.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(AudioDetailViewModel.class));
        // Applies the vm immediately instead of waiting for the next frame, so getView returns an
        // already-populated tree.
        xmlBinding.executePendingBindings();
    }

    public FragmentAudioDetailResultBinding getBinding() {
        return xmlBinding;
    }

    public AudioDetailViewModel getVm() {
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
