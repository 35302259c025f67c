/*
 * Reads a navigation graph id, a destination id and an optional string value from the launching
 * intent, then names its language listener after the destination id. A language change recreates
 * the activity, and onDestroy removes the listener under the same name. initNavigation loads the
 * graph into the nav_host container and moves to the destination, passing value under "value" when
 * it is not empty.
 */
package com.obleto.speak;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.obleto.base.utils.I18nManager;
import com.obleto.speak.common.BaseActivity;
import com.obleto.speak.common.log.LogHelper;

public class SpeakTransitionActivity extends BaseActivity<FastBindingSpeakTransitionActivity> {

    /**
     * Replaced by the destination id in onCreateViewAfter, so two instances opened for the same
     * resId share one listener key.
     */
    String TAG = "SpeakTransitionActivity";

    private int graphResId;
    private int resId;
    private String value;


    @Override
    public void onCreateViewAfter() {
        initIntent();
        // With no extras, resId stays 0 and the key becomes "0".
        TAG = resId + "";

        I18nManager.getInstance().setOnChangeLanguageListener(TAG, new I18nManager.OnChangeLanguageListener() {
            @Override
            public void onChange() {
                // recreate rebuilds the activity, so its views reload with the new language's
                // resources.
                SpeakTransitionActivity.this.recreate();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Uses the TAG from onCreateViewAfter; the key has to match the one used to register, or
        // the listener stays behind.
        I18nManager.getInstance().removeOnChangeLanguageListener(TAG);
        super.onDestroy();
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        // Bundle.getInt gives 0 for a missing key, so an absent id reads as 0.
        graphResId = bundle.getInt("graphResId");
        resId = bundle.getInt("resId");
        value = bundle.getString("value");

    }

    private void initNavigation() {
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        NavController navController = navHostFragment.getNavController();
        // The graph must be set before navigate, because navigate looks up resId in the current
        // graph.
        navController.setGraph(graphResId);

        // An empty or null value navigates with no arguments.
        if (!TextUtils.isEmpty(value)) {
            Bundle bundle = new Bundle();
            bundle.putString("value", value);
            navController.navigate(resId, bundle);
        } else {
            navController.navigate(resId);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogHelper.writeLog(TAG, "onResume " + this);
    }


}
