/*
 * Inflates the transition fragment's layout into a data-binding object and ties it to a lifecycle
 * owner. create, bind(AppCompatActivity) and bind(Fragment, ...) all pass their arguments to the
 * six-argument bind, which does the inflating and sets up the view-model provider. getBinding and
 * getView read the field that bind sets, so they give null or throw until a bind has run.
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
import com.obleto.speak.databinding.FragmentTransitionBinding;

public class FastBindingTransitionFragment extends FastBinding {


    private FragmentTransitionBinding xmlBinding;

    /**
     * Created on each bind with NewInstanceFactory, which builds view models through their
     * no-argument constructors, scoped to the given store owner.
     */
    private ViewModelProvider viewModelProvider;


    /**
     * Called with the inflater and container from the fragment's view creation; attachToRoot false
     * is passed because the fragment system adds the returned view to the container.
     */
    public static FastBindingTransitionFragment create(TransitionFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingTransitionFragment fastBinding = new FastBindingTransitionFragment();
        fastBinding.bind(fragment,fragment,fragment.getContext(), inflater,container, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        // A repeated bind replaces the earlier binding and root view.
        xmlBinding = FragmentTransitionBinding.inflate(inflater,container,attachToRoot);
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Runs pending bindings at once so the view is filled before getView returns it.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        // From an activity there is no container, so the root comes back detached.
        bind(activity, activity, activity,  LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        bind(fragment,fragment,fragment.getContext(),inflater,container,attachToRoot);
    }

    public FragmentTransitionBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
}
