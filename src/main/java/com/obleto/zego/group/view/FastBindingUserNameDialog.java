/*
 * Inflates and holds the name-entry dialog layout for a UserNameDialog. create() binds it at once,
 * using the fragment as both lifecycle owner and view-model owner. Every overload of bind ends in
 * the six-argument form, so getBinding and getView only work after one of them has run.
 */
package com.obleto.zego.group.view;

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
import com.obleto.zego.databinding.DialogMyNameBinding;

public class FastBindingUserNameDialog extends FastBinding {
    private DialogMyNameBinding xmlBinding;
    /**
     * Built on NewInstanceFactory, which creates view models through their no-argument
     * constructors.
     */
    private ViewModelProvider viewModelProvider;

    public static FastBindingUserNameDialog create(UserNameDialog fragment, LayoutInflater inflater, ViewGroup container){
        FastBindingUserNameDialog fastBinding = new FastBindingUserNameDialog();
        // The view is inflated without being attached, since the dialog fragment adds the returned
        // view itself.
        fastBinding.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean isAttachRoot){
        xmlBinding = DialogMyNameBinding.inflate(inflater, container, isAttachRoot);
        // LiveData bound in the layout then updates only while the lifecycle owner is active.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner,new ViewModelProvider.NewInstanceFactory());
        // Applies bound expressions now so the first draw already shows them.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity){
        // One activity is used as all three owners; a null container leaves the root without
        // parent layout params.
        bind(activity,activity,activity,LayoutInflater.from(activity),null,false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean isAttachRoot){
        bind(fragment, fragment, fragment.getContext(), inflater, container, isAttachRoot);
    }

    public DialogMyNameBinding getBinding(){
        return xmlBinding;
    }

    @Override
    public View getView(){
        // Works only after bind; before that, xmlBinding is null.
        return xmlBinding.getRoot();
    }
}
