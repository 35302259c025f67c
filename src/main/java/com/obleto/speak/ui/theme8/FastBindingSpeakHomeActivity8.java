/*
 * Builds the data binding for the home activity layout. The binding is observed by the given
 * lifecycle owner, and its vm variable is set to a SpeakViewModel obtained from a
 * ViewModelProvider. That provider is scoped to the given store owner and uses NewInstanceFactory.
 * Every bind overload passes its arguments to the six-argument version. getBinding and getVm read
 * fields that bind sets, so bind must run before they are used.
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
import com.obleto.speak.databinding.ActivitySpeakHome8Binding;
import com.obleto.speak.ui.base.SpeakViewModel;

public class FastBindingSpeakHomeActivity8 extends FastBinding {
    private ActivitySpeakHome8Binding xmlBinding;
    /**
     * Be used in viewModels.
     */
    private ViewModelProvider viewModelProvider;
    /**
     * The activity serves as lifecycle owner, store owner and context. There is no container and
     * no attach, so the root view stays detached until it is placed somewhere.
     */
    public static FastBindingSpeakHomeActivity8 create(SpeakHomeActivity8 activity) {
        FastBindingSpeakHomeActivity8 fastBinding = new FastBindingSpeakHomeActivity8();
        fastBinding.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return fastBinding;
    }

    @Override
    public void bind(@NonNull final LifecycleOwner lifecycleOwner,
                     @NonNull final ViewModelStoreOwner viewModelStoreOwner,
                     @NonNull final Context context,
                     @NonNull LayoutInflater inflater,
                     @Nullable ViewGroup container,
                     Boolean attachToParent) {
        xmlBinding = ActivitySpeakHome8Binding.inflate(inflater, container, attachToParent);
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model with its no-argument constructor; the same
        // store owner returns that instance again on later lookups.
        ViewModelProvider.NewInstanceFactory newInstanceFactory = new ViewModelProvider.NewInstanceFactory();
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, newInstanceFactory);
        xmlBinding.setVm(viewModelProvider.get(SpeakViewModel.class));
        // Flushes the bindings right away, so the views hold the view model's values before the
        // first frame.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToParent) {
        // fragment.getContext() is passed as the context, so call this only while the fragment is
        // attached.
        bind(fragment, fragment, fragment.getContext(), layoutInflater, container, attachToParent);
    }

    public ActivitySpeakHome8Binding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    /**
     * Returns the instance set on the binding during bind, not a new lookup.
     */
    public SpeakViewModel getVm() {
        return xmlBinding.getVm();
    }
}
