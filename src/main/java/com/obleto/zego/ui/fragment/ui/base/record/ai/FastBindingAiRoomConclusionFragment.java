/*
 * Inflates the FragmentRoomAiRecordConclusionBinding layout and ties it to a lifecycle owner. The
 * activity and fragment forms of bind both lead to the six-argument bind, which inflates, sets the
 * lifecycle owner and forces the first evaluation of binding expressions. No view model is set on
 * the binding here, so callers reach it through getBinding.
 */
package com.obleto.zego.ui.fragment.ui.base.record.ai;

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
import com.obleto.zego.databinding.FragmentRoomAiRecordConclusionBinding;

/**
 * 界面布局转换类
 * AiRoomConclusionFragment
 *
 */
public class FastBindingAiRoomConclusionFragment extends FastBinding {

    private FragmentRoomAiRecordConclusionBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    /**
     * Uses the fragment both as lifecycle owner and as view model store. attachToParent is false,
     * so the caller must add getView to a parent itself.
     */
    public static FastBindingAiRoomConclusionFragment create(AiRoomConclusionFragment ui, LayoutInflater inflater, ViewGroup root) {
        FastBindingAiRoomConclusionFragment p = new FastBindingAiRoomConclusionFragment();
        p.bind(ui, ui, ui.getContext(), inflater, root, false);
        return p;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToParent) {
        // Inflation happens here, so getBinding and getView return null, or throw, if bind has not
        // run yet.
        xmlBinding = FragmentRoomAiRecordConclusionBinding.inflate(layoutInflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds view models through their no-argument constructor, scoped to
        // the given store.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Evaluates binding expressions now instead of waiting for the next frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity appCompatActivity) {
        // Uses the activity as lifecycle owner, store and context, with no parent container.
        bind(appCompatActivity, appCompatActivity, appCompatActivity, LayoutInflater.from(appCompatActivity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), layoutInflater, container, attachToParent);
    }

    public FragmentRoomAiRecordConclusionBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
}
