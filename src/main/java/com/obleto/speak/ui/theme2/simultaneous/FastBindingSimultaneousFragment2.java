/*
 * Inflates the second-theme simultaneous fragment layout and binds a SimultaneousViewModel scoped
 * to the owning fragment. create and both overloads delegate to the six-argument bind, which
 * inflates, sets the lifecycle owner, fetches the model and flushes bindings, in that order.
 * getBinding and getVm then serve the fragment's initView.
 */
package com.obleto.speak.ui.theme2.simultaneous;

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
import com.obleto.speak.databinding.FragmentSimultaneous2Binding;
import com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel;

public class FastBindingSimultaneousFragment2 extends FastBinding {

    private FragmentSimultaneous2Binding xmlBinding;

    private ViewModelProvider viewModelProvider;

    public static FastBindingSimultaneousFragment2 create(SimultaneousFragment2 fragment,
            LayoutInflater inflater,
            ViewGroup container) {
        FastBindingSimultaneousFragment2 bind = new FastBindingSimultaneousFragment2();
        // The fragment is lifecycle owner and store owner. attachToParent is false, so the
        // fragment manager, not inflate, adds the root to container.
        bind.bind(fragment, fragment, fragment.getContext(), inflater,
                container, false);
        return bind;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner,
            Context context, LayoutInflater inflater, ViewGroup container,
            Boolean attachToParent) {
        xmlBinding = FragmentSimultaneous2Binding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is set before the model, so LiveData observers bound in the layout
        // start with the fragment's current state.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner,
                new ViewModelProvider.NewInstanceFactory());
        // NewInstanceFactory needs a public no-argument constructor on SimultaneousViewModel.
        // Repeat binds against the same fragment receive the same instance.
        xmlBinding.setVm(viewModelProvider.get(SimultaneousViewModel.class));
        // Forces immediate evaluation so the views hold the model's values before the fragment
        // displays them.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentSimultaneous2Binding getBinding() {
        return xmlBinding;
    }

    /**
     * Reads the model stored on the binding, not the provider, so it returns whatever bind last
     * set.
     */
    public SimultaneousViewModel getVm() {
        return xmlBinding.getVm();
    }
}
