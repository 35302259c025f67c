/*
 * Inflates the second-theme speak main layout and binds it to a SpeakMainViewModel held by the
 * owning fragment. create builds an instance and runs the six-argument bind at once. The activity
 * and fragment overloads only supply owners, context and inflater before delegating to it.
 * getView, getBinding and getVm all read xmlBinding, which is null until a bind has run.
 */
package com.obleto.speak.ui.theme2.main;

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
import com.obleto.speak.databinding.FragmentSpeakMain2Binding;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

public class FastBindingSpeakMainFragment2 extends FastBinding {

    private FragmentSpeakMain2Binding xmlBinding;

    private ViewModelProvider viewModelProvider;

    public static FastBindingSpeakMainFragment2 create(SpeakMainFragment2 fragment,
            LayoutInflater inflater,
            ViewGroup container) {
        FastBindingSpeakMainFragment2 bind = new FastBindingSpeakMainFragment2();
        // The fragment is both lifecycle owner and view model store. attachToParent is false, so
        // the caller places the returned root into container.
        bind.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return bind;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner,
            Context context, LayoutInflater inflater, ViewGroup container,
            Boolean attachToParent) {
        xmlBinding = FragmentSpeakMain2Binding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the model through its no-argument constructor. The provider
        // hands back the same instance for repeat requests from one store owner, so a second bind
        // reuses the existing model.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner,
                new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(SpeakMainViewModel.class));
        // Binding expressions are evaluated now instead of on the next frame, so the views already
        // show model values when getView is first called.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater,
            ViewGroup container,
            Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentSpeakMain2Binding getBinding() {
        return xmlBinding;
    }

    public SpeakMainViewModel getVm() {
        return xmlBinding.getVm();
    }

}
