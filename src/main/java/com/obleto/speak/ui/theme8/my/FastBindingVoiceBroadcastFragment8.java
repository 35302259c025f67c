/*
 * Builds the view of the theme 8 voice broadcast page. create makes an instance and runs the full
 * bind. That bind inflates FragmentVoiceBroadcast8Binding, makes the fragment its lifecycle owner,
 * attaches a VoiceBroadcastViewModel8 and applies the bindings at once. The activity and fragment
 * overloads only supply the owners, inflater and parent for that same bind. The getters return
 * what it stored.
 */
package com.obleto.speak.ui.theme8.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.databinding.FragmentVoiceBroadcast8Binding;

/**
 * Builds FragmentVoiceBroadcast8Binding and attaches a VoiceBroadcastViewModel8 to it; bind must run before any getter,
 * which otherwise hits a null binding.
 */
public class FastBindingVoiceBroadcastFragment8 extends FastBinding {

    public static FastBindingVoiceBroadcastFragment8 create(VoiceBroadcastFragment8 f, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FastBindingVoiceBroadcastFragment8 fastBinding = new FastBindingVoiceBroadcastFragment8();
        // The same fragment is both lifecycle owner and store owner; with attachToRoot false, the
        // returned view still has to be placed by its caller.
        fastBinding.bind(f, f, f.getContext(), layoutInflater, viewGroup, false);
        return fastBinding;
    }

    private ViewModelProvider viewModelProvider;
    private FragmentVoiceBroadcast8Binding xmlBinding;

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, @Nullable  ViewGroup viewGroup, Boolean aBoolean) {
        // A true aBoolean attaches the inflated root to viewGroup; a null viewGroup leaves it
        // detached.
        xmlBinding = FragmentVoiceBroadcast8Binding.inflate(layoutInflater, viewGroup, aBoolean);
        //设置LifecycleOwner
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        //绑定ViewModel
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // NewInstanceFactory needs a no-argument VoiceBroadcastViewModel8 constructor; the same store owner
        // gets the same instance back.
        xmlBinding.setVm(viewModelProvider.get(VoiceBroadcastViewModel8.class));
        // Pushes the new view model into the views immediately, so the layout is filled before
        // getView hands it out.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        // The activity serves as lifecycle owner, store owner and context, and there is no parent,
        // so nothing is attached.
        this.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, Boolean aBoolean) {
        this.bind(fragment, fragment, fragment.getContext(), layoutInflater, viewGroup, aBoolean);
    }

    @NonNull
    public VoiceBroadcastViewModel8 getVm() {
        return xmlBinding.getVm();
    }

    @NonNull
    public FragmentVoiceBroadcast8Binding getBinding() {
        return xmlBinding;
    }

    @NonNull
    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
}
