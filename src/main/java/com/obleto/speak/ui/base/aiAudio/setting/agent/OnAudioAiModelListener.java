/*
 * Callbacks from the model-list ViewModel to its view: back handling plus a tapped model.
 */
package com.obleto.speak.ui.base.aiAudio.setting.agent;

import com.obleto.base.listener.OnBackListener;
import com.obleto.speak.common.api.respone.AiModelBean;

public interface OnAudioAiModelListener extends OnBackListener {
    void onModelClick(AiModelBean model);
}
