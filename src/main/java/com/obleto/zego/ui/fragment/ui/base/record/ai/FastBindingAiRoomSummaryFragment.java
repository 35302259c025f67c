/*
 * Inflates the summary record fragment layout into its generated data binding and stores it for
 * the owning fragment. Each entry point ends in the six-argument bind: inflate, attach a lifecycle
 * owner, create a ViewModelProvider over the given store, then execute pending bindings.
 * getBinding and getView read the stored binding, so they need a prior bind.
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
import com.obleto.zego.databinding.FragmentRoomAiRecordSummaryBinding;

public class FastBindingAiRoomSummaryFragment extends FastBinding {
    private FragmentRoomAiRecordSummaryBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingAiRoomSummaryFragment create(AiRoomSummaryFragment context, LayoutInflater inflater, ViewGroup container) {
        FastBindingAiRoomSummaryFragment result = new FastBindingAiRoomSummaryFragment();
        // Passes false for attachToParent so the root is not added to the container; the container
        // still sets its layout parameters.
        result.bind(context, context, context.getContext(), inflater, container, false);
        return result;
    }

    public void bind(LifecycleOwner owner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentRoomAiRecordSummaryBinding.inflate(inflater, container, attachToParent);
        // Lets LiveData referenced in the layout's expressions be observed with the fragment's
        // lifecycle.
        xmlBinding.setLifecycleOwner(owner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());

        // Applies bound values immediately rather than waiting for the next frame.
        xmlBinding.executePendingBindings();
    }

    public void bind(AppCompatActivity activity) {
        // Hosts the same layout in an activity: the activity's own inflater, no parent, and the
        // activity as owner and store.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public FragmentRoomAiRecordSummaryBinding getBinding() {
        return xmlBinding;
    }

    public View getView() {
        // NullPointerException if called before any bind, since xmlBinding is null.
        return xmlBinding.getRoot();
    }

}
