/*
 * Bottom-sheet base that builds its FastBinding from the subclass's generic type argument and
 * keeps it in ui. When isCacheView is overridden to true, it reuses that view on later
 * onCreateView calls. After each fresh bind, onCreateViewAfter runs so subclasses can set up their
 * views. Network calls go through NetRequests.requestForFragment, scoped to the view lifecycle.
 */
package com.obleto.framework.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obleto.fastbinding.FastBinding;
import com.obleto.fastbinding.utils.FastBindingUtils;
import com.obleto.framework.request.NetRequests;
import com.obleto.framework.tools.net.OnNetCallback;
import com.obleto.framework.tools.net.bean.Result;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class YJBottomSheetDialogFragment <T extends FastBinding>  extends BottomSheetDialogFragment {

    /**
     * Null until the first onCreateView; it is replaced on every call unless caching is on and a
     * view already exists.
     */
    public T ui;

    /**
     * Uses getViewLifecycleOwner, so call it only while the fragment's view exists; the method's T
     * is independent of the binding type.
     */
    public <T> AutoDisposeConverter<T> autoDisposable() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(YJBottomSheetDialogFragment.this.getViewLifecycleOwner()));
    }

    public void executeAsyncNetApi(Observable<? extends Result> observable, OnNetCallback onNetCallback) {

        // Without a view there is no view lifecycle to scope to, so the request is dropped with no
        // callback.
        if (getView() == null) {
            return;
        }

        NetRequests.requestForFragment(this, observable, onNetCallback);

    }

    public T getUi() {
        return ui;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The bind is skipped only when caching is on and ui already holds a view, and then
        // onCreateViewAfter is not called again.
        View view = isCacheView() ? ((getUi() == null) ? null : getUi().getView()) : null;
        if (view == null) {

            Class<T> tClass = null;
            // The class comes from the direct superclass's type arguments, so the concrete class
            // must extend this one directly, as in Sheet extends
            // YJBottomSheetDialogFragment<SheetBinding>; otherwise tClass may stay null and
            // newBind throws.
            if (getClass().getGenericSuperclass() != null && getClass().getGenericSuperclass() instanceof ParameterizedType) {
                Type[] classType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();

                if (classType.length > 0) {

                    try {
                        Type argType = classType[0];
                        // A parameterized binding type such as Foo<Bar> is reduced to its raw
                        // class Foo so that it can be instantiated.
                        if (argType instanceof ParameterizedType) {
                            argType = ((ParameterizedType) argType).getRawType();
                        }
                        tClass = (Class<T>) argType;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            ui = FastBindingUtils.newBind(tClass);
            ui.bind(YJBottomSheetDialogFragment.this, inflater,container,false);
            onCreateViewAfter();
        }
        return getUi() != null ? getUi().getView() : null;
    }

    public abstract void onCreateViewAfter();

    public boolean isCacheView() {
        return false;
    }
}
