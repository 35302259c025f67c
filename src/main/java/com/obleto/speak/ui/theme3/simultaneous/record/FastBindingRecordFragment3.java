/*
 * Builds the theme-3 record-list screen: the six-argument bind inflates the list layout, ties it
 * to a lifecycle owner and attaches a RecordViewModel from the owner's view model store. The other
 * bind overloads and create only supply those arguments. The getters read the binding, so they are
 * usable only after a bind.
 */
package com.obleto.speak.ui.theme3.simultaneous.record;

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
import com.obleto.speak.databinding.FragmentRecordList3Binding;
import com.obleto.speak.ui.base.simultaneous.record.RecordViewModel;

/**
 * Title:FastBindingRecordFragment3
 * Description:
 * 对话记录模块的数据绑定
 */

public class FastBindingRecordFragment3 extends FastBinding {

    private ViewModelProvider viewModelProvider;

    private FragmentRecordList3Binding xmlBinding;

    /**
     * Inflates unattached, with the fragment as both lifecycle and store owner, so the list view
     * model lasts as long as that fragment's store.
     */
    public static FastBindingRecordFragment3 create(RecordFragment3 fragment, LayoutInflater layoutInflater, ViewGroup parent) {
        FastBindingRecordFragment3 fastBinding = new FastBindingRecordFragment3();
        fastBinding.bind(fragment, fragment, fragment.getContext(), layoutInflater, parent, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup parent, Boolean bindParent) {
        xmlBinding = FragmentRecordList3Binding.inflate(inflater, parent, bindParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);

        // Everything sharing one store owner gets the same RecordViewModel instance; the factory
        // needs a public no-argument constructor.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(RecordViewModel.class));

        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity appCompatActivity) {
        // With a null parent the root is inflated standalone, with no layout params from a
        // container.
        bind(appCompatActivity, appCompatActivity, appCompatActivity, LayoutInflater.from(appCompatActivity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup parent, Boolean bindParent) {
        bind(fragment, fragment, fragment.getContext(), layoutInflater, parent, bindParent);
    }

    public FragmentRecordList3Binding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public RecordViewModel getVm() {
        return xmlBinding.getVm();
    }
}
