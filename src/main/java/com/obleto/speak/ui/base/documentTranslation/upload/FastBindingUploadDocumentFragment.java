/*
 * Builds the data binding for the upload-document screen. It inflates the layout and attaches a
 * lifecycle owner so the layout's LiveData expressions update. It then gives the layout an
 * UploadDocumentViewModel taken from the given ViewModelStoreOwner. create() and the shorter bind
 * overloads all lead to the six-argument bind, and the getters only read what that call stored, so
 * bind must run first.
 */
package com.obleto.speak.ui.base.documentTranslation.upload;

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
import com.obleto.speak.databinding.FragmentUploadDocumentBinding;

public class FastBindingUploadDocumentFragment extends FastBinding {

    /**
     * Null until bind runs; getView, getBinding and getVm all dereference it.
     */
    private FragmentUploadDocumentBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingUploadDocumentFragment create(
            UploadDocumentFragment fragment,
            LayoutInflater inflater,
            ViewGroup container
    ){
        FastBindingUploadDocumentFragment uploadDocumentFastBinding = new FastBindingUploadDocumentFragment();
        // The fragment is both lifecycle owner and view model store owner, and attachToParent is
        // false so the caller decides where the root view goes.
        uploadDocumentFastBinding.bind(
                fragment, fragment, fragment.getContext(), inflater,
                container, false);
        return uploadDocumentFastBinding;
    }

    @Override
    public void bind(
            LifecycleOwner lifecycleOwner,
            ViewModelStoreOwner viewModelStoreOwner,
            Context context,
            LayoutInflater inflater,
            ViewGroup container,
            Boolean attachToParent
    ) {
        xmlBinding = FragmentUploadDocumentBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model through its no-argument constructor. Because
        // the store belongs to the owner, a fragment whose view is re-created gets the same
        // instance back, with its taskId and submitStatus intact.
        this.viewModelProvider = new ViewModelProvider(
                viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(UploadDocumentViewModel.class));
        // Applies the variable bindings now instead of on the next frame, so the returned root
        // already shows the view model's values.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        // An activity has no parent container, so null is passed and nothing is attached.
        bind(activity, activity, activity,
                LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(
            Fragment fragment,
            LayoutInflater inflater,
            ViewGroup container,
            Boolean attachToParent
    ) {
        bind(fragment, fragment, fragment.getContext(),
                inflater, container, attachToParent);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentUploadDocumentBinding getBinding(){
        return xmlBinding;
    }

    public UploadDocumentViewModel getVm(){
        return xmlBinding.getVm();
    }

}
