/*
 * Inflates the recording dialog's data-binding layout for RecordingDialog and hands its root view
 * back through getView. Every bind overload funnels into the six-argument one, which inflates
 * DialogRecordingBinding, attaches the lifecycle owner, builds a ViewModelProvider on the given
 * store owner and runs the pending bindings. getView and getBinding only have something to return
 * after a bind call.
 */
package com.obleto.speak.common.dialog;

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

/**
 * 页面绑定实现
 */
public class  FastBindingRecordingDialog extends FastBinding {


    private ViewModelProvider viewModelProvider;
    private DialogRecordingBinding xmlBinding;

    /**
     * The dialog serves as both lifecycle owner and view-model store owner, and the layout is not
     * attached to viewGroup.
     */
    public static FastBindingRecordingDialog create(RecordingDialog activity, LayoutInflater inflater, ViewGroup viewGroup) {
        FastBindingRecordingDialog dataBinding = new FastBindingRecordingDialog();
        dataBinding.bind(activity, activity, activity.getContext(), inflater, viewGroup, false);
        return dataBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup viewGroup, Boolean isAttachToRoot) {
        xmlBinding = DialogRecordingBinding.inflate(inflater, viewGroup, isAttachToRoot);
        // The lifecycle owner is set before executePendingBindings, so the first binding pass
        // already has it.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        // The activity fills all three owner and context roles, and the layout is inflated with no
        // parent.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup viewGroup, Boolean isAttachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, viewGroup, isAttachToRoot);
    }

    public DialogRecordingBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }


}
