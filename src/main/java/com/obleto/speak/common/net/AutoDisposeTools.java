/*
 * Builds AutoDispose converters that dispose an Rx subscription when the given Android lifecycle
 * reaches its matching end event.
 */
package com.obleto.speak.common.net;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

public class AutoDisposeTools {

    public static <T> AutoDisposeConverter<T> autoDisposable(LifecycleOwner lifecycleOwner) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner));
    }

    public static <T> AutoDisposeConverter<T> autoDisposable(Fragment fragment) {
        // Binds to the fragment's view lifecycle, so subscriptions end when the view is destroyed;
        // getViewLifecycleOwner throws if called while the fragment has no view.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.getViewLifecycleOwner()));
    }

    public static <T> AutoDisposeConverter<T> autoDisposable(AppCompatActivity appCompatActivity) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(appCompatActivity));
    }

}
