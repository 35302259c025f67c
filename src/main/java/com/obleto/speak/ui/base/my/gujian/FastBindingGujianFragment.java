/*
 * Inflates the firmware screen layout and attaches its GujianViewModel, so GujianFragment can
 * reach both through one object. Each bind overload funnels into the six-argument bind, which
 * inflates the generated binding, sets the lifecycle owner and view model, then flushes the
 * bindings. getBinding, getVm and getView all read that binding, so they need a bind call first.
 */
package com.obleto.speak.ui.base.my.gujian;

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
import com.obleto.speak.databinding.FragmentGujianBinding;

public class FastBindingGujianFragment extends FastBinding {
    private FragmentGujianBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    /**
     * Uses the fragment as both lifecycle owner and view-model store, and inflates without
     * attaching to the parent view group.
     */
    public static FastBindingGujianFragment create(GujianFragment activity, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FastBindingGujianFragment fastBinding = new FastBindingGujianFragment();
        fastBinding.bind(activity, activity, activity.getContext(), layoutInflater, viewGroup, false);
        return fastBinding;
    }


    /**
     * 创建XML和类的实例
     *
     * Constructing an instance of the XML and class
     */
    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean isRoot) {
        xmlBinding = FragmentGujianBinding.inflate(layoutInflater, viewGroup, isRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory relies on GujianViewModel's no-argument constructor. The provider
        // keeps one instance per store owner, so binding again with the same owner returns the
        // same view model.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(GujianViewModel.class));
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        // With a null parent view group, the inflated root gets no layout params from a parent.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean isRoot) {
        bind(fragment, fragment, fragment.getContext(), layoutInflater, viewGroup, isRoot);
    }

    public FragmentGujianBinding getBinding() {
        return xmlBinding;
    }

    public GujianViewModel getVm() {
        return xmlBinding.getVm();
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

}
