/*
 * Inflates the document translation activity layout with generated data binding and hands out its
 * binding and root view. Both create() and the two short bind overloads funnel into the
 * six-argument bind. That one method does the inflation, attaches the lifecycle owner and builds a
 * view-model provider scoped to the given store owner. A bind call must run before getBinding or
 * getView, because both read xmlBinding, which stays null until then.
 */
package com.obleto.speak.ui.base.documentTranslation;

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
import com.obleto.speak.databinding.ActivityDocTranslationBinding;

/**
 * @desc 文档翻译页 布局绑定
 */
public class FastBindingDocTranslationActivity extends FastBinding {

    private ActivityDocTranslationBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    /**
     * 创建并绑定文档翻译页布局
     *
     * @param activity 文档翻译页面的Activity
     * @return 布局绑定
     */
    public static FastBindingDocTranslationActivity create(DocTranslationActivity activity) {
        FastBindingDocTranslationActivity docTranslationActivity = new FastBindingDocTranslationActivity();
        // The activity serves as lifecycle owner, view-model store owner and context. A null
        // parent with attach set to false yields a detached root view for the caller to place.
        docTranslationActivity.bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
        return docTranslationActivity;
    }


    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean isAttachToRoot) {
        xmlBinding = ActivityDocTranslationBinding.inflate(layoutInflater, viewGroup, isAttachToRoot);
        // With a lifecycle owner set, observable data used in the layout updates the views only
        // while that owner is active.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        // The provider is tied to the store owner, so any view model fetched from it lives as long
        // as that owner's store.
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        // Flushes pending bindings now, so the inflated views hold their bound values before bind
        // returns.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean isAttachToRoot) {
        bind(fragment, fragment, fragment.getContext(), layoutInflater, viewGroup, isAttachToRoot);
    }

    public ActivityDocTranslationBinding getBinding() {
        return xmlBinding;
    }

    @Override
    public View getView() {
        // Returns the inflated root. It is only valid after a bind call has set xmlBinding.
        return xmlBinding.getRoot();
    }
}
