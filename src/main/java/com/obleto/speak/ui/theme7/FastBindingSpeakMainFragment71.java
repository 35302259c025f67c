/*
 * Inflates the main fragment layout variant 71 and binds it to a SpeakMainViewModel taken from the
 * fragment's view-model store. The create factory, the activity overload and the fragment overload
 * all end in the six-argument bind, which replaces the stored binding and sets its lifecycle owner
 * and model. The getters read from that binding afterwards.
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
import com.obleto.speak.databinding.FragmentSpeakMain71Binding;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

public class FastBindingSpeakMainFragment71 extends FastBinding {
    private FragmentSpeakMain71Binding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingSpeakMainFragment71 create(SpeakMainFragment71 f, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FastBindingSpeakMainFragment71 binding = new FastBindingSpeakMainFragment71();
        // Passing false for attach keeps the root out of viewGroup; the container only supplies
        // the parent for the root's layout parameters.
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
        xmlBinding = FragmentSpeakMain71Binding.inflate(inflater, viewGroup, flag);
        // Setting the lifecycle owner lets the binding observe any LiveData used in the layout and
        // update the views while the owner is active.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory());
        SpeakMainViewModel model = viewModelProvider.get(SpeakMainViewModel.class);
        xmlBinding.setVm(model);
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        // With an activity the root is inflated with no parent, so the layout parameters declared
        // on the root in XML are not applied.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup viewGroup, Boolean flag) {
        this.bind(fragment, fragment, fragment.getContext(), inflater, viewGroup, flag);
    }


    public FragmentSpeakMain71Binding getBinding() {
        return xmlBinding;
    }

    public SpeakMainViewModel getVm() {
        return xmlBinding.getVm();
    }

    public FastBindingSpeakMainFragment71() {
    }
}
