/*
 * Bottom-sheet dialog for the offline quick settings: auto stop, auto TTS, font size, playback
 * mode and scene. onCreateView builds a fresh view model from the values saved in AppStore and
 * binds it to the layout. onActivityCreated then pins the window to the bottom and wires the radio
 * groups, the three playback tiles and the LiveData observers. Every change is written back to
 * AppStore at once, but the registered listener is only told about it after the isFirstInto flag
 * clears, 150 ms after setup.
 */
package com.obleto.speak.ui.theme8.offline.quick.setting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;

import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.databinding.DialogOfflineQuickSettingsBinding;

public class OfflineQuickSettingDialog extends BaseBottomDialog {

    private DialogOfflineQuickSettingsBinding binding;
    private OfflineQuickSettingViewModel viewModel;
    private OnOfflineQuickSettingListener listener;
    protected final String TAG = getClass().getSimpleName();
    /**
     * Stays true until the delayed runnable posted in onActivityCreated runs. While it is true,
     * handlers still persist but skip the listener, so values replayed during setup are not
     * reported as user changes.
     */
    private boolean isFirstInto = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogOfflineQuickSettingsBinding.inflate(inflater, container, false);

        // Lets a tap outside the sheet close it, like a cancel.
        getDialog().setCanceledOnTouchOutside(true);

        viewModel = new OfflineQuickSettingViewModel();
        // Runs before setVm so the binding's first pass shows the stored values rather than the
        // view model defaults.
        initViewModelFromStore();
        binding.setVm(viewModel);
        // Passing true only paints the tiles; it neither writes back to AppStore nor calls the
        // listener.
        renderPlaybackMode(true);
        // Gives the binding a lifecycle so its LiveData expressions redraw when values change.
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }

    private void initViewModelFromStore() {
        // The scene row is shown only when the stored broadcast scene is exactly 1.
        viewModel.sceneShow.setValue(AppStore.getInstance().getBroadcastScene() == 1);
        int broadcastSceneTxt = AppStore.getInstance().getBroadcastSceneTxt();
        int sceneTextRes;
        // Stored value 1 maps to glasses and 0 to earphone; any other value, such as 2 or -1,
        // falls through to peripherals.
        if (broadcastSceneTxt == 1) {
            sceneTextRes = R.string.app_play_glasses;
        } else if (broadcastSceneTxt == 0) {
            sceneTextRes = R.string.app_play_channel_earphone;
        } else {
            sceneTextRes = R.string.app_play_channel_peripherals;
        }
        viewModel.sceneText.setValue(getString(sceneTextRes));
        viewModel.selectScene.setValue(AppStore.getInstance().getSelectScene());
        viewModel.playMode.setValue(AppStore.getInstance().getRelaxPlaybackInterruptOfflineMode());
        viewModel.autoStop.setValue(AppStore.getInstance().getRelaxAutoOfflineStop());
        viewModel.ttsAutoControl.setValue(AppStore.getInstance().getRelaxAutoTTSOfflineEnable());
        viewModel.fontSelect.setValue(AppStore.getInstance().getRelaxFontOfflineSize());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the container's background so only this layout's own drawing shows behind the
        // sheet.
        View parent = (View) getView().getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }

        // Observers registered here get the current value once the owner is started, so each one
        // first rewrites the value it already holds to AppStore; the isFirstInto gate keeps that
        // replay from reaching the listener.
        initAutoStopEnable();
        initAutoTTSEnable();
        initPlaybackMode();
        initFontSize();
        initScene();

        // Listener callbacks are suppressed until the initial state has been applied
        HandlerUtils.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A real change made within these 150 ms is still saved but is not reported to the
                // listener.
                isFirstInto = false;
            }
        },150);
    }

    private void initFontSize() {
        binding.optionsRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LogHelper.writeLog(TAG, "fontSelect>>" + checkedId);
                // option1 gives 12 and option3 gives 18; any other id, including option2 or -1
                // after a cleared check, gives 14. The view model default of 16 is never produced
                // here.
                int size;
                if (checkedId== R.id.option1_radiobutton){
                   size = 12;
                }else if (checkedId== R.id.option3_radiobutton) {
                    size = 18;
                }else {
                    size = 14;
                }
                viewModel.fontSelect.setValue(size);
                // The store is updated before the listener runs, so a listener that reads AppStore
                // sees the new size.
                AppStore.getInstance().setRelaxFontOfflineSize(viewModel.fontSelect.getValue());
                if (listener != null && !isFirstInto) {
                    listener.onFontSizeChanged(viewModel.fontSelect.getValue());
                }
            }
        });
    }

    private void initScene() {
        binding.optionsPlay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LogHelper.writeLog(TAG, "selectScene>>" + checkedId);
                // An unknown id, such as -1, leaves selectScene as it was, yet that old value is
                // saved again and reported.
                if (checkedId== R.id.radio_phone){
                    viewModel.selectScene.setValue(0);
                }else if (checkedId== R.id.radio_glasses) {
                    viewModel.selectScene.setValue(1);
                }else if (checkedId== R.id.radio_ai) {
                    viewModel.selectScene.setValue(2);
                }
                AppStore.getInstance().setSelectScene(viewModel.selectScene.getValue());
                if (listener != null && !isFirstInto) {
                    listener.onSelectSceneChanged(viewModel.selectScene.getValue());
                }
            }
        });
    }

    private void initPlaybackMode() {
        binding.itemVideo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tile sets its mode and redraws with initial false, which saves and notifies
                // even when the tapped tile was already selected.
                viewModel.playMode.setValue(1);
                renderPlaybackMode(false);
            }
        });
        binding.itemVideo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.playMode.setValue(2);
                renderPlaybackMode(false);
            }
        });
        binding.itemVideo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.playMode.setValue(3);
                renderPlaybackMode(false);
            }
        });
    }

    private void renderPlaybackMode(boolean initial) {
        // A null mode falls back to 1, the first tile.
        int checked = viewModel.playMode.getValue() == null ? 1 : viewModel.playMode.getValue();

        // A tile is highlighted only when checked equals its index, so a stored mode outside 1–3,
        // say 4, leaves all three plain.
        binding.itemVideo1.setBackgroundResource(checked == 1
                ? com.obleto.volcengine.R.drawable.bg_export_format_selected
                : com.obleto.volcengine.R.drawable.bg_export_format_normal);
        binding.itemVideo2.setBackgroundResource(checked == 2
                ? com.obleto.volcengine.R.drawable.bg_export_format_selected
                : com.obleto.volcengine.R.drawable.bg_export_format_normal);
        binding.itemVideo3.setBackgroundResource(checked == 3
                ? com.obleto.volcengine.R.drawable.bg_export_format_selected
                : com.obleto.volcengine.R.drawable.bg_export_format_normal);

        binding.ivCheckVideo1.setVisibility(checked == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.ivCheckVideo2.setVisibility(checked == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.ivCheckVideo3.setVisibility(checked == 3 ? View.VISIBLE : View.INVISIBLE);

        binding.ivCheckName1.setTextColor(getContext().getColor(checked == 1
                ? R.color.app_color_button_circle
                : R.color.app_c_view_text));
        binding.ivCheckName2.setTextColor(getContext().getColor(checked == 2
                ? R.color.app_color_button_circle
                : R.color.app_c_view_text));
        binding.ivCheckName3.setTextColor(getContext().getColor(checked == 3
                ? R.color.app_color_button_circle
                : R.color.app_c_view_text));

        // Only taps reach this branch; the first render in onCreateView skips it.
        if (!initial) {
            AppStore.getInstance().setRelaxPlaybackInterruptOfflineMode(checked);
            if (listener != null && !isFirstInto) {
                listener.onPlaybackModeChanged(checked);
            }
        }
    }

    private void initAutoStopEnable() {
        viewModel.autoStop.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // A null value counts as false.
                boolean toggle = Boolean.TRUE.equals(aBoolean);
                LogHelper.writeLog(TAG, "relaxAutoStop>>" + toggle);

                // Also runs for the value replayed on registration, saving the same flag again.
                AppStore.getInstance().setRelaxAutoOfflineStop(toggle);

                if (listener != null && !isFirstInto) {
                    listener.onAutoStopChanged(toggle);
                }

            }
        });
    }

    private void initAutoTTSEnable() {
        viewModel.ttsAutoControl.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // Same null-as-false rule and replay behaviour as the auto-stop observer.
                boolean toggle = Boolean.TRUE.equals(aBoolean);
                LogHelper.writeLog(TAG, "switchTtsAuto>>" + toggle);

                AppStore.getInstance().setRelaxAutoTTSOfflineEnable(toggle);

                if (listener != null && !isFirstInto) {
                    listener.onTtsAutoChanged(toggle);
                }
            }
        });
    }

    /**
     * Can be replaced or set to null at any time; changes are still saved with no listener set.
     */
    public void setOnOfflineQuickSettingListener(OnOfflineQuickSettingListener listener) {
        this.listener = listener;
    }

    /**
     * Every callback fires after the matching AppStore setter has run, and only once isFirstInto
     * is false.
     */
    public interface OnOfflineQuickSettingListener {
        void onAutoStopChanged(boolean enabled);

        void onTtsAutoChanged(boolean enabled);

        void onFontSizeChanged(int size);

        void onPlaybackModeChanged(int mode);

        void onSelectSceneChanged(int scene);
    }
}
