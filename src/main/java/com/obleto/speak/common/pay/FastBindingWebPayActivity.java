/*
 * Creates and holds the data binding for the web pay screen: it inflates ActivityWebPayBinding,
 * gives it a lifecycle owner so bound LiveData updates the views, and fetches a WebPayViewModel
 * from the owner's ViewModelProvider to set as the binding's vm. The activity and fragment
 * overloads both funnel into the six-argument bind, and getView, getBinding and getVm only read
 * what that call stored, so a bind must come first.
 */
package com.obleto.speak.common.pay;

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
import com.obleto.speak.common.databinding.ActivityWebPayBinding;

public class FastBindingWebPayActivity extends FastBinding {

  private ViewModelProvider  viewModelProvider;
  private ActivityWebPayBinding xmlBinding;

  public static FastBindingWebPayActivity create(WebPayActivity activity) {
    FastBindingWebPayActivity fastBinding = new FastBindingWebPayActivity();
    fastBinding.bind(
        activity,
        activity,
        activity,
        LayoutInflater.from(activity),
            null,
            false
    );
    return fastBinding;
  }

  @Override
  public void bind(
      LifecycleOwner lifecycleOwner,
      ViewModelStoreOwner viewModelStoreOwner,
      Context context,
      LayoutInflater layoutInflater,
      ViewGroup parent,
      Boolean root
  ) {
    xmlBinding = ActivityWebPayBinding.inflate(layoutInflater, parent, root);
    xmlBinding.setLifecycleOwner(lifecycleOwner);
    // NewInstanceFactory builds WebPayViewModel through its no-argument constructor, and later
    // gets from the same store owner return that same instance.
    viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
    xmlBinding.setVm(viewModelProvider.get(WebPayViewModel.class));
    xmlBinding.executePendingBindings();
  }

  @Override
  public void bind(AppCompatActivity activity) {
    bind(
        activity,
        activity,
        activity,
        LayoutInflater.from(activity),
            null,
            false
    );
  }

  @Override
  public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup parent, Boolean root) {
    // The fragment is both lifecycle and store owner, so the view model is scoped to the fragment.
    bind(fragment, fragment, fragment.getContext(), layoutInflater, parent, root);
  }

  @Override
  public View getView() {
    return xmlBinding.getRoot();
  }


  public ActivityWebPayBinding getBinding() {
    return  xmlBinding;
  }

  public WebPayViewModel getVm() {
    return xmlBinding.getVm();
  }
}
