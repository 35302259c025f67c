/*
 * Inflates the ActivitySimultaneous3Binding layout for an activity, sets its lifecycle owner, and
 * exposes the binding and its root view. The static create and both bind overloads all lead to the
 * six-argument bind, which replaces xmlBinding on each call. Only the layout and the lifecycle
 * owner are wired here, and no view model is looked up.
 */
package com.obleto.speak.ui.theme3.simultaneous;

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
import com.obleto.speak.databinding.ActivitySimultaneous3Binding;

public class FastBindingSimultaneousActivity3 extends FastBinding {

    /**
     * The activity acts as lifecycle owner, store owner and context at once. A null parent with
     * attach false gives a detached root, which getView later returns.
     */
    public static FastBindingSimultaneousActivity3 create(SimultaneousActivity3 activity) {
        FastBindingSimultaneousActivity3 fastBinding = new FastBindingSimultaneousActivity3();
        fastBinding.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return fastBinding;
    }
    private ViewModelProvider viewModelProvider;
    private ActivitySimultaneous3Binding xmlBinding;

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, Boolean aBoolean) {
        xmlBinding = ActivitySimultaneous3Binding.inflate(layoutInflater, viewGroup, aBoolean);
        //设置LifecycleOwner
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // Tied to the activity's view model store and kept in a field.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Flushes pending binding work right away, so the lifecycle owner is in place before the
        // view is first shown.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        this.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, Boolean aBoolean) {
        this.bind(fragment, fragment, fragment.getContext(), layoutInflater, viewGroup, aBoolean);
    }

    @NonNull
    public ActivitySimultaneous3Binding getBinding() {
        return xmlBinding;
    }

    @NonNull
    @Override
    public View getView() {
        // Fails with a NullPointerException if no bind overload has run yet, because xmlBinding is
        // assigned only in bind.
        return xmlBinding.getRoot();
    }
}
