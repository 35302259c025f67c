/*
 * Inflates the OCR fragment layout binding and attaches a YjOcrViewModel to it. Every bind
 * overload funnels into the six-argument bind. That method inflates FragmentYjOcrBinding, sets the
 * lifecycle owner so LiveData-backed expressions update, and gets the view model from a
 * ViewModelProvider on the given store owner. It then flushes pending bindings. getView,
 * getBinding and getVm read xmlBinding, so they need a prior bind call or they throw a
 * NullPointerException.
 */
package com.obleto.speak.camera.ocr;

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
import com.obleto.speak.databinding.FragmentYjOcrBinding;

public class FastBindingYjOcrFragment extends FastBinding  {

    private FragmentYjOcrBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    /**
     * Passes the fragment as both lifecycle owner and ViewModelStoreOwner with attachToRoot false,
     * so the caller adds the returned view itself.
     */
    public static FastBindingYjOcrFragment create(YjOcrFragment fragment, LayoutInflater inflater, ViewGroup container){
        FastBindingYjOcrFragment fastBindingYjOcrFragment = new FastBindingYjOcrFragment();
        fastBindingYjOcrFragment.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return  fastBindingYjOcrFragment;
    }

    @Override
    public void bind(AppCompatActivity activity) {
        // An activity has no parent container here, so the layout inflates with a null root.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToRoot);
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        xmlBinding = FragmentYjOcrBinding.inflate(inflater, container, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model through its no-argument constructor; a later
        // get on the same store owner returns the existing instance instead of a new one.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(YjOcrViewModel.class));
        // Applies the bound values at once rather than on the next frame, so getView returns a
        // populated view.
        xmlBinding.executePendingBindings();
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public FragmentYjOcrBinding getBinding() {
        return xmlBinding;
    }

    public YjOcrViewModel getVm(){
        return xmlBinding.getVm();
    }
}
