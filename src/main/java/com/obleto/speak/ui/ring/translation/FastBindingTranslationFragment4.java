/*
 * Inflates the fourth translation layout, ties it to a lifecycle owner and a TranslationViewModel,
 * and exposes the root view, the binding and the view model to its host. Every bind overload leads
 * into the six-argument bind, so the others differ only in which owner, context, inflater and
 * container they pass. getView, getBinding and getVm read the binding that this call stores, so
 * they only work after a bind.
 */
package com.obleto.speak.ui.ring.translation;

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
import com.obleto.speak.databinding.FragmentTranslation4Binding;
import com.obleto.speak.ui.base.translation.TranslationViewModel;

public class FastBindingTranslationFragment4 extends FastBinding {

    private FragmentTranslation4Binding xmlBinding;
    private ViewModelProvider viewModelProvider;

    /**
     * Uses the fragment as both lifecycle owner and view-model-store owner, and never attaches the
     * root to the container, leaving that to the fragment host.
     */
    public static FastBindingTranslationFragment4 create(TranslationFragment4 fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingTranslationFragment4 f = new FastBindingTranslationFragment4();
        f.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return f;
    }

    @Override
    public void bind(LifecycleOwner lo, ViewModelStoreOwner vso, Context context, LayoutInflater inflater, ViewGroup container, Boolean isConnect) {
        xmlBinding = FragmentTranslation4Binding.inflate(inflater, container, isConnect);
        xmlBinding.setLifecycleOwner(lo);
        // The provider is keyed to the store owner, so rebinding the same fragment reuses its
        // existing view model.
        viewModelProvider = new ViewModelProvider(vso, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(TranslationViewModel.class));
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        this.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean isConnect) {
        this.bind(fragment, fragment, fragment.getContext(), inflater, container, isConnect);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentTranslation4Binding getBinding() {
        return xmlBinding;
    }

    public TranslationViewModel getVm() {
        return xmlBinding.getVm();
    }
}
