/*
 * Binds the audio language dialog layout to its view model. bind inflates the layout and sets the
 * lifecycle owner so LiveData in the layout updates. It then takes an AudioLanguageViewModel from
 * the owner's ViewModelStore, sets it as the layout's vm, and runs pending bindings. The Activity
 * and Fragment overloads only supply owners and an inflater to that same method. getVm and getView
 * read back from the inflated binding, so they need bind to have run first.
 */
package com.obleto.speak.ui.audio.detail.dialog;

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
import com.obleto.speak.databinding.DialogAudioLanguageBinding;

public class FastBindingAudioLanguageDialog extends FastBinding {
    /**创建一个用xml实现的FastBinding*/
    public static FastBindingAudioLanguageDialog create(AudioLanguageDialog activity, LayoutInflater inflater, ViewGroup container){
        FastBindingAudioLanguageDialog fb = new FastBindingAudioLanguageDialog();
        // The dialog acts as both lifecycle owner and ViewModelStore owner. The view is not
        // attached to the container.
        fb.bind(activity, activity, activity.getContext(), inflater, container, false);
        return fb;
    }

    private DialogAudioLanguageBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean isAttachParent) {
        xmlBinding = DialogAudioLanguageBinding.inflate(inflater, container, isAttachParent);
        // Without a lifecycle owner, LiveData expressions such as languageValue would not be
        // observed by the layout.
        xmlBinding.setLifecycleOwner(lifecycleOwner);

        // NewInstanceFactory uses the public no-argument constructor. Later get calls for the same
        // store owner return the same instance.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(AudioLanguageViewModel.class));
         // Applies the initial values immediately rather than waiting for the next frame.
         xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean isAttachParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, isAttachParent);
    }

    public DialogAudioLanguageBinding getBinding(){
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    public AudioLanguageViewModel getVm(){
        // Returns the vm held by the binding, which is the instance bind obtained from the
        // provider.
        return xmlBinding.getVm();
    }

}
