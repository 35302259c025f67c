/*
 * Inflates the AI summary fragment's data-binding layout and wires it to that fragment. The static
 * create runs the six-argument bind, which does four things: it inflates the layout, gives it a
 * lifecycle owner, fetches an AudioDetailViewModel scoped to the given store owner, and sets that
 * model as the layout's vm. The two shorter bind overloads fill in the owner, context and
 * inflater, then delegate to that same method. Every getter therefore depends on bind having run
 * first.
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
import com.obleto.speak.databinding.FragmentAudioDetailAiBinding;

public class FastBindingAISummaryFragment extends FastBinding {

    /**
     * The fragment serves as both lifecycle owner and store owner, and attachToRoot is false, so
     * the caller gets a detached root it can return from its view creation.
     */
    public static FastBindingAISummaryFragment create(AISummaryFragment fragment, LayoutInflater inflater, @Nullable ViewGroup container) {
        FastBindingAISummaryFragment fastBindingAudioList = new FastBindingAISummaryFragment();
        fastBindingAudioList.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
        return fastBindingAudioList;
    }

    private FragmentAudioDetailAiBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, @Nullable ViewGroup container, Boolean attachToRoot) {
        xmlBinding = FragmentAudioDetailAiBinding.inflate(inflater, container, attachToRoot);
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the model through its no-argument constructor. The provider
        // returns the same instance for repeated gets against the same store owner.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setVm(viewModelProvider.get(AudioDetailViewModel.class));
        // Evaluates the binding expressions now, so the returned view already shows the vm's
        // values.
        xmlBinding.executePendingBindings();
    }

    public FragmentAudioDetailAiBinding getBinding() {
        return xmlBinding;
    }

    public AudioDetailViewModel getVm() {
        return xmlBinding.getVm();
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
