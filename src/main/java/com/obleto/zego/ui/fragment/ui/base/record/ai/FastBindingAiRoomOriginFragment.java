/*
 * Inflates the origin record fragment layout into its generated binding and holds it for the
 * fragment. The static create and the convenience bind overloads all delegate to the six-argument
 * bind, which inflates, sets the lifecycle owner, creates a ViewModelProvider over the supplied
 * store owner and flushes pending bindings. Both getters depend on that call having happened
 * first.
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
import com.obleto.zego.databinding.FragmentRoomAiRecordOriginBinding;

public class FastBindingAiRoomOriginFragment extends FastBinding {
    private FragmentRoomAiRecordOriginBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingAiRoomOriginFragment create(AiRoomOriginFragment context, LayoutInflater inflater, ViewGroup container) {
        FastBindingAiRoomOriginFragment result = new FastBindingAiRoomOriginFragment();
        // The fragment is lifecycle owner and ViewModel store; context.getContext() is passed
        // through for the context argument.
        result.bind(context, context, context.getContext(), inflater, container, false);
        return result;
    }

    public void bind(LifecycleOwner owner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentRoomAiRecordOriginBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(owner);
        // NewInstanceFactory builds a ViewModel through its no-argument constructor; get on a
        // provider returns the instance already held in the owner's store for that class, so one
        // instance outlives recreation of the owner.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());

        xmlBinding.executePendingBindings();
    }

    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        // With the fragment as store owner, any ViewModel from this provider is scoped to the
        // fragment, not shared with its activity.
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public FragmentRoomAiRecordOriginBinding getBinding() {
        return xmlBinding;
    }

    public View getView() {
        // Returns the inflated root; before bind this throws NullPointerException because
        // xmlBinding is null.
        return xmlBinding.getRoot();
    }

}
