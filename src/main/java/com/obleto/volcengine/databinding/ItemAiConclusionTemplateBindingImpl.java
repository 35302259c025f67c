/*
 * Binds a selectable list row to an AiAgentBean. setData observes the bean and marks bit 0x1,
 * setSelected marks 0x4, and executeBindings copies the avatar URL, name and description into the
 * views and the selected flag onto the row and its children. Bit 0x8, set by invalidateAll, is
 * part of both section masks and forces a full refresh. setPosition only stores its value: no
 * binding expression reads it, so it never requests a rebind.
 */
package com.obleto.volcengine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.volcengine.BR;

public class ItemAiConclusionTemplateBindingImpl extends ItemAiConclusionTemplateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout carries a binding tag, so mapBindings finds all five
     * by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAiConclusionTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root ConstraintLayout, 1 imgAvatar, 2 tvName, 3 ivRadio, 4 tvDesc; the
        // casts in the next constructor must follow this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAiConclusionTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the AiAgentBean registered in setData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imgAvatar.setTag(null);
        this.ivRadio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Unknown variable ids return false and are ignored; a value of the wrong type fails at
        // the cast.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.obleto.speak.common.bean.AiAgentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.obleto.speak.common.bean.AiAgentBean Data) {
        // Registers the new bean in slot 0 before storing it, which replaces the observer on any
        // previous bean; its property changes then reach onFieldChange as slot 0, and null is
        // accepted.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.obleto.speak.common.bean.AiAgentBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks 0x1, which refreshes the avatar, name and description together; specific
     * property ids are ignored.
     */
    private boolean onChangeData(com.obleto.speak.common.bean.AiAgentBean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass schedules another one
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        java.lang.String dataAvatarUrl = null;
        java.lang.String dataAgentName = null;
        java.lang.String dataDescription = null;
        com.obleto.speak.common.bean.AiAgentBean data = mData;
        boolean selectedSelectedBooleanTrue = false;

        if ((dirtyFlags & 0xcL) != 0) {

                // read selected == true
                selectedSelectedBooleanTrue = (androidx.databinding.ViewDataBinding.safeUnbox(selected)) == (true);
        }
        // 0xc is the selected bit 0x4 plus the full-refresh bit 0x8; the root, ivRadio, tvDesc and
        // tvName all get the same state, and imgAvatar does not.
        if ((dirtyFlags & 0xc) != 0) {
                this.ivRadio.setSelected(selectedSelectedBooleanTrue);
                this.mboundView0.setSelected(selectedSelectedBooleanTrue);
                this.tvDesc.setSelected(selectedSelectedBooleanTrue);
                this.tvName.setSelected(selectedSelectedBooleanTrue);
        }
        // 0x9 is the data bit 0x1 plus 0x8. A null bean leaves all three strings null and they are
        // still applied, so the text views get null instead of keeping an earlier row's text.
        if ((dirtyFlags & 0x9L) != 0) {

                if (data != null) {
                    // read data.avatarUrl
                    dataAvatarUrl = data.avatarUrl;
                    // read data.agentName
                    dataAgentName = data.agentName;
                    // read data.description
                    dataDescription = data.description;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.loadImageGif(this.imgAvatar, dataAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataAgentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
