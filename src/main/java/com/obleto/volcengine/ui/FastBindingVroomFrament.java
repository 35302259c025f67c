/*
 * Inflates the FragmentVolcengineRoomBinding layout and gives it a VroomViewModel scoped to the
 * given ViewModelStoreOwner. Every bind variant and create lead into the six-argument bind. That
 * bind must run before getBinding, getView or getViewModel, because the binding is null until
 * then.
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
import com.obleto.volcengine.databinding.FragmentVolcengineRoomBinding;

public class FastBindingVroomFrament extends FastBinding {

    private FragmentVolcengineRoomBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingVroomFrament create(VroomFrament fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingVroomFrament viewModelFactory = new FastBindingVroomFrament();
        // Uses the fragment's context, which is null while the fragment is detached;
        // attachToParent is false, so the inflated root is not added to container here.
        viewModelFactory.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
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
        xmlBinding = FragmentVolcengineRoomBinding.inflate(
                inflater,
                container,
                attachToParent
        );
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds view models through their public no-argument constructor,
        // which VroomViewModel provides; a second bind with the same owner gets the same instance
        // back from its store.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setViewModel(viewModelProvider.get(VroomViewModel.class));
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

    public FragmentVolcengineRoomBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
    /**
     * Reads the view model back from the binding, so it is the instance set during bind.
     */
    public VroomViewModel getViewModel(){
        return xmlBinding.getViewModel();
    }
}
