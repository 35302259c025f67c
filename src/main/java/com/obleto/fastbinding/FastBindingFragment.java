/*
 * Fragment base that creates its binder from the class's type argument, returns the binder's root
 * from onCreateView and calls onCreateViewAfter from onViewCreated. The bound and viewCreated
 * flags keep onCreateViewAfter from running again when a cached view is reused.
 */
package com.obleto.fastbinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obleto.fastbinding.utils.FastBindingUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class FastBindingFragment<T extends FastBinding> extends Fragment {

    public boolean viewCreated;

    public T getUi() {
        return ui;
    }

    public T ui;

    public boolean bound;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (!isCacheView() || (getUi() == null ? null : getUi().getView()) == null) {
            viewCreated = false;
            Class cls = null;
            // If the direct superclass carries no type argument, cls stays null and is still
            // passed to newBind.
            if (getClass().getGenericSuperclass() != null && getClass().getGenericSuperclass() instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
                if (types.length > 0) {
                    try {
                        cls = (Class<T>) types[0];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            ui = (T) FastBindingUtils.newBind(cls);
            if (ui != null) {
                // attachToRoot is false because the fragment framework adds the returned view
                // itself.
                ui.bind(this, inflater, container, false);
            }
            bound = true;
        }
        return getUi() == null ? null : getUi().getView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a fresh build viewCreated is false, so onCreateViewAfter runs once; a reused
        // cached view leaves both flags true and skips it.
        if (!bound || !viewCreated) {
            onCreateViewAfter();
            viewCreated = true;
        }
    }

    public abstract void onCreateViewAfter();

    /**
     * 控制是否要缓存这个页面
     *
     * @return 默认不缓存，每次进来都重新来一遍
     */
    public boolean isCacheView() {
        return false;
    }

}
