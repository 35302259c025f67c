/*
 * Builds the data binding for the main fragment layout. It sets the lifecycle owner and assigns a
 * SpeakMainViewModel8, obtained through NewInstanceFactory from a ViewModelProvider, to the vm
 * variable. That provider is scoped to whichever store owner is passed. The shorter bind overloads
 * only fill in owner, context and inflater before calling the full one. The binding does not exist
 * before bind runs, so getView, getBinding and getVm depend on a bind call first.
 */
package com.obleto.speak.ui.theme8;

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
import com.obleto.speak.databinding.FragmentSpeakMain8Binding;

public class FastBindingSpeakMainFragment8 extends FastBinding {
    private FragmentSpeakMain8Binding xmlBinding;
    /**
     * Be used in viewModels.
     */
    private ViewModelProvider viewModelProvider;

    /**
     * The fragment is used as lifecycle owner and store owner, so its view model lives as long as
     * the fragment's store. The container is used only for layout parameters, because attach is
     * false.
     */
    public static FastBindingSpeakMainFragment8 create(SpeakMainFragment8 fragment, LayoutInflater inflater, ViewGroup container) {
        FastBindingSpeakMainFragment8 fragmentFragmentFastBinding = new FastBindingSpeakMainFragment8();
        fragmentFragmentFastBinding.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fragmentFragmentFastBinding;
    }

    @Override
    public void bind(@NonNull final LifecycleOwner lifecycleOwner,
                     @NonNull final ViewModelStoreOwner viewModelStoreOwner,
                     @NonNull final Context context,
                     @NonNull LayoutInflater inflater,
                     @Nullable ViewGroup container,
                     Boolean attachToParent) {
        xmlBinding = FragmentSpeakMain8Binding.inflate(inflater, container, attachToParent);
        // Lets LiveData used in the layout push updates while the fragment's lifecycle is active.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        ViewModelProvider.NewInstanceFactory newInstanceFactory = new ViewModelProvider.NewInstanceFactory();
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, newInstanceFactory);
        // Through the same store owner, repeated binds get the same SpeakMainViewModel8 back.
        xmlBinding.setVm(viewModelProvider.get(SpeakMainViewModel8.class));
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        // When bound to an activity, the view model is scoped to the activity instead of a
        // fragment.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToParent) {
        // Needs an attached fragment, because its context comes from getContext.
        bind(fragment, fragment, fragment.getContext(), layoutInflater, container, attachToParent);
    }

    public FragmentSpeakMain8Binding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public SpeakMainViewModel8 getVm() {
        return xmlBinding.getVm();
    }
}
