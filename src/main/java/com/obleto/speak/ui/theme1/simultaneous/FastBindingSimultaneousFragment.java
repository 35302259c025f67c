/*
 * Inflates the fragment_simultaneous data-binding layout and attaches a SimultaneousViewModel
 * taken from a provider scoped to the host. Every bind overload, and create, goes through the
 * six-argument bind, which inflates, sets the lifecycle owner, creates the provider, puts the view
 * model into the binding, then flushes bindings. getVm reads the view model back from the binding,
 * so it yields null-safe results only after bind.
 */
package com.obleto.speak.ui.theme1.simultaneous;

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
import com.obleto.speak.databinding.FragmentSimultaneousBinding;
import com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel;

public class FastBindingSimultaneousFragment extends FastBinding {
    private FragmentSimultaneousBinding xmlBinding;
    private ViewModelProvider              viewModelProvider;

    public static FastBindingSimultaneousFragment create(SimultaneousFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingSimultaneousFragment fastBinding = new FastBindingSimultaneousFragment();
        // The container is passed for layout parameters, but attachToParent is false, so the root
        // is returned unattached.
        fastBinding.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner,
                     Context context, LayoutInflater inflater, ViewGroup container,
                     Boolean attachToParent) {
        xmlBinding = FragmentSimultaneousBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // ViewModelProvider.get returns the instance already held by this store owner or creates
        // one, so rebinding the same fragment reuses its view model; it is set before the flush so
        // the first pass sees it.
        xmlBinding.setVm(viewModelProvider.get(SimultaneousViewModel.class));
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container,
                     Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public FragmentSimultaneousBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public SimultaneousViewModel getVm() {
        // Returns the instance set in bind; throws NullPointerException before bind has run.
        return xmlBinding.getVm();
    }
}
