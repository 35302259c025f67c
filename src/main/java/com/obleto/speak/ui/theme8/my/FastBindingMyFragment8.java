/*
 * Creates the view of the theme 8 "my" fragment. create makes one instance and calls the full
 * bind. That bind inflates FragmentMy8Binding, ties it to the fragment's lifecycle, takes a
 * MyViewModel from the fragment's ViewModelStore and applies the bindings at once. The activity
 * and fragment overloads only fill in the owners, inflater and parent, and then call that same
 * bind. The getters all read the binding it stored.
 */
package com.obleto.speak.ui.theme8.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.databinding.FragmentMy8Binding;
import com.obleto.speak.ui.base.my.MyViewModel;

/**
 * Builds FragmentMy8Binding and attaches a MyViewModel to it; bind must run before any getter,
 * which otherwise hits a null binding.
 */
public class FastBindingMyFragment8 extends FastBinding {

    public static FastBindingMyFragment8 create(MyFragment8 f, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FastBindingMyFragment8 fastBinding = new FastBindingMyFragment8();
        // The fragment acts as both lifecycle owner and view model store owner; with attachToRoot
        // false, the view is not added to viewGroup here.
        fastBinding.bind(f, f, f.getContext(), layoutInflater, viewGroup, false);
        return fastBinding;
    }

    private ViewModelProvider viewModelProvider;
    private FragmentMy8Binding xmlBinding;

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, @Nullable  ViewGroup viewGroup, Boolean aBoolean) {
        // When aBoolean is true, the inflated root is also attached to viewGroup.
        xmlBinding = FragmentMy8Binding.inflate(layoutInflater, viewGroup, aBoolean);
        //设置LifecycleOwner
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        //绑定ViewModel
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // NewInstanceFactory builds MyViewModel with its no-argument constructor; a later bind
        // with the same store owner gets the same instance back.
        xmlBinding.setVm(viewModelProvider.get(MyViewModel.class));
        // Applies the view model now instead of on the next frame, so the layout is already filled
        // when getView returns it.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        // The activity fills all three roles and there is no parent, so the layout is inflated
        // unattached.
        this.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, Boolean aBoolean) {
        this.bind(fragment, fragment, fragment.getContext(), layoutInflater, viewGroup, aBoolean);
    }

    @NonNull
    public MyViewModel getVm() {
        return xmlBinding.getVm();
    }

    @NonNull
    public FragmentMy8Binding getBinding() {
        return xmlBinding;
    }

    @NonNull
    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
}
