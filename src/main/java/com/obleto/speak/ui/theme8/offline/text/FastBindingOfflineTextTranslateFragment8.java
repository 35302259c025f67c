/*
 * Inflates the offline text-translate layout binding, ties it to a lifecycle owner and attaches an
 * OfflineTextTranslateViewModel taken from the owner's view-model store. The static create and the
 * two shorter bind overloads all pass through the six-argument bind. That bind must run before
 * getBinding, getVm or getView, because those read the xmlBinding field it sets.
 */
package com.obleto.speak.ui.theme8.offline.text;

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
import com.obleto.speak.databinding.FragmentOfflineTextTranslate8Binding;

public class FastBindingOfflineTextTranslateFragment8 extends FastBinding {
    private ViewModelProvider viewModelProvider;
    private FragmentOfflineTextTranslate8Binding xmlBinding;

    public static FastBindingOfflineTextTranslateFragment8 create(OfflineTextTranslateFragment8 owner, LayoutInflater inflater, ViewGroup container)
    {
        FastBindingOfflineTextTranslateFragment8 binding = new FastBindingOfflineTextTranslateFragment8();
        // The fragment serves as both lifecycle owner and view-model store owner, and the layout
        // is never attached to container, so the caller takes the root from getView.
        binding.bind(owner, owner, owner.getContext(), inflater, container, false);
        return binding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context,  LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentOfflineTextTranslate8Binding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model through its no-argument constructor. A second
        // bind from the same store owner gets the same view-model instance back.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(OfflineTextTranslateViewModel.class));
        // Applies the bound values at once, so the view shows view-model data before it is first
        // drawn.
        xmlBinding.executePendingBindings();
    }

    public void bind(AppCompatActivity activity) {
        // With a null container, no parent layout params apply to the inflated root.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    /** XML绑定 对象 */
    public FragmentOfflineTextTranslate8Binding getBinding() { return xmlBinding; }
    /** XML绑定 VM对象 */
    public OfflineTextTranslateViewModel getVm() { return xmlBinding.getVm(); }
    /** Fragment View对象 */
    public View getView() { return xmlBinding.getRoot(); }
}
