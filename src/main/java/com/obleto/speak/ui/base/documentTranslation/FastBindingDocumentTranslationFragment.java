/*
 * Inflates the document translation fragment layout and wires it to a
 * DocumentTranslationViewModel. Every entry point reaches the six-argument bind. That method
 * inflates the layout and sets the lifecycle owner, then fetches the view model from a provider
 * scoped to the store owner and stores it in the binding. getVm reads the view model back from the
 * binding, so the layout and callers share the same instance. None of the getters work until bind
 * has run.
 */
package com.obleto.speak.ui.base.documentTranslation;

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
import com.obleto.speak.databinding.FragmentDocumentTranslationBinding;

/**
 * @desc 文档翻译页 布局绑定
 */
public class FastBindingDocumentTranslationFragment extends FastBinding {

    private FragmentDocumentTranslationBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    /**
     * 创建并绑定文档翻译页布局
     *
     * @param fragment 文档翻译页面的Fragment
     * @return 布局绑定
     */
    public static FastBindingDocumentTranslationFragment create(DocumentTranslationFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingDocumentTranslationFragment documentTranslationFragment = new FastBindingDocumentTranslationFragment();
        // The fragment acts as both lifecycle owner and store owner, so the view model lives as
        // long as the fragment's store. Attach is false, leaving the fragment to return the view
        // from its own view creation.
        documentTranslationFragment.bind(fragment,fragment, fragment.getContext(), inflater, container, false);
        return documentTranslationFragment;
    }


    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean isAttachToRoot) {
        xmlBinding = FragmentDocumentTranslationBinding.inflate(layoutInflater, viewGroup, isAttachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model through its no-argument constructor. A second
        // get on the same store returns the existing instance.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // The view model must be set before executePendingBindings so the first flush already sees
        // it.
        xmlBinding.setVm(viewModelProvider.get(DocumentTranslationViewModel.class));
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean isAttachToRoot) {
        bind(fragment, fragment, fragment.getContext(), layoutInflater, viewGroup, isAttachToRoot);
    }

    public FragmentDocumentTranslationBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public DocumentTranslationViewModel getVm() {
        // Reads the view model stored in the binding during bind, so it is null if bind has not
        // run.
        return xmlBinding.getVm();
    }
}
