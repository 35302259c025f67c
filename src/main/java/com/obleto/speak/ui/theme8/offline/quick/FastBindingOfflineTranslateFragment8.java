/*
 * Inflates the theme8 offline translate layout, gives its binding a lifecycle owner so observable
 * values refresh with that lifecycle, and sets its vm variable to an OfflineTranslateViewModel8
 * taken from the given ViewModelStoreOwner. The static create and the activity and fragment
 * overloads of bind all end in the six-argument bind. That bind must run before getView,
 * getBinding or getVm, because all three read xmlBinding.
 */
package com.obleto.speak.ui.theme8.offline.quick;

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
import com.obleto.speak.databinding.FragmentOfflineTranslate8Binding;

/**
 * 功能：theme8 离线翻译页 FastBinding。
 * <p>
 * 作用：负责把 Fragment8、OfflineTranslateViewModel8 和 fragment_offline_translate8.xml 绑定起来。
 * <p>
 * 注意事项：
 * 1. 作用域是 theme8，只绑定 theme8 离线翻译页面。
 * 2. ViewModel 通过传入的 ViewModelStoreOwner 创建。
 */
public class FastBindingOfflineTranslateFragment8 extends FastBinding {

    private FragmentOfflineTranslate8Binding xmlBinding;

    private ViewModelProvider viewModelProvider;

    /**
     * The fragment serves as both lifecycle owner and view model store, so the view model is
     * scoped to that fragment. Because attachToParent is false, the inflated root is never added
     * to container here.
     */
    public static FastBindingOfflineTranslateFragment8 create(OfflineTranslateFragment8 owner, LayoutInflater inflater, ViewGroup container) {
        FastBindingOfflineTranslateFragment8 fastBinding = new FastBindingOfflineTranslateFragment8();
        fastBinding.bind(owner, owner, owner.getContext(), inflater, container, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentOfflineTranslate8Binding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);

        // NewInstanceFactory builds the view model through its no-argument constructor. The
        // provider returns any instance the store already holds, so binding again after the view
        // is recreated keeps the same state.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner,
                new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(OfflineTranslateViewModel8.class));

        // Applies pending bindings at once, so the views show the view model's values before the
        // first frame instead of on the next scheduled pass.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity){
        // The activity serves as lifecycle owner, store and context. The container is null, so the
        // caller has to attach getView itself.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentOfflineTranslate8Binding getBinding() {
        return xmlBinding;
    }

    /**
     * Reads the vm variable back from the binding, so this returns the same instance that bind
     * set.
     */
    public OfflineTranslateViewModel8 getVm() {
        return xmlBinding.getVm();
    }

}
