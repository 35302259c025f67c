/*
 * Inflates the permission dialog layout with data binding and attaches a ConfirmViewModel to it.
 * The static create method and both short bind overloads all lead into the six-argument bind. That
 * bind stores the binding that every getter reads, so a getter called before bind throws a
 * NullPointerException.
 */
package com.obleto.speak.common.dialog.permission;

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
import com.obleto.speak.common.databinding.DialogPermissionBinding;
import com.obleto.speak.common.dialog.confirm.ConfirmViewModel;

public class FastBindingPermissionDialog extends FastBinding {

    private DialogPermissionBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingPermissionDialog create(PermissionDialog target, LayoutInflater inflater, ViewGroup viewGroup) {
        FastBindingPermissionDialog fastBind = new FastBindingPermissionDialog();
        // The dialog is passed as both lifecycle owner and view model store owner, and the
        // inflated view is not attached to viewGroup.
        fastBind.bind(target, target, target.getContext(), inflater, viewGroup, false);
        return fastBind;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner,
                     ViewModelStoreOwner viewModelStoreOwner,
                     Context context,
                     LayoutInflater inflater, ViewGroup viewGroup, Boolean attachToRoot) {
        xmlBinding = DialogPermissionBinding.inflate(inflater, viewGroup, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory uses the no-argument constructor, and get reuses an instance already
        // held by the same store owner.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setViewModel(viewModelProvider.get(ConfirmViewModel.class));
        // Evaluates the binding expressions now instead of on the next frame, so the view reflects
        // the view model as soon as bind returns.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup viewGroup, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, viewGroup, attachToRoot);
    }

    public ConfirmViewModel getViewModel() {
        return xmlBinding.getViewModel();
    }

    public DialogPermissionBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
}
