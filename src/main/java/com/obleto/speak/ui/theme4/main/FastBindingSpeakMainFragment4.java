/*
 * Inflates the theme-4 main speaking fragment layout through its generated data binding and gives
 * it the lifecycle owner for LiveData updates. It then sets a SpeakMainViewModel obtained from a
 * ViewModelProvider on the store owner. create uses the fragment itself as lifecycle and store
 * owner, and inflates into the given container without attaching, which leaves attachment to the
 * caller. The other bind overloads delegate to the six-argument bind, and getBinding, getView and
 * getVm all read the binding stored by it.
 */
package com.obleto.speak.ui.theme4.main;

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
import com.obleto.speak.databinding.FragmentSpeakMain4Binding;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

public class FastBindingSpeakMainFragment4 extends FastBinding {
    private FragmentSpeakMain4Binding xmlBinding;
    private ViewModelProvider viewModelProvider;


    public static FastBindingSpeakMainFragment4 create(SpeakMainFragment4 fragment, LayoutInflater inflater, ViewGroup viewGroup) {
        FastBindingSpeakMainFragment4 fastBinding = new FastBindingSpeakMainFragment4();
        fastBinding.bind(fragment, fragment, fragment.getContext(), inflater, viewGroup, false);
        return fastBinding;
    }


    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup viewGroup, Boolean attachToRoot) {
        xmlBinding = FragmentSpeakMain4Binding.inflate(inflater, viewGroup, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Because the store owner here is the fragment, the view model is kept in the fragment's
        // store rather than the activity's.
        xmlBinding.setVm(viewModelProvider.get(SpeakMainViewModel.class));
        // executePendingBindings applies the view model to the views at once, so they are filled
        // before the binding is handed back.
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

    public FragmentSpeakMain4Binding getBinding() {
        return xmlBinding;
    }

    public View getView() {
        return xmlBinding.getRoot();
    }

    public SpeakMainViewModel getVm() {
        return xmlBinding.getVm();
    }
}
