/*
 * Inflates the group chat layout, attaches a ChatViewModel to it and hands both to the owning
 * fragment. Every bind overload funnels into the six-argument bind, so getBinding, getView and
 * getVm only work after one of them has run.
 */
package com.obleto.zego.group.chat;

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
import com.obleto.zego.databinding.FragmentGroupChatBinding;

public class FastBindingChatFrament extends FastBinding {

    private FragmentGroupChatBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingChatFrament create(ChatFrament view, LayoutInflater inflater, ViewGroup rootView) {
        FastBindingChatFrament fastBinding = new FastBindingChatFrament();
        // The fragment serves as both lifecycle owner and view-model store. attachToRoot is false,
        // so the view comes back unattached, as a fragment's view must.
        fastBinding.bind(view, view, view.getContext(), inflater, rootView, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup rootView, Boolean attachToRoot) {
        xmlBinding = FragmentGroupChatBinding.inflate(inflater, rootView, attachToRoot);
        // With a lifecycle owner set, LiveData expressions in the layout update only while the
        // owner is active.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds ChatViewModel through its no-argument constructor. The
        // provider reuses an instance already in the owner's store, so rebinding the same owner
        // keeps the same view model.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(ChatViewModel.class));
        // Applies the bound values immediately instead of on the next frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup rootView, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, rootView, attachToRoot);
    }

    public FragmentGroupChatBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public ChatViewModel getVm() {
        return xmlBinding.getVm();
    }


}
