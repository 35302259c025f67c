/*
 * Mirrors three offline switches kept in AppStore into the view model and writes each change back.
 * onCreateViewAfter first copies the three show flags. Then, for each switch, it seeds the
 * LiveData from the stored integer and registers an observer that stores the new state. Toggles
 * made through the bound layout therefore reach AppStore while this fragment is at least started.
 */
package com.obleto.speak.ui.base.my.offlineswitch;

import androidx.lifecycle.Observer;

import com.obleto.base.store.AppStore;
import com.obleto.base.utils.TouchTools;
import com.obleto.speak.common.BaseSpeakFragment;

public class OffSwitchFragment extends BaseSpeakFragment<FastBindingOffSwitchFragment> implements OnOffSwitchListener {

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);

        getUi().getVm().isTranslateShow.setValue(AppStore.getInstance().getOffTranslateShowEnable());
        getUi().getVm().isTranslateVtShow.setValue(AppStore.getInstance().getOffTranslateVtShowEnable());
        getUi().getVm().isFloatShow.setValue(AppStore.getInstance().getOffFloatShowEnable());

        // A stored 1 reads as on, and any other stored value reads as off.
        getUi().getVm().isTranslate.setValue(AppStore.getInstance().getOffTranslateEnable() == 1);
        // The observer is added after the seed value is set, and LiveData delivers the current
        // value once the observer becomes active. The stored value is therefore written back once
        // on entry: 1 stays 1, and anything else becomes 2.
        getUi().getVm().isTranslate.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                AppStore.getInstance().setOffTranslateEnable(aBoolean ? 1 : 2);
            }
        });

        getUi().getVm().isTranslateVt.setValue(AppStore.getInstance().getOffTranslateVtEnable() == 1);
        getUi().getVm().isTranslateVt.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                AppStore.getInstance().setOffTranslateVtEnable(aBoolean ? 1 : 2);
            }
        });

        getUi().getVm().isFloat.setValue(AppStore.getInstance().getOffFloatEnable() == 1);
        getUi().getVm().isFloat.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                AppStore.getInstance().setOffFloatEnable(aBoolean ? 1 : 2);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackClick() {
        // The back press is dropped when TouchTools.isValid rejects it.
        if (!TouchTools.isValid()) {
            return;
        }
        back();
    }

    @Override
    public boolean isCacheView() {
        return true;
    }
}
