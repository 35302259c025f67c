/*
 * Inflates the settings layout, binds it to the lifecycle owner, obtains
 * AudioRecordSettingViewModel from the given store owner and sets it as the layout's vm variable.
 * All three bind overloads lead into the six-argument one, and getVm reads the model back from the
 * binding, so bind must run before getVm or getView is called.
 */
package com.obleto.speak.ui.base.aiAudio.setting.record;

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
import com.obleto.speak.databinding.FragmentAudioRecordSettingBinding;

/**
 * {@link AudioRecordSettingFragment} 的 FastBinding 辅助类。
 * 将布局与 {@link AudioRecordSettingViewModel} 绑定并提供 {@link AudioRecordSettingFragment} 所需的视图访问器。
 */
public class FastBindingAudioRecordSettingFragment extends FastBinding {
    /** 布局的 DataBinding 对象 */
    private FragmentAudioRecordSettingBinding xmlBinding;
    /** 用于解析 ViewModel 的提供者 */
    private ViewModelProvider viewModelProvider;

    /**
     * 通过附加到提供的容器来创建并绑定 Fragment 视图。
     *
     */
    public static FastBindingAudioRecordSettingFragment create(
            AudioRecordSettingFragment owner,
            LayoutInflater inflater,
            ViewGroup container
    ) {
        FastBindingAudioRecordSettingFragment binding = new FastBindingAudioRecordSettingFragment();
        // The fragment serves as both the lifecycle owner and the view-model store owner, and the
        // view is not attached to the container, as a fragment's view must not attach itself.
        binding.bind(owner, owner, owner.getContext(), inflater, container, false);
        return binding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentAudioRecordSettingBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the model through its no-argument constructor; because the
        // provider is tied to the store owner, a recreated view gets the same model instance while
        // that owner lives.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(AudioRecordSettingViewModel.class));
        // Flushes pending bindings at once, so the views show the model's current values
        // immediately instead of on the next frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        // An activity has no container, so the layout is inflated without a parent and is not
        // attached.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public FragmentAudioRecordSettingBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public AudioRecordSettingViewModel getVm() {
        return xmlBinding.getVm();
    }
}
