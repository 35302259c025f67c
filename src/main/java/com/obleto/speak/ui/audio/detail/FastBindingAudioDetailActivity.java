/*
 * Inflates the audio detail activity's data-binding layout. create calls the six-argument bind
 * with the activity as lifecycle owner, store owner and context, and with a null container. The
 * other bind overloads delegate to that same method. Unlike the fragment bindings in this package,
 * bind sets no vm on this layout. The view and binding getters read the field that bind fills, so
 * they need bind to have run.
 */
package com.obleto.speak.ui.audio.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.databinding.ActivityAudioDetailBinding;

public class FastBindingAudioDetailActivity extends FastBinding {

    public static FastBindingAudioDetailActivity create(AudioDetailActivity activity) {
        FastBindingAudioDetailActivity fastBindingAudioList = new FastBindingAudioDetailActivity();
        // A null container with attachToRoot false yields a root with no parent, ready to be set
        // as the activity's content view.
        fastBindingAudioList.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return fastBindingAudioList;
    }

    private ActivityAudioDetailBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, @Nullable ViewGroup container, Boolean attachToRoot) {
        xmlBinding = ActivityAudioDetailBinding.inflate(inflater, container, attachToRoot);
        // Lets LiveData used in the layout's expressions refresh views while the activity's
        // lifecycle is active.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.executePendingBindings();
    }

    public ActivityAudioDetailBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, (ViewModelStoreOwner) activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, @Nullable ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), inflater, container, attachToRoot);
    }

}
