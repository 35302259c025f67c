/*
 * Inflates the firmware-update success dialog layout and binds it to a ConfirmViewModel, following
 * the same pattern as the firmware screen binder but with a different layout and model. Each bind
 * overload reaches the six-argument form. That form must run before getBinding, getViewModel or
 * getView return anything usable, since all three read the inflated binding.
 */
package com.obleto.speak.ui.base.my.gujian;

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
import com.obleto.speak.common.dialog.confirm.ConfirmViewModel;
import com.obleto.speak.databinding.DialogGujianSucBinding;

public class FastBindingUpdateSucDialog extends FastBinding {

    private DialogGujianSucBinding xmlBinding;
    private ViewModelProvider viewModelProvider;

    /**
     * UpdateSucDialog serves as lifecycle owner and view-model store, so the ConfirmViewModel
     * belongs to this dialog instance's store. The view is inflated without attaching to the
     * parent.
     */
    public static FastBindingUpdateSucDialog create(UpdateSucDialog activity, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FastBindingUpdateSucDialog fastBinding = new FastBindingUpdateSucDialog();
        fastBinding.bind(activity, activity, activity.getContext(), layoutInflater, viewGroup, false);
        return fastBinding;
    }

    /**
     * 创建XML和类的实例
     *
     * Constructing an instance of the XML and class
     */
    @Override
    public void bind(LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner, Context context, LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean isRoot) {
        xmlBinding = DialogGujianSucBinding.inflate(layoutInflater, viewGroup, isRoot);
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views after later setValue calls.
        xmlBinding.setLifecycleOwner(lifecycleOwner);
        viewModelProvider = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory());
        xmlBinding.setViewModel(viewModelProvider.get(ConfirmViewModel.class));
        // Applies the view-model assignment now rather than on the next frame, so the returned
        // view is already populated.
        xmlBinding.executePendingBindings();
    }

    @Override
    public void bind(AppCompatActivity activity) {
        bind(activity, activity, activity, LayoutInflater.from(activity), null, false);
    }

    @Override
    public void bind(Fragment fragment, LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean isRoot) {
        bind(fragment, fragment, fragment.getContext(), layoutInflater, viewGroup, isRoot);
    }

    public DialogGujianSucBinding getBinding() {
        return xmlBinding;
    }

    public ConfirmViewModel getViewModel() {
        return xmlBinding.getViewModel();
    }

    @Override
    public View getView() {
        return xmlBinding.getRoot();
    }

}
