/*
 * Inflates the off-switch layout through its generated data binding, gives it a lifecycle owner,
 * and puts an OffSwitchViewModel from a ViewModelProvider into the layout's vm variable. The
 * static create factory and the two shorter bind overloads all pass their arguments on to the
 * six-argument bind. That bind must run before getView, getBinding or getVm are used, since all
 * three read the stored binding. The view model comes from the owner's ViewModelStore, so binding
 * again against the same owner reuses the same instance.
 */
package com.obleto.speak.ui.base.my.offlineswitch;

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
import com.obleto.speak.databinding.FragmentOffSwitchBinding;

public class FastBindingOffSwitchFragment extends FastBinding {

    private FragmentOffSwitchBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingOffSwitchFragment create(OffSwitchFragment fragment, LayoutInflater inflater, @Nullable ViewGroup container) {
        FastBindingOffSwitchFragment view = new FastBindingOffSwitchFragment();
        // The fragment serves as both lifecycle owner and view-model store owner, and
        // attachToParent is false, so the root is returned without being added to container.
        view.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return view;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, @Nullable ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentOffSwitchBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model with its no-argument constructor the first
        // time, and later get calls on the same store return that cached instance.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner,new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(OffSwitchViewModel.class));
        // Flushes the pending bindings at once, so the layout shows the view model's starting
        // values before it is first drawn rather than on a later binding pass.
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

    public FragmentOffSwitchBinding getBinding() {
        return xmlBinding;
    }

    public OffSwitchViewModel getVm() {
        return xmlBinding.getVm();
    }

}
