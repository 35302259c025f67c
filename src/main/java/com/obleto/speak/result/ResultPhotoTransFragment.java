/*
 * Shows the texts of a photo translation result and handles the screen's actions. Once the view is
 * created it registers itself as the view model's listener, loads the result blocks from its
 * arguments and picks colors by theme. The copy and swap actions then read and write the view
 * model's two LiveData texts, which the bound layout displays.
 */
package com.obleto.speak.result;

import android.os.Bundle;

import com.obleto.base.utils.TouchTools;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.R;
import com.obleto.speak.common.utils.ShareUtils;

import java.util.ArrayList;

/**
 * 照片转译结果展示
 */
public class ResultPhotoTransFragment extends BaseSpeakFragment<FastBindingResultPhotoTransFragment> implements OnResultFragmentListener {

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        initBundle();
        // R.style.Theme_FullScreen3 gets a white title and separate backgrounds for the two texts;
        // any other theme uses one color for both title and text and the same background for both
        // texts.
        if (theme == R.style.Theme_FullScreen3) {
            getUi().getVm().titleColor.setValue(getResources().getColor(com.obleto.speak.downLoad.R.color.white));
            getUi().getVm().textColor.setValue(getResources().getColor(com.obleto.speak.downLoad.R.color.app_c_view_text3));
            getUi().getVm().textToBgColor.setValue(getResources().getColor(com.obleto.speak.downLoad.R.color.app_color_e6e6e6));
            getUi().getVm().textFromBgColor.setValue(getResources().getColor(com.obleto.speak.downLoad.R.color.teal_app_themes3));
        } else {
            getUi().getVm().textColor.setValue(getResources().getColor(com.obleto.speak.downLoad.R.color.app_color_475587));
            getUi().getVm().titleColor.setValue(getResources().getColor(com.obleto.speak.downLoad.R.color.app_color_475587));
            getUi().getVm().textToBgColor.setValue(getResources().getColor(com.obleto.speak.downLoad.R.color.app_c_view_bg));
            getUi().getVm().textFromBgColor.setValue(getResources().getColor(com.obleto.speak.downLoad.R.color.app_c_view_bg));

        }
    }


    private void initBundle() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The blocks are expected under beans inside a nested bundle named bundle, not
            // directly in the arguments.
            Bundle bundle = arguments.getBundle("bundle");
            ArrayList<PhotoResultBean> beans = bundle.getParcelableArrayList("beans");
            getUi().getVm().addDataAll(beans);
        }
    }

    @Override
    public void onBackClick() {
        back();
    }

    @Override
    public void copyFrom() {
        if (!TouchTools.isValid()) {
            return;
        }
        ShareUtils.copyText(getContext(), getUi().getVm().fromText.getValue());
    }

    @Override
    public void copyTo() {
        if (!TouchTools.isValid()) {
            return;
        }
        ShareUtils.copyText(getContext(), getUi().getVm().toText.getValue());
    }

    @Override
    public void changeText() {
        if (!TouchTools.isValid()) {
            return;
        }
        // Swaps the two texts through a temporary, e.g. hola over hello becomes hello over hola;
        // after that, copyFrom copies the former translation.
        String tempFrom = getUi().getVm().toText.getValue();
        getUi().getVm().toText.setValue(getUi().getVm().fromText.getValue());
        getUi().getVm().fromText.setValue(tempFrom);
    }
}
