/*
 * Inflates the theme-3 home activity layout through data binding and gives it a SpeakViewModel
 * scoped to the activity's view-model store. Data flows one way: create or an overload calls the
 * six-argument bind, which stores the binding. The getters then read from that binding. Until bind
 * has run, xmlBinding is null and getView or getVm would throw NullPointerException.
 */
package com.obleto.speak.ui.theme3;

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
import com.obleto.speak.databinding.ActivitySpeakHome3Binding;
import com.obleto.speak.ui.base.SpeakViewModel;

public class FastBindingSpeakHomeActivity3 extends FastBinding {
    private ActivitySpeakHome3Binding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingSpeakHomeActivity3 create(SpeakHomeActivity3 activity) {
        FastBindingSpeakHomeActivity3 homeActivity = new FastBindingSpeakHomeActivity3();
        // The activity serves as lifecycle owner, store owner and context. With a null parent, the
        // root gets no layout parameters from a container and is not attached anywhere.
        homeActivity.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return homeActivity;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean isAttachToParent) {
        xmlBinding = ActivitySpeakHome3Binding.inflate(layoutInflater, viewGroup, isAttachToParent);

        xmlBinding.setLifecycleOwner(lifecycleOwner);

        // The provider returns the SpeakViewModel already held in this activity's store, or builds
        // one with its no-argument constructor.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner,
                new ViewModelProvider.NewInstanceFactory());

        xmlBinding.setVm(viewModelProvider.get(SpeakViewModel.class));
        // Forces the pending bindings to run at once, so the views hold the view model's values
        // when create returns.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity appCompatActivity) {
        bind(appCompatActivity, appCompatActivity, appCompatActivity, LayoutInflater.from(appCompatActivity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        // A fragment can bind this layout too. The view model is then scoped to the fragment's own
        // store, not the activity's.
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public ActivitySpeakHome3Binding getBinding() {
        return xmlBinding;
    }

    public View getView() {
        return xmlBinding.getRoot();
    }

    public SpeakViewModel getVm() {
        return xmlBinding.getVm();
    }
}
