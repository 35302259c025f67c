/*
 * Inflates the recording layout and gives it an AudioViewModel from the owner's ViewModelStore, so
 * the fragment and its layout share one instance. The shorter bind overloads all forward to the
 * full one, and getVm reads the model back from the binding.
 */
package com.obleto.speak.ui.base.aiAudio.audio;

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
import com.obleto.speak.databinding.FragmentAudioBinding;

/**
 * @描述：录音页面的数据绑定：加载布局并关联 AudioViewModel。
 */
@SuppressWarnings("all")
public class FastBindingAudioFragment extends FastBinding {
    /**
     * Set by bind; getBinding, getView and getVm need bind to have run first.
     */
    private FragmentAudioBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingAudioFragment create(AudioFragment context, LayoutInflater inflater, ViewGroup container) {
        FastBindingAudioFragment fastBinding = new FastBindingAudioFragment();
        // The fragment serves as both lifecycle owner and ViewModelStoreOwner; the view is not
        // attached to the container.
        fastBinding.bind(context, context, context.getContext(), inflater, container, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner owner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean hasParent) {
        xmlBinding = FragmentAudioBinding.inflate(inflater, container, hasParent);
        // With a lifecycle owner, LiveData used in the layout updates the views.
        xmlBinding.setLifecycleOwner(owner);
        // NewInstanceFactory builds AudioViewModel with its no-argument constructor on first use;
        // later get calls on the same store return that instance.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(AudioViewModel.class));
        // Applies pending bindings at once so the first frame shows current values.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity context) {
        bind(context, context, context, LayoutInflater.from(context), null, false);
    }

    @Override
    public void bind(Fragment context, LayoutInflater inflater, ViewGroup container, Boolean hasParent) {
        bind(context, context, context.getContext(), inflater, container, hasParent);
    }

    public FragmentAudioBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public AudioViewModel getVm() {
        return xmlBinding.getVm();
    }


}
