/*
 * Wraps the generated binding for the record detail fragment layout and attaches its view model.
 * create inflates into the fragment's container with the fragment as owner. The six-argument bind
 * inflates, sets the lifecycle owner, fetches SimultaneousRecordDetailViewModel from the
 * fragment's store and puts it on the binding before flushing. getVm reads the model back from the
 * binding, so it needs a prior bind.
 */
package com.obleto.speak.ui.base.simultaneousAi.detail;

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
import com.obleto.speak.databinding.FragmentSimultaneousRecordDetailBinding;

public class FastBindingSimultaneousRecordDetailFragment extends FastBinding {

    private FragmentSimultaneousRecordDetailBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingSimultaneousRecordDetailFragment create(SimultaneousRecordDetailFragment fragment, LayoutInflater inflater, ViewGroup root) {
        FastBindingSimultaneousRecordDetailFragment fastBinding = new FastBindingSimultaneousRecordDetailFragment();
        fastBinding.bind(fragment, fragment, fragment.getContext(), inflater, root, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup root, Boolean attachToRoot) {
        xmlBinding = FragmentSimultaneousRecordDetailBinding.inflate(inflater, root, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the model through its no-argument constructor, so
        // SimultaneousRecordDetailViewModel must have one.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // The provider keys the model by class, so a second bind against the same store gets the
        // same instance, not a fresh one.
        xmlBinding.setVm(viewModelProvider.get(SimultaneousRecordDetailViewModel.class));
        // Flushed after setVm so the first values the views show already come from the model.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        this.bind(activity, activity, activity, inflater, null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup root, Boolean attachToRoot) {
        this.bind(fragment, fragment, fragment.getContext(), inflater, root, attachToRoot);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentSimultaneousRecordDetailBinding getBinding(){
        return xmlBinding;
    }
    /**
     * Throws NullPointerException if no bind has run, because getBinding() then returns null.
     */
    public SimultaneousRecordDetailViewModel getVm(){
        return getBinding().getVm();
    }
}
