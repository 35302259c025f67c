/*
 * Inflates the photo translation result layout and wires its data binding to a
 * ResultFragmentViewModel, so a fragment or activity holds the view, binding and view model in one
 * object. Each public bind overload funnels into the six-argument bind, which must run before
 * getBinding, getView or getVm return anything usable.
 */
package com.obleto.speak.result;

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
import com.obleto.speak.databinding.FragmentPhotoTransResultBinding;

/**
 * 使用FastBinding案例
 */
public class FastBindingResultPhotoTransFragment extends FastBinding {

    private FragmentPhotoTransResultBinding xmlBinding;

    private ViewModelProvider viewModelProvider;

    public static FastBindingResultPhotoTransFragment create(ResultPhotoTransFragment fragment, LayoutInflater inflater, ViewGroup container)
    {
        FastBindingResultPhotoTransFragment fastBindingXXaFragment = new FastBindingResultPhotoTransFragment();
        // The fragment serves as both lifecycle owner and view model store, and the view is not
        // attached to the container.
        fastBindingXXaFragment.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fastBindingXXaFragment;
    }

    @Override
    public void bind(LifecycleOwner owner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean isAttach) {
        xmlBinding = FragmentPhotoTransResultBinding.inflate(inflater, container, isAttach);
        // Without a lifecycle owner the layout would not observe the view model's LiveData and
        // would not refresh when values change.
        xmlBinding.setLifecycleOwner(owner);
        // NewInstanceFactory builds the view model through its no-argument constructor; because it
        // is keyed to the store owner, repeat binds on the same owner get the same instance.
        viewModelProvider = new ViewModelProvider(
                viewModelStoreOwner,
                new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(ResultFragmentViewModel.class));
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean isAttach) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, isAttach);
    }

    public FragmentPhotoTransResultBinding getBinding() {
        return xmlBinding;
    }

    public View getView() {
        return xmlBinding.getRoot();
    }

    public ResultFragmentViewModel getVm() {
        return xmlBinding.getVm();
    }
}
