/*
 * Inflates the free-confirm layout binding for ConFreeDialog and attaches a ConfirmViewModel to
 * it. create binds the binding to the dialog fragment, which acts as lifecycle owner, view-model
 * store and context. Every bind overload ends in the six-argument bind, and getBinding, getView
 * and getViewModel then read from the single binding it stores. bind must run before any getter,
 * since xmlBinding is assigned only there.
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
import com.obleto.speak.common.databinding.DialogConfirmFreeBinding;

public class FastBindingConFreeDialog extends FastBinding {
    private ViewModelProvider viewModelProvider;

    /**
     * attachToRoot is false because the fragment adds the returned view to its window itself.
     */
    public static FastBindingConFreeDialog create(ConFreeDialog dialogFragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingConFreeDialog binding = new FastBindingConFreeDialog();
        binding.bind(dialogFragment, dialogFragment, dialogFragment.getContext(), inflater, container, false);
        return binding;
    }

    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        xmlBinding = DialogConfirmFreeBinding.inflate(inflater, container, attachToRoot);
        // The lifecycle owner lets LiveData expressions in the layout, such as the hint, update
        // while the owner is active.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // get() returns the instance already held in the owner's store, so every binding for the
        // same fragment shares one ConfirmViewModel.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setViewModel(viewModelProvider.get(ConfirmViewModel.class));
        // Applies the bindings at once, so the first frame already shows the model's values.
        xmlBinding.executePendingBindings();
    }

    public void bind(AppCompatActivity activity) {
        // The activity fills every role and inflation happens without a parent.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToRoot);
    }

    private DialogConfirmFreeBinding xmlBinding;

    public DialogConfirmFreeBinding getBinding() {
        return xmlBinding;
    }

    public View getView() {
        return xmlBinding.getRoot();
    }

    /**
     * Returns the model that bind placed on the binding.
     */
    public com.obleto.speak.common.dialog.confirm.ConfirmViewModel getViewModel() {
        return xmlBinding.getViewModel();
    }
}
