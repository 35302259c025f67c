/*
 * Base type for the binder classes FastBindingProcessor generates; FastBindingActivity and
 * FastBindingFragment create one, call the matching bind overload, then show getView.
 */
package com.obleto.fastbinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class FastBinding {


    public FastBinding() {
    }


    public abstract void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner owner, Context context,
                              LayoutInflater inflater, ViewGroup viewGroup, Boolean attachToRoot);


    public abstract void bind(AppCompatActivity target);


    /**
     * Generated code forwards this and the activity overload to the six-argument bind.
     */
    public abstract void bind(Fragment target, LayoutInflater inflater, ViewGroup viewGroup, Boolean attachToRoot);


    public abstract View getView();
}
