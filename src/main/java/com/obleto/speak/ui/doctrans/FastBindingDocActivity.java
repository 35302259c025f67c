/*
 * Inflates the document activity's layout through data binding and exposes its root view and
 * binding. Every bind overload ends in the six-argument bind, which inflates the layout, ties it
 * to the lifecycle owner and flushes pending bindings at once. create is the entry point for
 * DocActivity. It passes the activity as lifecycle owner, view model store owner and context, with
 * no parent and no attachment.
 */
package com.obleto.speak.ui.doctrans;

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
import com.obleto.speak.databinding.ActivityDocBinding;

public class FastBindingDocActivity extends FastBinding {
    private ViewModelProvider viewModelProvider;
    private ActivityDocBinding xmlBinding;


    public static FastBindingDocActivity create(DocActivity activity) {
        FastBindingDocActivity fastBinding = new FastBindingDocActivity();
        fastBinding.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return fastBinding;
    }

    @Override
    public void bind(@NonNull LifecycleOwner lifecycleOwner,
                     ViewModelStoreOwner viewModelStoreOwner,
                     @NonNull Context context,
                     @NonNull LayoutInflater layoutInflater,
                     @Nullable ViewGroup viewGroup,
                     Boolean attachRoot) {
        // xmlBinding is only assigned here, so getView and getBinding need a bind call first or
        // they dereference null.
        xmlBinding = ActivityDocBinding.inflate(layoutInflater, viewGroup, attachRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(@NonNull AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(@NonNull Fragment fragment,
                     @NonNull LayoutInflater layoutInflater,
                     @Nullable ViewGroup viewGroup,
                     Boolean attachRoot) {
        // The fragment serves as both lifecycle owner and view model store owner, and the context
        // comes from the fragment.
        bind(fragment, fragment, fragment.getContext(), layoutInflater, viewGroup, attachRoot);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public ActivityDocBinding getBinding() {
        return xmlBinding;
    }
}
