/*
 * Inflates the search fragment's data-binding layout, attaches a lifecycle owner and sets its vm
 * variable to a DocumentTranslationSearchViewModel taken from the owner's ViewModelStore. The
 * create factory and the bind overloads all funnel into the six-argument bind, after which
 * getBinding, getView and getVm read from the inflated binding.
 */
package com.obleto.speak.ui.base.documentTranslation.search;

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
import com.obleto.speak.databinding.FragmentDocumentTranslationSearchBinding;

public class FastBindingDocumentTranslationSearchFragment extends FastBinding {


    public static FastBindingDocumentTranslationSearchFragment create(
            DocumentTranslationSearchFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingDocumentTranslationSearchFragment fastBinding = new FastBindingDocumentTranslationSearchFragment();
        // The fragment serves as both lifecycle and store owner, and the layout is not attached to
        // the container.
        fastBinding.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fastBinding;
    }
    private FragmentDocumentTranslationSearchBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachParent) {
        xmlBinding = FragmentDocumentTranslationSearchBinding.inflate(inflater, container, attachParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model through its no-argument constructor, and get
        // returns the stored instance when the owner already has one.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(DocumentTranslationSearchViewModel.class));
        // Applies pending bindings now so the views reflect the view model immediately.
        xmlBinding.executePendingBindings();
    }


    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachParent);
    }

    public FragmentDocumentTranslationSearchBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public DocumentTranslationSearchViewModel getVm() {
        // Reads the view model back from the binding, so it is usable only after bind has run.
        return xmlBinding.getVm();
    }

}
