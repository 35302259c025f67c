/*
 * Inflates the activity's layout through data binding and prepares a ViewModelProvider for it.
 * Unlike the fragment binding, it puts no ViewModel on the layout. Each bind overload calls the
 * six-argument form.
 */
package com.obleto.speak.ui.base.aiAudio.setting.agent;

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
import com.obleto.speak.databinding.ActivityAudioAiModelBinding;

public class FastBindingAudioAiModelActivity extends FastBinding {
    private ViewModelProvider viewModelProvider;
    private ActivityAudioAiModelBinding xmlBinding;

    /**
     * The activity is the lifecycle owner, the ViewModel store owner and the context. With no
     * container the root is not attached, and the caller must set it as content.
     */
    public static FastBindingAudioAiModelActivity create(AudioAiModelActivity ui) {
        FastBindingAudioAiModelActivity fastBinding = new FastBindingAudioAiModelActivity();
        fastBinding.bind(ui, ui, ui, LayoutInflater.from(ui), null, false);
        return fastBinding;
    }

    @Override
    public void bind(LifecycleOwner owner, ViewModelStoreOwner storeOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        xmlBinding = ActivityAudioAiModelBinding.inflate(inflater, container, attachToParent);
        // Lets LiveData expressions in the layout observe with the activity's lifecycle.
        xmlBinding.setLifecycleOwner(owner);
        viewModelProvider = new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());
        // Applies pending bindings now, so the views hold their bound values before the caller
        // uses them.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity ui) {
        bind(ui, ui, ui, LayoutInflater.from(ui), null, false);
    }

    @Override
    public void bind(Fragment ui, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
        bind(ui, ui, ui.getContext(), inflater, container, attachToParent);
    }

    public ActivityAudioAiModelBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }
}
