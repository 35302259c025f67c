/*
 * Inflates the update-app dialog layout through data binding and attaches an UpdateAppViewModel to
 * it, fulfilling the FastBinding contract. Every bind overload funnels into the six-argument bind,
 * which must run before getBinding, getView or getVm, since those read the binding it creates.
 */
package com.obleto.speak.common.dialog.update;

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
import com.obleto.speak.common.databinding.DialogUpdateAppBinding;

/**
 * Description: <更新App的对话框><br>
 */

public class FastBindingUpdateAppDialog extends FastBinding {

    private DialogUpdateAppBinding xmlBinding;
    private ViewModelProvider      viewModelProvider;

    public FastBindingUpdateAppDialog() {
    }

    /**
     * Dialog独有的创建方式
     */
    public static FastBindingUpdateAppDialog create(UpdateAppDialog dialog, LayoutInflater inflater, ViewGroup container) {
        FastBindingUpdateAppDialog fastBindingUpdateAppDialog = new FastBindingUpdateAppDialog();
        // The dialog itself serves as lifecycle owner and view model store owner, so the view
        // model lives in the dialog's own store.
        fastBindingUpdateAppDialog.bind(dialog, dialog, dialog.getContext(), inflater, container, false);
        return fastBindingUpdateAppDialog;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = DialogUpdateAppBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model through its no-argument constructor, and a
        // provider over the same store returns the same instance.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(UpdateAppViewModel.class));
        // Applies the vm binding at once instead of waiting for the next frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        // No parent container is given, so the root is inflated detached.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }


    public DialogUpdateAppBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }


    public UpdateAppViewModel getVm() {
        return xmlBinding.getVm();
    }
}
