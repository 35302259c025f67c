/*
 * Builds the language-settings screen by inflating its generated binding, setting the lifecycle
 * owner so LiveData expressions update, and attaching a LanguageSettingsViewModel scoped to the
 * given store owner. create and both bind overloads forward to the six-argument bind. Callers such
 * as LanguageSettingsFragment then reach the list and title views through getBinding and the
 * shared view model through getVm.
 */
package com.obleto.speak.ui.base.my.about;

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
import com.obleto.speak.databinding.FragmentLanguageSettingsBinding;

public class FastBindingLanguageSettingsFragment extends FastBinding {
    private FragmentLanguageSettingsBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingLanguageSettingsFragment create(LanguageSettingsFragment languageSettings, LayoutInflater inflater, ViewGroup container) {
        FastBindingLanguageSettingsFragment fastBindingLanguageSettings = new FastBindingLanguageSettingsFragment();
        // Passing the fragment twice makes its own lifecycle and store govern the binding and the
        // view model, and getContext supplies the context argument.
        fastBindingLanguageSettings.bind(languageSettings, languageSettings, languageSettings.getContext(), inflater, container, false);
        return fastBindingLanguageSettings;
    }

    @Override
    public void bind(LifecycleOwner owner, ViewModelStoreOwner storeOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentLanguageSettingsBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(owner);
        // A fresh provider is made on every bind, but the store owner decides identity: the same
        // fragment store yields the same LanguageSettingsViewModel, and with it the adapter it
        // holds.
        viewModelProvider = new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(LanguageSettingsViewModel.class));
        // Data-binding expressions run only when pending bindings execute, so without this call
        // the first frame could show the layout defaults.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity languageSettings) {
        // When an activity hosts the layout, the activity serves as owner, store and context, and
        // with a null container the view is created unattached.
        bind(languageSettings, languageSettings, languageSettings, LayoutInflater.from(languageSettings), null, false);
    }

    @Override
    public void bind(Fragment languageSettings, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(languageSettings, languageSettings, languageSettings.getContext(), inflater, container, attachToParent);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentLanguageSettingsBinding getBinding() {
        return xmlBinding;
    }

    public LanguageSettingsViewModel getVm() {
        // Gives the same object the layout observes, so a listener or adapter set here is what the
        // bound views see.
        return xmlBinding.getVm();
    }
}
