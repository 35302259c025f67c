/*
 * Inflates the AI audio record list layout, ties it to a lifecycle owner, and gives it an
 * AiAudioRecordViewModel taken from a view model store owner. It then exposes the root view, the
 * binding and that view model. The activity overload, the fragment overload and the static create
 * factory all end in the six-argument bind. A bind call must therefore come before getView,
 * getBinding or getVm, because all three read xmlBinding.
 */
package com.obleto.speak.ui.base.aiAudio;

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
import com.obleto.speak.databinding.FragmentAiAudioRecordListBinding;

public class FastBindingAiAudioRecordFragment extends FastBinding {
    private FragmentAiAudioRecordListBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    @Override
    public void bind(LifecycleOwner lifeCyclerOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentAiAudioRecordListBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifeCyclerOwner);
        // NewInstanceFactory builds the view model with its no-argument constructor, and
        // ViewModelProvider hands back the same instance to every bind made against the same store
        // owner.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(AiAudioRecordViewModel.class));
        // Applies the view model to the layout at once, so the first frame shows bound values
        // instead of waiting for the next scheduled binding pass.
        xmlBinding.executePendingBindings();
    }

    public static FastBindingAiAudioRecordFragment create(AiAudioRecordFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingAiAudioRecordFragment binding = new FastBindingAiAudioRecordFragment();
        // The fragment acts as both lifecycle owner and store owner, and attachToParent is false
        // because a fragment's container attaches the returned view itself.
        binding.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return binding;
    }

    public FragmentAiAudioRecordListBinding getBinding() {
        return this.xmlBinding;
    }

    @Override
    public View getView() {
        // The root of the inflated layout is what the host shows.
        return xmlBinding.getRoot();
    }

    public AiAudioRecordViewModel getVm() {
        return xmlBinding.getVm();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        // With no container, the layout is inflated without a parent and is left unattached.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        // The context comes from fragment.getContext(), which is null while the fragment is not
        // attached.
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }
}
