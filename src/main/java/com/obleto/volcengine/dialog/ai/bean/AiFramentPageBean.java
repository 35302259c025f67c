/*
 * Holds one Fragment reference as a private field of this bean.
 */
package com.obleto.volcengine.dialog.ai.bean;

import androidx.fragment.app.Fragment;

public class AiFramentPageBean {
    private Fragment mFragment;
}
