/*
 * Inflates the simultaneous-AI activity layout through its generated data binding class, then
 * hands the root view and the binding back to the activity. Every bind overload ends in the
 * six-argument bind. That method inflates the layout and attaches the lifecycle owner so bound
 * LiveData expressions update. It then builds a ViewModelProvider on the given store owner and
 * flushes pending bindings. The create factory binds against the activity itself with no parent
 * container.
 */
package com.obleto.speak.ui.base.simultaneousAi;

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
import com.obleto.speak.databinding.ActivitySimultaneousAiBinding;

/**
 * @desc FastBindingSimultaneousAiActivity
 */
public class FastBindingSimultaneousAiActivity extends FastBinding {
    private ViewModelProvider viewModelProvider;
    private  ActivitySimultaneousAiBinding xmlBinding;

    /**
     * The activity serves as lifecycle owner, view-model store owner and context at once, and a
     * null parent with attachToParent false leaves the inflated root unattached.
     */
    public static FastBindingSimultaneousAiActivity create(SimultaneousAiActivity activity) {
        FastBindingSimultaneousAiActivity fastBinding = new FastBindingSimultaneousAiActivity();
        fastBinding.bind(activity, activity, activity, LayoutInflater.from(activity), null,false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, ViewGroup bindingComponent, Boolean attachToParent) {
        xmlBinding = ActivitySimultaneousAiBinding.inflate(layoutInflater, bindingComponent, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner,new ViewModelProvider.NewInstanceFactory());
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null,false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup bindingComponent, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), layoutInflater, bindingComponent,attachToParent);
    }

    /**
     * Valid only after a bind call, since xmlBinding is null until then.
     */
    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public ActivitySimultaneousAiBinding getBinding() {
        return xmlBinding;
    }

}
