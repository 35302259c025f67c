/*
 * Inflates the speak-transition layout into a data-binding object for a SpeakTransitionActivity
 * and ties it to a lifecycle owner. create and the two short bind overloads all pass their
 * arguments to the six-argument bind, which does the inflating. getBinding and getView read the
 * field that bind sets, so they give null or throw until a bind has run.
 */
package com.obleto.speak;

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
import com.obleto.speak.databinding.ActivitySpeakTransitionBinding;

public class FastBindingSpeakTransitionActivity extends FastBinding {


    private ActivitySpeakTransitionBinding xmlBinding;

    /**
     * Built on each bind from the store owner with NewInstanceFactory, which creates view models
     * through their no-argument constructors.
     */
    private ViewModelProvider viewModelProvider;


    public static FastBindingSpeakTransitionActivity create(SpeakTransitionActivity activity) {
        FastBindingSpeakTransitionActivity fastBinding = new FastBindingSpeakTransitionActivity();
        // The activity acts as lifecycle owner, store owner and context; with a null container and
        // attachToRoot false, the root view is not attached and is left for the caller to place.
        fastBinding.bind(activity, activity, activity,  LayoutInflater.from(activity), null, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        // Each call replaces any earlier binding, so getView then returns the new root.
        xmlBinding = ActivitySpeakTransitionBinding.inflate(inflater,container,attachToRoot);
        // Lets LiveData used in the layout's expressions update the views while this owner is
        // active.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Applies the pending binding expressions now instead of on the next frame, so the views
        // are filled before the root is handed out.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity,  LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        // The six-argument bind never reads its context argument, so a null getContext() from a
        // detached fragment does not stop inflation.
        bind(fragment,fragment,fragment.getContext(),inflater,container,attachToRoot);
    }

    public ActivitySpeakTransitionBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
}
