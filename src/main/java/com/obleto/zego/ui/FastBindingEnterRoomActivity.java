/*
 * Inflates the enter-room layout binding and ties it to a lifecycle owner and a view-model store.
 * The static factory and both convenience overloads forward to the six-argument bind. That bind
 * must run before getBinding or getView, because both read the binding field it sets. Unlike the
 * room-fragment binding, no view model is set on this layout.
 */
package com.obleto.zego.ui;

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
import com.obleto.zego.databinding.ActivityEnterRoomBinding;

public class FastBindingEnterRoomActivity extends FastBinding {


    private ViewModelProvider viewModelProvider;
    private ActivityEnterRoomBinding xmlBinding;

    public FastBindingEnterRoomActivity() {
    }

    /**
     * The activity serves as lifecycle owner, store owner and context. The layout is inflated with
     * no parent and no attachment, so the root is not added to any container.
     */
    public static FastBindingEnterRoomActivity create(EnterRoomActivity fragment) {
        FastBindingEnterRoomActivity binding = new FastBindingEnterRoomActivity();
        binding.bind(fragment, fragment, fragment, LayoutInflater.from(fragment), (ViewGroup) null, false);
        return binding;
    }

    /**
     * The layout is inflated first so the lifecycle owner can be set on it, which lets LiveData
     * bindings follow that owner. executePendingBindings applies pending bindings at once rather
     * than on the next frame.
     */
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean isAttachToParent) {
        this.xmlBinding = ActivityEnterRoomBinding.inflate(inflater, container, isAttachToParent);
        this.xmlBinding.setLifecycleOwner(lifecycleOwner);
        this.viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        this.xmlBinding.executePendingBindings();
    }

    public void bind(AppCompatActivity activity) {
        this.bind(activity, activity, activity, LayoutInflater.from(activity), (ViewGroup) null, false);
    }

    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean isAttachToParent) {
        this.bind(fragment, fragment, fragment.getContext(), inflater, container, isAttachToParent);
    }

    public ActivityEnterRoomBinding getBinding() {
        return this.xmlBinding;
    }

    /**
     * Throws NullPointerException if no bind overload has run yet.
     */
    public View getView() {
        return this.xmlBinding.getRoot();
    }

}
