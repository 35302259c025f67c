/*
 * Inflates the room fragment layout and sets a RoomViewModel from the given view-model store on
 * it, so the layout's bindings read that model's LiveData. create and the two overloads forward to
 * the six-argument bind. That bind must run before any getter, because every getter reads the
 * binding field it sets.
 */
package com.obleto.zego.ui.fragment.room;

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
import com.obleto.zego.databinding.FragmentRoomBinding;

public class FastBindingRoomFrament extends FastBinding {


    private ViewModelProvider viewModelProvider;
    private FragmentRoomBinding xmlBinding;

    public FastBindingRoomFrament() {
    }

    public static FastBindingRoomFrament create(RoomFrament fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingRoomFrament binding = new FastBindingRoomFrament();
        // The fragment is both lifecycle owner and store owner, so the view model is scoped to
        // this fragment. The container supplies only layout parameters, since attach is false.
        binding.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return binding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean isAttachToParent) {
        this.xmlBinding = FragmentRoomBinding.inflate(inflater, container, isAttachToParent);
        this.xmlBinding.setLifecycleOwner(lifecycleOwner);
        this.viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // The provider returns the RoomViewModel already held in the store if there is one, so it
        // is shared within that scope. NewInstanceFactory needs the class to have a no-argument
        // constructor.
        this.xmlBinding.setViewModel(this.viewModelProvider.get(RoomViewModel.class));
        this.xmlBinding.executePendingBindings();
    }

    public void bind(AppCompatActivity activity) {
        this.bind(activity, activity, activity, LayoutInflater.from(activity), (ViewGroup) null, false);
    }

    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean isAttachToParent) {
        this.bind(fragment, fragment, fragment.getContext(), inflater, container, isAttachToParent);
    }

    public FragmentRoomBinding getBinding() {
        return this.xmlBinding;
    }

    public View getView() {
        return this.xmlBinding.getRoot();
    }

    /**
     * Reads the model back from the binding, so it returns the instance that bind set.
     */
    public RoomViewModel getViewModel() {
        return this.xmlBinding.getViewModel();
    }
}
