/*
 * Builds and holds the data binding for the week steps page. It inflates the shared steps layout,
 * ties it to a lifecycle owner and sets a StepsViewModel from that owner's ViewModelStore. The
 * three bind overloads all reach the six-argument one, and the getters only work after one has
 * run.
 */
package com.obleto.speak.ui.ring.steps;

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
import com.obleto.speak.databinding.FragmentSpepsBinding;

public class FastBindingWeekStepsFragment extends FastBinding{
    private FragmentSpepsBinding xmlBinding;
    private ViewModelProvider viewModelProvider;
    /**
     * Passes the fragment as both owners with attachToRoot false, so the caller adds getView to
     * the container itself.
     */
    public static FastBindingWeekStepsFragment create(WeekStepsFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingWeekStepsFragment fastBinding = new FastBindingWeekStepsFragment();
        fastBinding.bind(fragment,fragment,fragment.getContext(),inflater,container,false);
        return fastBinding;
    }
    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        xmlBinding = FragmentSpepsBinding
            .inflate(inflater, container, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // The provider is scoped to the given store owner, so this page's StepsViewModel is
        // separate from the day and month pages' and reused on a second bind for the same owner.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(StepsViewModel.class));
        // Pushes the model into the views immediately rather than on the next frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToRoot);
    }

    public FragmentSpepsBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
    /**
     * Returns the instance stored in the binding by bind.
     */
    public StepsViewModel getVm() {
        return xmlBinding.getVm();
    }
}
