/*
 * Inflates the activity_simultaneous data-binding layout for an activity or fragment host and
 * keeps a ViewModelProvider scoped to that host. Every bind overload, and create, funnels into the
 * six-argument bind, which inflates, sets the lifecycle owner, builds the provider and flushes
 * bindings in that order. getBinding and getView only read what that bind stored, so bind must run
 * before either is called.
 */
package com.obleto.speak.ui.theme1.simultaneous;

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
import com.obleto.speak.databinding.ActivitySimultaneousBinding;

public class FastBindingSimultaneousActivity extends FastBinding {
    private ActivitySimultaneousBinding xmlBinding;
    private ViewModelProvider            viewModelProvider;

    public static FastBindingSimultaneousActivity create(SimultaneousActivity activity) {
        FastBindingSimultaneousActivity fastBinding = new FastBindingSimultaneousActivity();
        // The activity serves as lifecycle owner, view-model store owner and context, with a null
        // container and attachToParent false, so the root is inflated without a parent.
        fastBinding.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner,
                     Context context, LayoutInflater inflater, ViewGroup container,
                     Boolean attachToParent) {
        xmlBinding = ActivitySimultaneousBinding.inflate(inflater, container, attachToParent);
        // Without a lifecycle owner, LiveData expressions in the layout would not be observed and
        // would not refresh.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds view models through their no-argument constructor, so any
        // class requested from this provider needs one.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Applies bound values now instead of on the next frame, so the view is filled before the
        // caller shows it.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container,
                     Boolean attachToParent) {
        // The six-argument bind here never reads context, so a null getContext() from a detached
        // fragment does not matter.
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public ActivitySimultaneousBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        // Throws NullPointerException if no bind has run, because xmlBinding is still null.
        return xmlBinding.getRoot();
    }
}
