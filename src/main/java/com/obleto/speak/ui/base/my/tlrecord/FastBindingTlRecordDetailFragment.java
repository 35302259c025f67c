/*
 * Inflates the record-detail layout through its generated data binding, ties it to a lifecycle
 * owner and sets a TlRecordDetailViewModel taken from the owner's ViewModelStore as the layout's
 * vm. The activity and fragment bind overloads both route into the six-argument bind, which does
 * all the work. TlRecordDetailFragment uses create, which passes the fragment as both lifecycle
 * and store owner and never attaches the root to the container. getBinding, getView and getVm read
 * the binding field, so they can only be used after a bind call has run.
 */
package com.obleto.speak.ui.base.my.tlrecord;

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
import com.obleto.speak.databinding.FragmentTlRecordDetailBinding;

public class FastBindingTlRecordDetailFragment extends FastBinding {
    private FragmentTlRecordDetailBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingTlRecordDetailFragment create(TlRecordDetailFragment xmlFragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingTlRecordDetailFragment fastBinding = new FastBindingTlRecordDetailFragment();
        fastBinding.bind(xmlFragment, xmlFragment, xmlFragment.getContext(), inflater, container, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentTlRecordDetailBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model with its no-argument constructor, and the
        // provider is keyed to the store owner, so repeated binds for the same owner get back the
        // existing TlRecordDetailViewModel instead of a new one.
        viewModelProvider= new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(TlRecordDetailViewModel.class));
        // Evaluates the binding expressions now, so the view shows the view model's initial values
        // at once instead of after the next scheduled rebind.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity appCompatActivity) {
        // The activity acts as lifecycle owner, store owner and context at once; with a null
        // container and attachToParent false, the inflated root is left unattached.
        bind(appCompatActivity, appCompatActivity, appCompatActivity, LayoutInflater.from(appCompatActivity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public FragmentTlRecordDetailBinding getBinding() {return xmlBinding;}
    @Override
    public View getView() {return xmlBinding.getRoot();}
    public TlRecordDetailViewModel getVm() {
        return xmlBinding.getVm();
    }
}
