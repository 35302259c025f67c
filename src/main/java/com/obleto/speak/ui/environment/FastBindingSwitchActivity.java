/*
 * Inflates the data-binding layout for the environment switch screen and attaches its
 * SwitchViewModel. The two shorter bind overloads and the static create all pass their arguments
 * to the six-argument bind. That bind takes the view model from a provider on the given store
 * owner and sets the lifecycle owner so LiveData changes update the views. getBinding, getView and
 * getVm read the binding, so they need a bind call first.
 */
package com.obleto.speak.ui.environment;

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
import com.obleto.speak.databinding.ActivitySwitchBinding;

public class FastBindingSwitchActivity extends FastBinding {
    private ActivitySwitchBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingSwitchActivity create(SwitchActivity activity) {
        FastBindingSwitchActivity fast = new FastBindingSwitchActivity();
        // The activity serves as lifecycle owner, view model store and context; with no parent
        // view the root stays unattached.
        fast.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return fast;
    }

    @Override
    public void bind(LifecycleOwner activity, ViewModelStoreOwner viewModelOwner, Context mContext, LayoutInflater inflater, ViewGroup container, Boolean isAttach) {
        xmlBinding = ActivitySwitchBinding.inflate(inflater, container, isAttach);
        xmlBinding.setLifecycleOwner(activity);
        // The provider is scoped to viewModelOwner, so later gets on the same owner return the
        // same SwitchViewModel instance.
        viewModelProvider = new ViewModelProvider(viewModelOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(SwitchViewModel.class));
        // Pushes the vm assignment into the views at once instead of waiting for the next frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        this.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean isAttach) {
        this.bind(fragment, fragment, fragment.getContext(), inflater, container, isAttach);
    }

    public ActivitySwitchBinding getBinding() {
        return this.xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public SwitchViewModel getVm() {
        return this.xmlBinding.getVm();
    }
}
