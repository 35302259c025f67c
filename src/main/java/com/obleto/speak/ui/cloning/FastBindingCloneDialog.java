/*
 * Inflates the cloning-in-progress dialog layout and binds a ConfirmViewModel to it. All bind
 * overloads lead to the six-argument bind, which inflates DialogCloneIngBinding, sets the
 * lifecycle owner, takes the view model from the owner's store through NewInstanceFactory and
 * flushes pending bindings. create uses the CloneDialog as lifecycle owner and store with the
 * dialog's context, and never attaches the layout to the container.
 */
package com.obleto.speak.ui.cloning;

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
import com.obleto.speak.common.dialog.confirm.ConfirmViewModel;
import com.obleto.speak.databinding.DialogCloneIngBinding;

public class FastBindingCloneDialog extends FastBinding {

    private DialogCloneIngBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingCloneDialog create(CloneDialog dialog, LayoutInflater inflater, ViewGroup container) {
        FastBindingCloneDialog fastBinding = new FastBindingCloneDialog();
        fastBinding.bind(dialog, dialog, dialog.getContext(), inflater, container, false);
        return fastBinding;
    }

    @Override
    public void bind(final LifecycleOwner lifecycleOwner, final ViewModelStoreOwner viewModelStoreOwner, final Context context, final LayoutInflater layoutInflater, final ViewGroup parent, final Boolean attachToParent) {
        xmlBinding = DialogCloneIngBinding.inflate(layoutInflater, parent, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Comes from the dialog's own store, so repeated binds to the same dialog get the same
        // instance and other screens do not share it.
        ConfirmViewModel viewModel = viewModelProvider.get(ConfirmViewModel.class);
        xmlBinding.setViewModel(viewModel);
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        this.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }


    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean boo) {
        this.bind(fragment, fragment, fragment.getContext(), inflater, container, boo);
    }


    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public DialogCloneIngBinding getBinding() {
        return xmlBinding;
    }

    /**
     * Reads the view model back from the binding rather than from the provider.
     */
    public ConfirmViewModel getViewModel() {
        return xmlBinding.getViewModel();
    }
}
