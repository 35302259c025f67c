/*
 * Inflates the record-list layout with its generated binding class, gives it a lifecycle owner and
 * a RecordViewModel from a ViewModelProvider, then exposes the binding, root view and model. The
 * three bind overloads all delegate to the six-argument one. That overload fills xmlBinding, so it
 * has to run before any getter is used. create wraps a RecordFragment, using it as both owners and
 * passing attachToRoot false so the fragment can return the root itself.
 */
package com.obleto.speak.ui.theme1.simultaneous.record;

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
import com.obleto.speak.databinding.FragmentRecordListBinding;
import com.obleto.speak.ui.base.simultaneous.record.RecordViewModel;

public class FastBindingRecordFragment extends FastBinding {
    public static FastBindingRecordFragment create(RecordFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingRecordFragment fastBindingRecordFragment = new FastBindingRecordFragment();
        fastBindingRecordFragment.bind(fragment, fragment, fragment.getContext(), inflater, container ,false);
        return fastBindingRecordFragment;
    }
    /**
     * Null before bind; each bind call replaces it with a freshly inflated layout.
     */
    private FragmentRecordListBinding xmlBinding;
    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context,LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        xmlBinding = FragmentRecordListBinding.inflate(inflater, container, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // ViewModelProvider.get returns the RecordViewModel already held in the owner's store if
        // there is one, so a recreated view reuses the same model; NewInstanceFactory only builds
        // a new one through the no-argument constructor.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner,new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(RecordViewModel.class));
        // Flushes pending binding work at once so the views show the model's current values when
        // returned.
        xmlBinding.executePendingBindings();
    }
    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity,LayoutInflater.from(activity) ,null ,false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, container ,attachToRoot );
    }

    private ViewModelProvider viewModelProvider;
    public FragmentRecordListBinding getBinding() {
        return xmlBinding;
    }
    @Override
    public View getView() {
        // Root of the inflated layout, which the fragment uses as its view.
        return xmlBinding.getRoot();
    }
    public RecordViewModel getVm( ) {
        return xmlBinding.getVm();
    }}
