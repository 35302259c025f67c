/*
 * Inflates the translation layout through its generated binding class and sets a
 * TranslationViewModel on it for TranslationFragment. The six-argument bind does the work:
 * inflate, set the lifecycle owner, fetch the model from the store owner, then flush the bindings.
 * The other bind overloads and create only supply those arguments. getBinding, getView and getVm
 * read xmlBinding, so they depend on bind having run first. create uses the fragment as both
 * owners and never attaches to the container.
 */
package com.obleto.speak.ui.theme1.translation;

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
import com.obleto.speak.databinding.FragmentTranslationBinding;
import com.obleto.speak.ui.base.translation.TranslationViewModel;

public class FastBindingTranslationFragment extends FastBinding {
    public static FastBindingTranslationFragment create(TranslationFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingTranslationFragment fastBindingTranslationFragment = new FastBindingTranslationFragment();
        fastBindingTranslationFragment.bind(fragment, fragment, fragment.getContext(), inflater, container ,false);
        return fastBindingTranslationFragment;
    }
    private FragmentTranslationBinding xmlBinding;
    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context,LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        // attachToRoot is false on every path shown, leaving it to the caller to add the root to a
        // parent.
        xmlBinding = FragmentTranslationBinding.inflate(inflater, container, attachToRoot);
        // Lets LiveData in the translation layout follow the owner's lifecycle and refresh the
        // views.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // The model is scoped to viewModelStoreOwner, so the same owner gets back the same
        // TranslationViewModel on later binds.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner,new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(TranslationViewModel.class));
        // Applies the model's values to the views immediately rather than on the next frame.
        xmlBinding.executePendingBindings();
    }
    @Override
    public void bind(AppCompatActivity activity) {
        // Uses the activity for every owner and context role, with an inflater built from it and
        // no container.
        bind(activity, activity, activity,LayoutInflater.from(activity) ,null ,false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, container ,attachToRoot );
    }

    private ViewModelProvider viewModelProvider;
    public FragmentTranslationBinding getBinding() {
        return xmlBinding;
    }
    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
    public TranslationViewModel getVm( ) {
        return xmlBinding.getVm();
    }}
