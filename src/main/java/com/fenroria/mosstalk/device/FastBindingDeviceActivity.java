/*
 * Holds the generated data binding for the device activity's layout. create and both bind
 * overloads lead into the six-argument bind. That method inflates the layout, attaches the
 * lifecycle owner, builds a ViewModelProvider and flushes pending bindings. getBinding and getView
 * read the inflated binding, so bind must have run first.
 */
package com.fenroria.mosstalk.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.fenroria.mosstalk.databinding.ActivityDeviceBinding;
import com.obleto.fastbinding.FastBinding;

public class FastBindingDeviceActivity extends FastBinding {

    public static FastBindingDeviceActivity create(DeviceActivity activity) {
        FastBindingDeviceActivity fastBinding = new FastBindingDeviceActivity();
        // The activity serves as lifecycle owner, view-model store owner and context at once. The
        // null container and false keep the root unattached.
        fastBinding.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return fastBinding;
    }


    private ActivityDeviceBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToRoot) {
        this.xmlBinding = ActivityDeviceBinding.inflate(layoutInflater, container, attachToRoot);
        // Without a lifecycle owner, LiveData used in the layout's expressions would not update
        // the views.
        this.xmlBinding.setLifecycleOwner(lifecycleOwner);
        this.viewModelProvider = new ViewModelProvider(viewModelStoreOwner,  new ViewModelProvider.NewInstanceFactory());
        this.xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(),layoutInflater, container, attachToRoot);
    }

    public ActivityDeviceBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
}
