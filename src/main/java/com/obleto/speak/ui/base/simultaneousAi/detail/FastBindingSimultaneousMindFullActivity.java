/*
 * Wraps the generated data-binding class for the full-screen mind map layout, so the activity
 * reaches its views through one object. create inflates the layout with the activity as lifecycle
 * owner, view-model store owner and context. Both shorter bind overloads pass through to the
 * six-argument bind, which does all the work. getView and getBinding only read the inflated
 * binding, so a bind must run before either is called.
 */
package com.obleto.speak.ui.base.simultaneousAi.detail;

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
import com.obleto.speak.databinding.ActivitySimultaneousMindmapBinding;

public class FastBindingSimultaneousMindFullActivity extends FastBinding {

    private ActivitySimultaneousMindmapBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingSimultaneousMindFullActivity create(SimultaneousMindFullActivity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        FastBindingSimultaneousMindFullActivity fastBinding = new FastBindingSimultaneousMindFullActivity();
        // A null root with attachToRoot false leaves the inflated view without a parent here.
        fastBinding.bind(activity, activity, activity, inflater, null, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup root, Boolean attachToRoot) {
        // Each call replaces the earlier binding, so views from a previous bind are no longer
        // returned.
        xmlBinding = ActivitySimultaneousMindmapBinding.inflate(inflater, root, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Evaluates bound expressions now rather than on the next frame, so views hold their
        // values as soon as bind returns.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        this.bind(activity, activity, activity, inflater, null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup root, Boolean attachToRoot) {
        this.bind(fragment, fragment, fragment.getContext(), inflater, root, attachToRoot);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public ActivitySimultaneousMindmapBinding getBinding() {
        return xmlBinding;
    }
}
