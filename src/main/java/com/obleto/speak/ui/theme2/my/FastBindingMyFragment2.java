/*
 * Inflates the second-theme "my" layout and attaches a MyViewModel taken from a provider on the
 * given store owner. Every path ends in the six-argument bind: create passes the fragment, and the
 * two overloads derive owners and inflater from an activity or fragment. Accessors read
 * xmlBinding, so they need a completed bind first.
 */
package com.obleto.speak.ui.theme2.my;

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
import com.obleto.speak.databinding.FragmentMy2Binding;
import com.obleto.speak.ui.base.my.MyViewModel;

public class FastBindingMyFragment2 extends FastBinding {

    private FragmentMy2Binding xmlBinding;

    private ViewModelProvider viewModelProvider;

    public static FastBindingMyFragment2 create(MyFragment2 fragment, LayoutInflater inflater,
            ViewGroup container) {
        FastBindingMyFragment2 bind = new FastBindingMyFragment2();
        // A false attach flag returns a detached root, which the fragment system attaches when it
        // is returned from view creation.
        bind.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return bind;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner,
            Context context, LayoutInflater inflater, ViewGroup container,
            Boolean attachToParent) {
        xmlBinding = FragmentMy2Binding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // With the same store owner, get keeps returning one MyViewModel, so the layout shares
        // state with anything else requesting it from that owner.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner,
                new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(MyViewModel.class));
        // Flushes pending binding updates synchronously so the first frame already reflects the
        // model.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        // An activity has no parent container here, so container is null and the root is inflated
        // detached.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater,
            ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentMy2Binding getBinding() {
        return xmlBinding;
    }

    public MyViewModel getVm() {
        return xmlBinding.getVm();
    }

}
