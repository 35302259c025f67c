/*
 * Scene-switch callback type; adds nothing beyond OnBackListener's back handling.
 */
package com.obleto.speak.ui.scene;

import com.obleto.base.listener.OnBackListener;

public interface OnSceneSwitchListener extends OnBackListener {
}
