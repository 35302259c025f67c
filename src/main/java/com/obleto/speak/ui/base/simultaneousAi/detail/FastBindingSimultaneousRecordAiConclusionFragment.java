/*
 * Wraps the generated binding for the AI conclusion fragment layout. create inflates it into the
 * fragment's container, with the fragment as lifecycle owner and view-model store owner. The
 * shorter bind overloads forward to the six-argument bind, which inflates, sets the lifecycle
 * owner, builds a provider and flushes pending bindings. getView and getBinding only read the
 * stored binding and need a prior bind.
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
import com.obleto.speak.databinding.FragmentSimultaneousRecordAiConclusionBinding;

public class FastBindingSimultaneousRecordAiConclusionFragment extends FastBinding {

    private FragmentSimultaneousRecordAiConclusionBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingSimultaneousRecordAiConclusionFragment create(SimultaneousRecordAiConclusionFragment fragment, LayoutInflater inflater, ViewGroup root) {
        FastBindingSimultaneousRecordAiConclusionFragment fastBinding = new FastBindingSimultaneousRecordAiConclusionFragment();
        // The container is passed as root so layout params are resolved from it, and attachToRoot
        // is false because the fragment manager attaches the view.
        fastBinding.bind(fragment, fragment, fragment.getContext(), inflater, root, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup root, Boolean attachToRoot) {
        xmlBinding = FragmentSimultaneousRecordAiConclusionBinding.inflate(inflater, root, attachToRoot);
        // The fragment itself, not its view lifecycle, is the owner that data-bound LiveData
        // follows.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        this.bind(activity, activity, activity, inflater, null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup root, Boolean attachToRoot) {
        // getContext() is null before attachment, but the six-argument bind inflates through the
        // given inflater and does not use the context.
        this.bind(fragment, fragment, fragment.getContext(), inflater, root, attachToRoot);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentSimultaneousRecordAiConclusionBinding getBinding(){
        return xmlBinding;
    }
}
