/*
 * Creates and holds the data binding for the theme-3 translation screen. bind inflates the layout,
 * sets its lifecycle owner so LiveData expressions update with it, and installs a
 * TranslationViewModel taken from the given store owner. TranslationFragment3 reaches its views
 * and view model through getBinding and getVm, which, like getView, depend on bind having run.
 */
package com.obleto.speak.ui.theme3.translation;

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
import com.obleto.speak.databinding.FragmentTranslation3Binding;
import com.obleto.speak.ui.base.translation.TranslationViewModel;

/**
 * Title:FastBindingTranslationFragment3
 * Description: FastBinding3
 */

public class FastBindingTranslationFragment3 extends FastBinding {

    private ViewModelProvider viewModelProvider;

    private FragmentTranslation3Binding xmlBinding;

    /**
     * Used by TranslationFragment3; the fragment serves as lifecycle owner, store owner and
     * context source.
     */
    public static FastBindingTranslationFragment3 create(TranslationFragment3 fragment, LayoutInflater layoutInflater, ViewGroup parent) {
        FastBindingTranslationFragment3 fastBinding = new FastBindingTranslationFragment3();
        fastBinding.bind(fragment, fragment, fragment.getContext(), layoutInflater, parent, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup parent, Boolean bindParent) {
        xmlBinding = FragmentTranslation3Binding.inflate(inflater, parent, bindParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);

        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // The view model is created on the first request per store owner and reused after that, so
        // a later bind with the same fragment gets the same translation state.
        xmlBinding.setVm(viewModelProvider.get(TranslationViewModel.class));

        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity appCompatActivity) {
        // The activity acts as lifecycle owner, store owner and context at once.
        bind(appCompatActivity, appCompatActivity, appCompatActivity, LayoutInflater.from(appCompatActivity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup parent, Boolean bindParent) {
        bind(fragment, fragment, fragment.getContext(), layoutInflater, parent, bindParent);
    }

    public FragmentTranslation3Binding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public TranslationViewModel getVm() {
        return xmlBinding.getVm();
    }
}
