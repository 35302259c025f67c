/*
 * Inflates the shared heart-rate layout for MonthHeartFragment and attaches a HeartRateViewModel
 * scoped to the store owner it is given. Each bind overload delegates to the six-argument bind,
 * which creates the binding, sets its lifecycle owner and applies the view model at once. The
 * accessors read from that binding, so they only work after a bind.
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

public class FastBindingMonthHeartFragment extends FastBinding {

	/**
	 * The fragment serves as lifecycle owner, view-model store and context, and the inflated view
	 * is not attached to the container.
	 */
	public static FastBindingMonthHeartFragment create(MonthHeartFragment fragment, LayoutInflater layoutInflater, ViewGroup container) {
		FastBindingMonthHeartFragment converter = new FastBindingMonthHeartFragment();
		converter.bind(fragment, fragment, fragment.getContext(), layoutInflater, container, false);
		return converter;
	}

	@Override public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater,  ViewGroup viewGroup, Boolean attachToParent) {
		xmlBinding = FragmentRingHeartRateBinding.inflate(layoutInflater, viewGroup, attachToParent);
		// Needed for LiveData expressions in the layout to update views.
		xmlBinding.setLifecycleOwner(lifecycleOwner);
		// The provider hands back one HeartRateViewModel per store owner, built through its
		// no-argument constructor.
		viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
		xmlBinding.setVm(viewModelProvider.get(HeartRateViewModel.class));
		// Applies the pending binding of the view model immediately, not on the next frame.
		xmlBinding.executePendingBindings();
	}

	@Override
	public void bind(AppCompatActivity activity) {
		// No parent container is used when binding to an activity.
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
	 * Read back from the binding, so it is only valid after bind.
	 */
	public HeartRateViewModel getVm() {
		return xmlBinding.getVm();
	}

	private FragmentRingHeartRateBinding xmlBinding;

	private ViewModelProvider viewModelProvider;

}
