/*
 * Wraps the data-binding object for the my fragment layout, inflating it and attaching a
 * MyViewModel. create() passes the fragment as lifecycle owner and view model store, so the view
 * model lives in that fragment's store and layout LiveData follows its lifecycle. The activity and
 * fragment overloads only fill in those arguments before calling the six-argument bind.
 */
package com.obleto.speak.ui.theme1.my;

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
import com.obleto.speak.databinding.FragmentMyBinding;
import com.obleto.speak.ui.base.my.MyViewModel;

/**
 * FastBinding 转化生成的类
 */
public class FastBindingMyFragment extends FastBinding {

    /**
     * Null until bind runs, so getBinding, getView and getVm must come after bind.
     */
    private FragmentMyBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingMyFragment create(MyFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingMyFragment fastBindingMyFragment = new FastBindingMyFragment ();
        fastBindingMyFragment.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fastBindingMyFragment;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner storeOwner, Context context, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentMyBinding.inflate(layoutInflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(MyViewModel.class));
        // Applies pending bindings immediately so the root from getView already shows view model
        // data.
        xmlBinding.executePendingBindings();
    }
    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment,  fragment.getContext(), inflater, container, attachToParent);
    }

    public FragmentMyBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public MyViewModel getVm() {
        // Returns the instance stored by setVm in bind, read back from the binding rather than
        // from viewModelProvider.
        return xmlBinding.getVm();
    }
}
