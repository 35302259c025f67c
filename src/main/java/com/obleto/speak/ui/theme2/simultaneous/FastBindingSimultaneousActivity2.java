/*
 * Inflates the second-theme simultaneous activity layout with the activity as lifecycle owner.
 * Unlike the fragment bindings, bind puts no view model on this layout and the class offers no
 * getVm, so callers reach views through getBinding. create and both bind overloads end in the
 * six-argument bind.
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
import com.obleto.speak.databinding.ActivitySimultaneous2Binding;

public class FastBindingSimultaneousActivity2 extends FastBinding {

    private ActivitySimultaneous2Binding xmlBinding;

    private ViewModelProvider viewModelProvider;

    public static FastBindingSimultaneousActivity2 create(SimultaneousActivity2 activity) {
        FastBindingSimultaneousActivity2 bind = new FastBindingSimultaneousActivity2();
        // The activity is lifecycle owner, store owner and context at once. With a null container,
        // the root comes back detached and must be attached by the caller.
        bind.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return bind;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner,
            Context context, LayoutInflater inflater, ViewGroup container,
            Boolean attachToParent) {

        xmlBinding = ActivitySimultaneous2Binding.inflate(inflater, container, attachToParent);
        // Lets LiveData referenced in the layout follow the activity's lifecycle.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner,
                new ViewModelProvider.NewInstanceFactory());
        // Applies any pending binding work immediately rather than on the next frame.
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
        // Throws if called before bind, because xmlBinding is only set there.
        return xmlBinding.getRoot();
    }

    public ActivitySimultaneous2Binding getBinding() {
        return xmlBinding;
    }
}
