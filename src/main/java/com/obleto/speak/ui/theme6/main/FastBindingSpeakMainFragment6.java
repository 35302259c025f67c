/*
 * Binds the theme-6 main speak fragment layout to a SpeakMainViewModel through the FastBinding
 * contract. Every bind overload ends in the six-argument bind, which inflates the layout, sets the
 * lifecycle owner for LiveData expressions, attaches the view model from the given store owner and
 * runs pending bindings at once. getBinding, getView and getVm read the binding stored by bind, so
 * they only work after a bind call.
 */
package com.obleto.speak.ui.theme6.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.databinding.FragmentSpeakMain6Binding;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

public class FastBindingSpeakMainFragment6 extends FastBinding {

   private FragmentSpeakMain6Binding xmlBinding;

   private ViewModelProvider viewModelProvider;

   public static FastBindingSpeakMainFragment6 create(@NonNull SpeakMainFragment6 fragment, @NonNull LayoutInflater inflater, ViewGroup container) {
      FastBindingSpeakMainFragment6 fastBinding = new FastBindingSpeakMainFragment6();
      // The fragment acts as lifecycle owner and view model store, so the view model is scoped to
      // this fragment. It is inflated with attachToParent false because the fragment framework
      // adds the returned view to the container itself.
      fastBinding.bind(fragment, fragment, fragment.getContext(), inflater, container, false);
      return fastBinding;
   }

   @Override
   public void bind(@NonNull LifecycleOwner lifecycleOwner, @NonNull ViewModelStoreOwner viewModelStoreOwner, @NonNull Context context, @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @NonNull Boolean aBoolean) {
      xmlBinding = FragmentSpeakMain6Binding.inflate(layoutInflater, viewGroup, aBoolean);
      xmlBinding.setLifecycleOwner(lifecycleOwner);
      // With NewInstanceFactory, the view model needs a public no-argument constructor. Repeated
      // bind calls with the same store owner get the same instance back.
      this.viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
      xmlBinding.setVm(viewModelProvider.get(com.obleto.speak.ui.base.main.SpeakMainViewModel.class));
      // Forces the layout expressions to be applied before getView returns the root, so the first
      // frame already reflects the view model.
      xmlBinding.executePendingBindings();
   }

   // 用于<AppCompatActivity>.
   @Override
   public void bind(@NonNull AppCompatActivity activity) {
      bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
   }

   // 用于<Fragment>.
   @Override
   public void bind(@NonNull Fragment fragment, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @NonNull Boolean attachToParent) {
      bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
   }

   public FragmentSpeakMain6Binding getBinding() {
      return xmlBinding;
   }

   @NonNull
   @Override
   public View getView() {
      return xmlBinding.getRoot();
   }

   public SpeakMainViewModel getVm() {
      return xmlBinding.getVm();
   }
}
