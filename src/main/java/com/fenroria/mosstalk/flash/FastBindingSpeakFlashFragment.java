/*
 * Inflates the splash fragment's layout through its generated binding and attaches a
 * SpeakFlashViewModel to it. Every entry point ends in the six-argument bind. That method inflates
 * the layout and sets the lifecycle owner. It then gets the view model from a NewInstanceFactory
 * provider scoped to the given store owner, sets it as the layout's vm and flushes pending
 * bindings. getVm reads the model back from the binding, and SpeakFlashFragment takes its model
 * from there.
 */
package com.fenroria.mosstalk.flash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.fenroria.mosstalk.databinding.FragmentSpeakFlashBinding;
import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.flash.SpeakFlashViewModel;

public class FastBindingSpeakFlashFragment extends FastBinding {

    public static FastBindingSpeakFlashFragment create(SpeakFlashFragment  fragment, LayoutInflater layoutInflater, ViewGroup container) {
        FastBindingSpeakFlashFragment fastBinding = new FastBindingSpeakFlashFragment();
        // The container is passed for layout parameters, but attachToRoot is false, so the root is
        // returned unattached, as fragment views must be.
        fastBinding.bind(fragment, fragment, fragment.getContext(), layoutInflater, container, false);
        return fastBinding;
    }


    private FragmentSpeakFlashBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToRoot) {
        this.xmlBinding = FragmentSpeakFlashBinding.inflate(layoutInflater, container, attachToRoot);
        this.xmlBinding.setLifecycleOwner(lifecycleOwner);
        this.viewModelProvider = new ViewModelProvider(viewModelStoreOwner,  new ViewModelProvider.NewInstanceFactory());
        // Because the provider is scoped to the store owner, repeated binds with the same fragment
        // get the same SpeakFlashViewModel instance rather than a new one.
        this.xmlBinding.setVm(viewModelProvider.get(SpeakFlashViewModel.class));
        this.xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(),layoutInflater, container, attachToRoot);
    }

    public FragmentSpeakFlashBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public SpeakFlashViewModel getVm() {
        return xmlBinding.getVm();
    }
}
