/*
 * Inflates the generated data binding for the document detail layout, ties it to a lifecycle
 * owner, gets DocumentDetailViewModel from the given ViewModelStoreOwner and sets it as the
 * layout's vm variable. create and both short bind overloads all pass their arguments to the full
 * bind. getView, getBinding and getVm only return useful values after bind has run.
 */
package com.obleto.speak.ui.base.documentTranslation.detail;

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
import com.obleto.speak.databinding.FragmentDocumentDetailBinding;

public class FastBindingDocumentDetailFragment extends FastBinding {
    private FragmentDocumentDetailBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingDocumentDetailFragment create(@NonNull DocumentDetailFragment fragment,
                                                       @NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup container){
        FastBindingDocumentDetailFragment binding = new FastBindingDocumentDetailFragment();
        // The fragment is both the lifecycle owner and the store owner, so the view model is
        // scoped to that fragment, and the view is not attached to the container.
        binding.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return binding;
    }

    @Override
    public void bind(@NonNull LifecycleOwner lifecycleOwner,
                     @NonNull ViewModelStoreOwner viewModelStoreOwner,
                     @NonNull Context context, @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                     @NonNull Boolean attachToRoot) {
        xmlBinding = FragmentDocumentDetailBinding.inflate(inflater, container, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory uses the view model's no-argument constructor. Later bind calls with
        // the same store owner receive the same instance.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(DocumentDetailViewModel.class));
        // The initial LiveData values are applied to the views right away instead of on the next
        // frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(@NonNull AppCompatActivity activity) {
        // The activity acts as lifecycle owner, store owner and context, and there is no parent
        // container.
        bind(activity, activity, activity, LayoutInflater.from(activity),null,false);
    }

    @Override
    public void bind(@NonNull Fragment fragment, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @NonNull Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToRoot);
    }

    public FragmentDocumentDetailBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public DocumentDetailViewModel getVm() {
        return xmlBinding.getVm();
    }

}
