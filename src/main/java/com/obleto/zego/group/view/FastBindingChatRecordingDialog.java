/*
 * Inflates and holds the recording dialog layout for a ChatRecordingDialog. create() binds it at
 * once, using the fragment as both lifecycle owner and view-model owner. Each overload of bind
 * ends in the six-argument form, and getBinding and getView return nothing usable until that has
 * run.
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
import com.obleto.speak.common.databinding.DialogRecordingBinding;

public class FastBindingChatRecordingDialog extends FastBinding {
    private DialogRecordingBinding xmlBinding;
    /**
     * Built on NewInstanceFactory, which creates view models through their no-argument
     * constructors.
     */
    private ViewModelProvider viewModelProvider;

    public static FastBindingChatRecordingDialog create(ChatRecordingDialog fragment, LayoutInflater inflater, ViewGroup container){
        FastBindingChatRecordingDialog fastBinding = new FastBindingChatRecordingDialog();
        // The root is not attached, because the dialog fragment attaches the returned view itself.
        fastBinding.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean isAttachRoot){
        xmlBinding = DialogRecordingBinding.inflate(inflater, container, isAttachRoot);
        // With a lifecycle owner, LiveData used in the layout updates only while that owner is
        // active.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner,new ViewModelProvider.NewInstanceFactory());
        // Applies the layout's bound expressions now instead of on the next frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity){
        // The activity serves as lifecycle owner, view-model owner and context; with a null
        // container, the root gets no parent layout params.
        bind(activity,activity,activity,LayoutInflater.from(activity),null,false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean isAttachRoot){
        bind(fragment, fragment, fragment.getContext(), inflater, container, isAttachRoot);
    }

    public DialogRecordingBinding getBinding(){
        return xmlBinding;
    }

    @Override
    public View getView(){
        // Requires a prior bind; before that, xmlBinding is null.
        return xmlBinding.getRoot();
    }
}
