/*
 * Builds and holds the data binding for the offline quick record list fragment layout. All bind
 * overloads lead to the six-argument bind. That bind inflates the layout, sets the lifecycle owner
 * so LiveData-bound views refresh, and fetches OfflineQuickRecordViewModel from a provider tied to
 * the store owner. It then assigns that model as the vm and flushes pending bindings at once.
 * getBinding, getView and getVm all depend on a completed bind.
 */
package com.obleto.speak.ui.theme8.offline.quick.record;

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
import com.obleto.speak.databinding.FragmentOfflineQuickRecord8Binding;

public class FastBindingOfflineQuickRecordFragment8 extends FastBinding {
    /**
     * The fragment acts as lifecycle owner and store owner; attachToParent is false, so the
     * fragment host adds the returned root.
     */
    public static FastBindingOfflineQuickRecordFragment8 create(OfflineQuickRecordFragment8 fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingOfflineQuickRecordFragment8 fastBinding = new FastBindingOfflineQuickRecordFragment8();
        fastBinding.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fastBinding;
    }

    private ViewModelProvider viewModelProvider;
    private FragmentOfflineQuickRecord8Binding xmlBinding;

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean viaRoot) {
        xmlBinding = FragmentOfflineQuickRecord8Binding.inflate(inflater, container, viaRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // Repeated binds on the same store owner get the existing ViewModel rather than a new one.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(OfflineQuickRecordViewModel.class));
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean viaRoot) {
        // The fragment's context is passed but unused by the inflate, which relies on the given
        // inflater.
        bind(fragment, fragment, fragment.getContext(), inflater, container, viaRoot);
    }

    public FragmentOfflineQuickRecord8Binding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public OfflineQuickRecordViewModel getVm() {
        return xmlBinding.getVm();
    }
}
