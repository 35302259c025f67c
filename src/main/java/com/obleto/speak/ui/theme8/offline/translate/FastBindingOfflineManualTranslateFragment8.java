/*
 * Inflates the manual offline-translate layout binding, sets its lifecycle owner and attaches an
 * OfflineTranslationViewModel from the given view-model store. Both create and the activity and
 * fragment bind overloads delegate to the six-argument bind. getBinding, getVm and getView depend
 * on the xmlBinding field, so they are only usable after a bind call.
 */
package com.obleto.speak.ui.theme8.offline.translate;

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
import com.obleto.speak.databinding.FragmentOfflineManualTranslate8Binding;

public class FastBindingOfflineManualTranslateFragment8 extends FastBinding {
    private ViewModelProvider viewModelProvider;
    private FragmentOfflineManualTranslate8Binding xmlBinding;

    public static FastBindingOfflineManualTranslateFragment8 create(OfflineManualTranslateFragment8 owner, LayoutInflater inflater, ViewGroup container)
    {
        FastBindingOfflineManualTranslateFragment8 binding = new FastBindingOfflineManualTranslateFragment8();
        // Passes the fragment as both lifecycle and store owner with attachToParent false, so the
        // view model's lifetime follows the fragment.
        binding.bind(owner, owner, owner.getContext(), inflater, container, false);
        return binding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context,  LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentOfflineManualTranslate8Binding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // A provider on the same store owner returns the already created view model, so rebinding
        // keeps its LiveData state.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(OfflineTranslationViewModel.class));
        // Flushes pending bindings right away so the first layout already reflects the view-model
        // values.
        xmlBinding.executePendingBindings();
    }

    public void bind(AppCompatActivity activity) {
        // No parent container is given, so the inflated root's layout params from the XML are not
        // applied against a parent.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    /** XML绑定 对象 */
    public FragmentOfflineManualTranslate8Binding getBinding() { return xmlBinding; }
    /** XML绑定 VM对象 */
    public OfflineTranslationViewModel getVm() { return xmlBinding.getVm(); }
    /** Fragment View对象 */
    public View getView() { return xmlBinding.getRoot(); }
}
