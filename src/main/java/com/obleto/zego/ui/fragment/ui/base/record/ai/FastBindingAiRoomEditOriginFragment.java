/*
 * Inflates the FragmentRoomAiRecordEditOriginBinding layout and attaches an AiRoomEditlViewModel
 * to it. The activity and fragment forms of bind lead to the six-argument bind, which inflates the
 * layout, sets the lifecycle owner, takes the view model from the given store and forces the first
 * evaluation of binding expressions. getVm then returns the same instance.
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
import com.obleto.zego.databinding.FragmentRoomAiRecordEditOriginBinding;

/**
 * 界面布局转换类
 * AiRoomEditOriginFragment
 *
 */
public class FastBindingAiRoomEditOriginFragment extends FastBinding {

    private FragmentRoomAiRecordEditOriginBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    /**
     * Uses the fragment both as lifecycle owner and as view model store; attachToParent is false,
     * so the caller adds the root view.
     */
    public static FastBindingAiRoomEditOriginFragment create(AiRoomEditOriginFragment ui, LayoutInflater inflater, ViewGroup root) {
        FastBindingAiRoomEditOriginFragment p = new FastBindingAiRoomEditOriginFragment();
        p.bind(ui, ui, ui.getContext(), inflater, root, false);
        return p;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentRoomAiRecordEditOriginBinding.inflate(layoutInflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds AiRoomEditlViewModel through its no-argument constructor.
        // Repeated gets from the same store return the same instance.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(AiRoomEditlViewModel.class));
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

    public FragmentRoomAiRecordEditOriginBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    /**
     * Returns the view model attached in bind; bind must have run first, or the binding field is
     * null.
     */
    public AiRoomEditlViewModel getVm() {
        return xmlBinding.getVm();
    }
}
