/*
 * Inflates the main fragment layout variant 72 and pairs it with a SpeakMainViewModel72, the only
 * binding here that uses that model type, held in the fragment's view-model store. The create
 * factory, the activity overload and the fragment overload all end in the six-argument bind. After
 * that bind, getView, getBinding and getVm read the stored binding.
 */
package com.obleto.speak.ui.theme7;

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
import com.obleto.speak.databinding.FragmentSpeakMain72Binding;

public class FastBindingSpeakMainFragment72 extends FastBinding {
    private FragmentSpeakMain72Binding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingSpeakMainFragment72 create(SpeakMainFragment72 f, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FastBindingSpeakMainFragment72 binding = new FastBindingSpeakMainFragment72();
        binding.bind(f, f, f.getContext(), layoutInflater, viewGroup, false);
        return binding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner owner, Context context,
                     LayoutInflater inflater, ViewGroup viewGroup, Boolean flag) {
        xmlBinding = FragmentSpeakMain72Binding.inflate(inflater, viewGroup, flag);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory());
        // The provider keys the instance by its class within the owner's store, so a second bind
        // on the same fragment gets the same SpeakMainViewModel72 instead of a new one.
        SpeakMainViewModel72 model = viewModelProvider.get(SpeakMainViewModel72.class);
        xmlBinding.setVm(model);
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup viewGroup, Boolean flag) {
        this.bind(fragment, fragment, fragment.getContext(), inflater, viewGroup, flag);
    }


    public FragmentSpeakMain72Binding getBinding() {
        return xmlBinding;
    }

    public SpeakMainViewModel72 getVm() {
        // Typed as SpeakMainViewModel72, so callers get this variant's model without a cast; bind
        // must have run first.
        return xmlBinding.getVm();
    }

    public FastBindingSpeakMainFragment72() {
    }
}
