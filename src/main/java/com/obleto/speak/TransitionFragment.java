/*
 * Reads a destination id from the host activity's intent, navigates to it when it is valid, and
 * otherwise closes the page. Because onResume always calls finish, the fragment goes away right
 * after that navigation.
 */
package com.obleto.speak;

import android.content.Intent;
import android.os.Bundle;

import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.log.LogHelper;

public class TransitionFragment extends BaseSpeakFragment<FastBindingTransitionFragment> {

    private static final String EXTRA_RES_ID = "resId";

    private int resId;
    /**
     * Holds the intent's full extras when a "bundle" extra is present; otherwise it stays null.
     */
    private Bundle bundle;


    @Override
    public void onCreateViewAfter() {
        // An invalid request closes the page before any navigation is tried.
        if (!initIntent()) {
            // 没有有效的 resId 时直接关闭中转页
            LogHelper.writeLog(TAG, "Missing or invalid navigation resource id");
            finish();
            return;
        }
        if (bundle != null) {
            navigate(resId, bundle);
        } else {
            navigate(resId);
        }
    }

    private boolean initIntent() {
        try {
            if(getActivity() == null){
                return false;
            }
            Intent intent = getActivity().getIntent();
            if (intent == null) {
                return false;
            }
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return false;
            }

            // Checked apart from the value, because getInt returns 0 both when the key is absent
            // and when it holds 0.
            boolean hasResIdExtra = bundle.containsKey(EXTRA_RES_ID);
            resId = bundle.getInt(EXTRA_RES_ID);
            if (intent.hasExtra("bundle")) {
                // Stores the intent's whole extras, resId included, not the value under "bundle";
                // hasExtra only decides whether they are kept.
                this.bundle = intent.getExtras();
            }
            return TransitionNavigationRequest.isValid(hasResIdExtra, resId);
        } catch (Exception e) {
            // Any exception while reading counts as an invalid request.
            LogHelper.writeLog(TAG, "Failed to read navigation request: " + e.getMessage());
            return false;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the page closes right after the navigation started in
        // onCreateViewAfter.
        finish();
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

}
