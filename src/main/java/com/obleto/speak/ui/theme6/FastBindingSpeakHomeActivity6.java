/*
 * Wires the home screen layout to its view model through the FastBinding contract. Whichever bind
 * overload is called, the work happens in the six-argument bind: it inflates the layout, ties it
 * to a lifecycle owner and attaches a SpeakViewModel taken from the given store owner. The getters
 * read the stored binding, so bind must run before getBinding, getView or getVm is used.
 */
package com.obleto.speak.ui.theme6;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.databinding.ActivitySpeakHome6Binding;
import com.obleto.speak.ui.base.SpeakViewModel;

public class FastBindingSpeakHomeActivity6 extends FastBinding {
    private ActivitySpeakHome6Binding xmlBinding;
    private ViewModelProvider viewModelProvider;
    /**
     * Uses the activity as lifecycle owner, view model store and context, with no parent view, so
     * the inflated root is not attached anywhere yet and the activity must set it as its content
     * itself.
     */
    public static FastBindingSpeakHomeActivity6 create(@NonNull SpeakHomeActivity6 activity) {
        FastBindingSpeakHomeActivity6 fastBinding = new FastBindingSpeakHomeActivity6();
        fastBinding.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return fastBinding;
    }

    @Override
    public void bind(@NonNull LifecycleOwner lifecycleOwner, @NonNull ViewModelStoreOwner viewModelStoreOwner, @NonNull Context context, @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @NonNull Boolean aBoolean) {
        xmlBinding = ActivitySpeakHome6Binding.inflate(layoutInflater, viewGroup, aBoolean);
        // Without a lifecycle owner, LiveData used in the layout expressions would not be
        // observed, and the views would not update when the view model changes.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model with its no-argument constructor. The provider
        // hands back the instance kept in this store owner's ViewModelStore, so binding again for
        // the same activity reuses the existing SpeakViewModel instead of creating a new one.
        this.viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(SpeakViewModel.class));
        // Evaluates the binding expressions at once, so the views already show the view model
        // state when the root view is returned, rather than after the next frame.
        xmlBinding.executePendingBindings();
    }

    // 用于<AppCompatActivity>.
    @Override
    public void bind(@NonNull AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    // 用于<Fragment>.
    @Override
    public void bind(@NonNull Fragment fragment, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @NonNull Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public ActivitySpeakHome6Binding getBinding() {
        return xmlBinding;
    }

    @NonNull
    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public SpeakViewModel getVm() {
        return xmlBinding.getVm();
    }
}
