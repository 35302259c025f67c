/*
 * Inflates the second translation screen's layout through its generated data-binding class,
 * attaches it to a lifecycle owner, and gives it a TranslationViewModel taken from a
 * ViewModelStoreOwner. The six-argument bind does all the work. The activity overload, the
 * fragment overload and the static create only fill in its arguments. Bind must run before
 * getBinding, getView or getVm, because these read xmlBinding, which is null until then; getView
 * and getVm would throw NullPointerException.
 */
package com.obleto.speak.ui.theme2.translation;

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
import com.obleto.speak.databinding.FragmentTranslation2Binding;
import com.obleto.speak.ui.base.translation.TranslationViewModel;

public class FastBindingTranslationFragment2 extends FastBinding {

  private FragmentTranslation2Binding xmlBinding;
  private ViewModelProvider           viewModelProvider;

  public static FastBindingTranslationFragment2 create(
      TranslationFragment2 instance, LayoutInflater inflater,
      ViewGroup container
  ) {
    FastBindingTranslationFragment2 fastBinding = new FastBindingTranslationFragment2();
    // The fragment acts as both lifecycle owner and view-model store. Passing false means the
    // container only supplies layout parameters and the root is not added to it.
    fastBinding
        .bind(instance, instance, instance.getContext(), inflater, container, false);
    return fastBinding;
  }

  @Override public void bind(
      LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context,
      LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean isAttachToParent
  ) {
    xmlBinding = FragmentTranslation2Binding.inflate(layoutInflater, viewGroup, isAttachToParent);

    // With a lifecycle owner set, LiveData used in layout expressions updates the views while the
    // owner is active.
    xmlBinding.setLifecycleOwner(lifecycleOwner);

    // NewInstanceFactory builds the view model with its no-argument constructor. The provider
    // keeps one instance per key in the owner's store, so binding again with the same owner gets
    // the same TranslationViewModel back.
    viewModelProvider = new ViewModelProvider(viewModelStoreOwner,
                                              new ViewModelProvider.NewInstanceFactory()
    );

    xmlBinding.setVm(viewModelProvider.get(TranslationViewModel.class));
    // Applies the view-model expressions now, not on the next frame, so views show their state as
    // soon as bind returns.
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
    bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
  }

  public FragmentTranslation2Binding getBinding() {
    return xmlBinding;
  }

  public View getView() {
    return xmlBinding.getRoot();
  }

  public TranslationViewModel getVm() {
    return xmlBinding.getVm();
  }
}
