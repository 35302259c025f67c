/*
 * Binds a SpeakMainViewModel to the layout_speak_main_top_view2 views. Three Boolean LiveData
 * fields of the model (showIm, showAiChat, showAiAudio) drive the visibility of five views, and
 * four clickable containers forward taps to the model's listener. Every change (a new model, a
 * LiveData update or a full invalidation) only ORs a bit into mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings later takes and clears those bits in one step and updates
 * only the views whose mask matches. The click callbacks carry ids 1 to 4, which
 * _internalCallbackOnClick maps to camera, IM, AI chat and AI audio actions.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.speak.BR;
import com.obleto.speak.R;

public class LayoutSpeakMainTopView2BindingImpl extends LayoutSpeakMainTopView2Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views with no binding expression. Slots
        // 0 to 6 are absent here; they hold the root and the six views whose tags the constructor
        // clears.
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
     * Containers 1, 3, 4 and 6 are held only by this class. All four are tap targets, and 3, 4 and
     * 6 also have their visibility bound.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback249;
    /**
     * Each callback is built with this binding and an id from 1 to 4. The number in the field name
     * is not that id: mCallback247 carries id 1 and mCallback249 carries id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback247;
    @Nullable
    private final android.view.View.OnClickListener mCallback248;
    @Nullable
    private final android.view.View.OnClickListener mCallback250;

    public LayoutSpeakMainTopView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-slot array, covering the indices 0 to 24 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutSpeakMainTopView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. The array order must follow the parent
        // constructor's parameter order; several arguments share a type, so a swap would still
        // compile but bind the wrong view.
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
        // Clears the tags that were used to locate these views, leaving View.setTag free;
        // vActionBg003 is slot 0, the root.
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
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback249 = new com.obleto.speak.generated.callback.OnClickListener(this, 3);
        mCallback247 = new com.obleto.speak.generated.callback.OnClickListener(this, 1);
        mCallback248 = new com.obleto.speak.generated.callback.OnClickListener(this, 2);
        mCallback250 = new com.obleto.speak.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the other pending bits. Nothing is lost,
                // because 0x10 is inside every mask tested in executeBindings (0x1f, 0x19, 0x1a,
                // 0x1c), so the next pass refreshes all visibilities and reattaches the click
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable of this layout; any other id is refused with false and changes
        // nothing.
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.main.SpeakMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.base.main.SpeakMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in the masks of all three visibility groups, so a new model re-reads all
            // three LiveData fields and re-registers them. The click listeners are not reattached,
            // because 0x10 stays clear.
            mDirtyFlags |= 0x8L;
        }
        // Notifies callbacks observing this binding's vm property before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is showIm, 1 is
        // showAiChat and 2 is showAiAudio. Any other slot reports no change.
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
        // Only a whole-object change marks the field dirty. Returning true tells the base class to
        // schedule a rebind; false leaves the views as they are.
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
        // The bits are read and cleared together under the lock. A change that arrives while the
        // views are being updated therefore sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowIm = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowAiChat = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowAiAudio = null;
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        java.lang.Boolean vmShowImGetValue = null;
        java.lang.Boolean vmShowAiChatGetValue = null;
        java.lang.Boolean vmShowAiAudioGetValue = null;

        // 0x1f covers every bit; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is showIm (0x1), vm (0x8) and full refresh (0x10). For example, after only
            // showAiChat changes the flags are 0x2, and 0x2 & 0x19 is 0, so this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.showIm
                    vmShowIm = vm.showIm;
                }
                // Re-points observable slot 0 at the current model's showIm, so a replaced model's
                // old LiveData no longer triggers rebinds; a null here leaves the slot empty.
                updateLiveDataRegistration(0, vmShowIm);
                if (vmShowIm != null) {
                    // read vm.showIm.getValue()
                    vmShowImGetValue = vmShowIm.getValue();
                }
            }
            // 0x1a is showAiChat (0x2) plus vm and full refresh. Continuing the example, flags 0x2
            // give 0x2 & 0x1a = 0x2, so only showAiChat is read.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.showAiChat
                    vmShowAiChat = vm.showAiChat;
                }
                updateLiveDataRegistration(1, vmShowAiChat);
                if (vmShowAiChat != null) {
                    // read vm.showAiChat.getValue()
                    vmShowAiChatGetValue = vmShowAiChat.getValue();
                }
            }
            // 0x1c is showAiAudio (0x4) plus vm and full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.showAiAudio
                    vmShowAiAudio = vm.showAiAudio;
                }
                updateLiveDataRegistration(2, vmShowAiAudio);
                if (vmShowAiAudio != null) {
                    // read vm.showAiAudio.getValue()
                    vmShowAiAudioGetValue = vmShowAiAudio.getValue();
                }
            }
        }
        // The Boolean is passed as read, so it is null when vm, the LiveData or its value is null.
        if ((dirtyFlags & 0x19L) != 0) {
            BaseViewBindingAdapter.setViewVisibility(this.centerView, vmShowImGetValue);
            BaseViewBindingAdapter.setViewVisibility(this.mboundView3, vmShowImGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BaseViewBindingAdapter.setViewVisibility(this.centerViewIa, vmShowAiAudioGetValue);
            BaseViewBindingAdapter.setViewVisibility(this.mboundView6, vmShowAiAudioGetValue);
        }
        // Listeners are attached only on a full refresh, which means the first pass after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback247);
            this.mboundView3.setOnClickListener(mCallback248);
            this.mboundView4.setOnClickListener(mCallback249);
            this.mboundView6.setOnClickListener(mCallback250);
        }
        // Only mboundView4 follows showAiChat; unlike the other two flags, it has no center view
        // paired with it.
        if ((dirtyFlags & 0x1aL) != 0) {
            BaseViewBindingAdapter.setViewVisibility(this.mboundView4, vmShowAiChatGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // listener
        com.obleto.speak.ui.base.main.OnSpeakMainListener listener = null;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;



        // sourceId is the id given to the callback when it was built. 1 comes from mboundView1 and
        // calls onCameraClick, 2 from mboundView3 calls onImClick, 3 from mboundView4 calls
        // onAiChatClick, and 4 from mboundView6 calls onAiAudioClick; other ids do nothing. mVm is
        // copied to a local first, so one tap sees a single model throughout the checks.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // A tap before a model is set, or after it is cleared, is ignored.
                if (vmJavaLangObjectNull) {


                    // read vm.getListener()
                    listener = vm.getListener();
                    // listener != null
                    listenerJavaLangObjectNull = ((listener) != (null));
                    // The listener is fetched on every tap, so one set on the model after binding
                    // still receives clicks; a null listener drops the tap.
                    if (listenerJavaLangObjectNull) {




                        listener.onCameraClick();
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.getListener()
                    listener = vm.getListener();
                    // listener != null
                    listenerJavaLangObjectNull = ((listener) != (null));
                    if (listenerJavaLangObjectNull) {




                        listener.onImClick();
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.getListener()
                    listener = vm.getListener();
                    // listener != null
                    listenerJavaLangObjectNull = ((listener) != (null));
                    if (listenerJavaLangObjectNull) {




                        listener.onAiChatClick();
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.getListener()
                    listener = vm.getListener();
                    // listener != null
                    listenerJavaLangObjectNull = ((listener) != (null));
                    if (listenerJavaLangObjectNull) {




                        // The AI audio container is also the view whose visibility follows
                        // showAiAudio.
                        listener.onAiAudioClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showIm
        flag 1 (0x2L): vm.showAiChat
        flag 2 (0x4L): vm.showAiAudio
        flag 3 (0x8L): vm
        flag 4 (0x10L): click listeners
    flag mapping end*/
}
