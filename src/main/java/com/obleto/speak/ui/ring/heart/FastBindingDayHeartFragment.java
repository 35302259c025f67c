/*
 * Inflates the heart-rate layout for DayHeartFragment, gives it a lifecycle owner and a
 * HeartRateViewModel, and exposes the binding, root view and view model. Every bind overload
 * funnels into the six-argument bind, so the getters are usable only after one of them has run.
 * The view model comes from the given store owner, so its lifetime follows that owner, not this
 * binder.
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
import com.obleto.speak.databinding.FragmentRingHeartRateBinding;

public class FastBindingDayHeartFragment extends FastBinding {

	/**
	 * Uses the fragment as both lifecycle owner and view-model store, with its own context, and
	 * does not attach the view to the container.
	 */
	public static FastBindingDayHeartFragment create(DayHeartFragment fragment, LayoutInflater layoutInflater, ViewGroup container) {
		FastBindingDayHeartFragment converter = new FastBindingDayHeartFragment();
		converter.bind(fragment, fragment, fragment.getContext(), layoutInflater, container, false);
		return converter;
	}

	@Override public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater,  ViewGroup viewGroup, Boolean attachToParent) {
		xmlBinding = FragmentRingHeartRateBinding.inflate(layoutInflater, viewGroup, attachToParent);
		// Without a lifecycle owner, LiveData expressions in the layout would not update the
		// views.
		xmlBinding.setLifecycleOwner(lifecycleOwner);
		// NewInstanceFactory builds the view model through its no-argument constructor, and the
		// provider returns the same instance for as long as the same store owner lives.
		viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
		xmlBinding.setVm(viewModelProvider.get(HeartRateViewModel.class));
		// Applies the view model to the layout now, not at the next frame.
		xmlBinding.executePendingBindings();
	}

	@Override
	public void bind(AppCompatActivity activity) {
		// An activity inflates without a parent container.
		bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
	}

	@Override
	public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToParent) {
		bind(fragment, fragment, fragment.getContext(), inflater, container, attachToParent);
	}

	public FragmentRingHeartRateBinding getBinding() {
		return xmlBinding;
	}

	@Override
	public View getView() {
		return xmlBinding.getRoot();
	}

	/**
	 * Read back from the binding, so it is only available after bind.
	 */
	public HeartRateViewModel getVm() {
		return xmlBinding.getVm();
	}

	private FragmentRingHeartRateBinding xmlBinding;

	private ViewModelProvider viewModelProvider;

}
