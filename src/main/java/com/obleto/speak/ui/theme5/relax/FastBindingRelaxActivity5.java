/*
 * Inflates the theme-5 relax activity layout through ActivityRelax5Binding and binds it to a
 * lifecycle owner; unlike the fragment bindings, no view model is set on it. create binds against
 * the activity alone with a null parent. Every overload ends in the six-argument bind, which has
 * to run before getBinding or getView.
 */
package com.obleto.speak.ui.theme5.relax;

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
import com.obleto.speak.databinding.ActivityRelax5Binding;

public class FastBindingRelaxActivity5 extends FastBinding {
    private ActivityRelax5Binding xmlBinding;
    private ViewModelProvider viewModelProvider;

    /**
     * The activity acts as lifecycle owner, store owner and context, and its own LayoutInflater is
     * used. With a null parent and attachToParent false, the root is left unattached for the
     * caller.
     */
    public static FastBindingRelaxActivity5 create(RelaxActivity5 fragment) {
        FastBindingRelaxActivity5 fastBinding = new FastBindingRelaxActivity5();
        fastBinding.bind(
                fragment,
                fragment,
                fragment,
                LayoutInflater.from(fragment),
                null,
                false
        );
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner,
                     ViewModelStoreOwner viewModelStoreOwner,
                     Context context,
                     LayoutInflater inflater,
                     @Nullable ViewGroup parent,
                     @NonNull Boolean attachToParent) {
        // Only the inflater and parent decide the inflation; the context parameter is not read.
        xmlBinding = ActivityRelax5Binding.inflate(inflater, parent, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Binding expressions are evaluated now, so the root returned by getView is already up to
        // date.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(@NonNull AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(@NonNull Fragment fragment, LayoutInflater inflater, @Nullable ViewGroup container, @NonNull Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public ActivityRelax5Binding getBinding() {
        return xmlBinding;
    }


    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
}
