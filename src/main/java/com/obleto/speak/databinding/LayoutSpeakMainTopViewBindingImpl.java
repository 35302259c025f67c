/*
 * Maps forty-two id'd views of an inflated layout into array slots, casts each one to its View,
 * ImageView, TextView or LinearLayoutCompat type and passes them to the superclass in slot order,
 * keeping the ConstraintLayout root for itself. The only variable is the view model, set through
 * setVm or through setVariable with BR.vm. Setting it marks bit 0x1 dirty and requests a rebind,
 * while invalidateAll uses bit 0x2. executeBindings reads and clears both bits without writing to
 * any view, so the views show what the layout declares and what callers set directly.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

public class LayoutSpeakMainTopViewBindingImpl extends LayoutSpeakMainTopViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its index in the array that mapBindings fills. Index 0 is
        // kept for the root, so ids run from 1 to 42 and must agree with the casts in the private
        // constructor. Adding a view means adding a slot here, raising the array size and adding a
        // matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_ia_chat_view, 1);
        sViewsWithIds.put(R.id.center_view, 2);
        sViewsWithIds.put(R.id.center_view_ia, 3);
        sViewsWithIds.put(R.id.img_ai1, 4);
        sViewsWithIds.put(R.id.img_ai2, 5);
        sViewsWithIds.put(R.id.img_camera1, 6);
        sViewsWithIds.put(R.id.img_camera2, 7);
        sViewsWithIds.put(R.id.img_camera3, 8);
        sViewsWithIds.put(R.id.img_im1, 9);
        sViewsWithIds.put(R.id.img_im2, 10);
        sViewsWithIds.put(R.id.img_v_action_ai_chat_bg, 11);
        sViewsWithIds.put(R.id.img_v_action_ai_chat_bg2, 12);
        sViewsWithIds.put(R.id.iv_ai_chat_circle, 13);
        sViewsWithIds.put(R.id.iv_ai_chat_circle2, 14);
        sViewsWithIds.put(R.id.iv_ai_circle, 15);
        sViewsWithIds.put(R.id.iv_ai_circle2, 16);
        sViewsWithIds.put(R.id.iv_camera_circle, 17);
        sViewsWithIds.put(R.id.iv_camera_circle01, 18);
        sViewsWithIds.put(R.id.iv_camera_right, 19);
        sViewsWithIds.put(R.id.iv_im_circle, 20);
        sViewsWithIds.put(R.id.iv_im_circle2, 21);
        sViewsWithIds.put(R.id.tv_ai, 22);
        sViewsWithIds.put(R.id.tv_ai2, 23);
        sViewsWithIds.put(R.id.tv_ai_chat, 24);
        sViewsWithIds.put(R.id.tv_ai_chat2, 25);
        sViewsWithIds.put(R.id.tv_ai_chat21, 26);
        sViewsWithIds.put(R.id.tv_ai_hint, 27);
        sViewsWithIds.put(R.id.tv_camera, 28);
        sViewsWithIds.put(R.id.tv_camera01, 29);
        sViewsWithIds.put(R.id.tv_camera2, 30);
        sViewsWithIds.put(R.id.tv_im, 31);
        sViewsWithIds.put(R.id.tv_im10, 32);
        sViewsWithIds.put(R.id.tv_im2, 33);
        sViewsWithIds.put(R.id.v_action_ai_chat_bg, 34);
        sViewsWithIds.put(R.id.v_action_bg0, 35);
        sViewsWithIds.put(R.id.v_action_bg10, 36);
        sViewsWithIds.put(R.id.v_action_bg20, 37);
        sViewsWithIds.put(R.id.view_action_bg002, 38);
        sViewsWithIds.put(R.id.view_ai_chat_line, 39);
        sViewsWithIds.put(R.id.view_line_ai, 40);
        sViewsWithIds.put(R.id.view_line_camera, 41);
        sViewsWithIds.put(R.id.view_line_im, 42);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Holds pending rebind bits: 0x1 after a new view model, 0x2 after invalidateAll. The all-ones
     * start value is replaced in the constructor, because invalidateAll runs there.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSpeakMainTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 covers slot 0 for the root and slots 1 to 42 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private LayoutSpeakMainTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order, each cast to the view's type in the layout; a view whose
        // class does not match its cast throws ClassCastException here, during construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which replaces any pending 0x1 bit;
                // hasPendingBindings reports true either way.
                mDirtyFlags = 0x2L;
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
        // Only BR.vm is accepted. A value of another type for it throws ClassCastException at the
        // cast, and any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.main.SpeakMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is stored like any other value. The flag is changed under this object's lock, the same
     * lock executeBindings uses to read and clear the flags.
     */
    public void setVm(@Nullable com.obleto.speak.ui.base.main.SpeakMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered for BR.vm before scheduling the rebind.
        notifyPropertyChanged(BR.vm);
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
            // The flags are copied and zeroed in one locked step; nothing is bound afterwards, so
            // the copy is not read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
