/*
 * Inflates the recording layout, gives it a lifecycle owner and sets its vm to an
 * AudioViewRealModel obtained from a ViewModelProvider on the store owner, so one owner always
 * gets the same model. create and both short bind overloads feed the six-argument bind;
 * getBinding, getView and getVm read xmlBinding, so bind must run first.
 */
package com.obleto.speak.ui.base.aiAudio.real;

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
import com.obleto.speak.databinding.FragmentAudioRealBinding;

public class FastBindingAudioRealFragment extends FastBinding {

    private FragmentAudioRealBinding xmlBinding;
    /**
     * ViewModelProvider: VM实例管理
     * 存在就复用，不存在就创建一个新的，与storeOwner的生命周期保持一致
     */
    private ViewModelProvider viewModelProvider;

    public static FastBindingAudioRealFragment create(AudioRealFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingAudioRealFragment bindingFragment = new FastBindingAudioRealFragment();
        // The fragment acts as both lifecycle owner and store owner, and the view is not attached
        // to the container.
        bindingFragment.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return bindingFragment;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner storeOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        // 绑定xml(根据xml的内容 生成对应的binding)
        xmlBinding = FragmentAudioRealBinding.inflate(inflater, container, attachToParent);
        // 给databinding设置 当前lifecycleOwner
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // 构建一个此fragment/或activity 拥有的ViewModelProvider
        viewModelProvider = new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());
        // NewInstanceFactory builds the model through its no-argument constructor when the store
        // has none yet.
        xmlBinding.setVm(viewModelProvider.get(AudioViewRealModel.class));
        // 绑定后 手动执行一次待处理的绑定
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        // The activity serves as lifecycle owner, store owner and context; there is no container,
        // so the root is not attached.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public FragmentAudioRealBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        // Throws before bind has run, since xmlBinding is still null then.
        return xmlBinding.getRoot();
    }

    public AudioViewRealModel getVm() {
        return xmlBinding.getVm();
    }
}
