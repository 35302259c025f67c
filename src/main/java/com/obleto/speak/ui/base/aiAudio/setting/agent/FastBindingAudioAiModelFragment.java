/*
 * Inflates the fragment's layout through data binding and gets the AudioAiModelViewModel scoped to
 * the given store owner. It sets that ViewModel on the layout, so getVm and the layout share one
 * instance. Each bind overload calls the six-argument form.
 */
package com.obleto.speak.ui.base.aiAudio.setting.agent;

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
import com.obleto.speak.databinding.FragmentAudioAiModelBinding;

public class FastBindingAudioAiModelFragment extends FastBinding {
    private ViewModelProvider viewModelProvider;
    private FragmentAudioAiModelBinding xmlBinding;

    /**
     * The fragment is both lifecycle owner and store owner. The ViewModel therefore belongs to
     * this fragment and is kept across view recreation while the fragment's store lives.
     */
    public static FastBindingAudioAiModelFragment create(AudioAiModelFragment ui, LayoutInflater inflater, ViewGroup container) {
        FastBindingAudioAiModelFragment fastBinding = new FastBindingAudioAiModelFragment();
        fastBinding.bind(ui, ui, ui.getContext(), inflater, container, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner owner, ViewModelStoreOwner storeOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentAudioAiModelBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(owner);
        // NewInstanceFactory builds the ViewModel with its public no-argument constructor.
        viewModelProvider = new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());
        AudioAiModelViewModel viewModel = viewModelProvider.get(AudioAiModelViewModel.class);
        // getVm reads the ViewModel back from here, so it returns null if the binding never set
        // one.
        xmlBinding.setVm(viewModel);
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity ui) {
        bind(ui, ui, ui, LayoutInflater.from(ui), null, false);
    }

    @Override
    public void bind(Fragment ui, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(ui, ui, ui.getContext(), inflater, container, attachToParent);
    }

    public FragmentAudioAiModelBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    /**
     * Valid only after a bind, because it goes through xmlBinding.
     */
    public AudioAiModelViewModel getVm() {
        return xmlBinding.getVm();
    }
}
