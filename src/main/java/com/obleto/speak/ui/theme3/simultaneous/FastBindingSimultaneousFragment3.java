/*
 * Inflates the FragmentSimultaneous3Binding layout for a fragment and attaches a
 * SimultaneousViewModel from the fragment's view model store. SimultaneousFragment3 then reads
 * that view model and many child views through getVm and getBinding. All creation paths go through
 * the six-argument bind, which must run before any getter because each getter reads xmlBinding.
 */
package com.obleto.speak.ui.theme3.simultaneous;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.databinding.FragmentSimultaneous3Binding;
import com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel;

public class FastBindingSimultaneousFragment3 extends FastBinding {

    /**
     * Inflates without attaching to viewGroup and uses the fragment as both owners. The fragment
     * must already have a context when this is called.
     */
    public static FastBindingSimultaneousFragment3 create(SimultaneousFragment3 f, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FastBindingSimultaneousFragment3 fastBinding = new FastBindingSimultaneousFragment3();
        fastBinding.bind(f, f, f.getContext(), layoutInflater, viewGroup, false);
        return fastBinding;
    }

    private ViewModelProvider viewModelProvider;
    private FragmentSimultaneous3Binding xmlBinding;

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, @Nullable  ViewGroup viewGroup, Boolean aBoolean) {
        xmlBinding = FragmentSimultaneous3Binding.inflate(layoutInflater, viewGroup, aBoolean);
        //设置LifecycleOwner
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        //绑定ViewModel
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Because the provider is built on the fragment's store, binding again after the view is
        // recreated returns the same SimultaneousViewModel instance.
        xmlBinding.setVm(viewModelProvider.get(SimultaneousViewModel.class));
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        this.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, Boolean aBoolean) {
        this.bind(fragment, fragment, fragment.getContext(), layoutInflater, viewGroup, aBoolean);
    }

    @NonNull
    public SimultaneousViewModel getVm() {
        // Returns the instance set in the most recent bind, read back from the binding.
        return xmlBinding.getVm();
    }

    @NonNull
    public FragmentSimultaneous3Binding getBinding() {
        return xmlBinding;
    }

    @NonNull
    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
}
