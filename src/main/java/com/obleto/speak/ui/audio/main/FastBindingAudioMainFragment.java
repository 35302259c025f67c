/*
 * Wraps the generated FragmentAudioMainBinding for the audio screen. The six-argument bind
 * inflates the layout, sets its lifecycle owner, fetches AudioMainViewModel from the owner's
 * ViewModelStore and sets it as the layout's vm variable. All three bind overloads funnel into
 * that method. getVm reads the view model back from the binding, so callers get the same instance
 * the layout uses.
 */
package com.obleto.speak.ui.audio.main;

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
import com.obleto.speak.databinding.FragmentAudioMainBinding;

public class FastBindingAudioMainFragment extends FastBinding {
    private FragmentAudioMainBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingAudioMainFragment create(AudioMainFragment thiz, LayoutInflater inflater, ViewGroup rootNullable) {
        FastBindingAudioMainFragment impl = new FastBindingAudioMainFragment();

        // The fragment serves as both lifecycle owner and store owner, and the view is not
        // attached to the parent.
        impl.bind(thiz, thiz, thiz.getContext(), inflater, rootNullable, false);
        return impl;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner,
                     ViewModelStoreOwner viewModelStoreOwner,
                     Context context,
                     LayoutInflater inflater,
                     ViewGroup rootNullable, Boolean rootNullableBoolean) {

        xmlBinding = FragmentAudioMainBinding.inflate(inflater, rootNullable, rootNullableBoolean);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model with its no-argument constructor. The same
        // store owner gets the same instance back on later binds.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());

        xmlBinding.setVm(viewModelProvider.get(AudioMainViewModel.class));
        // Applies the vm binding at once so the view reflects it before its first frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToRoot);
    }

    public FragmentAudioMainBinding getBinding() {
        return xmlBinding;
    }


    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public AudioMainViewModel getVm() {
        return xmlBinding.getVm();
    }
}
