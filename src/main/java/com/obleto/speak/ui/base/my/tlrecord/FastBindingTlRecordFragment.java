/*
 * Inflates the record-list layout through FragmentTlRecordBinding, binds it to the given lifecycle
 * and sets a TlRecordViewModel from the owner's ViewModelStore as the layout's vm. The static
 * create and the activity and fragment overloads all route into the six-argument bind. create
 * passes the fragment as both lifecycle and store owner and does not attach to the container. The
 * accessors read the binding field and only work after bind has run.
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
import com.obleto.speak.databinding.FragmentTlRecordBinding;

public class FastBindingTlRecordFragment extends FastBinding  {
    private FragmentTlRecordBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingTlRecordFragment create(TlRecordFragment realFragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingTlRecordFragment fastBinding = new FastBindingTlRecordFragment();
        fastBinding.bind(realFragment, realFragment, realFragment.getContext(), inflater, container, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentTlRecordBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider= new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // The provider returns the TlRecordViewModel already held in the owner's store if there is
        // one, so the page index and adapter are shared across binds with the same owner.
        xmlBinding.setVm(viewModelProvider.get(TlRecordViewModel.class));
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity appCompatActivity) {
        bind(appCompatActivity, appCompatActivity, appCompatActivity, LayoutInflater.from(appCompatActivity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public FragmentTlRecordBinding getBinding() {return xmlBinding;}
    @Override
    public View getView() {return xmlBinding.getRoot();}
    public TlRecordViewModel getVm() {
        return xmlBinding.getVm();
    }
}
