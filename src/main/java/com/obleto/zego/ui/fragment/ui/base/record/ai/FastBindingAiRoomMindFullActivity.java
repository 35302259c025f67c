/*
 * Inflates the mind-map activity layout into its generated data binding and keeps that binding, so
 * the activity can reach its views through getBinding and its root through getView. Each bind
 * overload ends in the six-argument bind, which inflates the layout, sets the lifecycle owner,
 * builds a ViewModelProvider over the given store, then flushes pending bindings. A bind call must
 * come before either getter.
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
import com.obleto.zego.databinding.ActivityRoomAiMindmapBinding;

public class FastBindingAiRoomMindFullActivity extends FastBinding {
    private ActivityRoomAiMindmapBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingAiRoomMindFullActivity create(AiRoomMindFullActivity context) {
        FastBindingAiRoomMindFullActivity result = new FastBindingAiRoomMindFullActivity();
        // The activity serves as lifecycle owner, ViewModel store and context at once; with a null
        // container and attachToParent false, the root comes back without a parent, so the caller
        // must attach it itself.
        result.bind(context, context, context, LayoutInflater.from(context), null, false);
        return result;
    }

    public void bind(LifecycleOwner owner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = ActivityRoomAiMindmapBinding.inflate(inflater, container, attachToParent);
        xmlBinding.setLifecycleOwner(owner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());

        // Evaluates the layout's binding expressions now instead of on the next frame, so the
        // views already show their bound values when the caller first reads them.
        xmlBinding.executePendingBindings();
    }

    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public ActivityRoomAiMindmapBinding getBinding() {
        return xmlBinding;
    }

    public View getView() {
        return xmlBinding.getRoot();
    }

}
