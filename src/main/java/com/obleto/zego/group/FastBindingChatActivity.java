/*
 * Wraps the chat screen's layout binding. Every bind overload funnels into the six-argument bind,
 * which inflates ActivityChatBinding, sets its lifecycle owner, builds a ViewModelProvider and
 * runs pending bindings at once. create makes one for a ChatActivity, using the activity as
 * lifecycle owner, view-model store and context, with no parent container. getBinding and getView
 * read the inflated binding, so a bind call must come first.
 */
package com.obleto.zego.group;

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
import com.obleto.zego.databinding.ActivityChatBinding;

public class FastBindingChatActivity extends FastBinding {
    private ViewModelProvider viewModelProvider;
    private ActivityChatBinding xmlBinding;

    public static FastBindingChatActivity create(ChatActivity activity) {
        FastBindingChatActivity fastBinding = new FastBindingChatActivity();
        fastBinding.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context,
                     LayoutInflater inflate, ViewGroup container, Boolean attachToParent) {
        xmlBinding = ActivityChatBinding.inflate(inflate, container, attachToParent);
        // With a lifecycle owner set, LiveData used in the layout updates the views while the
        // owner is active.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds view models through their no-argument constructors.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Applies bindings now instead of at the next frame, so the view is filled in when bind
        // returns.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        // getContext() is null for a fragment that is not attached, so this should run only after
        // attachment.
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public ActivityChatBinding getBinding() {
        return (ActivityChatBinding) xmlBinding;
    }

    @Override
    public View getView() {
        // Throws NullPointerException if no bind has run yet.
        return xmlBinding.getRoot();
    }

}
