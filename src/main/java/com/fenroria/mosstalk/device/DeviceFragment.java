/*
 * Connects the device fragment to its generated binding and restyles its controls by theme.
 * initView takes the view model and the version text view from the binding holder returned by
 * getUi. initThemeUi queues the recoloring on a handler rather than running it inline. Two themes
 * swap backgrounds for drawables from the speak library, and the third-theme branch also recolors
 * both button labels. Every theme gets the same hint text color, including themes that match
 * neither branch.
 */
package com.fenroria.mosstalk.device;

import com.obleto.base.utils.HandlerUtils;
import com.obleto.speak.common.R;
import com.obleto.speak.device.BaseDeviceFragment;

public class DeviceFragment extends BaseDeviceFragment<FastBindingDeviceFragment> {

    @Override
    protected void initView() {
        // The model is the binding's vm, which FastBindingDeviceFragment sets from its
        // ViewModelProvider during bind, so the holder must already be bound here.
        model = getUi().getVm();
        tvVersion = getUi().getBinding().tvVersion;
    }

    @Override
    protected void initThemeUi() {
        // The restyling runs later through HandlerUtils' post, after initThemeUi returns. Any
        // exception inside is caught and printed, and backgrounds already set before the failure
        // stay in place.
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (theme == R.style.Theme_FullScreen2) {
                        getUi().getBinding().tvDeviceStatus.setBackground(getActivity().getDrawable(com.obleto.speak.R.drawable.shape_device_status_bg2));
                        getUi().getBinding().toBlueSetting.setBackground(getActivity().getDrawable(com.obleto.speak.R.drawable.view_button_selector2));
                        getUi().getBinding().buttonBleLogin.setBackground(getActivity().getDrawable(com.obleto.speak.R.drawable.view_button_selector2));
                        getUi().getBinding().tvUserVideo.setBackground(getActivity().getDrawable(com.obleto.speak.R.drawable.shape_device_status_right_bg2));
                        getUi().getBinding().vActionBg.setBackground(getActivity().getDrawable(com.obleto.speak.R.drawable.shape_device_bg2));
                        getUi().getBinding().ivCameraCircleTop.setBackground(getActivity().getDrawable(com.obleto.speak.R.drawable.shape_camera_half_circle_top2));
                    } else if (theme == R.style.Theme_FullScreen3) {
                        getUi().getBinding().tvDeviceStatus.setBackground(getActivity().getDrawable(com.obleto.speak.R.drawable.shape_device_status_bg3));
                        getUi().getBinding().tvUserVideo.setBackground(getActivity().getDrawable(com.obleto.speak.R.drawable.shape_device_status_right_bg3));
                        getUi().getBinding().toBlueSetting.setBackground(getActivity().getDrawable(com.obleto.speak.R.drawable.view_button_w_selector3));
                        getUi().getBinding().buttonBleLogin.setBackground(getActivity().getDrawable(com.obleto.speak.R.drawable.view_button_w_selector3));
                        getUi().getBinding().vActionBg.setBackground(getActivity().getDrawable(com.obleto.speak.R.drawable.shape_device_bg3));
                        getUi().getBinding().ivCameraCircleTop.setBackground(getActivity().getDrawable(com.obleto.speak.R.drawable.shape_camera_half_circle_top3));
                        // Only the third theme changes the button label colors, using
                        // teal_app_themes3 from the speak library.
                        getUi().getBinding().buttonBleLogin.setTextColor(getResources().getColor(com.obleto.speak.R.color.teal_app_themes3));
                        getUi().getBinding().toBlueSetting.setTextColor(getResources().getColor(com.obleto.speak.R.color.teal_app_themes3));
                    }
                    // This runs after whichever branch matched, so themes that match neither style
                    // still get this hint color.
                    getUi().getBinding().appTransOneHint.setTextColor(getResources().getColor(com.obleto.speak.R.color.app_color_playing));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
