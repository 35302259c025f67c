/*
 * Returns the model picked in its fragment to the caller: onModelSelected packs the model's key,
 * code and name into an Intent, sets RESULT_OK and finishes. A null model is ignored, so the
 * activity stays open and sets no result. On destroy it removes the language-change listener kept
 * under TAG.
 */
package com.obleto.speak.ui.base.aiAudio.setting.agent;

import android.app.Activity;
import android.content.Intent;

import com.obleto.base.utils.I18nManager;
import com.obleto.speak.common.BaseActivity;
import com.obleto.speak.common.api.respone.AiModelBean;

public class AudioAiModelActivity extends BaseActivity<FastBindingAudioAiModelActivity> implements OnAudioAiModelResultListener {
    public static final String EXTRA_SELECTED_MODEL_ID = "selected_model_id";
    public static final String EXTRA_SELECTED_MODEL_CODE = "selected_model_code";
    public static final String EXTRA_SELECTED_MODEL_NAME = "selected_model_name";

    @Override
    public void onCreateViewAfter() {

    }

    @Override
    public void onModelSelected(AiModelBean model) {
        if (model == null) {
            return;
        }
        Intent data = new Intent();
        // getModelKey yields modelCode, or "" when that is empty, so this extra and the code extra
        // hold the same value for any listed model.
        data.putExtra(EXTRA_SELECTED_MODEL_ID, AudioAiModelAdapter.getModelKey(model));
        data.putExtra(EXTRA_SELECTED_MODEL_CODE, model.modelCode);
        data.putExtra(EXTRA_SELECTED_MODEL_NAME, model.modelName);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        I18nManager.getInstance().removeOnChangeLanguageListener(TAG);
    }
}
