/*
 * Shows a bottom-sheet settings dialog whose view model is seeded from AppStore in onCreateView,
 * before widget handlers are attached in onActivityCreated. User changes go from the widgets into
 * RelaxSettingViewModel, are written back to AppStore and are then passed to the registered
 * OnRelaxSettingListener. Playback mode is also pushed to RelaxTransManager. isFirstInto is shared
 * by the handlers and cleared 150 ms after wiring, so values delivered while wiring, such as an
 * observer's first call with the current value, are saved but not reported. The listener can be
 * set at any time, and every callback checks it for null.
 */
package com.obleto.speak.ui.base.relax;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.databinding.DialogRelaxSettingsBinding;

/**
 * Bottom sheet for relax translation settings. Each change is saved to AppStore. Listener
 * callbacks are held back during the opening window that isFirstInto marks.
 */
public class RelaxSettingDialog extends BaseBottomDialog {
    protected String TAG = getClass().getSimpleName();

    DialogRelaxSettingsBinding binding;
    private RelaxSettingViewModel mRelaxSettingViewModel;
    OnRelaxSettingListener onRelaxSettingListener;
    /**
     * Stays true from view creation until 150 ms after onActivityCreated. While it is true, font,
     * scene, auto-stop and TTS changes are still saved, but the listener is not called. Playback
     * mode does not check it.
     */
    private boolean isFirstInto = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogRelaxSettingsBinding.inflate(inflater, container, false);
        getDialog().setCanceledOnTouchOutside(true);
        // Reset here because onCreateView runs again whenever the view is recreated, and the
        // delayed clear must then start a new window.
        isFirstInto = true;
        mRelaxSettingViewModel = new RelaxSettingViewModel();
        // Scene options are shown only when the stored broadcast scene equals 1.
        mRelaxSettingViewModel.sceneShow.setValue(AppStore.getInstance().getBroadcastScene() == 1);
        int txt = AppStore.getInstance().getBroadcastSceneTxt();
        // The label is chosen from the stored value: 1 gives the glasses string, 0 gives the
        // earphone string, and any other value, for example 2, gives the peripherals string.
        mRelaxSettingViewModel.sceneText.setValue(getString(txt == 1 ? R.string.app_play_glasses : (txt == 0 ? R.string.app_play_channel_earphone : R.string.app_play_channel_peripherals)));
        mRelaxSettingViewModel.selectScene.setValue(AppStore.getInstance().getSelectScene());
        mRelaxSettingViewModel.playMode.setValue(AppStore.getInstance().getRelaxPlaybackInterruptMode());
        mRelaxSettingViewModel.autoStop.setValue(AppStore.getInstance().getRelaxAutoStop());
        mRelaxSettingViewModel.ttsAutoControl.setValue(AppStore.getInstance().getRelaxAutoTTSEnable());
        binding.setVm(mRelaxSettingViewModel);
        // With isInit true this only paints the highlight for the stored mode. It neither saves
        // nor notifies.
        renderFormat(binding, true);
        // Giving the binding a lifecycle owner lets LiveData-bound views refresh when the view
        // model changes.
        binding.setLifecycleOwner(this);
        // Applies the bindings at once, so the returned view already shows the seeded values.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    private void initFontSize() {
        // Maps the checked id to a size: option1 gives 12 and option3 gives 18. Any other id,
        // including option2 or -1 when the group is cleared, gives 14. The size is saved on every
        // call.
        binding.optionsRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LogHelper.writeLog(TAG, "fontSelect>>" + checkedId);
                if (checkedId == R.id.option1_radiobutton) {
                    mRelaxSettingViewModel.fontSelect.setValue(12);
                } else if (checkedId == R.id.option3_radiobutton) {
                    mRelaxSettingViewModel.fontSelect.setValue(18);
                } else {
                    mRelaxSettingViewModel.fontSelect.setValue(14);
                }
                AppStore.getInstance().setRelaxFontSize(mRelaxSettingViewModel.fontSelect.getValue());
                if (onRelaxSettingListener != null && !isFirstInto) {
                    onRelaxSettingListener.onRelaxFontSelect(mRelaxSettingViewModel.fontSelect.getValue());
                }
            }
        });
        // fontSelect is seeded only after the listener is attached, unlike the values seeded in
        // onCreateView. It may therefore reach the listener while isFirstInto still holds.
        mRelaxSettingViewModel.fontSelect.setValue(AppStore.getInstance().getRelaxFontSize());
    }

    private void initScene() {
        binding.optionsPlay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LogHelper.writeLog(TAG, "fontSelect>>" + checkedId);
                // Phone, glasses and AI map to scenes 0, 1 and 2. Any other id leaves selectScene
                // as it was, but that value is still saved and reported.
                if (checkedId == R.id.radio_phone) {
                    mRelaxSettingViewModel.selectScene.setValue(0);
                } else if (checkedId == R.id.radio_glasses) {
                    mRelaxSettingViewModel.selectScene.setValue(1);
                } else if (checkedId == R.id.radio_ai) {
                    mRelaxSettingViewModel.selectScene.setValue(2);
                }
                AppStore.getInstance().setSelectScene(mRelaxSettingViewModel.selectScene.getValue());
                if (onRelaxSettingListener != null && !isFirstInto) {
                    onRelaxSettingListener.onSelectScene(mRelaxSettingViewModel.selectScene.getValue());
                }
            }
        });
    }

    private void initPlaybackMode() {
        // Each of the three items sets playMode to 1, 2 or 3 and re-renders with isInit false, so
        // a tap saves, applies and notifies straight away. Item 1 goes through onClick.
        binding.itemVideo1.setOnClickListener(this::onClick);

        binding.itemVideo2.setOnClickListener(v -> {
            mRelaxSettingViewModel.playMode.setValue(2);
            renderFormat(binding, false);
        });

        binding.itemVideo3.setOnClickListener(v -> {
            mRelaxSettingViewModel.playMode.setValue(3);
            renderFormat(binding, false);
        });
    }

    /**
     * Modes 1 to 3 each highlight one item; any other value highlights none. Non-init calls save
     * the mode, apply it to RelaxTransManager and notify, with no isFirstInto check.
     */
    private void renderFormat(DialogRelaxSettingsBinding binding, boolean isInit) {
        binding.itemVideo1.setBackgroundResource(mRelaxSettingViewModel.playMode.getValue() == 1 ? com.obleto.volcengine.R.drawable.bg_export_format_selected : com.obleto.volcengine.R.drawable.bg_export_format_normal);
        binding.itemVideo2.setBackgroundResource(mRelaxSettingViewModel.playMode.getValue() == 2 ? com.obleto.volcengine.R.drawable.bg_export_format_selected : com.obleto.volcengine.R.drawable.bg_export_format_normal);
        binding.itemVideo3.setBackgroundResource(mRelaxSettingViewModel.playMode.getValue() == 3 ? com.obleto.volcengine.R.drawable.bg_export_format_selected : com.obleto.volcengine.R.drawable.bg_export_format_normal);
        binding.ivCheckVideo1.setVisibility(mRelaxSettingViewModel.playMode.getValue() == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.ivCheckVideo2.setVisibility(mRelaxSettingViewModel.playMode.getValue() == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.ivCheckVideo3.setVisibility(mRelaxSettingViewModel.playMode.getValue() == 3 ? View.VISIBLE : View.INVISIBLE);

        // Text colour follows the same rule as the background and check icon, so exactly one label
        // is highlighted when the mode is 1 to 3.
        binding.ivCheckName1.setTextColor(getContext().getColor(mRelaxSettingViewModel.playMode.getValue() == 1 ? R.color.app_color_button_circle : R.color.app_c_view_text));
        binding.ivCheckName2.setTextColor(getContext().getColor(mRelaxSettingViewModel.playMode.getValue() == 2 ? R.color.app_color_button_circle : R.color.app_c_view_text));
        binding.ivCheckName3.setTextColor(getContext().getColor(mRelaxSettingViewModel.playMode.getValue() == 3 ? R.color.app_color_button_circle : R.color.app_c_view_text));
        if (!isInit) {
            AppStore.getInstance().setRelaxPlaybackInterruptMode(mRelaxSettingViewModel.playMode.getValue());
            RelaxTransManager.getInstance().setPlaybackInterruptMode(mRelaxSettingViewModel.playMode.getValue());
            if (onRelaxSettingListener != null && !isInit) {
                onRelaxSettingListener.onRelaxPlaybackModeSelect(mRelaxSettingViewModel.playMode.getValue());
            }
        }
    }

    private void initAutoStopEnable() {
        // Because LiveData delivers the current value once the owner is started, the first call
        // writes the seeded value back to AppStore. isFirstInto keeps that first call from
        // reaching the listener.
        mRelaxSettingViewModel.autoStop.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                LogHelper.writeLog(TAG, "relaxAutoStop>>" + aBoolean);
                AppStore.getInstance().setRelaxAutoStop(aBoolean);
                if (onRelaxSettingListener != null && !isFirstInto) {
                    onRelaxSettingListener.onRelaxAutoStop(aBoolean);
                }
            }
        });

    }

    private void initAutoTTSEnable() {
        // Works the same way as auto-stop: the seeded value is written back on the first delivery,
        // and later toggles are also reported.
        mRelaxSettingViewModel.ttsAutoControl.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                LogHelper.writeLog(TAG, "switchTtsAuto>>" + aBoolean);
                AppStore.getInstance().setRelaxAutoTTSEnable(aBoolean);
                if (onRelaxSettingListener != null && !isFirstInto) {
                    onRelaxSettingListener.onTtsAutoControl(aBoolean);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the background of the fragment view's parent container, so only the layout's own
        // background is visible.
        View view = (View) getView().getParent();
        view.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Handlers are attached only here, after the binding exists. isFirstInto is still true at
        // this point.
        initAutoStopEnable();
        initAutoTTSEnable();
        initPlaybackMode();
        initFontSize();
        initScene();
        //设置是否初始化结束。
        HandlerUtils.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After this delay, changes from every handler except playback mode start reaching
                // the listener.
                isFirstInto = false;
            }
        }, 150);
    }

    /**
     * May be null. Each handler checks for null before calling it, so changes are still saved
     * without a listener.
     */
    public void setOnRelaxSettingListener(OnRelaxSettingListener onRelaxSettingListener) {
        this.onRelaxSettingListener = onRelaxSettingListener;
    }

    /**
     * Click handler for item 1, passed as a method reference. It selects mode 1.
     */
    private void onClick(View view) {
        mRelaxSettingViewModel.playMode.setValue(1);
        renderFormat(binding, false);
    }

    /**
     * Values passed match those stored in AppStore: font sizes 12, 14 or 18, scenes 0 to 2 and
     * playback modes 1 to 3.
     */
    public interface OnRelaxSettingListener {
        void onRelaxFontSelect(int fontSelect);

        void onRelaxAutoStop(boolean isStop);

        void onRelaxPlaybackModeSelect(int select);

        void onTtsAutoControl(boolean isEnable);

        void onSelectScene(int scene);
    }
}
