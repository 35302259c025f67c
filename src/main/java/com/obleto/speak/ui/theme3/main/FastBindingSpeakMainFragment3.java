/*
 * Inflates the theme-3 main speech fragment layout with data binding and attaches a
 * SpeakMainViewModel from the given store owner. Every entry point funnels into the six-argument
 * bind, which fills xmlBinding and viewModelProvider. The static create, the activity overload and
 * the fragment overload only choose the arguments. getBinding, getView and getVm read xmlBinding,
 * so they require a prior bind; getView and getVm would otherwise throw NullPointerException.
 */
package com.obleto.speak.ui.theme3.main;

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
import com.obleto.speak.databinding.FragmentSpeakMain3Binding;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

public class FastBindingSpeakMainFragment3 extends FastBinding {

  private FragmentSpeakMain3Binding xmlBinding;

  private ViewModelProvider         viewModelProvider;

  public static FastBindingSpeakMainFragment3 create(
      SpeakMainFragment3 speakMainFragment, LayoutInflater inflater,
      ViewGroup container
  ) {
    FastBindingSpeakMainFragment3 fastBinding = new FastBindingSpeakMainFragment3();
    // The fragment is both lifecycle owner and store owner, so the view model lives as long as
    // this fragment's store. attachToParent is false, so the container lends layout parameters
    // only.
    fastBinding
        .bind(speakMainFragment, speakMainFragment, speakMainFragment.getContext(), inflater,
              container, false
        );
    return fastBinding;
  }

  @Override public void bind(
      LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context,
      LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean isAttachToParent
  ) {
    xmlBinding = FragmentSpeakMain3Binding.inflate(layoutInflater, viewGroup, isAttachToParent);

    // The lifecycle owner lets LiveData bound in the layout refresh the views while the owner is
    // active.
    xmlBinding.setLifecycleOwner(lifecycleOwner);

    // A fresh provider is built on each bind, but it reads the same store, so a repeated bind
    // reuses the existing SpeakMainViewModel.
    viewModelProvider = new ViewModelProvider(viewModelStoreOwner,
                                              new ViewModelProvider.NewInstanceFactory()
    );

    xmlBinding.setVm(viewModelProvider.get(SpeakMainViewModel.class));
    // Runs the bindings immediately, so the views reflect the view model before the caller adds
    // the root.
    xmlBinding.executePendingBindings();
  }

  @Override public void bind(AppCompatActivity appCompatActivity) {
    bind(appCompatActivity, appCompatActivity, appCompatActivity,
         LayoutInflater.from(appCompatActivity), null, false
    );
  }

  @Override
  public void bind(
      Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent
  ) {
    // Uses the fragment's context, which is null if the fragment is not attached to a host yet.
    bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
  }

  public FragmentSpeakMain3Binding getBinding() {
    return xmlBinding;
  }

  public View getView() {
    return xmlBinding.getRoot();
  }

  public SpeakMainViewModel getVm() {
    return xmlBinding.getVm();
  }
}
