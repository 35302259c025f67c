/*
 * Wraps the generated home layout binding for RingHomeActivity. Every bind overload, and the
 * static create, ends in the six-argument bind. That bind inflates the layout, sets its lifecycle
 * owner, builds a ViewModelProvider on the given store owner and flushes pending bindings.
 * getBinding and getView then expose the result. Both fields stay null until one of these calls
 * has run. Unlike the fragment wrapper, no view model is placed into this layout.
 */
package com.obleto.speak.ui.ring;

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
import com.obleto.speak.databinding.ActivityRingHomeBinding;

public class FastBindingRingHomeActivity extends FastBinding {
    private ActivityRingHomeBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    /**
     * 使用Activity调用
     *
     * @param activity
     * @return
     */
    public static FastBindingRingHomeActivity create(RingHomeActivity activity) {
        // The activity serves as lifecycle owner, view model store owner and context. With a null
        // root and attachToRoot false, the inflated root view has no parent.
        FastBindingRingHomeActivity binding = new FastBindingRingHomeActivity();
        binding.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return binding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup root, Boolean attachToRoot) {
        // The context argument is never read here; the inflater alone decides how the layout is
        // created.
        xmlBinding = ActivityRingHomeBinding.inflate(inflater, root, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds view models through their no-argument constructors. They are
        // scoped to viewModelStoreOwner, so an activity and a fragment get separate instances.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Applies the lifecycle owner and any bound values at once instead of waiting for the next
        // frame.
        xmlBinding.executePendingBindings();
    }

    /**
     * 使用Activity调用
     *
     * @param activity
     */
    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    /**
     * 使用Fragment调用
     *
     * @param fragment
     * @param inflater
     * @param container
     * @param attachToParent
     */
    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        // getContext() returns null when the fragment is detached, but bind ignores the context,
        // so only the inflater matters.
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    /**
     * 获取实际的布局，可用于刷新
     *
     * @return
     */
    public ActivityRingHomeBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        // Throws NullPointerException if no bind has run yet, because xmlBinding is still null.
        return xmlBinding.getRoot();
    }
}
