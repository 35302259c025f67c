/*
 * Chat activity typed on FastBindingChatActivity. Its onCreateViewAfter hook does nothing.
 */
package com.obleto.zego.group;

import com.obleto.speak.common.BaseActivity;

public class ChatActivity extends BaseActivity<FastBindingChatActivity> {

    @Override
    public void onCreateViewAfter() {

    }
}
