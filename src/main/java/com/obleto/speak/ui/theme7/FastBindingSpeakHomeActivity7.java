/*
 * Inflates the theme-7 home activity layout through its generated data binding, makes the activity
 * the binding's lifecycle owner and gives the layout a SpeakViewModel scoped to the activity's
 * view-model store. The static create factory and both bind overloads lead into the six-argument
 * bind. That bind must run before getView, getBinding or getVm, because those read the binding it
 * stores.
 */
package com.obleto.speak.ui.theme7;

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
import com.obleto.speak.databinding.ActivitySpeakHome7Binding;
import com.obleto.speak.ui.base.SpeakViewModel;

/**
 * @Description 加载layout
 */
public class FastBindingSpeakHomeActivity7 extends FastBinding {
    /**
     * Set only by the six-argument bind and null until then, so getView and getVm fail if they are
     * called earlier.
     */
    private ActivitySpeakHome7Binding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingSpeakHomeActivity7 create(SpeakHomeActivity7 activity) {
        FastBindingSpeakHomeActivity7 binding = new FastBindingSpeakHomeActivity7();
        binding.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return binding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner owner, Context context,
                     LayoutInflater inflater, ViewGroup viewGroup, Boolean flag) {
        xmlBinding = ActivitySpeakHome7Binding.inflate(inflater, viewGroup, flag);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model through its no-argument constructor, and the
        // provider returns the same instance for the same owner while its store is not cleared, so
        // a second bind keeps the existing model state.
        viewModelProvider = new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory());
        SpeakViewModel model = viewModelProvider.get(SpeakViewModel.class);
        xmlBinding.setVm(model);
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        FastBindingSpeakHomeActivity7.this.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup viewGroup, Boolean flag) {
        FastBindingSpeakHomeActivity7.this.bind(fragment, fragment, fragment.getContext(), inflater, viewGroup, flag);
    }

    public ActivitySpeakHome7Binding getBinding() {
        return xmlBinding;
    }

    public SpeakViewModel getVm() {
        return xmlBinding.getVm();
    }
}
