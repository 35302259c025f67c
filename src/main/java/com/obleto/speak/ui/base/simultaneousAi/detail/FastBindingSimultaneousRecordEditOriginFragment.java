/*
 * Wraps the generated binding for the editable origin-text fragment and attaches
 * SimultaneousRecordEditlViewModel to it. create inflates into the fragment's container, with the
 * fragment as owner. The six-argument bind inflates, sets the lifecycle owner, fetches the model
 * from the fragment's store and sets it on the binding, then flushes. getVm returns that same
 * model through the binding.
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
import com.obleto.speak.databinding.FragmentSimultaneousRecordEditOriginBinding;

public class FastBindingSimultaneousRecordEditOriginFragment extends FastBinding {

    private FragmentSimultaneousRecordEditOriginBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingSimultaneousRecordEditOriginFragment create(SimultaneousRecordEditOriginFragment fragment, LayoutInflater inflater, ViewGroup root) {
        FastBindingSimultaneousRecordEditOriginFragment fastBinding = new FastBindingSimultaneousRecordEditOriginFragment();
        fastBinding.bind(fragment, fragment, fragment.getContext(), inflater, root, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup root, Boolean attachToRoot) {
        xmlBinding = FragmentSimultaneousRecordEditOriginBinding.inflate(inflater, root, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory needs a public no-argument constructor on the requested model class.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Models are keyed by class in the owner's store, so repeated binds against one fragment
        // share a single instance.
        xmlBinding.setVm(viewModelProvider.get(SimultaneousRecordEditlViewModel.class));
        // Runs after setVm so the first frame already reflects the model's values.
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

    public FragmentSimultaneousRecordEditOriginBinding getBinding(){
        return xmlBinding;
    }
    /**
     * Reads the model through the binding; throws NullPointerException if no bind has run.
     */
    public SimultaneousRecordEditlViewModel getVm(){
        return getBinding().getVm();
    }
}
