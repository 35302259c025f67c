/*
 * Inflates the ActivityVroomBinding layout for VroomActivity and ties it to a lifecycle and a
 * ViewModelProvider. Every entry point (create, the activity bind and the fragment bind) leads
 * into the six-argument bind. That bind must run before getBinding or getView, because xmlBinding
 * stays null until then. Unlike the fragment variant, this class places no view model on the
 * binding.
 */
package com.obleto.volcengine.ui;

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
import com.obleto.volcengine.databinding.ActivityVroomBinding;

public class FastBindingVroomActivity extends FastBinding {

    private ActivityVroomBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingVroomActivity create(VroomActivity binding) {
        FastBindingVroomActivity viewModelFactory = new FastBindingVroomActivity();
        // The activity serves as lifecycle owner, view-model store and context; a null container
        // with attach false leaves the root view unattached.
        viewModelFactory.bind(binding, binding, binding, LayoutInflater.from(binding), null, false);
        return viewModelFactory;
    }

    @Override
    public void bind(
            LifecycleOwner lifecycleOwner,
            ViewModelStoreOwner viewModelStoreOwner,
            Context context,
            LayoutInflater inflater,
            ViewGroup container,
            Boolean attachToParent) {
        xmlBinding = ActivityVroomBinding.inflate(
                inflater,
                container,
                attachToParent
        );
        // Without a lifecycle owner, LiveData used in layout expressions would not refresh the
        // views.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Applies pending bindings at once instead of on the next frame, so the views hold their
        // values before first display.
        xmlBinding.executePendingBindings();
    }


    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public ActivityVroomBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

}
