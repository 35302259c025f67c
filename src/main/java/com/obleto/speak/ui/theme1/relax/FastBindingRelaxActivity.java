/*
 * Wraps the data-binding object for the relax activity layout; create() inflates it with the
 * activity's inflater and no parent, and sets the activity as lifecycle owner. No view model is
 * set on the binding and there is no getVm, so the layout is bound with only a lifecycle owner.
 * All overloads end in the six-argument bind, and getBinding and getView require that bind has
 * run.
 */
package com.obleto.speak.ui.theme1.relax;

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
import com.obleto.speak.databinding.ActivityRelaxBinding;

/**
 * FastBinding 转化生成的类
 */
public class FastBindingRelaxActivity extends FastBinding {

    private ActivityRelaxBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingRelaxActivity create(RelaxActivity activity) {
        FastBindingRelaxActivity fastBindingRelaxActivity = new FastBindingRelaxActivity();
        // A null container means the root is inflated without parent layout parameters.
        fastBindingRelaxActivity.bind(activity, activity, activity, LayoutInflater.from(activity),  null, false);
        return fastBindingRelaxActivity;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner storeOwner, Context context, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = ActivityRelaxBinding.inflate(layoutInflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.executePendingBindings();
    }
    @Override
    public void bind(AppCompatActivity activity) {
        // Same arguments as create(), for callers that already hold an instance.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment,  fragment.getContext(), inflater, container, attachToParent);
    }

    public ActivityRelaxBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

}
