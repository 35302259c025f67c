/*
 * Inflates the simultaneous-AI fragment layout through its generated data binding and attaches a
 * SimultaneousAiViewModel as the layout's vm variable. All bind overloads end in the six-argument
 * bind. That method inflates the layout and sets the lifecycle owner. It then builds a
 * ViewModelProvider with NewInstanceFactory on the store owner, fetches the view model and flushes
 * pending bindings. getVm reads the view model back from the binding, so it is available only
 * after bind.
 */
package com.obleto.speak.ui.base.simultaneousAi;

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
import com.obleto.speak.databinding.FragmentSimultaneousAiBinding;

/**
 * @desc FastBindingSimultaneousAiFragment
 */
public class FastBindingSimultaneousAiFragment extends FastBinding {
    private ViewModelProvider viewModelProvider;
    private  FragmentSimultaneousAiBinding xmlBinding;

    /**
     * The fragment acts as both lifecycle and view-model store owner, and attachToParent is false,
     * so the container only supplies layout parameters and the root is not added to it.
     */
    public static FastBindingSimultaneousAiFragment create(SimultaneousAiFragment fragment, LayoutInflater layoutInflater, ViewGroup bindingComponent) {
        FastBindingSimultaneousAiFragment fastBinding = new FastBindingSimultaneousAiFragment();
        fastBinding.bind(fragment, fragment, fragment.getContext(), layoutInflater, bindingComponent,false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, ViewGroup bindingComponent, Boolean attachToParent) {
        xmlBinding = FragmentSimultaneousAiBinding.inflate(layoutInflater, bindingComponent, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner,new ViewModelProvider.NewInstanceFactory());
        // Because the provider is keyed on the store owner, repeated binds on the same fragment
        // get the same SimultaneousAiViewModel instance rather than a new one.
        xmlBinding.setVm(viewModelProvider.get(SimultaneousAiViewModel.class));
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null,false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup bindingComponent, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), layoutInflater, bindingComponent,attachToParent);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentSimultaneousAiBinding getBinding() {
        return xmlBinding;
    }

    public  SimultaneousAiViewModel getVm(){
        return xmlBinding.getVm();
    }


}
