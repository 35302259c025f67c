/*
 * Inflates the record-detail layout through its generated data-binding class, attaches a
 * RecordDetailViewModel taken from a ViewModelProvider, and hands the binding, root view and view
 * model to the fragment. Every bind overload ends in the six-argument bind, which must run before
 * getBinding, getView or getVm, because those read xmlBinding. create is the path used by
 * RecordDetailFragment, passing the fragment as both lifecycle owner and view-model store owner,
 * without attaching to the container.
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
import com.obleto.speak.databinding.FragmentRecordDetailBinding;
import com.obleto.speak.ui.base.simultaneous.record.RecordDetailViewModel;

public class FastBindingRecordDetailFragment extends FastBinding {
    public static FastBindingRecordDetailFragment create(RecordDetailFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingRecordDetailFragment fastBindingRecordDetailFragment = new FastBindingRecordDetailFragment();
        fastBindingRecordDetailFragment.bind(fragment, fragment, fragment.getContext(), inflater, container ,false);
        return fastBindingRecordDetailFragment;
    }
    /**
     * Stays null until the six-argument bind runs, so getView and getVm throw NullPointerException
     * if called earlier.
     */
    private FragmentRecordDetailBinding xmlBinding;
    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context,LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        xmlBinding = FragmentRecordDetailBinding.inflate(inflater, container, attachToRoot);
        // With a lifecycle owner set, LiveData used in the layout expressions is observed and
        // pushes updates to the views.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner,new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(RecordDetailViewModel.class));
        // Evaluates the bound expressions now instead of on the next frame, so the returned views
        // already hold the model's values.
        xmlBinding.executePendingBindings();
    }
    @Override
    public void bind(AppCompatActivity activity) {
        // The activity serves as lifecycle owner, store owner and context, with no parent
        // container.
        bind(activity, activity, activity,LayoutInflater.from(activity) ,null ,false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, container ,attachToRoot );
    }

    private ViewModelProvider viewModelProvider;
    public FragmentRecordDetailBinding getBinding() {
        return xmlBinding;
    }
    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
    public RecordDetailViewModel getVm( ) {
        // Reads the model back from the binding, so it is the instance bind stored there.
        return xmlBinding.getVm();
    }}
