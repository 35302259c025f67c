/*
 * Inflates the heart overview layout for HeartFragment, sets its lifecycle owner and attaches a
 * HeartViewModel from a ViewModelProvider. All bind overloads end in the six-argument bind, which
 * must run before getBinding, getView or getVm are used. The view model instance belongs to the
 * store owner passed in, so the same fragment gets the same instance back while it lives.
 */
package com.obleto.speak.ui.ring.heart;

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
import com.obleto.speak.databinding.FragmentRingHeartBinding;

public class FastBindingHeartFragment extends FastBinding {

	/**
	 * Binds with the fragment as owner and view-model store and passes false for attachToParent,
	 * so the container is used only for layout parameters.
	 */
	public static FastBindingHeartFragment create(HeartFragment fragment, LayoutInflater layoutInflater, ViewGroup container) {
		FastBindingHeartFragment converter = new FastBindingHeartFragment();
		converter.bind(fragment, fragment, fragment.getContext(), layoutInflater, container, false);
		return converter;
	}

	@Override public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater,  ViewGroup viewGroup, Boolean attachToParent) {
		xmlBinding = FragmentRingHeartBinding.inflate(layoutInflater, viewGroup, attachToParent);
		// Lets LiveData in the layout observe the fragment's lifecycle.
		xmlBinding.setLifecycleOwner(lifecycleOwner);
		// The factory requires a no-argument constructor, and repeated gets on the same store
		// return the cached view model.
		viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
		xmlBinding.setVm(viewModelProvider.get(HeartViewModel.class));
		// Pushes the view model into the layout immediately.
		xmlBinding.executePendingBindings();
	}

	@Override
	public void bind(AppCompatActivity activity) {
		// The activity serves as lifecycle owner, store and context, with no parent view.
		bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
	}

	@Override
	public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
		bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
	}

	public FragmentRingHeartBinding getBinding() {
		return xmlBinding;
	}

	@Override
	public View getView() {
		return xmlBinding.getRoot();
	}

	/**
	 * Taken from the binding, so it is null-safe only after bind has run.
	 */
	public HeartViewModel getVm() {
		return xmlBinding.getVm();
	}

	private FragmentRingHeartBinding xmlBinding;

	private ViewModelProvider viewModelProvider;

}
