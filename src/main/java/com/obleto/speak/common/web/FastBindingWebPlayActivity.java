/*
 * Wires the play screen's ActivityWebPlayBinding to a WebBrowserViewModel taken from a
 * ViewModelStoreOwner. Control flows from create or an overload into the full bind, which replaces
 * xmlBinding on each call. getVm, getBinding and getView then expose what the latest call
 * produced.
 */
package com.obleto.speak.common.web;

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
import com.obleto.speak.common.databinding.ActivityWebPlayBinding;

public class FastBindingWebPlayActivity extends FastBinding {
  private ActivityWebPlayBinding xmlBinding;

  private ViewModelProvider viewModelProvider;

  public static FastBindingWebPlayActivity create(WebPlayActivity activity) {
    FastBindingWebPlayActivity fastBinding = new FastBindingWebPlayActivity();
    fastBinding.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    return fastBinding;
  }

  @Override
  public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner,
      Context context, LayoutInflater inflater, ViewGroup viewGroup, Boolean attachToRoot) {
    xmlBinding = ActivityWebPlayBinding.inflate(inflater, viewGroup, attachToRoot);
    // 关联生命周期
    xmlBinding.setLifecycleOwner(lifecycleOwner);
    // A new provider is built on each bind, but the store keeps the view model, so repeated binds
    // against one owner share the same instance.
    viewModelProvider = new ViewModelProvider(viewModelStoreOwner,
        new ViewModelProvider.NewInstanceFactory());
    xmlBinding.setVm(viewModelProvider.get(WebBrowserViewModel.class));
    xmlBinding.executePendingBindings();
  }

  @Override
  public void bind(AppCompatActivity activity) {
    // One activity fills all three roles: lifecycle owner, store owner and context.
    bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
  }

  @Override
  public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup viewGroup,
      Boolean attachToParent) {
    bind(fragment, fragment, fragment.getContext(), inflater, viewGroup, attachToParent);
  }

  public ActivityWebPlayBinding getBinding() {
    return xmlBinding;
  }

  public WebBrowserViewModel getVm() {
    return xmlBinding.getVm();
  }

  @Override
  public View getView() {
    // Returns the root of the inflated layout and throws a NullPointerException if bind has not
    // run.
    return xmlBinding.getRoot();
  }
}
