/*
 * Wraps the data-binding object for the speak main fragment layout, inflating it and attaching a
 * SpeakMainViewModel. create() binds against the fragment itself, so the fragment scopes both the
 * view model store and LiveData updates in the layout. The other two overloads route into the same
 * six-argument bind, and the getters need a completed bind.
 */
package com.obleto.speak.ui.theme1.main;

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
import com.obleto.speak.databinding.FragmentSpeakMainBinding;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

/**
 * FastBinding 转化生成的类
 */
public class FastBindingSpeakMainFragment extends FastBinding {

    private FragmentSpeakMainBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingSpeakMainFragment create(SpeakMainFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingSpeakMainFragment fastBindingMainFragment = new FastBindingSpeakMainFragment ();
        // With attachToParent false, container only supplies layout parameters and the view is not
        // added to it here.
        fastBindingMainFragment.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fastBindingMainFragment;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner storeOwner, Context context, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentSpeakMainBinding.inflate(layoutInflater, container, attachToParent);
        // Setting a lifecycle owner lets LiveData used in layout expressions refresh the views
        // while that owner is active.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(SpeakMainViewModel.class));
        // Pushes view model values into the views now instead of on the next frame, so callers of
        // getView see filled-in views.
        xmlBinding.executePendingBindings();
    }
    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment,  fragment.getContext(), inflater, container, attachToParent);
    }

    public FragmentSpeakMainBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public SpeakMainViewModel getVm() {
        return xmlBinding.getVm();
    }
}
