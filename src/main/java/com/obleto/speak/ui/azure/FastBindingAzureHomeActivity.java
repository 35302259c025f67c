/*
 * Wraps the generated ActivityAzureHomeBinding in the FastBinding contract. Every bind overload
 * funnels into the six-argument bind, which inflates the layout, attaches the lifecycle owner and
 * builds a ViewModelProvider with a plain new-instance factory. The static create method binds
 * against an AzureHomeActivity that serves as lifecycle owner, store owner and context, with no
 * parent view and no attachment. getView and getBinding read the field set by bind, so one of the
 * bind methods must run first.
 */
package com.obleto.speak.ui.azure;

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
import com.obleto.speak.databinding.ActivityAzureHomeBinding;

public class FastBindingAzureHomeActivity extends FastBinding {

	private ActivityAzureHomeBinding xmlBinding;
	private ViewModelProvider viewModelProvider;
	public static FastBindingAzureHomeActivity create(AzureHomeActivity context) {
		FastBindingAzureHomeActivity binding = new FastBindingAzureHomeActivity();
		binding.bind(context,context, context, LayoutInflater.from(context), null, false);
		return binding;
	}
	@Override
	public void bind(@NonNull LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, @NonNull Context context, @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, @NonNull Boolean attachToRoot) {
		xmlBinding = ActivityAzureHomeBinding.inflate(layoutInflater, root, attachToRoot);
		xmlBinding.setLifecycleOwner(lifecycleOwner);
		viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
		// Flushes pending binding expressions at once, so the root view is populated before the
		// caller shows or attaches it.
		xmlBinding.executePendingBindings();
	}
	@Override
	public void bind(androidx.appcompat.app.AppCompatActivity activity) {
		bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
	}
	@Override
	public void bind(@NonNull Fragment fragment, @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, @NonNull Boolean attachToRoot) {
		// fragment.getContext() returns null when the fragment is not attached, so this overload
		// must be called while the fragment is attached.
		bind(fragment, fragment, fragment.getContext(), layoutInflater, root, attachToRoot);
	}
	@NonNull
	@Override
	public View getView() {
		return xmlBinding.getRoot();
	}
	public ActivityAzureHomeBinding getBinding(){
		return  xmlBinding;
	}
}
