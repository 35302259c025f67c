/*
 * Inflates the theme-three room-record detail layout and attaches a RoomRecordDetailViewModel to
 * it for RoomRecordDetailFragment3. The six-argument bind stores the binding in xmlBinding; the
 * other bind overloads forward to it, and getView, getBinding and getVm read that field, so they
 * need a bind call first or they hit a null binding.
 */
package com.obleto.zego.ui.fragment.ui.theme3.mian.record;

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
import com.obleto.zego.databinding.FragmentRoomRecordDetail3Binding;
import com.obleto.zego.ui.fragment.ui.base.record.RoomRecordDetailViewModel;

public class FastBindingRoomRecordDetailFragment3 extends FastBinding {

  private FragmentRoomRecordDetail3Binding xmlBinding;
  private ViewModelProvider viewModelProvider;

  public static FastBindingRoomRecordDetailFragment3 create(RoomRecordDetailFragment3 fragment,
      LayoutInflater inflater, ViewGroup container) {
    FastBindingRoomRecordDetailFragment3 fastBindingRoomRecordDetailFragment3 = new FastBindingRoomRecordDetailFragment3();
    // The fragment is passed as lifecycle owner and view-model store owner, so the model belongs
    // to that fragment; false keeps the root detached from container.
    fastBindingRoomRecordDetailFragment3
        .bind(fragment, fragment, fragment.getContext(), inflater, container, false);
    return fastBindingRoomRecordDetailFragment3;
  }

  @Override
  public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner,
      Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
    xmlBinding = FragmentRoomRecordDetail3Binding
        .inflate(inflater, container, attachToRoot);
    xmlBinding.setLifecycleOwner(lifecycleOwner);
    // get hands back the model already stored for this owner, or builds one with its no-argument
    // constructor through NewInstanceFactory.
    viewModelProvider = new ViewModelProvider(
        viewModelStoreOwner,
        new ViewModelProvider.NewInstanceFactory());
    xmlBinding.setVm(viewModelProvider.get(RoomRecordDetailViewModel.class));
    // Evaluates the pending vm binding now, so the views show model values before they are
    // returned.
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

  public FragmentRoomRecordDetail3Binding getBinding() {
    return xmlBinding;
  }

  public RoomRecordDetailViewModel getVm() {
    return xmlBinding.getVm();
  }
}
