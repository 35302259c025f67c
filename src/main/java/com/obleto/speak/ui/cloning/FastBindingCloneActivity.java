/*
 * Inflates the clone activity layout and holds its binding. Every bind overload ends in the
 * six-argument bind, which inflates ActivityCloneBinding, attaches the lifecycle owner so LiveData
 * used in the layout updates, creates a ViewModelProvider on the given store and flushes pending
 * bindings. No view model is set on this layout. create binds a CloneActivity as lifecycle owner,
 * store and context, with no parent.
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
import com.obleto.speak.databinding.ActivityCloneBinding;

public class FastBindingCloneActivity extends FastBinding {

    private ActivityCloneBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingCloneActivity create(CloneActivity activity) {
        FastBindingCloneActivity fastBinding = new FastBindingCloneActivity();
        fastBinding.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return fastBinding;
    }

    @Override
    public void bind(final LifecycleOwner lifecycleOwner, final ViewModelStoreOwner viewModelStoreOwner, final Context context, final LayoutInflater layoutInflater, final ViewGroup parent, final Boolean attachToParent) {
        xmlBinding = ActivityCloneBinding.inflate(layoutInflater, parent, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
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


    /**
     * Returns the root of the last inflated binding, so bind must have run first.
     */
    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public ActivityCloneBinding getBinding() {
        return xmlBinding;
    }
}
