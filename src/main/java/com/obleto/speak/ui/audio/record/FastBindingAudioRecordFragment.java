/*
 * Inflates the audio record list layout through data binding and attaches an AudioRecordViewModel
 * taken from a ViewModelProvider. Every bind overload leads to the main bind, which sets the
 * lifecycle owner, fetches the view model and applies pending bindings. The fragment then reaches
 * the binding, root view and view model through this holder, and getVm reads the model back from
 * the binding.
 */
package com.obleto.speak.ui.audio.record;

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
import com.obleto.speak.databinding.FragmentAudioRecordListBinding;

public class FastBindingAudioRecordFragment extends FastBinding {
    private ViewModelProvider viewModelProvider;
    private FragmentAudioRecordListBinding xmlBinding;

    public static FastBindingAudioRecordFragment create(AudioRecordFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingAudioRecordFragment object = new FastBindingAudioRecordFragment();
        // The fragment serves as both lifecycle owner and view model store owner, and the layout
        // is not attached to the container.
        object.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return object;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner vmStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentAudioRecordListBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the model with its no-argument constructor; the provider
        // returns the instance cached for this store owner, so a recreated view reuses the same
        // model.
        viewModelProvider = new ViewModelProvider(vmStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(AudioRecordViewModel.class));
        // Applies the view model to the layout right away instead of on the next frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity mActivity) {
        // An activity has no parent container here, so the layout is inflated without one.
        bind(mActivity, mActivity, mActivity, LayoutInflater.from(mActivity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }


    public FragmentAudioRecordListBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }


    public AudioRecordViewModel getVm() {
        return xmlBinding.getVm();
    }

}
