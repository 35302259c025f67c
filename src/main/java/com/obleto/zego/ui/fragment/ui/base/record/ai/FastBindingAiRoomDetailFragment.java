/*
 * Inflates the FragmentRoomAiRecordDetailBinding layout and attaches an AiRoomDetailViewModel to
 * it. The activity and fragment forms of bind lead to the six-argument bind, which inflates the
 * layout, sets the lifecycle owner so LiveData expressions update, takes the view model from the
 * given store and forces the first evaluation of binding expressions. getVm then returns the same
 * instance.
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
import com.obleto.zego.databinding.FragmentRoomAiRecordDetailBinding;

/**
 * 界面布局转换类
 * AiRoomDetailFragment
 *
 */
public class FastBindingAiRoomDetailFragment extends FastBinding {

    private FragmentRoomAiRecordDetailBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    /**
     * Uses the fragment both as lifecycle owner and as view model store; attachToParent is false,
     * so the caller adds the root view.
     */
    public static FastBindingAiRoomDetailFragment create(AiRoomDetailFragment ui, LayoutInflater inflater, ViewGroup root) {
        FastBindingAiRoomDetailFragment p = new FastBindingAiRoomDetailFragment();
        p.bind(ui, ui, ui.getContext(), inflater, root, false);
        return p;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentRoomAiRecordDetailBinding.inflate(layoutInflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model through its no-argument constructor. A later
        // get from the same store returns the same instance.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // The view model is scoped to the store passed in, which in create is the fragment itself.
        xmlBinding.setVm(viewModelProvider.get(AiRoomDetailViewModel.class));
        // Evaluates binding expressions now instead of waiting for the next frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity appCompatActivity) {
        bind(appCompatActivity, appCompatActivity, appCompatActivity, LayoutInflater.from(appCompatActivity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), layoutInflater, container, attachToParent);
    }

    public FragmentRoomAiRecordDetailBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    /**
     * Returns the view model attached in bind; bind must have run first.
     */
    public AiRoomDetailViewModel getVm() {
        return xmlBinding.getVm();
    }
}
