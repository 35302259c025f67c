/*
 * Inflates the camera activity's data-binding layout and keeps a ViewModelProvider scoped to the
 * given store owner. Every bind overload funnels into the six-argument one, which create calls
 * with the activity as lifecycle owner, store owner and context at once. The root that getView
 * returns is inflated with no parent, so the caller decides where it is attached.
 */
package com.obleto.speak.camera;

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
import com.obleto.speak.databinding.ActivityYjCameraBinding;

public class FastBindingYjCameraActivity extends FastBinding {
    public static FastBindingYjCameraActivity create(YjCameraActivity act){
        FastBindingYjCameraActivity fastBinding = new FastBindingYjCameraActivity();
        // A null parent with attach false returns the inflated root detached instead of adding it
        // anywhere.
        fastBinding.bind(act, act, act, LayoutInflater.from(act), null, false);
        return fastBinding;
    }

    /**
     * 创建ViewModel和View
     * @param lifecycleOwner
     * @param viewModelStoreOwner
     * @param context
     * @param layoutInflater
     * @param viewGroup
     * @param flag
     */
    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean flag) {
        // getBinding returns null and getView throws until this has run, so bind must come before
        // either; calling bind again replaces the binding.
        xmlBinding = ActivityYjCameraBinding.inflate(layoutInflater, viewGroup, flag);
        //ViewDataBinding绑定当前Activity的生命周期（防止内存泄漏）
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        //创建ViewModel
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
//        差异会调用
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean flag) {
        bind(fragment, fragment, fragment.getContext(), layoutInflater, viewGroup, flag);
    }

    private ViewModelProvider viewModelProvider;

    private ActivityYjCameraBinding xmlBinding;

    public ActivityYjCameraBinding getBinding(){
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
}
