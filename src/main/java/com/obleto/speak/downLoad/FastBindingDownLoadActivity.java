/*
 * Inflates the download activity layout into a data binding and ties it to a lifecycle and a
 * ViewModel store. The create method, the AppCompatActivity overload and the Fragment overload all
 * call the six-argument bind. That bind must run before getView, which otherwise throws, or
 * getBinding, which otherwise returns null.
 */
package com.obleto.speak.downLoad;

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
import com.obleto.speak.downLoad.databinding.ActivityDownLoadBinding;

public class FastBindingDownLoadActivity extends FastBinding {
    private ActivityDownLoadBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingDownLoadActivity create(DownLoadActivity activity) {
        FastBindingDownLoadActivity fastBinding = new FastBindingDownLoadActivity();
        // The activity serves as lifecycle owner, ViewModel store owner and context at once; a
        // null container with attachToRoot false leaves the root view for the activity to attach
        // itself.
        fastBinding.bind(activity, activity, activity, LayoutInflater.from(activity), null,false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        xmlBinding = ActivityDownLoadBinding.inflate(inflater, container, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Runs pending bindings now instead of on the next frame, so the view is complete when
        // getView returns it.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToRoot);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public ActivityDownLoadBinding getBinding() {
        return xmlBinding;
    }
}
