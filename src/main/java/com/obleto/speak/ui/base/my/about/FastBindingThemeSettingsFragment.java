/*
 * Inflates the theme-settings layout, binds it to a lifecycle owner and attaches a
 * ThemeSettingsViewModel from that owner's ViewModelStore. The static create and the shorter
 * overloads delegate to the six-argument bind. That bind fills xmlBinding, which getView,
 * getBinding and getVm all read, so it has to run first.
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
import com.obleto.speak.databinding.FragmentThemeSettingsBinding;

public class FastBindingThemeSettingsFragment extends FastBinding {
    private FragmentThemeSettingsBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingThemeSettingsFragment create(ThemeSettingsFragment themeSettings, LayoutInflater inflater, ViewGroup container) {
        FastBindingThemeSettingsFragment fastBindingThemeSettings = new FastBindingThemeSettingsFragment();
        // The fragment acts as both owner and store, so the view model outlives this binding
        // object and is reused if the fragment inflates its view again.
        fastBindingThemeSettings.bind(themeSettings, themeSettings, themeSettings.getContext(), inflater, container, false);
        return fastBindingThemeSettings;
    }

    @Override
    public void bind(LifecycleOwner owner, ViewModelStoreOwner storeOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentThemeSettingsBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(owner);
        // NewInstanceFactory needs a public no-argument constructor on ThemeSettingsViewModel,
        // since it offers no way to pass arguments.
        viewModelProvider = new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());
        // Setting vm before executePendingBindings makes the first evaluation of the layout's
        // expressions see the view model rather than null.
        xmlBinding.setVm(viewModelProvider.get(ThemeSettingsViewModel.class));
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity themeSettings) {
        // For an activity host, the activity's own inflater is used and no parent is given, so
        // nothing is attached automatically.
        bind(themeSettings, themeSettings, themeSettings, LayoutInflater.from(themeSettings), null, false);
    }

    @Override
    public void bind(Fragment themeSettings, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(themeSettings, themeSettings, themeSettings.getContext(), inflater, container, attachToParent);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentThemeSettingsBinding getBinding() {
        return xmlBinding;
    }

    public ThemeSettingsViewModel getVm() {
        // The view model comes back from the binding, so it is the same instance the layout
        // observes.
        return xmlBinding.getVm();
    }
}
