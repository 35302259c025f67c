/*
 * Inflates the standard confirm layout binding for ConfirmDialog and attaches a ConfirmViewModel
 * to it. create passes the dialog fragment in as lifecycle owner, view-model store and context.
 * The overloads funnel into the six-argument bind, and the getters then expose the binding it
 * stored and that binding's root and model. None of the getters works until bind has run.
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
import com.obleto.speak.common.databinding.DialogConfirmBinding;

public class FastBindingConfirmDialog extends FastBinding {
    private ViewModelProvider viewModelProvider;

    /**
     * attachToRoot is false because the fragment adds the returned view itself.
     */
    public static FastBindingConfirmDialog create(ConfirmDialog dialogFragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingConfirmDialog binding = new FastBindingConfirmDialog();
        binding.bind(dialogFragment, dialogFragment, dialogFragment.getContext(), inflater, container, false);
        return binding;
    }

    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        xmlBinding = DialogConfirmBinding.inflate(inflater, container, attachToRoot);
        // With a lifecycle owner set, LiveData used in the layout, such as the hint, refreshes the
        // views while the owner is active.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // The provider caches per store, so repeated binds for one fragment get the same
        // ConfirmViewModel instance.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setViewModel(viewModelProvider.get(ConfirmViewModel.class));
        // Applies pending values immediately instead of at the next frame.
        xmlBinding.executePendingBindings();
    }

    public void bind(AppCompatActivity activity) {
        // The activity serves as lifecycle owner, store and context, with no parent container.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToRoot);
    }

    private DialogConfirmBinding xmlBinding;

    public DialogConfirmBinding getBinding() {
        return xmlBinding;
    }

    public View getView() {
        return xmlBinding.getRoot();
    }

    /**
     * This is the model set in bind, the same instance the provider holds.
     */
    public ConfirmViewModel getViewModel() {
        return xmlBinding.getViewModel();
    }
}
