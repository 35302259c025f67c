/*
 * Inflates the top-up layout through its generated data binding, attaches a lifecycle owner, and
 * puts a PayViewModel from a ViewModelProvider into the layout's vm variable. The static create
 * factory and the two shorter bind overloads all delegate to the six-argument bind. getView,
 * getBinding and getVm read the stored binding, so they depend on one of the binds having run.
 */
package com.obleto.speak.ui.base.my.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.databinding.FragmentPayBinding;

public class FastBindingPayFragment extends FastBinding {

    private FragmentPayBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingPayFragment create(PayFragment fragment, LayoutInflater inflater, @Nullable ViewGroup container) {
        FastBindingPayFragment view = new FastBindingPayFragment();
        // The fragment acts as both owner arguments, and the root is inflated without being
        // attached to container.
        view.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return view;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, @Nullable ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentPayBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // The view model is created once per store with its no-argument constructor; later lookups
        // return the same object.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner,new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(PayViewModel.class));
        // Forces the pending bindings now, so the initial label and adapter values reach the views
        // at once.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, @Nullable ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentPayBinding getBinding() {
        return xmlBinding;
    }

    public PayViewModel getVm() {
        return xmlBinding.getVm();
    }

}
