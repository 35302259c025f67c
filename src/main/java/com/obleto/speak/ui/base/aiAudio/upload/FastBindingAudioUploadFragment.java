/*
 * Wraps the generated FragmentAudioUploadBinding. It inflates the layout, attaches a lifecycle
 * owner so LiveData read by the layout refreshes the views, and hands the layout an
 * AudioUploadViewModel taken from the owner's ViewModelStore. The activity and fragment bind
 * overloads both forward to the five-argument bind. getBinding, getView and getVm all read
 * xmlBinding, so one of the bind methods must run first.
 */
package com.obleto.speak.ui.base.aiAudio.upload;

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
import com.obleto.speak.databinding.FragmentAudioUploadBinding;

public class FastBindingAudioUploadFragment extends FastBinding {

    private FragmentAudioUploadBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    /**
     * 绑定View
     */
    public static FastBindingAudioUploadFragment create(AudioUploadFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingAudioUploadFragment fastBindingAudioUploadFragment = new FastBindingAudioUploadFragment();
        // The fragment serves as both lifecycle owner and view-model store. attachToParent is
        // false, so the caller must add the returned view itself.
        fastBindingAudioUploadFragment.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fastBindingAudioUploadFragment;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentAudioUploadBinding.inflate(inflater, container, attachToParent);
        // Without a lifecycle owner, LiveData expressions in the layout would not observe changes
        // or redraw.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model through its no-argument constructor. Providers
        // on the same store get back the same instance, so the fragment and this binding share one
        // view model.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(AudioUploadViewModel.class));
        // Applies the view model's starting values immediately instead of on the next frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        // With no container, the inflated root gets no parent layout params.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public FragmentAudioUploadBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public AudioUploadViewModel getVm() {
        return xmlBinding.getVm();
    }

}
