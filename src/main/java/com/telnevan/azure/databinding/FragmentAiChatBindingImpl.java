/*
 * Concrete binding for fragment_ai_chat that mirrors AiChatViewModel LiveData into views and
 * routes six click sources to the model's OnAiChatListener. All pending work lives in one bitmask:
 * each of the nine LiveData fields owns a bit from 0x1 to 0x100, the vm variable owns 0x200, and
 * 0x400 forces a full rebind. setVm, invalidateAll and the LiveData change handlers only set bits
 * and request a rebind. executeBindings later takes and clears the mask under the lock,
 * re-registers observers for the affected fields, reads their values and updates only the matching
 * views. Clicks look up mVm at click time.
 */
package com.telnevan.azure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnevan.azure.BR;
import com.telnevan.azure.OnAiChatListener;
import com.telnevan.azure.R;
import com.telnevan.azure.generated.callback.OnClickListener;

public class FragmentAiChatBindingImpl extends FragmentAiChatBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only v_language_bg is mapped by id, to slot 13, since it is exposed as a field but
        // carries no binding expression; mapBindings fills the other slots from the views that
        // carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_language_bg, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with bindings but no public field; the number in each name is its slot in the bindings
     * array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback6;  // onChatAi()
    private final android.view.View.OnClickListener mCallback4;  // 切换
    private final android.view.View.OnClickListener mCallback2;  // 清除
    /**
     * Although its label matches mCallback3, this listener sits on toLanguage and ends in
     * onChangeToLanguageClick, while mCallback3 on formLanguage ends in onChangeFromLanguageClick.
     */
    private final android.view.View.OnClickListener mCallback5;  // 翻译语言设置
    private final android.view.View.OnClickListener mCallback3;  // 翻译语言设置
    private final android.view.View.OnClickListener mCallback1;  // 退出页面
    // property id cache
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns 14 slots, indices 0 to 13, matching the highest slot read in the private
     * constructor.
     */
    public FragmentAiChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentAiChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 12 btnStartVideo, 4 formLanguage, 1 ivBack, 5 ivChange, 3 ivClear, 2
        // ivNetState, 6 toLanguage and 13 vLanguageBg. The 9 is the number of LiveData slots
        // observed, ids 0 to 8.
        super(bindingComponent, root, 9
                , (android.widget.ImageView) bindings[12]
                , (com.obleto.base.widget.MarqueeTextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (com.obleto.base.widget.MarqueeTextView) bindings[6]
                , (android.view.View) bindings[13]
        );
        // Tags are cleared after the lookup so the layout's binding markers do not stay on the
        // views.
        this.btnStartVideo.setTag(null);
        this.formLanguage.setTag(null);
        this.ivBack.setTag(null);
        this.ivChange.setTag(null);
        this.ivClear.setTag(null);
        this.ivNetState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.toLanguage.setTag(null);
        // Records this binding on the root so a later lookup or bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last so every final field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400. Every field test in executeBindings includes that bit (0x601 = 0x400
            // | 0x200 | 0x1, for example), so the first pass refreshes every view and also
            // attaches the click listeners.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, that is, from a change until the next executeBindings
        // zeroes the mask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.telnevan.azure.AiChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telnevan.azure.AiChatViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x200 is part of every field mask, so all nine LiveData fields are re-read and
            // their observers are moved to the new model on the next pass.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Cases 0 to
     * 8 here must stay in step with those calls, or a change would set the wrong bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeVmToLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeVmToTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeVmFromLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeVmAnimStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeVmAdapterLiveData((androidx.lifecycle.MutableLiveData<com.telnevan.azure.adapter.AiChatAdapter>) object, fieldId);
            }
            case 5: {
                return onChangeVmQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 6: {
                return onChangeVmIsShowBack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 7: {
                return onChangeVmIsShowTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 8: {
                return onChangeVmFromTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeVmToLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> VmToLanguage, int fieldId) {
        // LiveData changes arrive as BR._all; only then is bit 0x1 set. Returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as onChangeVmToLanguage with bit 0x2; each later handler takes the next bit, up
     * to 0x100 for fromTips.
     */
    private boolean onChangeVmToTips(androidx.lifecycle.MutableLiveData<java.lang.String> VmToTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFromLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> VmFromLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAnimStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAnimStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAdapterLiveData(androidx.lifecycle.MutableLiveData<com.telnevan.azure.adapter.AiChatAdapter> VmAdapterLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsShowBack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsShowTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFromTips(androidx.lifecycle.MutableLiveData<java.lang.String> VmFromTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes that arrive while views update
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so with no vm every bound view receives null or false
        // instead of keeping old data.
        java.lang.String vmToLanguageGetValue = null;
        java.lang.String vmToTipsGetValue = null;
        java.lang.String vmFromLanguageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToLanguage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToTips = null;
        com.telnevan.azure.adapter.AiChatAdapter vmAdapterLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAnimStatus = null;
        com.telnevan.azure.AiChatViewModel vm = mVm;
        java.lang.Integer vmQualityGetValue = null;
        boolean vmIsShowTipsValueGetNot = false;
        java.lang.Boolean vmAnimStatusGetValue = null;
        java.lang.String vmFromTipsGetValue = null;
        java.lang.Boolean vmIsShowBackGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmQuality = null;
        java.lang.Boolean vmIsShowTipsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFromLanguage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowTips = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBack = null;
        boolean vmAnimStatusValueSafeUnboxVmAnimStatusGetValue = false;
        androidx.lifecycle.MutableLiveData<com.telnevan.azure.adapter.AiChatAdapter> vmAdapterLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFromTips = null;

        // 0x7ff covers all eleven flags; with none set, all reads are skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // For example, a toLanguage change sets only 0x1, so 0x601 matches this block and the
            // toLanguage setText at the end. A vm change (0x200) or a full rebind (0x400) matches
            // every block.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.toLanguage
                        vmToLanguage = vm.toLanguage;
                    }
                    // Registration runs even when vmToLanguage is null, which drops any earlier
                    // observer; slot 0 must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, vmToLanguage);


                    if (vmToLanguage != null) {
                        // read vm.toLanguage.getValue()
                        vmToLanguageGetValue = vmToLanguage.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.toTips
                        vmToTips = vm.toTips;
                    }
                    updateLiveDataRegistration(1, vmToTips);


                    if (vmToTips != null) {
                        // read vm.toTips.getValue()
                        vmToTipsGetValue = vmToTips.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.fromLanguage
                        vmFromLanguage = vm.fromLanguage;
                    }
                    updateLiveDataRegistration(2, vmFromLanguage);


                    if (vmFromLanguage != null) {
                        // read vm.fromLanguage.getValue()
                        vmFromLanguageGetValue = vmFromLanguage.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.animStatus
                        vmAnimStatus = vm.animStatus;
                    }
                    updateLiveDataRegistration(3, vmAnimStatus);


                    if (vmAnimStatus != null) {
                        // read vm.animStatus.getValue()
                        vmAnimStatusGetValue = vmAnimStatus.getValue();
                    }


                    // read safeUnbox(vm.animStatus.getValue())
                    vmAnimStatusValueSafeUnboxVmAnimStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAnimStatusGetValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.adapterLiveData
                        vmAdapterLiveData = vm.adapterLiveData;
                    }
                    updateLiveDataRegistration(4, vmAdapterLiveData);


                    if (vmAdapterLiveData != null) {
                        // read vm.adapterLiveData.getValue()
                        vmAdapterLiveDataGetValue = vmAdapterLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.quality
                        vmQuality = vm.quality;
                    }
                    updateLiveDataRegistration(5, vmQuality);


                    if (vmQuality != null) {
                        // read vm.quality.getValue()
                        vmQualityGetValue = vmQuality.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.isShowBack
                        vmIsShowBack = vm.isShowBack;
                    }
                    updateLiveDataRegistration(6, vmIsShowBack);


                    if (vmIsShowBack != null) {
                        // read vm.isShowBack.getValue()
                        vmIsShowBackGetValue = vmIsShowBack.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.isShowTips
                        vmIsShowTips = vm.isShowTips;
                    }
                    updateLiveDataRegistration(7, vmIsShowTips);


                    if (vmIsShowTips != null) {
                        // read vm.isShowTips.getValue()
                        vmIsShowTipsGetValue = vmIsShowTips.getValue();
                    }


                    // read !safeUnbox(vm.isShowTips.getValue())
                    vmIsShowTipsValueGetNot = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowTipsGetValue);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.fromTips
                        vmFromTips = vm.fromTips;
                    }
                    updateLiveDataRegistration(8, vmFromTips);


                    if (vmFromTips != null) {
                        // read vm.fromTips.getValue()
                        vmFromTipsGetValue = vmFromTips.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x608L) != 0) {

            // setImageAnimation gets the unboxed flag, while setViewVisibility gets the raw
            // Boolean, which may be null.
            com.obleto.base.bindings.BaseViewBindingAdapter.setImageAnimation(this.btnStartVideo, vmAnimStatusValueSafeUnboxVmAnimStatusGetValue);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.btnStartVideo, vmAnimStatusGetValue);
        }
        // Listeners are attached only when 0x400 is set. A vm swap alone does not reattach them,
        // and none is needed, since each click reads mVm when it fires.
        if ((dirtyFlags & 0x400L) != 0) {

            this.formLanguage.setOnClickListener(mCallback3);
            this.ivBack.setOnClickListener(mCallback1);
            this.ivChange.setOnClickListener(mCallback4);
            this.ivClear.setOnClickListener(mCallback2);
            this.mboundView11.setOnClickListener(mCallback6);
            this.toLanguage.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formLanguage, vmFromLanguageGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivBack, vmIsShowBackGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Passes the boxed Integer, which is null until quality holds a value.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState, vmQualityGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmToTipsGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmFromTipsGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView7, vmIsShowTipsValueGetNot);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.mboundView9, vmIsShowTipsGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Only a new adapter instance in adapterLiveData reaches this line. Rows appended
            // through AiChatAdapter.setData leave the LiveData unchanged and never pass through
            // here.
            this.mboundView8.setAdapter(vmAdapterLiveDataGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguage, vmToLanguageGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener got in the constructor: 1 back, 2 clear, 3
        // from-language, 4 exchange, 5 to-language, 6 onChatAi. With no vm or no listener, the
        // click does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.telnevan.azure.AiChatViewModel vm = mVm;
                if (vm != null) {
                    OnAiChatListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.telnevan.azure.AiChatViewModel vm = mVm;
                if (vm != null) {
                    OnAiChatListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onClearClick();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.telnevan.azure.AiChatViewModel vm = mVm;
                if (vm != null) {
                    OnAiChatListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.telnevan.azure.AiChatViewModel vm = mVm;
                if (vm != null) {
                    OnAiChatListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onExchangeClick();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.telnevan.azure.AiChatViewModel vm = mVm;
                if (vm != null) {
                    OnAiChatListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.telnevan.azure.AiChatViewModel vm = mVm;
                if (vm != null) {
                    OnAiChatListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onChatAi();
                    }
                }
                break;
            }
            // Ids outside 1 to 6 are ignored.
            default:
                break;
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.toLanguage
        flag 1 (0x2L): vm.toTips
        flag 2 (0x4L): vm.fromLanguage
        flag 3 (0x8L): vm.animStatus
        flag 4 (0x10L): vm.adapterLiveData
        flag 5 (0x20L): vm.quality
        flag 6 (0x40L): vm.isShowBack
        flag 7 (0x80L): vm.isShowTips
        flag 8 (0x100L): vm.fromTips
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
