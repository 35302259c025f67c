/*
 * Binds the offline quick-settings dialog layout to an OfflineQuickSettingViewModel: six LiveData
 * fields drive two switches, two radio groups, one button label and the visibility of two views,
 * and both switches write their state back into the model. Any change sets a bit in mDirtyFlags
 * and requests a rebind. The bits are one per LiveData, one for the model itself and one for a
 * full rebind. executeBindings takes and clears those bits under the lock, then refreshes only the
 * views whose masks match. Each time its bit is processed, a LiveData observer is moved to
 * whatever LiveData the current model holds, so swapping the model through setVm moves all six
 * subscriptions.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.ui.theme8.offline.quick.setting.OfflineQuickSettingViewModel;

/**
 * Fills the base class view fields from the mapped view array. Slot 0 is the root, slots 1 to 10
 * are the views that receive bound values, and slots 11 to 32 are views found only by id.
 */
public class DialogOfflineQuickSettingsBindingImpl extends DialogOfflineQuickSettingsBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the 33-entry bindings array. Only the views in slots 11
        // to 32 are listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top_line, 11);
        sViewsWithIds.put(R.id.tv_auto_title, 12);
        sViewsWithIds.put(R.id.v_one_line, 13);
        sViewsWithIds.put(R.id.tv_tts_auto_title, 14);
        sViewsWithIds.put(R.id.tv_play_title, 15);
        sViewsWithIds.put(R.id.options_play, 16);
        sViewsWithIds.put(R.id.v_two_line, 17);
        sViewsWithIds.put(R.id.view_playback, 18);
        sViewsWithIds.put(R.id.tv_playback_title, 19);
        sViewsWithIds.put(R.id.item_video1, 20);
        sViewsWithIds.put(R.id.iv_check_name1, 21);
        sViewsWithIds.put(R.id.iv_check_video1, 22);
        sViewsWithIds.put(R.id.item_video2, 23);
        sViewsWithIds.put(R.id.iv_check_name2, 24);
        sViewsWithIds.put(R.id.iv_check_video2, 25);
        sViewsWithIds.put(R.id.item_video3, 26);
        sViewsWithIds.put(R.id.iv_check_name3, 27);
        sViewsWithIds.put(R.id.iv_check_video3, 28);
        sViewsWithIds.put(R.id.v_playback_bottom_line, 29);
        sViewsWithIds.put(R.id.tv_font_title, 30);
        sViewsWithIds.put(R.id.options_radiogroup, 31);
        sViewsWithIds.put(R.id.v_bottom_line, 32);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener switchAutoStopandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the auto-stop switch changes state and copies its checked value into
        // vm.autoStop. If no model is set, or its autoStop LiveData is null, the new state is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.autoStop.checked
            boolean callbackArg_0 = switchAutoStop.isChecked();
            // localize variables for thread safety
            OfflineQuickSettingViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Boolean> vmAutoStop = vm.autoStop;
                if (vmAutoStop != null) {
                    vmAutoStop.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Does the same write-back for the TTS switch into vm.ttsAutoControl. It reads mVm at the
     * moment it fires, so it follows whichever model is current without being reattached.
     */
    private InverseBindingListener switchTtsAutoandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.ttsAutoControl.checked
            boolean callbackArg_0 = switchTtsAuto.isChecked();
            // localize variables for thread safety
            OfflineQuickSettingViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Boolean> vmTtsAutoControl = vm.ttsAutoControl;
                if (vmTtsAutoControl != null) {
                    vmTtsAutoControl.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with
     * 0x80, the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public DialogOfflineQuickSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 33-slot array, which the private constructor
        // then unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DialogOfflineQuickSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots, matching localFieldId 0 to 5 in
        // onFieldChange. The array entries follow in the base constructor's parameter order, so
        // reordering either side mismatches views and casts.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[26]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[27]
            , (ImageView) bindings[22]
            , (ImageView) bindings[25]
            , (ImageView) bindings[28]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (RadioGroup) bindings[16]
            , (RadioGroup) bindings[31]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (Switch) bindings[1]
            , (Switch) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[30]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (View) bindings[32]
            , (View) bindings[13]
            , (View) bindings[29]
            , (View) bindings[11]
            , (View) bindings[17]
            , (View) bindings[3]
            , (LinearLayoutCompat) bindings[18]
            , (LinearLayoutCompat) bindings[4]
            );
        // Tags on the root and the ten bound views are cleared after mapping. setRootTag then
        // attaches this binding to root, and invalidateAll schedules the first full pass.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.option1Radiobutton.setTag(null);
        this.option2Radiobutton.setTag(null);
        this.option3Radiobutton.setTag(null);
        this.radioAi.setTag(null);
        this.radioGlasses.setTag(null);
        this.radioPhone.setTag(null);
        this.switchAutoStop.setTag(null);
        this.switchTtsAuto.setTag(null);
        this.viewPlayLine.setTag(null);
        this.viewScene.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them. 0x80 alone is enough because
                // every mask tested in executeBindings includes it, and it is the only bit that
                // installs the switch listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including a bit set only by
            // setVm or by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((OfflineQuickSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OfflineQuickSettingViewModel Vm) {
        // The field is written before bit 0x40 is set. Because 0x40 appears in every refresh mask,
        // the next pass re-reads all six LiveData from the new model, or falls back to null, false
        // or 0 when the model is null. The 0x80 bit is not set, so the listeners are not
        // reinstalled.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each
        // handler marks its own bit, and an unknown slot returns false to report that nothing
        // changed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSceneText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmAutoStop((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmFontSelect((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeVmSceneShow((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmTtsAutoControl((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeVmSelectScene((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all. Only that case sets bit 0x1 and returns
     * true; any other field id is ignored.
     */
    private boolean onChangeVmSceneText(MutableLiveData<String> VmSceneText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0xc2, the auto-stop switch block.
     */
    private boolean onChangeVmAutoStop(MutableLiveData<Boolean> VmAutoStop, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the three font option buttons together, because one value decides which of
     * them is checked.
     */
    private boolean onChangeVmFontSelect(MutableLiveData<Integer> VmFontSelect, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 drives the visibility of viewPlayLine and viewScene.
     */
    private boolean onChangeVmSceneShow(MutableLiveData<Boolean> VmSceneShow, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 matches only mask 0xd0, the checked state of switchTtsAuto.
     */
    private boolean onChangeVmTtsAutoControl(MutableLiveData<Boolean> VmTtsAutoControl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 re-evaluates all three scene radio buttons.
     */
    private boolean onChangeVmSelectScene(MutableLiveData<Integer> VmSelectScene, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being updated then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OfflineQuickSettingViewModel vm = mVm;
        // vm.sceneText
        MutableLiveData<String> vmSceneText = null;
        // vm.sceneText.getValue()
        String vmSceneTextGetValue = null;
        // vm.autoStop
        MutableLiveData<Boolean> vmAutoStop = null;
        // vm.autoStop.getValue(), unboxed
        boolean vmAutoStopCheckedBoolean = false;
        // vm.fontSelect
        MutableLiveData<Integer> vmFontSelect = null;
        // vm.fontSelect.getValue(), unboxed
        int vmFontSelectValue = 0;
        // vm.fontSelect.getValue() == 12
        boolean vmFontSelectInt12 = false;
        // vm.fontSelect.getValue() == 14
        boolean vmFontSelectInt14 = false;
        // vm.fontSelect.getValue() == 18
        boolean vmFontSelectInt18 = false;
        // vm.sceneShow
        MutableLiveData<Boolean> vmSceneShow = null;
        // vm.sceneShow.getValue()
        Boolean vmSceneShowGetValue = null;
        // vm.ttsAutoControl
        MutableLiveData<Boolean> vmTtsAutoControl = null;
        // vm.ttsAutoControl.getValue(), unboxed
        boolean vmTtsAutoControlChecked = false;
        // vm.selectScene
        MutableLiveData<Integer> vmSelectScene = null;
        // vm.selectScene.getValue(), unboxed
        int vmSelectSceneValue = 0;
        // vm.selectScene.getValue() == 2
        boolean vmSelectSceneInt2 = false;
        // vm.selectScene.getValue() == 1
        boolean vmSelectSceneInt1 = false;
        // vm.selectScene.getValue() == 0
        boolean vmSelectSceneInt0 = false;
        // 0xff covers all eight bits; when none is set, no model value is read.
        if ((dirtyFlags & 0xffL) != 0) {

                // Each block re-reads one LiveData only when its own bit, the model bit 0x40 or
                // the full bit 0x80 is set. For example, a fontSelect change leaves dirtyFlags at
                // 0x4, which matches 0xc4 but not 0xc1, so the scene text is left alone.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (vm != null) {
                            vmSceneText = vm.sceneText;
                        }
                        // Registration runs even when vmSceneText is null, so the observer on a
                        // previous model's LiveData is dropped once the model or its field is
                        // gone.
                        updateLiveDataRegistration(0, vmSceneText);

                        if (vmSceneText != null) {
                            vmSceneTextGetValue = vmSceneText.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (vm != null) {
                            vmAutoStop = vm.autoStop;
                        }
                        updateLiveDataRegistration(1, vmAutoStop);

                        // safeUnbox turns a null value into false, so a missing model or an unset
                        // LiveData leaves the switch unchecked.
                        vmAutoStopCheckedBoolean = ViewDataBinding.safeUnbox(vmAutoStop != null ? vmAutoStop.getValue() : null);
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (vm != null) {
                            vmFontSelect = vm.fontSelect;
                        }
                        updateLiveDataRegistration(2, vmFontSelect);

                        // safeUnbox gives 0 for null. For example, fontSelect 14 sets only
                        // vmFontSelectInt14, while 0 or any value other than 12, 14 or 18 leaves
                        // all three option buttons unchecked.
                        vmFontSelectValue = ViewDataBinding.safeUnbox(vmFontSelect != null ? vmFontSelect.getValue() : null);
                        vmFontSelectInt12 = vmFontSelectValue == 12;
                        vmFontSelectInt18 = vmFontSelectValue == 18;
                        vmFontSelectInt14 = vmFontSelectValue == 14;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (vm != null) {
                            vmSceneShow = vm.sceneShow;
                        }
                        updateLiveDataRegistration(3, vmSceneShow);

                        // sceneShow stays a boxed Boolean and may remain null here; it is passed
                        // on as is.
                        if (vmSceneShow != null) {
                            vmSceneShowGetValue = vmSceneShow.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (vm != null) {
                            vmTtsAutoControl = vm.ttsAutoControl;
                        }
                        updateLiveDataRegistration(4, vmTtsAutoControl);

                        vmTtsAutoControlChecked = ViewDataBinding.safeUnbox(vmTtsAutoControl != null ? vmTtsAutoControl.getValue() : null);
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (vm != null) {
                            vmSelectScene = vm.selectScene;
                        }
                        updateLiveDataRegistration(5, vmSelectScene);

                        // A null model or selectScene unboxes to 0, which checks radioPhone. For
                        // example, a value of 1 checks only radioGlasses, and 3 checks none of the
                        // three.
                        vmSelectSceneValue = ViewDataBinding.safeUnbox(vmSelectScene != null ? vmSelectScene.getValue() : null);
                        vmSelectSceneInt2 = vmSelectSceneValue == 2;
                        vmSelectSceneInt1 = vmSelectSceneValue == 1;
                        vmSelectSceneInt0 = vmSelectSceneValue == 0;
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.option1Radiobutton, vmFontSelectInt12);
            CompoundButtonBindingAdapter.setChecked(this.option2Radiobutton, vmFontSelectInt14);
            CompoundButtonBindingAdapter.setChecked(this.option3Radiobutton, vmFontSelectInt18);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioAi, vmSelectSceneInt2);
            CompoundButtonBindingAdapter.setChecked(this.radioGlasses, vmSelectSceneInt1);
            CompoundButtonBindingAdapter.setChecked(this.radioPhone, vmSelectSceneInt0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The scene text becomes the label of the radioGlasses button and is refreshed
            // independently of which scene is checked.
            TextViewBindingAdapter.setText(this.radioGlasses, vmSceneTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchAutoStop, vmAutoStopCheckedBoolean);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full pass (0x80), not on setVm. The null first
            // argument means the only listener installed is the write-back.
            CompoundButtonBindingAdapter.setListeners(this.switchAutoStop, null, switchAutoStopandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchTtsAuto, null, switchTtsAutoandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchTtsAuto, vmTtsAutoControlChecked);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The same nullable Boolean drives both views, so how a null value is shown depends on
            // BaseViewBindingAdapter.
            BaseViewBindingAdapter.setViewVisibility(this.viewPlayLine, vmSceneShowGetValue);
            BaseViewBindingAdapter.setViewVisibility(this.viewScene, vmSceneShowGetValue);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): vm.sceneText
//   flag 1 (0x2L): vm.autoStop
//   flag 2 (0x4L): vm.fontSelect
//   flag 3 (0x8L): vm.sceneShow
//   flag 4 (0x10L): vm.ttsAutoControl
//   flag 5 (0x20L): vm.selectScene
//   flag 6 (0x40L): vm
//   flag 7 (0x80L): null
// flag mapping end
