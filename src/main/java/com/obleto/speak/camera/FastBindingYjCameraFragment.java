/*
 * Inflates the camera fragment's data-binding layout and attaches a YjCameraViewModel to it. The
 * ViewModel comes from the fragment's own store, so it lasts as long as that store and not just as
 * long as the view. create passes the caller's inflater and parent with attach false, matching
 * what a fragment's onCreateView must return. getVm reads the model back from the binding, so it
 * and getView work only after bind.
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
import com.obleto.speak.databinding.FramentYjCameraBinding;

public class FastBindingYjCameraFragment extends FastBinding {
    public static FastBindingYjCameraFragment create(YjCameraFragment fragment, LayoutInflater inflater, ViewGroup viewGroup){
        FastBindingYjCameraFragment fastBinding = new FastBindingYjCameraFragment();
        // getContext is null while the fragment is detached; only the layout inflater is actually
        // used for inflation here.
        fastBinding.bind(fragment, fragment, fragment.getContext(), inflater, viewGroup, false);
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
        // Attach stays false: the fragment framework adds the returned view to its container
        // itself.
        xmlBinding = FramentYjCameraBinding.inflate(layoutInflater, viewGroup, flag);
        //ViewDataBinding绑定当前Activity的生命周期（防止内存泄漏）
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        //创建ViewModel
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        //实例化XML的ViewModel
        xmlBinding.setVm(viewModelProvider.get(YjCameraViewModel.class));
//        差异会调用
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean flag) {
        // Routes an arbitrary fragment through the same path, using it as both lifecycle owner and
        // store owner.
        bind(fragment, fragment, fragment.getContext(), layoutInflater, viewGroup, flag);
    }

    private ViewModelProvider viewModelProvider;

    private FramentYjCameraBinding xmlBinding;

    public FramentYjCameraBinding getBinding(){
        return xmlBinding;
    };

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public YjCameraViewModel getVm(){
        return xmlBinding.getVm();
    }

}
