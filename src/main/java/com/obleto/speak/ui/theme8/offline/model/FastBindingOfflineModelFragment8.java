/*
 * Inflates the offline-model layout binding and attaches an OfflineModelViewModel8 to it. Every
 * bind overload funnels into the six-argument bind. That method inflates the layout, sets the
 * lifecycle owner so LiveData expressions refresh, takes the view model from the store owner and
 * flushes the bindings. create passes the fragment as both owners, so the view model is scoped to
 * the fragment and kept across configuration changes. getView, getBinding and getVm read
 * xmlBinding, so they work only after bind.
 */
package com.obleto.speak.ui.theme8.offline.model;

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
import com.obleto.speak.databinding.FragmentOfflineModel8Binding;

public class FastBindingOfflineModelFragment8 extends FastBinding {

    private FragmentOfflineModel8Binding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingOfflineModelFragment8 create(OfflineModelFragment8 fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingOfflineModelFragment8 fastBinding = new FastBindingOfflineModelFragment8();
        fastBinding.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean saveState) {
        // saveState is passed as inflate's attachToParent flag. create and the activity overload
        // pass false, so the root is not added to the container here.
        this.xmlBinding = FragmentOfflineModel8Binding.inflate(inflater, container, saveState);
        this.xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory needs a no-argument constructor. The same store owner returns the
        // same instance on later calls.
        this.viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        this.xmlBinding.setVm(viewModelProvider.get(OfflineModelViewModel8.class));
        // Applies the view model to the views now instead of on the next frame.
        this.xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity fragmentActivity) {
        // Uses a null container, so layout params from a parent are not applied to the root.
        bind(fragmentActivity, fragmentActivity, fragmentActivity, LayoutInflater.from(fragmentActivity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean saveState) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, saveState);
    }

    public FragmentOfflineModel8Binding getBinding() {
        return this.xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public OfflineModelViewModel8 getVm() {
        return xmlBinding.getVm();
    }
}
