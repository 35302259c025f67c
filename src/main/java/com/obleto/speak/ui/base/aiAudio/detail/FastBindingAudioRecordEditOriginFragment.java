/*
 * Creates the data-binding layout of AudioRecordEditOriginFragment and connects it to an
 * AudioRecordEditlViewModel. create, the activity overload and the fragment overload all call the
 * six-argument bind. That bind inflates FragmentAudioRecordEditOriginBinding, sets the lifecycle
 * owner for LiveData in expressions, takes the view model from the owner's store, assigns it to
 * the layout and applies bindings at once. getBinding, getView and getVm all read state that bind
 * creates.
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
import com.obleto.speak.databinding.FragmentAudioRecordEditOriginBinding;

public class FastBindingAudioRecordEditOriginFragment extends FastBinding {
  private FragmentAudioRecordEditOriginBinding xmlBinding;
  private ViewModelProvider viewModelProvider;

  public static FastBindingAudioRecordEditOriginFragment create(
      AudioRecordEditOriginFragment owner, LayoutInflater inflater, ViewGroup container) {
    FastBindingAudioRecordEditOriginFragment fastBinding =
        new FastBindingAudioRecordEditOriginFragment();
    // Using the fragment as the view model store scopes AudioRecordEditlViewModel to that
    // fragment; false leaves the root outside the container.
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
    xmlBinding = FragmentAudioRecordEditOriginBinding.inflate(inflater, container, isAttach);

    xmlBinding.setLifecycleOwner(lifecycleOwner);

    viewModelProvider =
        new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());

    // The store keeps this instance, so repeated requests for AudioRecordEditlViewModel on the
    // same owner return it; NewInstanceFactory builds it through a public no-argument constructor.
    xmlBinding.setVm(
        viewModelProvider.get(AudioRecordEditlViewModel.class));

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

  public FragmentAudioRecordEditOriginBinding getBinding() {
    return xmlBinding;
  }

  @Override
  public View getView() {
    return xmlBinding.getRoot();
  }

  public AudioRecordEditlViewModel getVm() {
    // Returns the object assigned by setVm, which is the one held in the owner's store.
    return xmlBinding.getVm();
  }
}
