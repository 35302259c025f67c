/*
 * Activity base that builds its binder from the class's type argument through
 * FastBindingUtils.newBind, binds it to itself, uses the binder's root as the content view, then
 * calls onCreateViewAfter.
 */
package com.obleto.fastbinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obleto.fastbinding.utils.FastBindingUtils;

import java.lang.reflect.ParameterizedType;

public abstract class FastBindingActivity<T extends FastBinding> extends AppCompatActivity {

    public T getUi() {
        return ui;
    }

    public T ui;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createView(savedInstanceState));
        onCreateViewAfter();
    }

    /**
     * 通过setView进行view的设置
     */
    protected View createView(Bundle savedInstanceState) {
        // Returning true from isCacheView reuses ui when it already holds a view.
        if (!isCacheView() || (getUi() == null ? null : getUi().getView()) == null) {
            // Reads T from the direct superclass: MainActivity extends
            // FastBindingActivity<FastBindingMain> yields FastBindingMain.class.
            Class cls = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            ui = (T) FastBindingUtils.newBind(cls);
            ui.bind(this);
        }
        return getUi() == null ? null : getUi().getView();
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
