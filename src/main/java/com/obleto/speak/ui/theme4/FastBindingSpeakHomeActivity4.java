/*
 * Inflates the theme-4 home activity layout through its generated data binding. It gives the
 * binding a lifecycle owner so LiveData expressions update, and sets a SpeakViewModel taken from a
 * ViewModelProvider on the given store owner. create builds one for a SpeakHomeActivity4, which
 * acts as lifecycle owner, store owner and context, with no parent view. The activity and fragment
 * bind overloads both delegate to the six-argument bind. The getters read the binding stored by
 * bind, so bind must run first or they throw NullPointerException.
 */
package com.obleto.speak.ui.theme4;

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
import com.obleto.speak.databinding.ActivitySpeakHome4Binding;
import com.obleto.speak.ui.base.SpeakViewModel;

public class FastBindingSpeakHomeActivity4 extends FastBinding {
    private ActivitySpeakHome4Binding xmlBinding;
    private ViewModelProvider viewModelProvider;


    public static FastBindingSpeakHomeActivity4 create(SpeakHomeActivity4 activity) {
        FastBindingSpeakHomeActivity4 fastBinding = new FastBindingSpeakHomeActivity4();
        fastBinding.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup viewGroup, Boolean attachToRoot) {
        xmlBinding = ActivitySpeakHome4Binding.inflate(inflater, viewGroup, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model through its no-argument constructor, and the
        // provider keeps it in the owner's store, so repeated binds on one owner receive the same
        // instance.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(SpeakViewModel.class));
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup viewGroup, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, viewGroup, attachToRoot);
    }

    public ActivitySpeakHome4Binding getBinding() {
        return xmlBinding;
    }

    public View getView() {
        return xmlBinding.getRoot();
    }

    public SpeakViewModel getVm() {
        return xmlBinding.getVm();
    }
}
