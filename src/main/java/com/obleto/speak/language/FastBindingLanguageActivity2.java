/*
 * Inflates the activity_language_land binding for LanguageActivity2 and keeps it with a
 * ViewModelProvider tied to the given store owner. Every bind overload delegates to the
 * six-argument form, after which getBinding and getView return the inflated result.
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
import com.obleto.speak.language.databinding.ActivityLanguageLandBinding;

/**
 *  Fast Binding for :LanguageActivity2
 *
 */
public class FastBindingLanguageActivity2 extends FastBinding{
    private ViewModelProvider viewModelProvider;
    private ActivityLanguageLandBinding xmlBinding;

    /**
     * The activity serves as lifecycle owner, store owner and context; with a null parent and no
     * attach, the returned view stands alone until the caller places it.
     */
    public static FastBindingLanguageActivity2 create(LanguageActivity2 context){
        FastBindingLanguageActivity2 binding = new FastBindingLanguageActivity2();
        binding.bind(context, context, context
        , LayoutInflater.from(context)
        , null, false);
        return binding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context
        , LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        xmlBinding = ActivityLanguageLandBinding.inflate(inflater
        , parent
        , attachToParent);
        // Must come before executePendingBindings so that LiveData-backed expressions follow this
        // lifecycle.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Evaluates the binding expressions now, so the view holds its values before it is first
        // shown.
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

    public ActivityLanguageLandBinding getBinding(){
        return xmlBinding;
    }

    @Override
    public View getView(){
        // Valid only after bind; before that xmlBinding is null and this call throws.
        return xmlBinding.getRoot();
    }


}
