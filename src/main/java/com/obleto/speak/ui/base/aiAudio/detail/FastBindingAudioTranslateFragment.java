/*
 * Adapts the generated FragmentAudioRecordAiTranslateBinding to the FastBinding API for a
 * fragment's layout. `create` and the activity and fragment overloads all delegate to the
 * six-argument `bind`, which inflates the layout, attaches the lifecycle owner, builds a
 * ViewModelProvider with NewInstanceFactory and executes pending bindings. `getView` and
 * `getBinding` then expose the inflated result and depend on a bind having run.
 */
package com.obleto.speak.ui.base.aiAudio.detail;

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
import com.obleto.speak.databinding.FragmentAudioRecordAiTranslateBinding;

public class FastBindingAudioTranslateFragment extends FastBinding {
    private ViewModelProvider viewModelProvider;
    private FragmentAudioRecordAiTranslateBinding xmlBinding;

    /**
     * Binds against the fragment's own context and store and never attaches to the container,
     * since the fragment manager adds the returned view.
     */
    public static FastBindingAudioTranslateFragment create(AudioTranslateFragment fragment, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FastBindingAudioTranslateFragment binding = new FastBindingAudioTranslateFragment();
        binding.bind(fragment, fragment, fragment.getContext(), layoutInflater, viewGroup, false);
        return binding;
    }

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        this.xmlBinding = FragmentAudioRecordAiTranslateBinding.inflate(layoutInflater, viewGroup, bool);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        this.viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Forces the initial binding pass now, so the view is populated when getView returns it.
        this.xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity context) {
        // With no container the layout gets no parent layout parameters and is left unattached.
        bind(context, context, context, LayoutInflater.from(context), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment, fragment.getContext(), layoutInflater, container, attachToRoot);
    }

    public FragmentAudioRecordAiTranslateBinding getBinding() {
        return this.xmlBinding;
    }

    @Override
    public View getView() {
        return this.xmlBinding.getRoot();
    }
}
