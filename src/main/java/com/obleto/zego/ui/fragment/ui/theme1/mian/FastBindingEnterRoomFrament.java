/*
 * Inflates the enter-room layout into its generated data binding and connects an
 * EnterRoomViewModel to the layout's vm variable. Every entry point goes through the six-argument
 * bind, which inflates, sets the lifecycle owner, gets the ViewModel from the owner's store, sets
 * it on the binding and flushes pending bindings. getBinding, getView and getVm all read the
 * stored binding, so they need bind to have run first.
 */
package com.obleto.zego.ui.fragment.ui.theme1.mian;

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
import com.obleto.zego.databinding.FragmentEnterRoomBinding;
import com.obleto.zego.ui.fragment.ui.base.mian.EnterRoomViewModel;

public class FastBindingEnterRoomFrament extends FastBinding {
    private FragmentEnterRoomBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingEnterRoomFrament create(EnterRoomFrament context, LayoutInflater inflater, ViewGroup container) {
        FastBindingEnterRoomFrament result = new FastBindingEnterRoomFrament();
        // The fragment's container only supplies layout parameters; attachToParent false leaves
        // adding the root to the fragment manager.
        result.bind(context, context, context.getContext(), inflater, container, false);
        return result;
    }

    public void bind(LifecycleOwner owner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentEnterRoomBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(owner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // The ViewModel lives in the owner's store, so a later bind with the same owner gets the
        // stored instance rather than a new one, and the layout reads it through its vm variable.
        xmlBinding.setVm(viewModelProvider.get(EnterRoomViewModel.class));

        // Bound values, including those from the just-set ViewModel, are applied now instead of on
        // the next frame.
        xmlBinding.executePendingBindings();
    }

    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        // The fragment becomes both lifecycle owner and ViewModel store, scoping
        // EnterRoomViewModel to this fragment.
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public FragmentEnterRoomBinding getBinding() {
        return xmlBinding;
    }

    public View getView() {
        return xmlBinding.getRoot();
    }

    public EnterRoomViewModel getVm() {
        // Reads the ViewModel back from the binding, so it is whatever bind set; before bind this
        // throws NullPointerException.
        return xmlBinding.getVm();
    }

}
