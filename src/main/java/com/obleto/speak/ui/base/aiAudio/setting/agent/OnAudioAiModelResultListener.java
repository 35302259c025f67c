/*
 * Lets the host activity receive the model chosen in the fragment.
 */
package com.obleto.speak.ui.base.aiAudio.setting.agent;

import com.obleto.speak.common.api.respone.AiModelBean;

public interface OnAudioAiModelResultListener {
    void onModelSelected(AiModelBean model);
}
