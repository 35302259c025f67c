/*
 * Wraps the generated binding for the mind map tab fragment layout. create inflates it into the
 * fragment's container, with the fragment as lifecycle owner and view-model store owner. The
 * shorter bind overloads forward to the six-argument bind, which inflates, sets the lifecycle
 * owner, builds a provider and flushes pending bindings. getView and getBinding only read the
 * stored binding and need some bind first.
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
import com.obleto.speak.databinding.FragmentSimultaneousRecordMindmapBinding;

public class FastBindingSimultaneousRecordMindmapFragment extends FastBinding {

    private FragmentSimultaneousRecordMindmapBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingSimultaneousRecordMindmapFragment create(SimultaneousRecordMindmapFragment fragment, LayoutInflater inflater, ViewGroup root) {
        FastBindingSimultaneousRecordMindmapFragment fastBinding = new FastBindingSimultaneousRecordMindmapFragment();
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager adds the view itself.
        fastBinding.bind(fragment, fragment, fragment.getContext(), inflater, root, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup root, Boolean attachToRoot) {
        xmlBinding = FragmentSimultaneousRecordMindmapBinding.inflate(inflater, root, attachToRoot);
        // Data-bound LiveData follows the fragment's own lifecycle, not its view lifecycle.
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
        // An unattached fragment yields a null context, which is passed on; inflation uses the
        // inflater alone.
        this.bind(fragment, fragment, fragment.getContext(), inflater, root, attachToRoot);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentSimultaneousRecordMindmapBinding getBinding(){
        return xmlBinding;
    }
}
