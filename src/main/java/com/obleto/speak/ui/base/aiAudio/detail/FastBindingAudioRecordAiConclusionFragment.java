/*
 * Creates and holds the data-binding layout of AudioRecordAiConclusionFragment. create calls the
 * six-argument bind with the fragment as both lifecycle owner and view model store, and the
 * activity and fragment overloads route to that same bind. It inflates
 * FragmentAudioRecordAiConclusionBinding, ties LiveData updates in the layout to the lifecycle
 * owner, and flushes pending bindings so the view is filled before anyone reads it. getBinding and
 * getView return state set by bind, so they need bind to have run first.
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
import com.obleto.speak.databinding.FragmentAudioRecordAiConclusionBinding;

public class FastBindingAudioRecordAiConclusionFragment extends FastBinding {
  private FragmentAudioRecordAiConclusionBinding xmlBinding;
  private ViewModelProvider viewModelProvider;

  public static FastBindingAudioRecordAiConclusionFragment create(
      AudioRecordAiConclusionFragment owner, LayoutInflater inflater, ViewGroup container) {
    FastBindingAudioRecordAiConclusionFragment fastBinding =
        new FastBindingAudioRecordAiConclusionFragment();
    // Passing false inflates against the container's layout parameters without adding the root to
    // the container.
    fastBinding.bind(owner, owner, owner.getContext(), inflater, container, false);

    return fastBinding;
  }

  @Override
  public void bind(
      LifecycleOwner lifecycleOwner,
      ViewModelStoreOwner storeOwner,
      Context context,
      LayoutInflater inflater,
      ViewGroup container,
      Boolean isAttach) {
    xmlBinding = FragmentAudioRecordAiConclusionBinding.inflate(inflater, container, isAttach);

    xmlBinding.setLifecycleOwner(lifecycleOwner);

    viewModelProvider =
        new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());

    // executePendingBindings evaluates the layout's expressions now rather than on the next frame.
    xmlBinding.executePendingBindings();
  }

  @Override
  public void bind(AppCompatActivity ac) {
    bind(ac, ac, ac, LayoutInflater.from(ac), null, false);
  }

  @Override
  public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean isAttach) {
    // fragment.getContext() returns null before the fragment is attached, and null is what bind
    // then receives as its context.
    bind(fragment, fragment, fragment.getContext(), inflater, container, isAttach);
  }

  public FragmentAudioRecordAiConclusionBinding getBinding() {
    return xmlBinding;
  }

  @Override
  public View getView() {
    return xmlBinding.getRoot();
  }
}
