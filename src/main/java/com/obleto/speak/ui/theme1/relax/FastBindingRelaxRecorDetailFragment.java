/*
 * Wraps the data-binding object for the relax record detail fragment layout and attaches a
 * RecordRelaxDetailViewModel. create() binds against the fragment, which then owns both the view
 * model store and the lifecycle driving layout LiveData. RelaxRecorDetailFragment reads the
 * recycler view, bottom play view and view model back out through getBinding and getVm.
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
import com.obleto.speak.databinding.FragmentRelaxRecordDetailBinding;
import com.obleto.speak.ui.base.relax.record.RecordRelaxDetailViewModel;

/**
 * FastBinding 转化生成的类
 */
public class FastBindingRelaxRecorDetailFragment extends FastBinding {

    private FragmentRelaxRecordDetailBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingRelaxRecorDetailFragment create(RelaxRecorDetailFragment fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingRelaxRecorDetailFragment fastBindingRelaxRecorDetailFragment = new FastBindingRelaxRecorDetailFragment ();
        // With attachToParent false, container contributes layout parameters only.
        fastBindingRelaxRecorDetailFragment.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fastBindingRelaxRecorDetailFragment;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner storeOwner, Context context, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentRelaxRecordDetailBinding.inflate(layoutInflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // With the fragment as store owner, a second bind on the same fragment gets the same
        // RecordRelaxDetailViewModel back instead of a new one.
        viewModelProvider = new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(RecordRelaxDetailViewModel.class));
        // Flushes bindings now so views hold view model values before the fragment uses them.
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

    public FragmentRelaxRecordDetailBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        // Valid only after bind; xmlBinding is null before that.
        return xmlBinding.getRoot();
    }

    public RecordRelaxDetailViewModel getVm() {
        return xmlBinding.getVm();
    }
}
