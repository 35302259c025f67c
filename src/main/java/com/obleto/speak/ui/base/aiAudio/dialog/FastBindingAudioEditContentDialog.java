/*
 * Wraps the DialogAudioEditContentBinding layout for AudioEditContentDialog under the FastBinding
 * contract. create runs the full bind, using the dialog as both its lifecycle owner and its
 * ViewModel store owner, and the activity and fragment overloads forward to the same method. bind
 * inflates the layout, attaches the lifecycle owner, builds a ViewModelProvider with
 * NewInstanceFactory and flushes pending bindings. getBinding and getView hand back the inflated
 * objects and are only usable after bind.
 */
package com.obleto.speak.ui.base.aiAudio.dialog;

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
import com.obleto.speak.databinding.DialogAudioEditContentBinding;

/**
 * Describe : FastBinding快速绑定对象
 */
public class FastBindingAudioEditContentDialog extends FastBinding {

    /**
     * Bound to the store owner passed to bind; NewInstanceFactory requires ViewModel classes with
     * a no-argument constructor.
     */
    private ViewModelProvider viewModelProvider;
    private DialogAudioEditContentBinding xmlBinding;

    public static FastBindingAudioEditContentDialog create(AudioEditContentDialog lifecycleOwner, LayoutInflater inflater, ViewGroup container) {
        FastBindingAudioEditContentDialog fastBinding = new FastBindingAudioEditContentDialog();
        // attachToParent is false here, so the dialog returns the root view itself rather than
        // having it added to the container.
        fastBinding.bind(lifecycleOwner, lifecycleOwner, lifecycleOwner.getContext(), inflater, container, false);
        return fastBinding;
    }


    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        //DataBinding绑定布局
        this.xmlBinding = DialogAudioEditContentBinding.inflate(inflater, container, attachToParent);
        // Lets LiveData bound in the layout follow the owner's lifecycle; without it those values
        // would not update the views.
        this.xmlBinding.setLifecycleOwner(lifecycleOwner);

        //ViewModel生命与ViewModelStoreOwner绑定
        this.viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());

        //请求刷新DataBinding
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        // Uses the activity for every owner role and passes no container, so the root is inflated
        // without a parent.
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
    }


    public DialogAudioEditContentBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        // xmlBinding is set only by bind, so this call depends on bind having run.
        return xmlBinding.getRoot();
    }

}
