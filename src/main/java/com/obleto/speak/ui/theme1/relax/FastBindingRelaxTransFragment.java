/*
 * Wraps the data-binding object for the relax trans fragment layout, FragmentRelaxTrans1Binding,
 * and attaches a RelaxTransViewModel. create() binds against the fragment, making it the view
 * model store and the lifecycle owner for layout LiveData. RelaxTransFragment uses getVm to
 * register itself as the view model's listener and getBinding to reach the wave view and both
 * recycler views.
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
import com.obleto.speak.databinding.FragmentRelaxTrans1Binding;
import com.obleto.speak.ui.base.relax.RelaxTransViewModel;

/**
 * FastBinding 转化生成的类
 */
public class FastBindingRelaxTransFragment extends FastBinding {

    /**
     * Replaced on every bind; all getters read through it and fail with a null reference before
     * the first bind.
     */
    private FragmentRelaxTrans1Binding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingRelaxTransFragment create(RelaxTransFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingRelaxTransFragment fastBindingRelaxTransFragment = new FastBindingRelaxTransFragment ();
        fastBindingRelaxTransFragment.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        // Returned already bound, so callers can use getView at once.
        return fastBindingRelaxTransFragment;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner storeOwner, Context context, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentRelaxTrans1Binding.inflate(layoutInflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds RelaxTransViewModel with its no-argument constructor when the
        // fragment's store has none yet.
        viewModelProvider = new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(RelaxTransViewModel.class));
        xmlBinding.executePendingBindings();
    }
    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        // Only supplies the fragment as owner, store and context source.
        bind(fragment, fragment,  fragment.getContext(), inflater, container, attachToParent);
    }

    public FragmentRelaxTrans1Binding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public RelaxTransViewModel getVm() {
        return xmlBinding.getVm();
    }
}
