/*
 * Inflates the shared heart-rate layout for WeekHeartFragment and connects it to a
 * HeartRateViewModel obtained from the supplied store owner. The six-argument bind does the work,
 * and the two other overloads only fill in owner, context and container. getBinding, getView and
 * getVm all read from the binding it creates, so one bind must come first.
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

public class FastBindingWeekHeartFragment extends FastBinding {

	/**
	 * Binds with the fragment as owner, store and context source, and keeps the view detached from
	 * the container.
	 */
	public static FastBindingWeekHeartFragment create(WeekHeartFragment fragment, LayoutInflater layoutInflater, ViewGroup container) {
		FastBindingWeekHeartFragment converter = new FastBindingWeekHeartFragment();
		converter.bind(fragment, fragment, fragment.getContext(), layoutInflater, container, false);
		return converter;
	}

	@Override public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater,  ViewGroup viewGroup, Boolean attachToParent) {
		xmlBinding = FragmentRingHeartRateBinding.inflate(layoutInflater, viewGroup, attachToParent);
		// Lets LiveData in the layout follow the fragment lifecycle.
		xmlBinding.setLifecycleOwner(lifecycleOwner);
		// Repeated gets on the same store owner return the same view model, which
		// NewInstanceFactory creates through its no-argument constructor.
		viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
		xmlBinding.setVm(viewModelProvider.get(HeartRateViewModel.class));
		// Forces the view model into the layout now.
		xmlBinding.executePendingBindings();
	}

	@Override
	public void bind(AppCompatActivity activity) {
		// An activity binding has no parent container.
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
	 * Available only once bind has set the binding.
	 */
	public HeartRateViewModel getVm() {
		return xmlBinding.getVm();
	}

	private FragmentRingHeartRateBinding xmlBinding;

	private ViewModelProvider viewModelProvider;

}
