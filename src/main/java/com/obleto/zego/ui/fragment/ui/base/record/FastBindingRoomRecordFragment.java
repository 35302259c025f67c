/*
 * Inflates the room-record list layout for a fragment and connects it to a RoomRecordViewModel.
 * All bind overloads end in the six-argument one, which inflates FragmentRoomRecordListBinding,
 * sets the lifecycle owner, creates a ViewModelProvider over the given store with
 * NewInstanceFactory and stores the resulting view model on the binding before flushing pending
 * bindings. getVm reads that view model back from the binding, so it is only available after bind
 * has run.
 */
package com.obleto.zego.ui.fragment.ui.base.record;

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
import com.obleto.zego.databinding.FragmentRoomRecordListBinding;

public class FastBindingRoomRecordFragment extends FastBinding {


    private FragmentRoomRecordListBinding xmlBinding;

    // ViewModels
    private ViewModelProvider viewModelProvider;

    public static FastBindingRoomRecordFragment create(RoomRecordFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingRoomRecordFragment binding = new FastBindingRoomRecordFragment();

        binding.bind(fragment, fragment, fragment.getContext(), inflater, container, false);

        return binding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachParent) {
        this.xmlBinding = FragmentRoomRecordListBinding.inflate(inflater, container, attachParent);
        this.xmlBinding.setLifecycleOwner(lifecycleOwner);
        this.viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());

        // The provider returns the instance the store already holds if there is one, so rebinding
        // against the same fragment keeps the same view model; NewInstanceFactory needs a public
        // no-argument constructor.
        this.xmlBinding.setVm(this.viewModelProvider.get(RoomRecordViewModel.class));
        this.xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachParent);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentRoomRecordListBinding getBinding() {
        return xmlBinding;
    }

    public RoomRecordViewModel getVm() {
        return xmlBinding.getVm();
    }

}
