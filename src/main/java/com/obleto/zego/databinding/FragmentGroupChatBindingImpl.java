/*
 * Binds the group chat fragment's views to a ChatViewModel. The constructor collects the layout's
 * views into a 19-slot array, creates five click callbacks and marks everything dirty. setVm and
 * LiveData change notifications only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, re-reads only the LiveData fields whose bits are set,
 * refreshing their observers, and writes the values into text, image, visibility and
 * network-quality views. Clicks go through _internalCallbackOnClick, which looks up the current
 * view model when the click happens and forwards the click to that model's listener.
 */
package com.obleto.zego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.zego.BR;
import com.obleto.zego.R;

/**
 * Implements the callback Listener so that each of the five OnClickListener objects made in the
 * constructor, built with this and an id from 1 to 5, leads to _internalCallbackOnClick with that
 * id.
 */
public class FragmentGroupChatBindingImpl extends FragmentGroupChatBinding implements com.obleto.zego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views with an id but no bound attribute are found by id and stored at the fixed array
        // slots listed here, 10 to 18; slots 0 to 9 hold the root and the views that have bindings
        // or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 10);
        sViewsWithIds.put(R.id.line_view, 11);
        sViewsWithIds.put(R.id.roomCountImg, 12);
        sViewsWithIds.put(R.id.view_language, 13);
        sViewsWithIds.put(R.id.view_me, 14);
        sViewsWithIds.put(R.id.chat_scroll_view, 15);
        sViewsWithIds.put(R.id.rv_message, 16);
        sViewsWithIds.put(R.id.chat_line_view, 17);
        sViewsWithIds.put(R.id.chat_input_view, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills an array of 19 entries (indices 0 to 18), which the private
     * constructor unpacks; the count must cover the highest index used there.
     */
    public FragmentGroupChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGroupChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observation slots, matching slot ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange; each array index must match the position
        // of its view parameter in the superclass constructor.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.view.View) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.obleto.base.widget.MarqueeTextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (com.obleto.zego.libimchat.view.ChatRecyclerView) bindings[16]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        // These views were found through layout tags, which are cleared once the views are
        // captured; setRootTag then marks root with this binding.
        this.edChatInput.setTag(null);
        this.exChange.setTag(null);
        this.formLanguage.setTag(null);
        this.iconChatSend.setTag(null);
        this.iconChatVideo.setTag(null);
        this.ivBack.setTag(null);
        this.ivNetState.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout, kept in a private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roomCount.setTag(null);
        this.videoChatView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.obleto.zego.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.obleto.zego.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.obleto.zego.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.obleto.zego.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.obleto.zego.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones mask with 0x80 alone; every mask tested in executeBindings
        // includes 0x80, so the first pass reads every value and also attaches the click
        // listeners, which only that bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough because 0x80 already causes every block to
        // run, so any other pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether for the whole view, the vm or a single LiveData field, means
            // the views have not yet caught up with the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id returns false so the caller can tell it
        // was not applied, and a value that is not a ChatViewModel fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.obleto.zego.group.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.zego.group.chat.ChatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of every read mask (0xc1 to 0xe0), so a new model makes the next
            // pass re-read and re-register all six LiveData fields; for example 0x40 & 0xd0 =
            // 0x40, so quality is read again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so each case casts to the LiveData type registered in that slot; unknown slots return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFromLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRoomCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmInputImg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmIsStartAudio((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmShowInput((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks fromLanguage dirty (bit 0x1); returning true makes
     * the base binding schedule a rebind, and the five handlers below do the same for bits 0x2 to
     * 0x20.
     */
    private boolean onChangeVmFromLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> VmFromLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRoomCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmRoomCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputImg(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmInputImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsStartAudio(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsStartAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowInput(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared together under the lock, so a change that arrives while
        // views are being updated sets a new bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFromLanguageGetValue = null;
        // mVm is read once into a local so every block in this pass works from the same model,
        // even if setVm runs meanwhile.
        com.obleto.zego.group.chat.ChatViewModel vm = mVm;
        java.lang.String vmRoomCountGetValue = null;
        java.lang.Integer vmInputImgGetValue = null;
        java.lang.String vmVideoIsStartAudioGetType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFromLanguage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRoomCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmInputImg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsStartAudio = null;
        java.lang.Integer vmQualityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmQuality = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowInput = null;
        java.lang.Boolean vmShowInputGetValue = null;
        java.lang.Boolean vmIsStartAudioGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsStartAudioGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValue = false;
        int vmEdChatInputAndroidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValueIconChatSendAndroidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValueVideoChatViewAndroidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValue0 = 0;
        boolean vmEdChatInputAndroidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValue = false;

        // 0xff covers bits 0 to 7 (six LiveData fields, vm and full invalidation); when none is
        // set, all reads are skipped and the locals keep their null or false defaults.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 = 0x80 | 0x40 | 0x1, so fromLanguage is re-read on full invalidation, on a
            // new vm, or when that LiveData itself changes; the blocks for roomCount, inputImg,
            // isStartAudio, quality and showInput follow the same pattern with 0x2, 0x4, 0x8, 0x10
            // and 0x20.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.fromLanguage
                        vmFromLanguage = vm.fromLanguage;
                    }
                    // Registration runs even when vm is null; the slot then receives null, which
                    // drops the observer on the old model's LiveData, and the view is given a null
                    // value below.
                    updateLiveDataRegistration(0, vmFromLanguage);


                    if (vmFromLanguage != null) {
                        // read vm.fromLanguage.getValue()
                        vmFromLanguageGetValue = vmFromLanguage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.roomCount
                        vmRoomCount = vm.roomCount;
                    }
                    updateLiveDataRegistration(1, vmRoomCount);


                    if (vmRoomCount != null) {
                        // read vm.roomCount.getValue()
                        vmRoomCountGetValue = vmRoomCount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.inputImg
                        vmInputImg = vm.inputImg;
                    }
                    updateLiveDataRegistration(2, vmInputImg);


                    if (vmInputImg != null) {
                        // read vm.inputImg.getValue()
                        vmInputImgGetValue = vmInputImg.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.isStartAudio
                        vmIsStartAudio = vm.isStartAudio;
                    }
                    updateLiveDataRegistration(3, vmIsStartAudio);


                    if (vmIsStartAudio != null) {
                        // read vm.isStartAudio.getValue()
                        vmIsStartAudioGetValue = vmIsStartAudio.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isStartAudio.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsStartAudioGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsStartAudioGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsStartAudioGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // safeUnbox turns a null isStartAudio value into false, so the video view's
                    // text falls back to app_group_video; only true selects app_group_video_send.
                    vmVideoIsStartAudioGetType = (androidxDatabindingViewDataBindingSafeUnboxVmIsStartAudioGetValue) ? (videoChatView.getResources().getString(R.string.app_group_video_send)) : (videoChatView.getResources().getString(R.string.app_group_video));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.quality
                        vmQuality = vm.quality;
                    }
                    // quality stays a possibly null Integer and is passed to setNetQuality
                    // unconverted.
                    updateLiveDataRegistration(4, vmQuality);


                    if (vmQuality != null) {
                        // read vm.quality.getValue()
                        vmQualityGetValue = vmQuality.getValue();
                    }
            }
            // showInput drives three views: when true, iconChatSend becomes VISIBLE, edChatInput
            // gets Boolean true and videoChatView gets false; when null, safeUnbox gives false, so
            // iconChatSend becomes INVISIBLE and videoChatView gets true, while edChatInput
            // receives the raw null.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.showInput
                        vmShowInput = vm.showInput;
                    }
                    updateLiveDataRegistration(5, vmShowInput);


                    if (vmShowInput != null) {
                        // read vm.showInput.getValue()
                        vmShowInputGetValue = vmShowInput.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showInput.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowInputGetValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showInput.getValue()) ? View.VISIBLE : View.INVISIBLE
                    vmEdChatInputAndroidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValueIconChatSendAndroidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValueVideoChatViewAndroidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValue0 = ((androidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.showInput.getValue())
                    vmEdChatInputAndroidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValue = !androidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValue;
            }
        }
        // Views are written only where the same mask as the read phase is set, so every write uses
        // a value computed earlier in this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            // edChatInput receives the original Boolean, not the unboxed value, while
            // videoChatView receives the negated primitive.
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.edChatInput, vmShowInputGetValue);
            // INVISIBLE rather than GONE keeps the hidden send icon's space in the layout.
            this.iconChatSend.setVisibility(vmEdChatInputAndroidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValueIconChatSendAndroidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValueVideoChatViewAndroidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValue0);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.videoChatView, vmEdChatInputAndroidxDatabindingViewDataBindingSafeUnboxVmShowInputGetValue);
        }
        // Listeners are attached only on full invalidation (0x80), not on a vm change; the
        // callbacks look up mVm at click time, so they never need re-attaching when the model is
        // replaced.
        if ((dirtyFlags & 0x80L) != 0) {

            this.exChange.setOnClickListener(mCallback5);
            this.formLanguage.setOnClickListener(mCallback4);
            this.iconChatSend.setOnClickListener(mCallback7);
            this.iconChatVideo.setOnClickListener(mCallback6);
            this.ivBack.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formLanguage, vmFromLanguageGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The image value may be null when vm, inputImg or its value is null.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setSrcImg(this.iconChatVideo, vmInputImgGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState, vmQualityGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomCount, vmRoomCountGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoChatView, vmVideoIsStartAudioGetType);
        }
    }
    /**
     * sourceId is the id given to the callback at construction. Each case reads mVm again and does
     * nothing if the model or its listener is null, so clicks before setVm or before a listener is
     * set are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1, attached to ivBack, calls onBackClick.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obleto.zego.group.chat.ChatViewModel vm = mVm;
                // vm.getListener()
                com.obleto.zego.group.chat.OnChatListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmGetListener.onBackClick();
                    }
                }
                break;
            }
            // Id 2, attached to formLanguage, calls onChangeFromLanguageClick.
            case 2: {
                // localize variables for thread safety
                // vm
                com.obleto.zego.group.chat.ChatViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.zego.group.chat.OnChatListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmGetListener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            // Id 3, attached to exChange, calls onSettingClick.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.zego.group.chat.OnChatListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;
                // vm
                com.obleto.zego.group.chat.ChatViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmGetListener.onSettingClick();
                    }
                }
                break;
            }
            // Id 4, attached to iconChatVideo, calls onChangeSendClick.
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener()
                com.obleto.zego.group.chat.OnChatListener vmGetListener = null;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;
                // vm
                com.obleto.zego.group.chat.ChatViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmGetListener.onChangeSendClick();
                    }
                }
                break;
            }
            // Id 5, attached to iconChatSend, calls onSendClick.
            case 5: {
                // localize variables for thread safety
                // vm.getListener()
                com.obleto.zego.group.chat.OnChatListener vmGetListener = null;
                // vm
                com.obleto.zego.group.chat.ChatViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getListener() != null
                boolean vmGetListenerJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetListener = vm.getListener();

                    vmGetListenerJavaLangObjectNull = (vmGetListener) != (null);
                    if (vmGetListenerJavaLangObjectNull) {




                        vmGetListener.onSendClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.fromLanguage
        flag 1 (0x2L): vm.roomCount
        flag 2 (0x4L): vm.inputImg
        flag 3 (0x8L): vm.isStartAudio
        flag 4 (0x10L): vm.quality
        flag 5 (0x20L): vm.showInput
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
        flag 8 (0x100L): !androidx.databinding.ViewDataBinding.safeUnbox(vm.showInput.getValue())
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showInput.getValue())
        flag 10 (0x400L): !androidx.databinding.ViewDataBinding.safeUnbox(vm.isStartAudio.getValue())
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isStartAudio.getValue())
    flag mapping end*/
}
