/*
 * Creates and holds the data-binding layout of AudioRecordAiSummaryFragment. Each entry point,
 * whether create, the activity overload or the fragment overload, ends in the six-argument bind.
 * That bind inflates FragmentAudioRecordAiSummaryBinding, sets the lifecycle owner so LiveData in
 * layout expressions updates only while that owner is active, and builds a ViewModelProvider over
 * the supplied store. getBinding and getView hand out the inflated binding and its root, so they
 * rely on bind having run.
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
import com.obleto.speak.databinding.FragmentAudioRecordAiSummaryBinding;

public class FastBindingAudioRecordAiSummaryFragment extends FastBinding {
  private FragmentAudioRecordAiSummaryBinding xmlBinding;
  private ViewModelProvider viewModelProvider;

  public static FastBindingAudioRecordAiSummaryFragment create(
      AudioRecordAiSummaryFragment owner, LayoutInflater inflater, ViewGroup container) {
    FastBindingAudioRecordAiSummaryFragment fastBinding = new FastBindingAudioRecordAiSummaryFragment();
    // The fragment is both lifecycle owner and view model store here; false keeps the root out of
    // the container, which only supplies layout parameters.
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
    xmlBinding = FragmentAudioRecordAiSummaryBinding.inflate(inflater, container, isAttach);

    xmlBinding.setLifecycleOwner(lifecycleOwner);

    viewModelProvider =
        new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());

    // Flushing now means the first layout pass already shows bound values.
    xmlBinding.executePendingBindings();
  }

  @Override
  public void bind(AppCompatActivity ac) {
    // For an activity there is no container, so the root comes back detached.
    bind(ac, ac, ac, LayoutInflater.from(ac), null, false);
  }

  @Override
  public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean isAttach) {
    bind(fragment, fragment, fragment.getContext(), inflater, container, isAttach);
  }

  public FragmentAudioRecordAiSummaryBinding getBinding() {
    return xmlBinding;
  }

  @Override
  public View getView() {
    return xmlBinding.getRoot();
  }
}
