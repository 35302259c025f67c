package com.obleto.speak.ui.base.relax;

import com.obleto.speak.common.service.AiResultReceiver;

/**
 * The receiver that SpeakApp.registerAi registers for "action_open_trans" and "action_open_ai_suc":
 * AiResultReceiver handles exactly these two actions.
 */
public class AiBroadcastReceiver extends AiResultReceiver {
}
