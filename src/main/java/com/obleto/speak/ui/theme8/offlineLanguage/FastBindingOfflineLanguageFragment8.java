/*
 * Inflates the offline-language fragment layout, ties it to a lifecycle owner and attaches an
 * OfflineLanguageViewModel8 as the layout's vm variable. The activity and fragment bind overloads
 * both pass their arguments to the six-argument bind, and create uses the fragment as every owner.
 * getVm, getBinding and getView all read the inflated binding, so each must be called after a
 * bind.
 */
package com.obleto.speak.ui.theme8.offlineLanguage;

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
import com.obleto.speak.databinding.FragmentOfflineLanguage8Binding;

/**
 * FastBinding 绑定大类
 */
public class FastBindingOfflineLanguageFragment8 extends FastBinding {


    /**
     * Assigned only in bind; until then it is null, and the three getters would throw.
     */
    private FragmentOfflineLanguage8Binding xmlBinding;

    private ViewModelProvider viewModelProvider;

    /**
     * 数据绑定 初始化
     *
     * @param ui 用来构造 ViewModelProvider
     */
    public static FastBindingOfflineLanguageFragment8 create(OfflineLanguageFragment8 ui, LayoutInflater inflater, ViewGroup container) {
        FastBindingOfflineLanguageFragment8 fastBind = new FastBindingOfflineLanguageFragment8();
        // The fragment is both lifecycle owner and view model store owner, so the view model is
        // scoped to that fragment; attachToRoot false leaves the returned view unattached to
        // container.
        fastBind.bind(ui,ui,ui.getContext(), inflater, container, false);
        return fastBind;
    }

    @Override public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        xmlBinding = FragmentOfflineLanguage8Binding.inflate(inflater, container, attachToRoot);
        // Gives LiveData-backed expressions in the layout an owner, so they refresh while that
        // owner is active.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // NewInstanceFactory builds the view model through its no-argument constructor; the
        // provider returns an already stored instance for the same owner, so a repeated bind
        // reuses it.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());

        xmlBinding.setVm(viewModelProvider.get(OfflineLanguageViewModel8.class));

        // Applies the vm values to the views at once instead of waiting for the next frame.
        xmlBinding.executePendingBindings();


    }

    @Override
    public void bind(AppCompatActivity activity) {
        // An activity has no parent container, so the layout is inflated with a null root.
        bind(activity, activity,activity,LayoutInflater.from(activity),null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater inflater, ViewGroup container, Boolean attachToRoot) {
        bind(fragment, fragment,fragment.getContext(),inflater,container, attachToRoot);
    }

    public OfflineLanguageViewModel8 getVm() {
        return xmlBinding.getVm();
    }
    public FragmentOfflineLanguage8Binding getBinding() {
        return xmlBinding;
    }

    @Override public View getView() {
        return xmlBinding.getRoot();
    }


}
