/*
 * Inflates the scene-switch fragment layout, binds it to the fragment's lifecycle and a
 * SceneSwitchViewModel, and exposes the view, the binding and the view model. The three bind
 * overloads converge on the six-argument one, and getView, getBinding and getVm read what it
 * stores, so they only work after a bind. SceneSwitchFragment reaches its list, its listener and
 * the adapter LiveData through getVm and getBinding.
 */
package com.obleto.speak.ui.scene;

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
import com.obleto.speak.databinding.FragmentSceneSwitchMainBinding;

public class FastBindingSceneSwitchFragment extends FastBinding {

    private FragmentSceneSwitchMainBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingSceneSwitchFragment create(SceneSwitchFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingSceneSwitchFragment f = new FastBindingSceneSwitchFragment();
        // attachToParent is false, so the fragment host, not the inflater, adds the root to the
        // container.
        f.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return f;
    }

    @Override
    public void bind(LifecycleOwner lo, ViewModelStoreOwner vso, Context context, LayoutInflater inflater, ViewGroup container, Boolean isConnect) {
        xmlBinding = FragmentSceneSwitchMainBinding.inflate(inflater, container, isConnect);
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        xmlBinding.setLifecycleOwner(lo);
        viewModelProvider = new ViewModelProvider(vso, new ViewModelProvider.NewInstanceFactory());
        // The store owner scopes the view model, so one fragment keeps one instance across
        // rebinds.
        xmlBinding.setVm(viewModelProvider.get(SceneSwitchViewModel.class));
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

    public FragmentSceneSwitchMainBinding getBinding() {
        return xmlBinding;
    }

    public SceneSwitchViewModel getVm() {
        return xmlBinding.getVm();
    }
}
