/*
 * Inflates the new confirm layout binding for ConfirmNewDialog and connects a ConfirmViewModel to
 * it. create treats the dialog fragment as lifecycle owner, view-model store and context; the
 * other bind overloads fill these roles from a fragment or an activity and then call the
 * six-argument bind. getBinding, getView and getViewModel expose the single binding stored there,
 * so they need bind to have run.
 */
package com.obleto.speak.common.dialog.confirm;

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
import com.obleto.speak.common.databinding.DialogConfirmNewBinding;

public class FastBindingConfirmNewDialog extends FastBinding {
    private ViewModelProvider viewModelProvider;

    /**
     * The view is not attached to the container; the fragment attaches it itself.
     */
    public static FastBindingConfirmNewDialog create(ConfirmNewDialog dialogFragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingConfirmNewDialog binding = new FastBindingConfirmNewDialog();
        binding.bind(dialogFragment, dialogFragment, dialogFragment.getContext(), inflater, container, false);
        return binding;
    }

    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        xmlBinding = DialogConfirmNewBinding.inflate(inflater, container, attachToRoot);
        // The lifecycle owner makes the layout's LiveData bindings observe and refresh while it is
        // active.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // Because get() uses the owner's store, every binding for the same owner shares one
        // ConfirmViewModel.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setViewModel(viewModelProvider.get(ConfirmViewModel.class));
        // Forces the bindings to run now rather than on the next frame.
        xmlBinding.executePendingBindings();
    }

    public void bind(AppCompatActivity activity) {
        // The activity fills all roles, and inflation happens without a parent view.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToRoot);
    }

    private DialogConfirmNewBinding xmlBinding;

    public DialogConfirmNewBinding getBinding() {
        return xmlBinding;
    }

    public View getView() {
        return xmlBinding.getRoot();
    }

    /**
     * Returns the model that bind set, the one held by the provider.
     */
    public ConfirmViewModel getViewModel() {
        return xmlBinding.getViewModel();
    }
}
