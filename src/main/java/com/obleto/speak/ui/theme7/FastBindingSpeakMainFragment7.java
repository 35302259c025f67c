/*
 * Inflates the theme-7 main fragment layout and binds it to a SpeakMainViewModel held in the
 * fragment's own view-model store, so the model follows the fragment, not its host activity. The
 * static create factory passes the fragment, its context and the caller's inflater and container
 * with attach set to false, so the root is not added to the container here. The other bind
 * overloads go through the same six-argument bind.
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
import com.obleto.speak.databinding.FragmentSpeakMain7Binding;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

public class FastBindingSpeakMainFragment7 extends FastBinding {
    private FragmentSpeakMain7Binding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingSpeakMainFragment7 create(SpeakMainFragment7 f, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FastBindingSpeakMainFragment7 binding = new FastBindingSpeakMainFragment7();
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
        xmlBinding = FragmentSpeakMain7Binding.inflate(inflater, viewGroup, flag);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory());
        SpeakMainViewModel model = viewModelProvider.get(SpeakMainViewModel.class);
        xmlBinding.setVm(model);
        // Forces the layout's expressions to be evaluated now, so the root returned by getView
        // already shows the model's current values.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup viewGroup, Boolean flag) {
        bind(fragment, fragment, fragment.getContext(), inflater, viewGroup, flag);
    }


    public FragmentSpeakMain7Binding getBinding() {
        return xmlBinding;
    }

    /**
     * Reads the model back from the binding, so it is whatever bind last set.
     */
    public SpeakMainViewModel getVm() {
        return xmlBinding.getVm();
    }

    public FastBindingSpeakMainFragment7() {
    }
}
