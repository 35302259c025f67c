/*
 * Inflates the save-with-hint layout through data binding and attaches a SaveDialogViewModel, the
 * same view model type the plain save dialog uses. Here its contentHint field carries the extra
 * text. create and both short bind overloads end in the six-argument bind, which stores the
 * binding that getVm, getBinding and getView read.
 */
package com.obleto.speak.common.dialog.sava;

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
import com.obleto.speak.common.databinding.DialogHintSaveBinding;

public class FastBindingSaveHintDialog extends FastBinding {

    private DialogHintSaveBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingSaveHintDialog create(SaveHintDialog target, LayoutInflater inflater, ViewGroup viewGroup) {
        FastBindingSaveHintDialog fastBind = new FastBindingSaveHintDialog();
        // attachToRoot is false, so inflate does not add the view to viewGroup.
        fastBind.bind(target, target, target.getContext(), inflater, viewGroup, false);
        return fastBind;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner,
                     ViewModelStoreOwner viewModelStoreOwner,
                     Context context,
                     LayoutInflater inflater, ViewGroup viewGroup, Boolean attachToRoot) {
        xmlBinding = DialogHintSaveBinding.inflate(inflater, viewGroup, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // There is one SaveDialogViewModel per store owner, because get returns an existing
        // instance before creating a new one.
        xmlBinding.setVm(viewModelProvider.get(SaveDialogViewModel.class));
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup viewGroup, Boolean attachToRoot) {
        // A fragment serves as both lifecycle owner and view model store.
        bind(fragment, fragment, fragment.getContext(), inflater, viewGroup, attachToRoot);
    }

    public SaveDialogViewModel getVm() {
        return xmlBinding.getVm();
    }

    public DialogHintSaveBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
}
