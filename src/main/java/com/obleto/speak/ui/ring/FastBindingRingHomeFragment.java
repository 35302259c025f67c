/*
 * Wraps the generated ring home fragment binding. Every bind overload, and create, reaches the
 * six-argument bind. That bind inflates the layout, sets its lifecycle owner and takes
 * RingHomeViewModel from a provider scoped to the store owner. It places the view model into the
 * layout as vm and flushes pending bindings. getVm, getBinding and getView then hand these objects
 * to RingHomeFragment.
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
import com.obleto.speak.databinding.FragmentRingHomeBinding;

public class FastBindingRingHomeFragment extends FastBinding {
    private FragmentRingHomeBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingRingHomeFragment create(RingHomeFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingRingHomeFragment binding = new FastBindingRingHomeFragment();
        // Passes the container only for layout parameters. With attachToRoot false, the root view
        // is not added to it here.
        binding.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return binding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup root, Boolean attachToRoot) {
        xmlBinding = FragmentRingHomeBinding.inflate(inflater, root, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // The provider returns the same RingHomeViewModel for as long as the owner's
        // ViewModelStore lives. A fragment whose view is recreated therefore keeps its data.
        xmlBinding.setVm(viewModelProvider.get(RingHomeViewModel.class));
        // Flushes bindings now, so the vm values show as soon as the view is returned.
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
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public RingHomeViewModel getVm() {
        // Reads back the variable set during bind, so it is null before any bind call.
        return xmlBinding.getVm();
    }

    /**
     * 获取实际的布局，可用于刷新
     *
     * @return
     */
    public FragmentRingHomeBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
}
