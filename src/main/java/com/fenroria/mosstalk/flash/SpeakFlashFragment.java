/*
 * Gives the splash fragment's base class its model and image views, colors the two hint texts by
 * the stored theme, and sends the agreement step to its navigation action.
 */
package com.fenroria.mosstalk.flash;

import com.fenroria.mosstalk.R;
import com.obleto.base.store.AppStore;
import com.obleto.speak.flash.BaseFlashFragment;

public class SpeakFlashFragment extends BaseFlashFragment<FastBindingSpeakFlashFragment> {

    @Override
    protected void initView() {
        model = getUi().getVm();
        appIcon = getUi().getBinding().appIcon;
        splashIV = getUi().getBinding().splashIV;
        // Theme 2 gets white text. Every other value, including an unset 0, falls to default and
        // gets black.
        switch (AppStore.getInstance().getAppTheme()) {
            default:
                getUi().getBinding().appTransOneHint.setTextColor(getResources().getColor(R.color.black));
                getUi().getBinding().appTransOneEn.setTextColor(getResources().getColor(R.color.black));
                break;
            case 2:
                getUi().getBinding().appTransOneHint.setTextColor(getResources().getColor(R.color.white));
                getUi().getBinding().appTransOneEn.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    @Override
    protected void toAgrenment() {
        // This override supplies only the destination action; navigate is inherited from the base
        // fragment.
        navigate(R.id.action_speakFlashFragment_to_agrenmentFragment);
    }

}
