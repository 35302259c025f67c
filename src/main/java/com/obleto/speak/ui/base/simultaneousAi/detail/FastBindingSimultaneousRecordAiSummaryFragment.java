/*
 * Wraps the generated binding for the AI summary fragment layout. create inflates it into the
 * fragment's container, using the fragment as lifecycle owner and view-model store owner. The two
 * shorter bind overloads forward to the six-argument bind, which inflates, sets the lifecycle
 * owner, builds a provider and flushes pending bindings. getView and getBinding only return the
 * stored binding, so some bind must run first.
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
import com.obleto.speak.databinding.FragmentSimultaneousRecordAiSummaryBinding;

public class FastBindingSimultaneousRecordAiSummaryFragment extends FastBinding {

    private FragmentSimultaneousRecordAiSummaryBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    public static FastBindingSimultaneousRecordAiSummaryFragment create(SimultaneousRecordAiSummaryFragment fragment, LayoutInflater inflater, ViewGroup root) {
        FastBindingSimultaneousRecordAiSummaryFragment fastBinding = new FastBindingSimultaneousRecordAiSummaryFragment();
        // attachToRoot is false so the container only supplies layout params; the fragment manager
        // adds the view.
        fastBinding.bind(fragment, fragment, fragment.getContext(), inflater, root, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup root, Boolean attachToRoot) {
        xmlBinding = FragmentSimultaneousRecordAiSummaryBinding.inflate(inflater, root, attachToRoot);
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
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
        // A null context from an unattached fragment is passed on, but inflation uses only the
        // inflater.
        this.bind(fragment, fragment, fragment.getContext(), inflater, root, attachToRoot);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentSimultaneousRecordAiSummaryBinding getBinding(){
        return xmlBinding;
    }
}
