/*
 * Inflates the full-screen layout used by ThemeChangeMaskActivity and ties it to that activity's
 * lifecycle. Unlike the sibling classes, it assigns no view model to the binding and offers no
 * getVm. Callers reach only the root view and the raw binding.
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
import com.obleto.speak.databinding.ActivityThemeChangeBinding;

public class FastBindingThemeChangeMaskActivity extends FastBinding {
    private ActivityThemeChangeBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingThemeChangeMaskActivity create(ThemeChangeMaskActivity about) {
        FastBindingThemeChangeMaskActivity fastBindingAbout = new FastBindingThemeChangeMaskActivity();
        // The activity is used as lifecycle owner, store owner and context, and its own inflater
        // creates the view with no container, ready for the activity to set as content.
        fastBindingAbout.bind(about, about, about, LayoutInflater.from(about), null, false);
        return fastBindingAbout;
    }

    @Override
    public void bind(LifecycleOwner owner, ViewModelStoreOwner storeOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = ActivityThemeChangeBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(owner);
        viewModelProvider = new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());
        // Executing pending bindings here settles the layout before getView is first read.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity about) {
        // Same arguments as create, so calling bind on an activity that is already bound inflates
        // a second, separate view tree.
        bind(about, about, about, LayoutInflater.from(about), null, false);
    }

    @Override
    public void bind(Fragment about, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(about, about, about.getContext(), inflater, container, attachToParent);
    }

    @Override
    public View getView() {
        // Returns the root of the inflated layout. ThemeChangeMaskActivity sets its screenshot
        // background on this root.
        return xmlBinding.getRoot();
    }

    public ActivityThemeChangeBinding getBinding() {
        return xmlBinding;
    }

}
