/*
 * Inflates the theme-3 record-detail layout, gives it a lifecycle owner and a
 * RecordDetailViewModel, and hands the result to RecordDetailFragment3. Every public bind overload
 * funnels into the six-argument bind. That bind must run before getView, getBinding or getVm,
 * since those read the binding it creates; create does this for the fragment case.
 */
package com.obleto.speak.ui.theme3.simultaneous.record;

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
import com.obleto.speak.databinding.FragmentRecordDetail3Binding;
import com.obleto.speak.ui.base.simultaneous.record.RecordDetailViewModel;

/**
 * Title:FastBindingRecordDetailFragment3
 * Description:会话记录详情页面的数据绑定
 */

public class FastBindingRecordDetailFragment3 extends FastBinding {

    /**
     * Built on each bind from the given store owner, so the view model it returns lives in that
     * owner's store.
     */
    private ViewModelProvider viewModelProvider;

    private FragmentRecordDetail3Binding xmlBinding;

    public static FastBindingRecordDetailFragment3 create(RecordDetailFragment3 fragment, LayoutInflater layoutInflater, ViewGroup parent) {
        FastBindingRecordDetailFragment3 fastBinding = new FastBindingRecordDetailFragment3();
        fastBinding.bind(fragment, fragment, fragment.getContext(), layoutInflater, parent, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup parent, Boolean bindParent) {
        // With bindParent false, as create passes, parent is used only for layout params and
        // attaching the root is left to the caller.
        xmlBinding = FragmentRecordDetail3Binding.inflate(inflater, parent, bindParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);

        // NewInstanceFactory builds the view model through its no-argument constructor; a repeat
        // get on the same store owner returns the instance already stored.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(RecordDetailViewModel.class));

        // Evaluates the layout's binding expressions now rather than on the next frame, so the
        // view already shows the view model's state when bind returns.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity appCompatActivity) {
        bind(appCompatActivity, appCompatActivity, appCompatActivity, LayoutInflater.from(appCompatActivity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup parent, Boolean bindParent) {
        bind(fragment, fragment, fragment.getContext(), layoutInflater, parent, bindParent);
    }

    public FragmentRecordDetail3Binding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public RecordDetailViewModel getVm() {
        return xmlBinding.getVm();
    }
}
