/*
 * Inflates the entry screen layout and binds it to a MainViewModel taken from the owner's
 * ViewModelStore. All bind overloads end in the six-argument bind, which every accessor depends on
 * having run first.
 */
package com.obleto.zego.group.main;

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
import com.obleto.zego.databinding.FragmentChatMainBinding;

public class FastBindingMainFrament extends FastBinding {

    private FragmentChatMainBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingMainFrament create(MainFrament view, LayoutInflater inflater, ViewGroup rootView) {
        FastBindingMainFrament fastBinding = new FastBindingMainFrament();
        // attachToRoot is false, so the fragment receives a detached root to return as its view.
        fastBinding.bind(view, view, view.getContext(), inflater, rootView, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup rootView, Boolean attachToRoot) {
        xmlBinding = FragmentChatMainBinding.inflate(inflater, rootView, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // The provider returns the MainViewModel already stored for this owner if there is one,
        // otherwise NewInstanceFactory creates it with its no-argument constructor.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(MainViewModel.class));
        // Flushes the pending bindings now so the view shows the view model's values before it is
        // first drawn.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        // An activity has no parent container, so rootView is null and the activity serves as
        // owner, store and context.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup rootView, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, rootView, attachToRoot);
    }

    public FragmentChatMainBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public MainViewModel getVm() {
        return xmlBinding.getVm();
    }


}
