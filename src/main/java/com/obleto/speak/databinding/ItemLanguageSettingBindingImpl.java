/*
 * Runs one language setting row: it maps the layout's three views, takes position, data and
 * listener through setters that each set a dirty bit and request a rebind, and in executeBindings
 * writes the language name, the tick, the divider and the root's selected state from the data. The
 * root's click handler reads the current listener, position and data when clicked, so only the
 * data bit and the full-refresh bit lead to view updates.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class ItemLanguageSettingBindingImpl extends ItemLanguageSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_language_name, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.view_line, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits: 0x1 position, 0x2 data, 0x4 listener, 0x8 full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLanguageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLanguageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Attached once here; since it reads the fields at click time, later setPosition and
        // setListener calls take effect without a rebind.
        this.mboundView0.setOnClickListener(v -> {
            if (mListener != null) {
                // A null position is reported as 0, so the listener sees it the same as the first
                // row.
                mListener.onItemClick(mPosition == null ? 0 : mPosition, mData);
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is needed, as it alone matches the 0xa mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than position, data and listener return false, telling the caller this layout
        // does not use the variable.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.obleto.speak.ui.base.my.bean.LanguageSettingBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.obleto.base.listener.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setData(@Nullable com.obleto.speak.ui.base.my.bean.LanguageSettingBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setListener(@Nullable com.obleto.base.listener.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setter call made during this pass for the next one.
            mDirtyFlags = 0;
        }
        com.obleto.speak.ui.base.my.bean.LanguageSettingBean data = mData;
        // 0xa is data or full refresh; the position and listener bits alone update nothing.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguageName, data == null ? null : data.languageName);
            // With null data the tick is hidden and the divider shown; the divider is hidden only
            // when the data says lastPosition.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivSelect, data != null && data.selectPosition);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.viewLine, data == null || !data.lastPosition);
            // The root's selected state follows the same flag as the tick.
            this.mboundView0.setSelected(data != null && data.selectPosition);
        }
    }
}
