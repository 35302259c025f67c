/*
 * Wraps the generated binding for the edit-content dialog layout so the dialog framework can
 * inflate it and take its root view. Every bind overload funnels into the six-argument one, which
 * inflates the layout, ties it to a lifecycle owner and prepares a view model provider. getBinding
 * and getView only return useful values after one of them has run.
 */
package com.obleto.volcengine.dialog.ai;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obleto.fastbinding.FastBinding;
import com.obleto.volcengine.databinding.DialogSimultaneousEditContentBinding;

public class FastBindingSimultaneousEditContentDialog extends FastBinding {

    private DialogSimultaneousEditContentBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    /**
     * Uses the dialog as both the lifecycle owner and the view model store. It never attaches the
     * inflated view to parent, so placing the view is left to the caller.
     */
    public static FastBindingSimultaneousEditContentDialog create(SimultaneousEditContentDialog fragment, LayoutInflater inflater, ViewGroup parent) {
        FastBindingSimultaneousEditContentDialog binding = new FastBindingSimultaneousEditContentDialog();
        binding.bind(fragment, fragment, fragment.getContext(), inflater, parent, false);
        return binding;
    }

    @Override
    public void bind(LifecycleOwner owner, ViewModelStoreOwner storeOwner, Context context, LayoutInflater inflater, @Nullable ViewGroup parent, Boolean attachToParent) {
        xmlBinding = DialogSimultaneousEditContentBinding.inflate(inflater, parent, attachToParent);
        xmlBinding.setLifecycleOwner(owner);
        viewModelProvider = new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());
        // Flushes pending binding expressions right away, so the returned view already shows its
        // bound values.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity context) {
        bind(context, context, context, LayoutInflater.from(context), null, false);
    }

    @Override
    public void bind(Fragment context, LayoutInflater inflater, @Nullable ViewGroup parent, Boolean attachToParent) {
        bind(context, context, context.getContext(), inflater, parent, attachToParent);
    }

    public DialogSimultaneousEditContentBinding getBinding() {
        return xmlBinding;
    }

    @NonNull
    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
}
