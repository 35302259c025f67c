/*
 * Holds the generated data binding for the template fragment's layout. All bind overloads reach
 * the six-argument bind, which inflates the layout and sets the fragment as lifecycle owner. It
 * then takes AudioSummaryTemplateViewModel from a provider on the fragment's view-model store and
 * sets it as the binding's vm. Because the provider returns the instance already stored there, a
 * recreated view gets the same view model. That is why the view model's init loads data only once
 * but still takes the new lifecycle owner.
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
import com.obleto.speak.databinding.FragmentAudioSummaryTemplateBinding;

public class FastBindingAudioSummaryTemplateFragment extends FastBinding{
    
    private FragmentAudioSummaryTemplateBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingAudioSummaryTemplateFragment create(AudioSummaryTemplateFragment thisFragment, LayoutInflater inflater, ViewGroup container){
        FastBindingAudioSummaryTemplateFragment fastBinding = new FastBindingAudioSummaryTemplateFragment();
        // Passing false lets the fragment return the root from its own view creation, rather than
        // adding it to the container here.
        fastBinding.bind(thisFragment, thisFragment,thisFragment.getContext(),inflater,container,false);
        return fastBinding;
    }

    public AudioSummaryTemplateViewModel getVm(){
        // Reads the view model back from the binding. It is valid only after bind has run.
        return xmlBinding.getVm();
    }
    
    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context thisContext, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentAudioSummaryTemplateBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider =  new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // NewInstanceFactory builds the view model with its no-argument constructor on the first
        // request for this store.
        xmlBinding.setVm(viewModelProvider.get(AudioSummaryTemplateViewModel.class));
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

    
    public FragmentAudioSummaryTemplateBinding getBinding() {
        return xmlBinding;
    }

    
    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

}
