/*
 * Wraps the generated binding for the origin-text fragment layout. create inflates it into the
 * fragment's container, with the fragment as lifecycle owner and view-model store owner. The
 * shorter bind overloads forward to the six-argument bind, which inflates, sets the lifecycle
 * owner, builds a provider and flushes pending bindings. getView and getBinding return the stored
 * binding, so a bind must come first.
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
import com.obleto.speak.databinding.FragmentSimultaneousRecordOriginBinding;

public class FastBindingSimultaneousRecordOriginFragment extends FastBinding {

    private FragmentSimultaneousRecordOriginBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingSimultaneousRecordOriginFragment create(SimultaneousRecordOriginFragment fragment, LayoutInflater inflater, ViewGroup root) {
        FastBindingSimultaneousRecordOriginFragment fastBinding = new FastBindingSimultaneousRecordOriginFragment();
        // The container gives layout params only; attachToRoot false leaves the attach step to the
        // fragment manager.
        fastBinding.bind(fragment, fragment, fragment.getContext(), inflater, root, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup root, Boolean attachToRoot) {
        xmlBinding = FragmentSimultaneousRecordOriginBinding.inflate(inflater, root, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Flushes binding expressions at once so the view holds its values as soon as bind
        // returns.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        this.bind(activity, activity, activity, inflater, null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup root, Boolean attachToRoot) {
        // A null context before attachment does no harm here, since inflation goes through the
        // inflater.
        this.bind(fragment, fragment, fragment.getContext(), inflater, root, attachToRoot);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentSimultaneousRecordOriginBinding getBinding(){
        return xmlBinding;
    }
}
