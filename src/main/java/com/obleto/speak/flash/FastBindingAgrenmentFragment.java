/*
 * Binds the agreement layout for AgrenmentFragment. The main bind inflates
 * FragmentSpeakAgreementBinding, ties it to a lifecycle owner, fetches AgrenmentViewModel from the
 * owner's store and sets it as the layout's vm. The other bind overloads and create all delegate
 * to it, and getBinding, getVm and getView work only after a bind.
 */
package com.obleto.speak.flash;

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
import com.obleto.speak.databinding.FragmentSpeakAgreementBinding;

public class FastBindingAgrenmentFragment extends FastBinding {

    private FragmentSpeakAgreementBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingAgrenmentFragment create(AgrenmentFragment owner,
                                              LayoutInflater inflater, ViewGroup parent) {
        FastBindingAgrenmentFragment fastBinding = new FastBindingAgrenmentFragment();
        // The fragment serves as both the lifecycle owner and the view model store owner, and the
        // view is not attached to the parent.
        fastBinding.bind(owner, owner, owner.getContext(), inflater, parent, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner,
                     Context context, LayoutInflater inflater, ViewGroup parent, Boolean isAttachToParent) {
        xmlBinding = FragmentSpeakAgreementBinding.inflate(inflater, parent, isAttachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model through its no-argument constructor; the
        // provider returns the same instance for the same store owner on later binds.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(AgrenmentViewModel.class));
        // Applies the vm right away instead of waiting for the next frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity context) {
        bind(context, context, context, LayoutInflater.from(context), null, false);
    }

    @Override
    public void bind(Fragment owner, LayoutInflater inflater, ViewGroup parent, Boolean isAttachToParent) {
        bind(owner, owner, owner.getContext(), inflater, parent, isAttachToParent);
    }

    public FragmentSpeakAgreementBinding getBinding() {
        return xmlBinding;
    }

    public AgrenmentViewModel getVm() {
        return xmlBinding.getVm();
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

}
