/*
 * Inflates the chat layout into its binding and attaches an AiChatViewModel to it. Every bind
 * overload ends in the six-argument one, which sets the lifecycle owner so LiveData in the layout
 * updates, gets the view model from the store owner and applies the bindings at once. The provider
 * returns the instance already kept for that owner, so a fragment that recreates its view gets the
 * same view model back. getBinding, getView and getVm need a bind call first.
 */
package com.telnevan.azure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telnevan.azure.databinding.FragmentAiChatBinding;
import com.obleto.fastbinding.FastBinding;

public class FastBindingAiChatFragment extends FastBinding {
    private ViewModelProvider viewModelProvider;
    private FragmentAiChatBinding xmlBinding;

    public static FastBindingAiChatFragment create(AiChatFragment fragment, LayoutInflater inflater, ViewGroup container){
        FastBindingAiChatFragment fastBinding = new FastBindingAiChatFragment();
        // The fragment serves as lifecycle owner, store owner and source of the context, and the
        // root is never attached to the container.
        fastBinding.bind(fragment,fragment,fragment.getContext(),inflater,container,false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner,
                        ViewModelStoreOwner viewModelStoreOwner,
                        Context context,
                        LayoutInflater layoutInflater,
                        ViewGroup viewGroup,
                        Boolean autoAddRootView) {
        xmlBinding = FragmentAiChatBinding.inflate(layoutInflater,viewGroup,autoAddRootView);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner,
                new ViewModelProvider.NewInstanceFactory());

        xmlBinding.setVm(viewModelProvider.get(AiChatViewModel.class));
        // Applies the view model to the views now rather than on the next frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity,activity,activity, LayoutInflater.from(activity),null,false);
    }

    @Override
    public void bind(Fragment fragment,
                        LayoutInflater inflater,
                        ViewGroup container,
                        Boolean attachToParent) {
        bind(fragment,fragment,fragment.getContext(),inflater,container,attachToParent);
    }


    public FragmentAiChatBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public AiChatViewModel getVm() {
        return xmlBinding.getVm();
    }
}
