/*
 * Inflates the clone main fragment layout and binds CloneMainViewModel to it as vm. All bind
 * overloads lead to the six-argument bind, which inflates FragmentCloneMainBinding, sets the
 * lifecycle owner so LiveData in the layout updates, takes the view model from the owner's store
 * and flushes pending bindings. create binds a CloneMainFragment with its own context and never
 * attaches the layout to the container.
 */
package com.obleto.speak.ui.cloning;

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
import com.obleto.speak.databinding.FragmentCloneMainBinding;

public class FastBindingCloneMainFragment extends FastBinding {

    private FragmentCloneMainBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingCloneMainFragment create(CloneMainFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingCloneMainFragment fastBinding = new FastBindingCloneMainFragment();
        fastBinding.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fastBinding;
    }

    @Override
    public void bind(final LifecycleOwner lifecycleOwner, final ViewModelStoreOwner viewModelStoreOwner, final Context context, final LayoutInflater layoutInflater, final ViewGroup parent, final Boolean attachToParent) {
        xmlBinding = FragmentCloneMainBinding.inflate(layoutInflater, parent, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Scoped to the fragment's store, so the fragment and its layout share one instance that
        // survives configuration changes.
        CloneMainViewModel viewModel = viewModelProvider.get(CloneMainViewModel.class);
        xmlBinding.setVm(viewModel);
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        this.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }


    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean boo) {
        this.bind(fragment, fragment, fragment.getContext(), inflater, container, boo);
    }


    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentCloneMainBinding getBinding() {
        return xmlBinding;
    }

    /**
     * Returns the instance set in bind, the same one the store holds.
     */
    public CloneMainViewModel getVm() {
        return xmlBinding.getVm();
    }
}
