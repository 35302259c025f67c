/*
 * Inflates the recharge-detail layout through its generated data binding, attaches a
 * RechargeDetailViewModel taken from the caller's ViewModelStore, and hands out the root view, the
 * binding and the model. The static create method and both short bind overloads all end in the
 * six-argument bind, so that method must have run before getBinding, getView or getVm, which read
 * the binding it stores. Because ViewModelProvider caches by store owner, binding again while the
 * same store lives returns the same model instance.
 */
package com.obleto.speak.ui.base.my.recharge;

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
import com.obleto.speak.databinding.FragmentRechargeDetailBinding;

public class FastBindingRechargeDetailFragment extends FastBinding {

    /**
     * Null until bind runs.
     */
    private FragmentRechargeDetailBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    /**
     * The fragment is both lifecycle owner and store owner, and attachToParent is false because
     * the fragment manager adds the returned view to the container itself.
     */
    public static FastBindingRechargeDetailFragment create(RechargeDetailFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingRechargeDetailFragment fastBinding = new FastBindingRechargeDetailFragment();
        fastBinding.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fastBinding;
    }


    @Override
    public void bind(LifecycleOwner owner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        xmlBinding = FragmentRechargeDetailBinding.inflate(inflater, parent, attachToParent);
        // Without a lifecycle owner, LiveData values used in the layout would not refresh the
        // views when they change.
        xmlBinding.setLifecycleOwner(owner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(RechargeDetailViewModel.class));

        // Applies the model to the views immediately instead of on the next frame, so the first
        // returned view already shows model values.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        // The activity serves as lifecycle owner, store owner and context; the null parent means
        // nothing is attached.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public FragmentRechargeDetailBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public RechargeDetailViewModel getVm() {
        return xmlBinding.getVm();
    }

}
