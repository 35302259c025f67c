/*
 * Creates the data-binding layout of AudioRecordDetailFragment and connects it to an
 * AudioRecordDetailViewModel. All three entry points reach the six-argument bind. That bind
 * inflates FragmentAudioRecordDetailBinding, sets the lifecycle owner, obtains the view model from
 * the owner's store through NewInstanceFactory, sets it as the layout variable, and flushes
 * bindings. getVm then reads that same instance back from the binding. Every getter needs bind to
 * have run first.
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
import com.obleto.speak.databinding.FragmentAudioRecordDetailBinding;

public class FastBindingAudioRecordDetailFragment extends FastBinding {
  private FragmentAudioRecordDetailBinding xmlBinding;
  private ViewModelProvider viewModelProvider;

  public static FastBindingAudioRecordDetailFragment create(
      AudioRecordDetailFragment owner, LayoutInflater inflater, ViewGroup container) {
    FastBindingAudioRecordDetailFragment fastBinding =
        new FastBindingAudioRecordDetailFragment();
    // The fragment is passed as both lifecycle owner and view model store, so the view model's
    // lifetime follows that fragment's store.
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
    xmlBinding = FragmentAudioRecordDetailBinding.inflate(inflater, container, isAttach);

    xmlBinding.setLifecycleOwner(lifecycleOwner);

    viewModelProvider =
        new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());

    // Any later request for AudioRecordDetailViewModel on the same store gets this object back,
    // whatever factory is passed. NewInstanceFactory needs a public no-argument constructor.
    xmlBinding.setVm(
        viewModelProvider.get(AudioRecordDetailViewModel.class));

    xmlBinding.executePendingBindings();
  }

  @Override
  public void bind(AppCompatActivity ac) {
    bind(ac, ac, ac, LayoutInflater.from(ac), null, false);
  }

  @Override
  public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean isAttach) {
    bind(fragment, fragment, fragment.getContext(), inflater, container, isAttach);
  }

  public FragmentAudioRecordDetailBinding getBinding() {
    return xmlBinding;
  }

  @Override
  public View getView() {
    return xmlBinding.getRoot();
  }

  public AudioRecordDetailViewModel getVm() {
    // Returns the instance stored by setVm in bind, not a fresh one from the provider.
    return xmlBinding.getVm();
  }
}
