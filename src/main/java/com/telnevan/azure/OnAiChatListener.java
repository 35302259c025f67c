/*
 * Click callbacks that the chat layout sends to its host, AiChatFragment; back handling comes from
 * OnBackListener.
 */
package com.telnevan.azure;

import com.obleto.base.listener.OnBackListener;

public interface OnAiChatListener extends OnBackListener {
    void onClearClick();
    void onChatAi();

    void onChangeFromLanguageClick();

    void onChangeToLanguageClick();

    void onExchangeClick();
}
