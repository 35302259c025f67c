/*
 * Inflates the fragment_trans_language binding for TransLanguageFragment, gives it a
 * TransLanguageViewModel from a provider scoped to the fragment, then evaluates the bindings at
 * once. create and both bind overloads end in the six-argument bind, after which getBinding,
 * getView and getVm read the stored binding.
 */
package com.obleto.speak.language;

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
import com.obleto.speak.language.databinding.FragmentTransLanguageBinding;

/**
 *  Fast Binding for :TransLanguageFragment
 *
 */
public class FastBindingTransLanguageFragment extends FastBinding{
    private ViewModelProvider viewModelProvider;
    private FragmentTransLanguageBinding xmlBinding;

    /**
     * Passes the container only as the layout parent, with attach false, because the fragment
     * manager attaches fragment views itself.
     */
    public static FastBindingTransLanguageFragment create(TransLanguageFragment context, LayoutInflater inflater, ViewGroup container){
        FastBindingTransLanguageFragment binding = new FastBindingTransLanguageFragment();
        binding.bind(context, context, context.getContext(), inflater, container, false);
        return binding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context
        , LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        xmlBinding = FragmentTransLanguageBinding.inflate(inflater
        , parent
        , attachToParent);
        // Set before the view model is bound, so LiveData fields on it are observed with the
        // fragment's lifecycle.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // ViewModelProvider.get returns the instance already held in the owner's store if there is
        // one, so repeated binds on the same fragment share one view model.
        xmlBinding.setVm(viewModelProvider.get(TransLanguageViewModel.class));
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity){
        bind(activity, activity, activity
        , LayoutInflater.from(activity)
        , null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent){
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public FragmentTransLanguageBinding getBinding(){
        return xmlBinding;
    }

    @Override
    public View getView(){
        return xmlBinding.getRoot();
    }

    public com.obleto.speak.language.TransLanguageViewModel getVm(){
        // Throws if bind has not run, because xmlBinding is still null.
        return xmlBinding.getVm();
    }

}
