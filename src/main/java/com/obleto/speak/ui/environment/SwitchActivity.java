/*
 * Screen that lets the user choose between the test and the online environment and applies the
 * choice. On creation it registers itself as the view model listener, loads the stored flag into
 * the view model and makes both switches write that flag. On submit it compares the chosen flag
 * with the stored one. On a change it clears state kept for the old environment, saves the new
 * flag, relaunches the app in a new task and ends the process. Without a change it only finishes.
 */
package com.obleto.speak.ui.environment;

import android.content.Intent;
import android.widget.CompoundButton;

import com.telnevan.trans.offine.TransHelperV3;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.TouchTools;
import com.obleto.core.sdk.TranslationSDK;
import com.obleto.core.utils.AppUtils;
import com.obleto.core.utils.SPUtil;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.BaseActivity;
import com.obleto.speak.common.db.CloneAudioDbHelper;

public class SwitchActivity extends BaseActivity<FastBindingSwitchActivity> implements OnSwitchListener {
    boolean isTest;


    @Override
    public void onBackClick() {
        this.finish();
    }

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        // Snapshot of the stored flag; toSubmit compares the chosen value against it.
        isTest = AppStore.getInstance().getSwitchMent();
        getUi().getVm().isTest.setValue(isTest);
        getUi().getBinding().switchTest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getUi().getVm().isTest.setValue(isChecked);
            }
        });

        // The online switch writes the same flag inverted, so checking it selects the non-test
        // environment.
        getUi().getBinding().switchOnline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getUi().getVm().isTest.setValue(!isChecked);
            }
        });


    }


    @Override
    public void toSubmit() {
        // Returns early when TouchTools.isValid reports false.
        if (!TouchTools.isValid()) {
            return;
        }
        // State is reset only when the choice differs from the value stored at screen creation.
        if (isTest != getUi().getVm().isTest.getValue()){
            CloneAudioDbHelper.getInstance().deleteAll();// 无论什么环境都清除本地克隆音色
            AppStore.getInstance().setAppToken("");
            AppConfig.setAiDeviceId("");
            try{
                // The key joins the SDK config tag and process tag; any exception here is ignored
                // so the rest of the reset still runs.
                SPUtil.put(AppUtils.getCurApplication(), "global_token" + TranslationSDK.getInstance().getConfigBuilder().getTag() + TranslationSDK.getInstance().getConfigBuilder().getProcessTag(), "");
            }catch (Exception e){}
            TransHelperV3.getInstance().closeWssConnect();
            AppStore.getInstance().setSwitchMent(getUi().getVm().isTest.getValue());
            Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            // Restarts the launcher entry in a cleared task, then ends this process so in-memory
            // state starts over with the new setting.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        SwitchActivity.this.finish();

    }

}
