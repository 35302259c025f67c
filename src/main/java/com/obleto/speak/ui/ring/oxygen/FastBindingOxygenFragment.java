/*
 * Inflates the oxygen screen layout for an OxygenFragment and attaches an OxygenViewModel to it.
 * create() and both shorter bind overloads pass their arguments to the six-argument bind, which
 * inflates, sets the lifecycle owner, fetches the view model and flushes bindings. getBinding,
 * getView and getVm read the inflated binding, so they throw NullPointerException if bind has not
 * run.
 */
package com.obleto.speak.ui.ring.oxygen;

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
import com.obleto.speak.databinding.FragmentRingOxygenBinding;

public class FastBindingOxygenFragment extends FastBinding {
    private FragmentRingOxygenBinding xmlBinding;
    private ViewModelProvider mViewModelProvider;

    public static FastBindingOxygenFragment create(OxygenFragment from, LayoutInflater inflater, ViewGroup parent) {
        FastBindingOxygenFragment fastBinding = new FastBindingOxygenFragment();
        fastBinding.bind(from, from, from.getContext(), inflater, parent, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        xmlBinding = FragmentRingOxygenBinding.inflate(inflater, parent, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model with its no-argument constructor, and the
        // provider hands back the same instance for the same store owner and class.
        mViewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(mViewModelProvider.get(OxygenViewModel.class));
        // Applies the view model to the views at once instead of on the next frame.
        xmlBinding.executePendingBindings();
    }


    @Override
    public void bind(AppCompatActivity activity) {
        // The activity serves as lifecycle owner, store owner and context; a null parent with
        // attachToParent false yields a detached root view.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, parent, attachToParent);
    }

    public FragmentRingOxygenBinding getBinding() {
        return xmlBinding;
    }

    public View getView() {
        return xmlBinding.getRoot();
    }

    public OxygenViewModel getVm() {
        return xmlBinding.getVm();
    }


}
