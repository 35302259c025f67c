/*
 * Wraps the data-binding object for the relax record list layout and attaches a
 * RelaxRecordViewModel. Every entry point routes to the six-argument bind, which inflates, sets
 * the lifecycle owner, fetches the view model from the given store and flushes bindings in that
 * order. RelaxRecordFragment then takes the recycler view, refresh layout and view model from
 * getBinding and getVm.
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
import com.obleto.speak.databinding.FragmentRelaxRecordListBinding;
import com.obleto.speak.ui.base.relax.record.RelaxRecordViewModel;

/**
 * FastBinding 转化生成的类
 */
public class FastBindingRelaxRecordFragment extends FastBinding {

    private FragmentRelaxRecordListBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingRelaxRecordFragment create(RelaxRecordFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingRelaxRecordFragment fastBindingRelaxRecordFragment = new FastBindingRelaxRecordFragment ();
        fastBindingRelaxRecordFragment.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fastBindingRelaxRecordFragment;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner storeOwner, Context context, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentRelaxRecordListBinding.inflate(layoutInflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory requires RelaxRecordViewModel to have a no-argument constructor; the
        // store hands back an existing instance if one is held.
        viewModelProvider = new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(RelaxRecordViewModel.class));
        xmlBinding.executePendingBindings();
    }
    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        // The fragment is both lifecycle owner and store here, so the view model is scoped to it.
        bind(fragment, fragment,  fragment.getContext(), inflater, container, attachToParent);
    }

    public FragmentRelaxRecordListBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public RelaxRecordViewModel getVm() {
        // Reads the view model back from the binding, so it is whatever bind stored.
        return xmlBinding.getVm();
    }
}
