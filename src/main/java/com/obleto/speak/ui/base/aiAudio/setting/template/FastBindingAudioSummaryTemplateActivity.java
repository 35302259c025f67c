/*
 * Holds the generated data binding for the template activity's layout. Every bind overload funnels
 * into the six-argument bind, which inflates the layout and attaches the lifecycle owner so
 * LiveData expressions update. It then builds a ViewModelProvider on the given store and applies
 * pending bindings at once. Unlike the fragment variant, it assigns no view model to the binding.
 * getBinding and getView return the state set by bind, so they must be called after it.
 */
package com.obleto.speak.ui.base.aiAudio.setting.template;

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
import com.obleto.speak.databinding.ActivityAudioSummaryTemplateBinding;

public class FastBindingAudioSummaryTemplateActivity extends FastBinding{
    
    private ActivityAudioSummaryTemplateBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingAudioSummaryTemplateActivity create(AudioSummaryTemplateActivity thisActivity){
        FastBindingAudioSummaryTemplateActivity fastBinding = new FastBindingAudioSummaryTemplateActivity();
        // The activity serves as lifecycle owner, view-model store and context. A null container
        // with false leaves the root unattached, for the activity to set as its content.
        fastBinding.bind(thisActivity, thisActivity,thisActivity,LayoutInflater.from(thisActivity),null,false);
        return fastBinding;
    }

    
    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context thisContext, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = ActivityAudioSummaryTemplateBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Applies the bindings now, so the views hold their values before the first frame.
        xmlBinding.executePendingBindings();
    }

    
    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity,activity,activity,LayoutInflater.from(activity),null,false);
    }

    
    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment,fragment,fragment.getContext(),inflater,container,attachToParent);
    }

    
    public ActivityAudioSummaryTemplateBinding getBinding() {
        return xmlBinding;
    }

    
    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

}
