/*
 * Inflates the style-2 home activity layout through its generated binding class and attaches a
 * SpeakViewModel scoped to the activity. create is the activity's entry point. It uses the
 * activity as lifecycle owner, view-model store owner and context, inflates with
 * LayoutInflater.from(activity), and passes no container. The other bind overloads funnel into the
 * same six-argument bind. That method sets xmlBinding, which getBinding, getView and getVm all
 * read, so it has to run before any of them.
 */
package com.obleto.speak.ui.theme2;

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
import com.obleto.speak.databinding.ActivitySpeakHome2Binding;
import com.obleto.speak.ui.base.SpeakViewModel;

public class FastBindingSpeakHomeActivity2 extends FastBinding {
    public static FastBindingSpeakHomeActivity2 create(SpeakHomeActivity2 activity) {
        FastBindingSpeakHomeActivity2 fastBindingSpeakHomeActivity2 = new FastBindingSpeakHomeActivity2();
        // A null container with attachToRoot false yields a detached root view, which the activity
        // can set as its content.
        fastBindingSpeakHomeActivity2.bind(activity, activity,activity,LayoutInflater.from(activity),null,false);
        return fastBindingSpeakHomeActivity2;
    }

    private ActivitySpeakHome2Binding xmlBinding;
    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context,LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        xmlBinding = ActivitySpeakHome2Binding.inflate(inflater, container, attachToRoot);
        // Needed for LiveData in the layout to update the views while the activity is active.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // Backed by the activity's ViewModelStore, so the same SpeakViewModel comes back across
        // recreation.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner,new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(SpeakViewModel.class));
        // Forces the views to take the model's values before create returns.
        xmlBinding.executePendingBindings();
    }
    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity,LayoutInflater.from(activity) ,null ,false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, container ,attachToRoot );
    }

    private ViewModelProvider viewModelProvider;
    public ActivitySpeakHome2Binding getBinding() {
        return xmlBinding;
    }
    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
    public SpeakViewModel getVm( ) {
        return xmlBinding.getVm();
    }}
