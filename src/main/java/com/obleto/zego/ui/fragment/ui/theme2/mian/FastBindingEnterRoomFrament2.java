/*
 * Inflates the theme-two enter-room layout and binds an EnterRoomViewModel to it, giving
 * EnterRoomFrament2 typed access to its views and model. The shorter bind overloads forward to the
 * six-argument bind, which fills xmlBinding; getView, getBinding and getVm read that field, so
 * they must come after a bind call.
 */
package com.obleto.zego.ui.fragment.ui.theme2.mian;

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
import com.obleto.zego.databinding.FragmentEnterRoom2Binding;
import com.obleto.zego.ui.fragment.ui.base.mian.EnterRoomViewModel;

public class FastBindingEnterRoomFrament2 extends FastBinding {

  private FragmentEnterRoom2Binding xmlBinding;
  private ViewModelProvider viewModelProvider;

  public static FastBindingEnterRoomFrament2 create(EnterRoomFrament2 fragment,
      LayoutInflater inflater, ViewGroup container) {
    FastBindingEnterRoomFrament2 fastBindingEnterRoomFrament2 = new FastBindingEnterRoomFrament2();
    // The fragment supplies the lifecycle owner and view-model store, scoping the model to it; the
    // root is not attached to container here.
    fastBindingEnterRoomFrament2
        .bind(fragment, fragment, fragment.getContext(), inflater, container, false);
    return fastBindingEnterRoomFrament2;
  }

  @Override
  public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner,
      Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
    xmlBinding = FragmentEnterRoom2Binding
        .inflate(inflater, container, attachToRoot);
    xmlBinding.setLifecycleOwner(lifecycleOwner);
    viewModelProvider = new ViewModelProvider(
        viewModelStoreOwner,
        new ViewModelProvider.NewInstanceFactory());
    xmlBinding.setVm(viewModelProvider.get(EnterRoomViewModel.class));
    // Forces the vm binding into the views at once instead of waiting for the next frame.
    xmlBinding.executePendingBindings();
  }

  @Override
  public void bind(AppCompatActivity activity) {
    bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
  }

  @Override
  public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container,
      Boolean attachToRoot) {
    bind(fragment, fragment, fragment.getContext(), inflater, container, attachToRoot);
  }

  @Override
  public View getView() {
    return xmlBinding.getRoot();
  }

  public FragmentEnterRoom2Binding getBinding() {
    return xmlBinding;
  }

  public EnterRoomViewModel getVm() {
    return xmlBinding.getVm();
  }
}
