/*
 * Keeps the theme 3 translation page in step with SpeakMainViewModel. The constructor resolves all
 * 71 id-mapped views, installs the click lambdas once and calls invalidateAll. On each
 * executeBindings pass the binding reads the current vm and re-registers its seven LiveData fields
 * in slots 0 to 6. It then runs only the adapter calls whose mask meets a dirty bit. A LiveData
 * change comes back through onFieldChange as the bit for its slot, which requests the next pass.
 * setVm instead sets the vm bit, which every mask includes, so a new view model refreshes every
 * bound view.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;

/**
 * Binds the theme 3 text translation page like fragment_speak_main: the language pair, the network
 * quality, the copy, play and delete buttons and their visibility, and the clicks that go to the view
 * model's listener. Every view is found by id. Dirty bits: 0x1 to 0x40 the seven observed LiveData
 * fields (slots 0 to 6), 0x80 vm, 0x100 full rebind.
 */
public class FragmentSpeakMain3BindingImpl extends FragmentSpeakMain3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 71 follow the order of the constructor's super arguments; slot 0, the root,
        // has no entry here.
        sViewsWithIds.put(R.id.btn_trans, 1);
        sViewsWithIds.put(R.id.center_view, 2);
        sViewsWithIds.put(R.id.center_view_ia, 3);
        sViewsWithIds.put(R.id.et_text, 4);
        sViewsWithIds.put(R.id.form_language, 5);
        sViewsWithIds.put(R.id.icon_img1, 6);
        sViewsWithIds.put(R.id.icon_img13, 7);
        sViewsWithIds.put(R.id.icon_img2, 8);
        sViewsWithIds.put(R.id.icon_img3, 9);
        sViewsWithIds.put(R.id.icon_img4, 10);
        sViewsWithIds.put(R.id.iv_ai_circle, 11);
        sViewsWithIds.put(R.id.iv_ai_circle2, 12);
        sViewsWithIds.put(R.id.iv_asr, 13);
        sViewsWithIds.put(R.id.iv_camera_circle, 14);
        sViewsWithIds.put(R.id.iv_camera_circle01, 15);
        sViewsWithIds.put(R.id.iv_change, 16);
        sViewsWithIds.put(R.id.iv_copy_text, 17);
        sViewsWithIds.put(R.id.iv_del, 18);
        sViewsWithIds.put(R.id.iv_im_circle, 19);
        sViewsWithIds.put(R.id.iv_im_circle2, 20);
        sViewsWithIds.put(R.id.iv_mic, 21);
        sViewsWithIds.put(R.id.iv_net_state, 22);
        sViewsWithIds.put(R.id.iv_play_audio, 23);
        sViewsWithIds.put(R.id.play_channe_view, 24);
        sViewsWithIds.put(R.id.radio_female, 25);
        sViewsWithIds.put(R.id.radio_glasses, 26);
        sViewsWithIds.put(R.id.radio_male, 27);
        sViewsWithIds.put(R.id.radio_phone, 28);
        sViewsWithIds.put(R.id.radio_speed, 29);
        sViewsWithIds.put(R.id.radio_speed1, 30);
        sViewsWithIds.put(R.id.radio_speed2, 31);
        sViewsWithIds.put(R.id.radio_speed3, 32);
        sViewsWithIds.put(R.id.radio_speed4, 33);
        sViewsWithIds.put(R.id.radio_view, 34);
        sViewsWithIds.put(R.id.switch_auto_play_state, 35);
        sViewsWithIds.put(R.id.switch_copy, 36);
        sViewsWithIds.put(R.id.switch_show_float, 37);
        sViewsWithIds.put(R.id.switch_show_trans, 38);
        sViewsWithIds.put(R.id.switch_trans_state, 39);
        sViewsWithIds.put(R.id.to_language, 40);
        sViewsWithIds.put(R.id.tv_ai, 41);
        sViewsWithIds.put(R.id.tv_ai2, 42);
        sViewsWithIds.put(R.id.tv_ai_hint, 43);
        sViewsWithIds.put(R.id.tv_camera, 44);
        sViewsWithIds.put(R.id.tv_camera01, 45);
        sViewsWithIds.put(R.id.tv_camera2, 46);
        sViewsWithIds.put(R.id.tv_im, 47);
        sViewsWithIds.put(R.id.tv_im10, 48);
        sViewsWithIds.put(R.id.tv_im2, 49);
        sViewsWithIds.put(R.id.tv_title, 50);
        sViewsWithIds.put(R.id.v_action_bg0, 51);
        sViewsWithIds.put(R.id.v_action_bg00, 52);
        sViewsWithIds.put(R.id.v_action_bg1, 53);
        sViewsWithIds.put(R.id.v_action_bg10, 54);
        sViewsWithIds.put(R.id.v_action_bg20, 55);
        sViewsWithIds.put(R.id.v_action_botton, 56);
        sViewsWithIds.put(R.id.v_action_view10, 57);
        sViewsWithIds.put(R.id.v_language_bg, 58);
        sViewsWithIds.put(R.id.v_trans_bg, 59);
        sViewsWithIds.put(R.id.view_line1, 60);
        sViewsWithIds.put(R.id.view_line13, 61);
        sViewsWithIds.put(R.id.view_line2, 62);
        sViewsWithIds.put(R.id.view_line3, 63);
        sViewsWithIds.put(R.id.view_line60, 64);
        sViewsWithIds.put(R.id.view_line61, 65);
        sViewsWithIds.put(R.id.view_line_ai, 66);
        sViewsWithIds.put(R.id.view_line_camera, 67);
        sViewsWithIds.put(R.id.view_line_im, 68);
        sViewsWithIds.put(R.id.vt_action6, 69);
        sViewsWithIds.put(R.id.vt_action60, 70);
        sViewsWithIds.put(R.id.vt_action7, 71);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, then the constructor's invalidateAll replaces them with 0x100 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSpeakMain3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 72 entries: the root at index 0 plus one for each id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }

    private FragmentSpeakMain3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local slots, matching the seven
        // updateLiveDataRegistration calls in executeBindings. The casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.obleto.speak.common.widget.FixedFocusEditText) bindings[4]
            , (com.obleto.base.widget.MarqueeTextView) bindings[5]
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
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RadioGroup) bindings[24]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[28]
            , (android.widget.RadioGroup) bindings[29]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[33]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.Switch) bindings[35]
            , (android.widget.Switch) bindings[36]
            , (android.widget.Switch) bindings[37]
            , (android.widget.Switch) bindings[38]
            , (android.widget.Switch) bindings[39]
            , (com.obleto.base.widget.MarqueeTextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.view.View) bindings[51]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[52]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[56]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (com.obleto.base.widget.MarqueeTextView) bindings[71]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners: each click reads vm when it happens
        this.formLanguage.setOnClickListener(v -> {
            com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
            if (vm != null && vm.getListener() != null) {
                vm.getListener().onChangeFromLanguageClick();
            }
        });
        this.ivChange.setOnClickListener(v -> {
            com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
            if (vm != null && vm.getListener() != null) {
                vm.getListener().onExchangeClick();
            }
        });
        this.toLanguage.setOnClickListener(v -> {
            com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
            if (vm != null && vm.getListener() != null) {
                vm.getListener().onChangeToLanguageClick();
            }
        });
        this.btnTrans.setOnClickListener(v -> {
            com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
            if (vm != null && vm.getListener() != null) {
                vm.getListener().onTransBtnClick();
            }
        });
        this.ivPlayAudio.setOnClickListener(v -> {
            com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
            if (vm != null && vm.getListener() != null) {
                vm.getListener().onPlayClick();
            }
        });
        this.ivCopyText.setOnClickListener(v -> {
            com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
            if (vm != null && vm.getListener() != null) {
                vm.getListener().onTextCopyClick();
            }
        });
        this.ivDel.setOnClickListener(v -> {
            com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
            if (vm != null && vm.getListener() != null) {
                vm.getListener().onDelClick();
            }
        });
        // ivCameraCircle and ivCameraCircle01 both call onCameraClick, so either view starts the
        // same action; the AI and IM pairs below follow the same pattern.
        this.ivCameraCircle.setOnClickListener(v -> {
            com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
            if (vm != null && vm.getListener() != null) {
                vm.getListener().onCameraClick();
            }
        });
        this.ivCameraCircle01.setOnClickListener(v -> {
            com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
            if (vm != null && vm.getListener() != null) {
                vm.getListener().onCameraClick();
            }
        });
        this.ivAiCircle.setOnClickListener(v -> {
            com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
            if (vm != null && vm.getListener() != null) {
                vm.getListener().onAiAudioClick();
            }
        });
        this.ivAiCircle2.setOnClickListener(v -> {
            com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
            if (vm != null && vm.getListener() != null) {
                vm.getListener().onAiAudioClick();
            }
        });
        this.ivImCircle.setOnClickListener(v -> {
            com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
            if (vm != null && vm.getListener() != null) {
                vm.getListener().onImClick();
            }
        });
        this.ivImCircle2.setOnClickListener(v -> {
            com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
            if (vm != null && vm.getListener() != null) {
                vm.getListener().onImClick();
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag. 0x100 is in all five masks, so it already
                // covers any bits it overwrites.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any of the nine bits is set, including a LiveData bit that
            // onFieldChange raised after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.base.main.SpeakMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.base.main.SpeakMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 appears in every mask. The next pass therefore re-reads all seven values
            // from the new view model and moves the observers onto its LiveData.
            mDirtyFlags |= 0x80L;
        }
        // Notifies the property-change callbacks registered on this binding that vm changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 6 are the LiveData fields registered in executeBindings.
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change flagged while this pass runs
            // then lands in mDirtyFlags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local, so every adapter call in this pass sees the same view
        // model. A replacement set meanwhile raises bit 0x80 and gets its own pass.
        com.obleto.speak.ui.base.main.SpeakMainViewModel vm = mVm;
        // When vm is null, every LiveData reference below is null as well.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLanguageToId = vm == null ? null : vm.languageToId;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmQuality = vm == null ? null : vm.quality;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDrawableAnim = vm == null ? null : vm.drawableAnim;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLanguageFromId = vm == null ? null : vm.languageFromId;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowBtn = vm == null ? null : vm.isShowBtn;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowDel = vm == null ? null : vm.isShowDel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPlay = vm == null ? null : vm.isPlay;
        // These calls run on every pass, not only when the vm bit is set. Passing the same
        // LiveData keeps its observer, a different one moves it, and null removes it, so a cleared
        // vm stops all seven observations. Updates reach onFieldChange only once a lifecycle owner
        // has been set on the binding.
        updateLiveDataRegistration(0, vmLanguageToId);
        updateLiveDataRegistration(1, vmQuality);
        updateLiveDataRegistration(2, vmDrawableAnim);
        updateLiveDataRegistration(3, vmLanguageFromId);
        updateLiveDataRegistration(4, vmIsShowBtn);
        updateLiveDataRegistration(5, vmIsShowDel);
        updateLiveDataRegistration(6, vmIsPlay);
        // 0x189 = 0x100 full rebind + 0x80 vm + 0x8 languageFromId + 0x1 languageToId. A change to
        // either language calls setLanguageBg with both current ids.
        if ((dirtyFlags & 0x189L) != 0) {
            // Both the LiveData reference and its value may be null, and null is passed to the
            // adapter unchanged.
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setLanguageBg(this.ivChange, vmLanguageFromId == null ? null : vmLanguageFromId.getValue(), vmLanguageToId == null ? null : vmLanguageToId.getValue());
        }
        // 0x182 adds only bit 0x2, slot 1, which is vm.quality.
        if ((dirtyFlags & 0x182L) != 0) {
            com.obleto.speak.common.bindings.ViewDataBindingAdapters.setNetQuality(this.ivNetState, vmQuality == null ? null : vmQuality.getValue());
        }
        // 0x190 adds bit 0x10, slot 4 (isShowBtn). ivCopyText and ivPlayAudio receive the same
        // value, so both always get the same visibility input.
        if ((dirtyFlags & 0x190L) != 0) {
            java.lang.Boolean isShowBtn = vmIsShowBtn == null ? null : vmIsShowBtn.getValue();
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivCopyText, isShowBtn);
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivPlayAudio, isShowBtn);
        }
        // 0x1a0 adds bit 0x20, slot 5 (isShowDel), which affects ivDel alone.
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setViewVisibility(this.ivDel, vmIsShowDel == null ? null : vmIsShowDel.getValue());
        }
        // 0x1c4 adds 0x4 (drawableAnim, slot 2) and 0x40 (isPlay, slot 6), so a change to either
        // calls setDrawAnim with both current values. The isShowBtn block also touches
        // ivPlayAudio, and when both are dirty it runs first.
        if ((dirtyFlags & 0x1c4L) != 0) {
            com.obleto.base.bindings.BaseViewBindingAdapter.setDrawAnim(this.ivPlayAudio, vmDrawableAnim == null ? null : vmDrawableAnim.getValue(), vmIsPlay == null ? null : vmIsPlay.getValue());
        }
    }
}
