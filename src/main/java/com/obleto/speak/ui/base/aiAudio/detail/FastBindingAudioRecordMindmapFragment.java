/*
 * Creates and holds the data-binding layout of AudioRecordMindmapFragment. create passes the
 * fragment as lifecycle owner and view model store into the six-argument bind, and the activity
 * and fragment overloads forward to the same method. bind inflates
 * FragmentAudioRecordMindmapBinding, ties LiveData in layout expressions to the lifecycle owner,
 * builds a ViewModelProvider over the store and applies pending bindings at once. getBinding and
 * getView depend on bind having set the binding field.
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
import com.obleto.speak.databinding.FragmentAudioRecordMindmapBinding;

public class FastBindingAudioRecordMindmapFragment extends FastBinding {
  private FragmentAudioRecordMindmapBinding xmlBinding;
  private ViewModelProvider viewModelProvider;

  public static FastBindingAudioRecordMindmapFragment create(
      AudioRecordMindmapFragment owner, LayoutInflater inflater, ViewGroup container) {
    FastBindingAudioRecordMindmapFragment fastBinding = new FastBindingAudioRecordMindmapFragment();
    // false lets the container supply layout parameters without adding the root to it.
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
    xmlBinding = FragmentAudioRecordMindmapBinding.inflate(inflater, container, isAttach);

    xmlBinding.setLifecycleOwner(lifecycleOwner);

    viewModelProvider =
        new ViewModelProvider(storeOwner, new ViewModelProvider.NewInstanceFactory());

    // Pending expressions are applied now, so the root is complete when getView returns it.
    xmlBinding.executePendingBindings();
  }

  @Override
  public void bind(AppCompatActivity ac) {
    bind(ac, ac, ac, LayoutInflater.from(ac), null, false);
  }

  @Override
  public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean isAttach) {
    // fragment.getContext() is null before attachment, and that null is what the six-argument bind
    // then receives.
    bind(fragment, fragment, fragment.getContext(), inflater, container, isAttach);
  }

  public FragmentAudioRecordMindmapBinding getBinding() {
    return xmlBinding;
  }

  @Override
  public View getView() {
    return xmlBinding.getRoot();
  }
}
