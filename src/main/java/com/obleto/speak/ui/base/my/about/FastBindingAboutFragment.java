/*
 * Inflates the about layout through its generated data-binding class, ties it to a lifecycle owner
 * and attaches an AboutViewModel taken from the owner's ViewModelStore. The static create and the
 * two shorter bind overloads all end in the six-argument bind. That bind must run before getView,
 * getBinding or getVm, because those read the xmlBinding field it sets.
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
import com.obleto.speak.databinding.FragmentAboutBinding;

public class FastBindingAboutFragment extends FastBinding {
    private FragmentAboutBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingAboutFragment create(AboutFragment about, LayoutInflater inflater, ViewGroup container) {
        FastBindingAboutFragment fastBindingAbout = new FastBindingAboutFragment();
        // The fragment serves as both lifecycle owner and store owner, so the view model lives as
        // long as that fragment's store. attachToParent is false because the fragment framework
        // attaches the returned view itself.
        fastBindingAbout.bind(about, about, about.getContext(), inflater, container, false);
        return fastBindingAbout;
    }

    @Override
    public void bind(LifecycleOwner owner, ViewModelStoreOwner storeOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentAboutBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(owner);
        // NewInstanceFactory builds view models with their no-argument constructor. get hands back
        // the instance already in the store if one exists, so binding again reuses the same state.
        viewModelProvider = new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(AboutViewModel.class));
        // Flushes the bindings now so the views show view-model values at once, not on a later
        // scheduled pass.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity about) {
        bind(about, about, about, LayoutInflater.from(about), null, false);
    }

    @Override
    public void bind(Fragment about, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(about, about, about.getContext(), inflater, container, attachToParent);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentAboutBinding getBinding() {
        return xmlBinding;
    }

    public AboutViewModel getVm() {
        // Returns whatever view model bind attached to the binding, not a fresh lookup from the
        // provider.
        return xmlBinding.getVm();
    }
}
