/*
 * Fills the item_clone_record views from a CloneAudioTable row plus two colors, a status string, a
 * position and a click listener. A long of dirty bits records which inputs changed so that only
 * the matching parts are redone. Each setter stores its value, ORs in one bit, notifies observers
 * and requests a rebind. executeBindings later takes the bits and clears them under
 * synchronized(this), then applies only the steps whose mask overlaps them. Five click listeners
 * are made once with ids 1 to 5 and routed to _internalCallbackOnClick, which reads position, data
 * and listener at the moment of the click.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class ItemCloneRecordBindingImpl extends ItemCloneRecordBinding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // widget_view has no bound expression but still needs a field, so it gets slot 11. That
        // follows the root at 0 and the bound views at 1 to 10, which is why twelve slots are
        // requested in the constructor.
        sViewsWithIds.put(R.id.widget_view, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback184;
    /**
     * Each listener is built with the id it reports on click, and the name suffix is not that id.
     * For example, mCallback181 carries id 1, is attached to textEdit and leads to onItemEdit.
     */
    private final android.view.View.OnClickListener mCallback182;
    private final android.view.View.OnClickListener mCallback185;
    private final android.view.View.OnClickListener mCallback183;
    private final android.view.View.OnClickListener mCallback181;

    public ItemCloneRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCloneRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.autioStatus.setTag(null);
        this.iconLoading.setTag(null);
        this.iconSelect.setTag(null);
        this.imgPlay.setTag(null);
        this.itemView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDelete.setTag(null);
        this.textEdit.setTag(null);
        this.tvCallDuration.setTag(null);
        this.tvTitle.setTag(null);
        this.viewPlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        mCallback182 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback185 = new com.obleto.speak.generated.callback.OnClickListener(this, 5);
        mCallback183 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback181 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes last so the five listeners already exist when the first
        // executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x60, 0x50, 0x42, 0x48 and 0x40) contains
                // bit 0x40. Setting only this bit therefore replays every binding step, including
                // attaching the listeners.
                mDirtyFlags = 0x40L;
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
        // A known id with a value of the wrong type fails at its cast. An unknown id leaves
        // everything untouched and returns false so the caller can tell the variable is not in
        // this layout.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.statusColor == variableId) {
            setStatusColor((Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.obleto.speak.ui.cloning.OnCloneClickListener) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((Integer) variable);
        }
        else if (BR.statusVallue == variableId) {
            setStatusVallue((String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.obleto.speak.common.db.table.CloneAudioTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Each setter ORs in its own bit, so several setters called before one rebind merge
            // into a single pass that covers all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        // The views are not touched here. The work waits for executeBindings, and a value set to
        // the same object still sets the bit and rebinds.
        super.requestRebind();
    }
    @Override
    public void setStatusColor(@Nullable Integer StatusColor) {
        this.mStatusColor = StatusColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.statusColor);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.obleto.speak.ui.cloning.OnCloneClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    @Override
    public void setStatusVallue(@Nullable String StatusVallue) {
        this.mStatusVallue = StatusVallue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.statusVallue);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.obleto.speak.common.db.table.CloneAudioTable Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means that a setter running
        // during this pass sets a fresh bit and causes another pass, rather than having its change
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the whole pass works from one set of values
        // even if a setter replaces a field partway through.
        java.lang.Integer position = mPosition;
        java.lang.Integer statusColor = mStatusColor;
        com.obleto.speak.ui.cloning.OnCloneClickListener listener = mListener;
        java.lang.Integer textColor = mTextColor;
        java.lang.String statusVallue = mStatusVallue;
        com.obleto.speak.common.db.table.CloneAudioTable data = mData;

        java.lang.String durationText = null;
        android.graphics.drawable.Drawable itemViewGetContextItemDataCheckedDrawableRShapeItemPageStyle10Drawable = null;
        java.lang.String dataVoiceName = null;
        boolean dataChecked = false;
        boolean showSelectIcon = false;
        java.lang.String dataDuration = null;
        boolean dataIsPlayIng = false;
        boolean dataAudioStatus3 = false;
        boolean dataAudioStatus2 = false;
        int dataAudioStatus = 0;
        boolean dataAudioStatus1 = false;

        // 0x60 joins the data bit 0x20 with the full-refresh bit 0x40, so these derived values are
        // recomputed when data is set or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

                // With data null every read is skipped. checked stays false, which chooses the
                // plain background, and audioStatus stays 0, which hides both the loading and the
                // select icons. The duration text becomes "nullS", because string concatenation
                // turns a null into "null" before the S is added.
                if (data != null) {
                    // read data.checked
                    dataChecked = data.checked;
                    // read data.duration
                    dataDuration = data.duration;
                    // read data.voiceName
                    dataVoiceName = data.voiceName;
                    // read data.isPlayIng
                    dataIsPlayIng = data.isPlayIng;
                    // read data.audioStatus
                    dataAudioStatus = data.audioStatus;
                }
            if((dirtyFlags & 0x60L) != 0) {
                    dirtyFlags |= dataChecked ? 0x100L : 0x80L;
            }

                // read data.checked ? @drawable/shape_item_page_style10_select : @drawable/shape_item_page_style10
                itemViewGetContextItemDataCheckedDrawableRShapeItemPageStyle10Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemView.getContext(), dataChecked ? R.drawable.shape_item_page_style10_select : R.drawable.shape_item_page_style10);
                // read data.duration + 'S'
                durationText = ((dataDuration) + ("S"));
                // read data.audioStatus == 2
                dataAudioStatus2 = (dataAudioStatus) == (2);
                // read data.audioStatus == 1
                dataAudioStatus1 = (dataAudioStatus) == (1);
                // read data.audioStatus == 3
                dataAudioStatus3 = (dataAudioStatus) == (3);
            // The values computed between here and the data reads work out as follows. audioStatus
            // 1 gives dataAudioStatus1 true, which shows and animates the loading icon.
            // audioStatus 2 shows the select icon unselected, and 3 shows it selected, because
            // showSelectIcon is true for 2 or 3. A duration of "12" becomes "12S".
            if((dirtyFlags & 0x60L) != 0) {
                    dirtyFlags |= dataAudioStatus2 ? 0x400L : 0x200L;
            }

                // read data.audioStatus == 2 ? true : (data.audioStatus == 3 ? true : false)
                showSelectIcon = ((dataAudioStatus2) ? (true) : (dataAudioStatus3));
        }

        // 0x50 is the statusVallue bit 0x10 plus 0x40, so the status text is rewritten only when
        // statusVallue changes or everything is invalidated.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autioStatus, statusVallue);
        }
        // 0x42 is the statusColor bit 0x2 plus 0x40. The color is applied through the project's
        // own setTextColor adapter, which also receives the Integer when it is null.
        if ((dirtyFlags & 0x42L) != 0) {
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.autioStatus, statusColor);
        }
        // These views all depend only on data, so they share the data mask. The itemView
        // background switches to the select shape when checked is true.
        if ((dirtyFlags & 0x60L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.iconLoading, dataAudioStatus1);
            com.obleto.base.bindings.BaseViewBindingAdapter.setDrawAnimLoding(this.iconLoading, dataAudioStatus1);
            this.iconSelect.setSelected(dataAudioStatus3);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.iconSelect, showSelectIcon);
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setMp3Playing(this.imgPlay, dataIsPlayIng);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemView, itemViewGetContextItemDataCheckedDrawableRShapeItemPageStyle10Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallDuration, durationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataVoiceName);
        }
        // The listeners depend on no variable, so they are attached only on a full refresh. They
        // read listener, position and data when clicked, which is why later setters need no
        // reattach.
        if ((dirtyFlags & 0x40L) != 0) {
            this.iconSelect.setOnClickListener(mCallback185);
            this.itemView.setOnClickListener(mCallback183);
            this.textDelete.setOnClickListener(mCallback182);
            this.textEdit.setOnClickListener(mCallback181);
            this.viewPlay.setOnClickListener(mCallback184);
        }
        // 0x48 is the textColor bit 0x8 plus 0x40, and it colors only tvTitle, while autioStatus
        // takes statusColor above.
        if ((dirtyFlags & 0x48L) != 0) {
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setTextColor(this.tvTitle, textColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.obleto.speak.ui.cloning.OnCloneClickListener listener = mListener;
        // data
        com.obleto.speak.common.db.table.CloneAudioTable data = mData;
        // listener != null
        boolean listenerNotNull = (listener) != (null);

        // Id 1 (textEdit) leads to onItemEdit and id 2 (textDelete) to onItemDelete. Ids 3
        // (itemView) and 5 (iconSelect) both lead to onItemUserClick, and id 4 (viewPlay) to
        // onItemPlay. With no listener set a click does nothing, and a position or data that was
        // never set is passed on as null.
        switch(sourceId) {
            case 1: {
                if (listenerNotNull) {
                    listener.onItemEdit(position, data);
                }
                break;
            }
            case 2: {
                if (listenerNotNull) {
                    listener.onItemDelete(position, data);
                }
                break;
            }
            case 3: {
                if (listenerNotNull) {
                    listener.onItemUserClick(position, data);
                }
                break;
            }
            case 4: {
                if (listenerNotNull) {
                    listener.onItemPlay(position, data);
                }
                break;
            }
            case 5: {
                if (listenerNotNull) {
                    listener.onItemUserClick(position, data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // flag mapping
    //         flag 0 (0x1L): position
    //         flag 1 (0x2L): statusColor
    //         flag 2 (0x4L): listener
    //         flag 3 (0x8L): textColor
    //         flag 4 (0x10L): statusVallue
    //         flag 5 (0x20L): data
    //         flag 6 (0x40L): null
    //         flag 7 (0x80L): data.checked ? @drawable/shape_item_page_style10_select : @drawable/shape_item_page_style10
    //         flag 8 (0x100L): data.checked ? @drawable/shape_item_page_style10_select : @drawable/shape_item_page_style10
    //         flag 9 (0x200L): data.audioStatus == 2 ? true : (data.audioStatus == 3 ? true : false)
    //         flag 10 (0x400L): data.audioStatus == 2 ? true : (data.audioStatus == 3 ? true : false)
    // flag mapping end
}
