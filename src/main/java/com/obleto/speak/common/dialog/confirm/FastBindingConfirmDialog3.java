/*
 * Inflates the third confirm layout binding for ConfirmDialog3 and gives it a ConfirmViewModel.
 * create uses the dialog fragment as lifecycle owner, view-model store and context, and all bind
 * overloads reach the six-argument bind. The getters read only what that bind stored, so they
 * depend on bind having run first. Repeated binds against one owner reuse its cached view model.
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
import com.obleto.speak.common.databinding.DialogConfirm3Binding;

public class FastBindingConfirmDialog3 extends FastBinding {
    private ViewModelProvider viewModelProvider;

    /**
     * Passes false for attachToRoot, leaving the fragment to add the view to its window.
     */
    public static FastBindingConfirmDialog3 create(ConfirmDialog3 dialogFragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingConfirmDialog3 binding = new FastBindingConfirmDialog3();
        binding.bind(dialogFragment, dialogFragment, dialogFragment.getContext(), inflater, container, false);
        return binding;
    }

    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        xmlBinding = DialogConfirm3Binding.inflate(inflater, container, attachToRoot);
        // Setting the lifecycle owner is what lets LiveData in the layout push hint changes into
        // the views.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // get() hands back the ConfirmViewModel already cached in the owner's store, creating it
        // through NewInstanceFactory only the first time.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setViewModel(viewModelProvider.get(ConfirmViewModel.class));
        // Writes the model's current values into the views before the first draw.
        xmlBinding.executePendingBindings();
    }

    public void bind(AppCompatActivity activity) {
        // Inflates against the activity with no parent, using it for every owner role.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToRoot);
    }

    private DialogConfirm3Binding xmlBinding;

    public DialogConfirm3Binding getBinding() {
        return xmlBinding;
    }

    public View getView() {
        return xmlBinding.getRoot();
    }

    /**
     * Reads back the model stored on the binding by bind.
     */
    public ConfirmViewModel getViewModel() {
        return xmlBinding.getViewModel();
    }
}
