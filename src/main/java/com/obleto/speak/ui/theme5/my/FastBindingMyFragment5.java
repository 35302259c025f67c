/*
 * Inflates the theme-5 "my" page layout with FragmentMy5Binding, binds it to a lifecycle owner and
 * sets a MyViewModel obtained from a ViewModelProvider over the given store owner. All bind
 * overloads delegate to the six-argument bind, which must run first: getBinding, getVm and getView
 * all read the xmlBinding it fills in.
 */
package com.obleto.speak.ui.theme5.my;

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
import com.obleto.speak.databinding.FragmentMy5Binding;
import com.obleto.speak.ui.base.my.MyViewModel;

public class FastBindingMyFragment5 extends FastBinding {
    private FragmentMy5Binding xmlBinding;
    private ViewModelProvider viewModelProvider;

    /**
     * MyFragment5 supplies both the lifecycle owner and the view model store. With attachToParent
     * false, the root is not added to container here.
     */
    public static FastBindingMyFragment5 create(MyFragment5 fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingMyFragment5 fastBinding = new FastBindingMyFragment5();
        fastBinding.bind(
                fragment,
                fragment,
                fragment.getContext(),
                inflater,
                container,
                false
        );
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner,
                     ViewModelStoreOwner viewModelStoreOwner,
                     Context context,
                     LayoutInflater inflater,
                     @Nullable ViewGroup parent,
                     @NonNull Boolean attachToParent) {
        // Inflation depends only on inflater, parent and attachToParent; the context parameter
        // goes unused in this body.
        xmlBinding = FragmentMy5Binding.inflate(inflater, parent, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory creates MyViewModel from its no-argument constructor, and get hands
        // back the model already stored for that owner, so rebinding does not create a second one.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(MyViewModel.class));
        // Pending binding expressions run immediately, so the views reflect the view model before
        // bind returns.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(@NonNull AppCompatActivity activity) {
        // The activity is lifecycle owner, store owner and context at once, and the layout is
        // inflated with no parent.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(@NonNull Fragment fragment, LayoutInflater inflater, @Nullable ViewGroup container, @NonNull Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public FragmentMy5Binding getBinding() {
        return xmlBinding;
    }

    public MyViewModel getVm() {
        return xmlBinding.getVm();
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
}
