/*
 * Builds the data binding for the recharge list layout and attaches a RechargeViewModel obtained
 * from the given store owner's ViewModelProvider. Every entry point, create and the two shorter
 * bind overloads, ends in the six-argument bind, which sets xmlBinding; getBinding, getView and
 * getVm only read that field afterwards. The model comes from the owner's store, so repeated binds
 * while that store is alive reuse one model.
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
import com.obleto.speak.databinding.FragmentRechargeBinding;

public class FastBindingRechargeFragment extends FastBinding {

    private FragmentRechargeBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingRechargeFragment create(RechargeFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingRechargeFragment fastBinding = new FastBindingRechargeFragment();
        // attachToParent is false since fragment views are added to their container by the
        // fragment manager, not by inflation.
        fastBinding.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fastBinding;
    }


    @Override
    public void bind(LifecycleOwner owner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        xmlBinding = FragmentRechargeBinding.inflate(inflater, parent, attachToParent);
        // Lets LiveData fields in the layout push updates to the views while the owner is active.
        xmlBinding.setLifecycleOwner(owner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(RechargeViewModel.class));

        // Pushes the model into the views now rather than waiting for the next frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public FragmentRechargeBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public RechargeViewModel getVm() {
        return xmlBinding.getVm();
    }

}
