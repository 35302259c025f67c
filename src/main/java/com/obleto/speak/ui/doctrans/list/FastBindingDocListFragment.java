/*
 * Inflates the document list fragment's layout through data binding and attaches a
 * DocListViewModel to it. Every bind overload ends in the six-argument bind, which inflates the
 * layout, sets the lifecycle owner, fetches the view model from a ViewModelProvider and flushes
 * pending bindings. getVm reads the view model back from the binding, so the fragment and its
 * layout share one instance.
 */
package com.obleto.speak.ui.doctrans.list;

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
import com.obleto.speak.databinding.FragmentDocListBinding;

public class FastBindingDocListFragment extends FastBinding {
    private ViewModelProvider viewModelProvider;
    private FragmentDocListBinding xmlBinding;


    public static FastBindingDocListFragment create(DocListFragment fragment, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FastBindingDocListFragment fastBinding = new FastBindingDocListFragment();
        // The fragment acts as lifecycle owner and view model store owner, and the layout is
        // inflated against the container without attaching to it.
        fastBinding.bind(fragment, fragment, fragment.getContext(), layoutInflater, viewGroup, false);
        return fastBinding;
    }

    @Override
    public void bind(@NonNull LifecycleOwner lifecycleOwner,
                     ViewModelStoreOwner viewModelStoreOwner,
                     @NonNull Context context,
                     @NonNull LayoutInflater layoutInflater,
                     @Nullable ViewGroup viewGroup,
                     Boolean attachRoot) {
        xmlBinding = FragmentDocListBinding.inflate(layoutInflater, viewGroup, attachRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // The provider is scoped to the store owner, so a repeated bind with the same owner gets
        // the same DocListViewModel back. NewInstanceFactory builds it with its no-argument
        // constructor.
        xmlBinding.setVm((viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory())).get(DocListViewModel.class));
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(@NonNull AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(@NonNull Fragment fragment,
                     @NonNull LayoutInflater layoutInflater,
                     @Nullable ViewGroup viewGroup,
                     Boolean attachRoot) {
        bind(fragment, fragment, fragment.getContext(), layoutInflater, viewGroup, attachRoot);
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentDocListBinding getBinding() {
        return xmlBinding;
    }

    public DocListViewModel getVm() {
        // Needs bind to have run first, since xmlBinding is only set there.
        return xmlBinding.getVm();
    }
}
