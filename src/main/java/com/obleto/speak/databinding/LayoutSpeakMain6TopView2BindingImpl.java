/*
 * Binds a SpeakMainViewModel to an inflated layout: three Boolean LiveData fields on the model
 * drive the visibility of container views, and four click callbacks forward taps on containers to
 * the model's listener. Setters and LiveData change hooks only OR bits into mDirtyFlags under the
 * object lock and request a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views tied to them. LiveData observers are re-registered in slots 0 to 2 on
 * each relevant pass, so a replaced model or LiveData is followed. Click handling reads mVm at tap
 * time and does nothing while the model or its listener is null.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.generated.callback.OnClickListener;

/**
 * Implementing the callback Listener lets each OnClickListener created with a numeric id route
 * back into _internalCallbackOnClick with that id.
 */
public class LayoutSpeakMain6TopView2BindingImpl extends LayoutSpeakMain6TopView2Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    /**
     * Stays null: the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; only slots 7 to 24 are listed,
        // while slots 0 to 6 are the views the constructor binds or clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_action_bg00, 7);
        sViewsWithIds.put(R.id.v_action_bg0, 8);
        sViewsWithIds.put(R.id.img_camera1, 9);
        sViewsWithIds.put(R.id.iv_camera_circle, 10);
        sViewsWithIds.put(R.id.tv_camera, 11);
        sViewsWithIds.put(R.id.v_action_bg10, 12);
        sViewsWithIds.put(R.id.img_im1, 13);
        sViewsWithIds.put(R.id.iv_im_circle, 14);
        sViewsWithIds.put(R.id.tv_im, 15);
        sViewsWithIds.put(R.id.view_action_bg01, 16);
        sViewsWithIds.put(R.id.v_action_ai_chat_bg, 17);
        sViewsWithIds.put(R.id.img_v_action_ai_chat_bg2, 18);
        sViewsWithIds.put(R.id.iv_ai_chat_circle, 19);
        sViewsWithIds.put(R.id.tv_ai_chat, 20);
        sViewsWithIds.put(R.id.v_action_bg20, 21);
        sViewsWithIds.put(R.id.img_ai1, 22);
        sViewsWithIds.put(R.id.iv_ai_circle, 23);
        sViewsWithIds.put(R.id.tv_ai, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView1, 3, 4 and 6 come from slots 1, 3, 4 and 6 and exist only in this class; all four
     * get click listeners, and 3, 4 and 6 also get bound visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback196;
    /**
     * Each listener carries the id it was built with, e.g. mCallback194 has id 1 and is set on
     * mboundView1, so taps there reach case 1.
     */
    private final android.view.View.OnClickListener mCallback194;
    private final android.view.View.OnClickListener mCallback197;
    private final android.view.View.OnClickListener mCallback195;
    // dirty flag
    private  long mDirtyFlags = -1L;


    public LayoutSpeakMain6TopView2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the bindings array size, covering slot indices 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutSpeakMain6TopView2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching LiveData slots 0, 1 and 2 used
        // below.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[21]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
                );
        // Clearing the tags that mapBindings used to find these views leaves them free of binding
        // markers.
        this.centerView.setTag(null);
        this.centerViewIa.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.vActionBg003.setTag(null);
        // Tags the root with this binding so later lookups on the same view return it.
        setRootTag(root);
        // listeners
        mCallback196 = new OnClickListener(this, 3);
        // Ids 1 to 4 select onCameraClick, onImClick, onAiChatClick and onAiAudioClick
        // respectively in _internalCallbackOnClick.
        mCallback194 = new OnClickListener(this, 1);
        mCallback197 = new OnClickListener(this, 4);
        mCallback195 = new OnClickListener(this, 2);
        // Schedules the first full binding pass once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, but every mask tested in executeBindings contains 0x10, so a
                // full invalidate refreshes every view and reattaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id leaves state untouched and returns false.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.main.SpeakMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.ui.base.main.SpeakMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new model causes all three
            // LiveData fields to be re-read and re-registered; listeners are not reattached since
            // that needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the vm property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 showIm, 1
        // showAiChat, 2 showAiAudio; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowIm((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowAiChat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowAiAudio((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowIm(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowIm, int fieldId) {
        // Only a whole-value change marks the field dirty; returning true reports that the change
        // needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAiChat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAiChat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAiAudio(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAiAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change arriving during this pass
            // sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm once keeps every branch of this pass on the same model even if setVm runs
        // concurrently.
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        java.lang.Boolean vmShowImGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowImInt = null;
        java.lang.Boolean vmShowAiChatGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowAiChatInt = null;
        java.lang.Boolean vmShowAiAudioGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowAiAudioInt = null;

        // 0x1f is the union of all five bits, so this block is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1; for example, if only showIm changed, dirtyFlags is 0x1,
            // which matches 0x19 but not 0x1a or 0x1c, so only showIm is read.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.showIm
                    vmShowImInt = vm.showIm;
                }
                // Registration runs even when the LiveData is null, replacing whatever slot 0
                // observed before.
                updateLiveDataRegistration(0, vmShowImInt);

                if (vmShowImInt != null) {
                    // read vm.showIm.getValue()
                    vmShowImGetValue = vmShowImInt.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.showAiChat
                    vmShowAiChatInt = vm.showAiChat;
                }
                // Same pattern for slot 1, showAiChat, under mask 0x1a.
                updateLiveDataRegistration(1, vmShowAiChatInt);

                if (vmShowAiChatInt != null) {
                    // read vm.showAiChat.getValue()
                    vmShowAiChatGetValue = vmShowAiChatInt.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.showAiAudio
                    vmShowAiAudioInt = vm.showAiAudio;
                }
                // Same pattern for slot 2, showAiAudio, under mask 0x1c.
                updateLiveDataRegistration(2, vmShowAiAudioInt);

                if (vmShowAiAudioInt != null) {
                    // read vm.showAiAudio.getValue()
                    vmShowAiAudioGetValue = vmShowAiAudioInt.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The Boolean passed is null when the model or its LiveData is null or has no value
            // yet.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.centerView, vmShowImGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView3, vmShowImGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // showAiAudio controls both centerViewIa and mboundView6, the container whose tap
            // reaches onAiAudioClick.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.centerViewIa, vmShowAiAudioGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView6, vmShowAiAudioGetValue);
        }
        // Runs only after invalidateAll; the listeners are final, so once attached they stay valid
        // across model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback194);
            this.mboundView3.setOnClickListener(mCallback195);
            this.mboundView4.setOnClickListener(mCallback196);
            this.mboundView6.setOnClickListener(mCallback197);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // showAiChat controls only mboundView4; mboundView1 has no bound visibility and stays
            // as the layout sets it.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView4, vmShowAiChatGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // vm.getListener()
        com.obleto.speak.ui.base.main.OnSpeakMainListener vmGetListener = null;
        // vm.getListener() != null
        boolean vmGetListenerJavaLangObjectNull = false;



        // sourceId is the id given to the OnClickListener; each case checks the model and then its
        // listener for null before calling, so a tap before setVm is ignored.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmGetListenerJavaLangObjectNull = (vm) != (null);
                if (vmGetListenerJavaLangObjectNull) {




                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        // Id 3 comes from mCallback196 on mboundView4.
                        vmGetListener.onAiChatClick();
                    }
                }
                break;
            }
            case 1: {
                // vm != null
                vmGetListenerJavaLangObjectNull = (vm) != (null);
                if (vmGetListenerJavaLangObjectNull) {




                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        // Id 1 comes from mCallback194 on mboundView1.
                        vmGetListener.onCameraClick();
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                vmGetListenerJavaLangObjectNull = (vm) != (null);
                if (vmGetListenerJavaLangObjectNull) {




                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        // Id 4 comes from mCallback197 on mboundView6.
                        vmGetListener.onAiAudioClick();
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmGetListenerJavaLangObjectNull = (vm) != (null);
                if (vmGetListenerJavaLangObjectNull) {




                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {


                        // Id 2 comes from mCallback195 on mboundView3.
                        vmGetListener.onImClick();
                    }
                }
                break;
            }
        }
    }

}
