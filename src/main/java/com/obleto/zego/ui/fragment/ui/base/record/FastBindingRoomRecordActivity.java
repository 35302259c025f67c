/*
 * Inflates the room-record activity layout and wraps it for the activity host. Every bind overload
 * funnels into the six-argument one, which inflates ActivityRoomRecordBinding, ties it to the
 * given lifecycle owner, builds a ViewModelProvider on the given store with a no-argument factory
 * and flushes pending bindings. Unlike the fragment binding, it sets no view model on the layout.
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
import com.obleto.zego.databinding.ActivityRoomRecordBinding;

public class FastBindingRoomRecordActivity extends FastBinding {


    private ActivityRoomRecordBinding xmlBinding;

    // ViewModels
    private ViewModelProvider viewModelProvider;

    /**
     * The activity serves as lifecycle owner, view-model store and context; a null container with
     * attachParent false leaves the root unattached for the host to place.
     */
    public static FastBindingRoomRecordActivity create(RoomRecordActivity ui) {
        FastBindingRoomRecordActivity binding = new FastBindingRoomRecordActivity();

        binding.bind(ui, ui, ui, LayoutInflater.from(ui), null, false);

        return binding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachParent) {
        this.xmlBinding = ActivityRoomRecordBinding.inflate(inflater, container, attachParent);
        this.xmlBinding.setLifecycleOwner(lifecycleOwner);
        this.viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());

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

    public ActivityRoomRecordBinding getBinding() {
        return xmlBinding;
    }

}
