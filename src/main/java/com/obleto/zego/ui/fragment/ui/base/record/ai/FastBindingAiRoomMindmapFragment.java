/*
 * Wraps the mind-map record fragment layout in its generated data binding for the fragment that
 * creates it. create and every bind overload route to the six-argument bind, which inflates, ties
 * the binding to a lifecycle, prepares a ViewModelProvider on the given store and executes pending
 * bindings. getBinding and getView only return something after one of these has run.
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
import com.obleto.zego.databinding.FragmentRoomAiRecordMindmapBinding;

public class FastBindingAiRoomMindmapFragment extends FastBinding {
    private FragmentRoomAiRecordMindmapBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingAiRoomMindmapFragment create(AiRoomMindmapFragment context, LayoutInflater inflater, ViewGroup container) {
        FastBindingAiRoomMindmapFragment result = new FastBindingAiRoomMindmapFragment();
        // attachToParent is false so the container only supplies layout parameters; a fragment's
        // created view must not already have a parent, since the fragment manager adds it to the
        // container later.
        result.bind(context, context, context.getContext(), inflater, container, false);
        return result;
    }

    public void bind(LifecycleOwner owner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = FragmentRoomAiRecordMindmapBinding.inflate(inflater, container, attachToParent);
        // Any LiveData used in the layout's expressions is observed against this owner, so updates
        // reach the views only while the owner is at least started.
        xmlBinding.setLifecycleOwner(owner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());

        xmlBinding.executePendingBindings();
    }

    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }

    public FragmentRoomAiRecordMindmapBinding getBinding() {
        return xmlBinding;
    }

    public View getView() {
        // xmlBinding is still null until a bind overload runs, so calling this earlier throws
        // NullPointerException.
        return xmlBinding.getRoot();
    }

}
