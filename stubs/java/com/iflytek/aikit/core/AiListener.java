package com.iflytek.aikit.core;

import java.util.List;

/**
 * Stand-in for iFlytek AIKit (the vendor SDK, not served by any registry): only the members the app
 * calls. AIKit activates its engines against the vendor licence server, so this stand-in, like a
 * licence server, always refuses: see AiHelper.
 */
public interface AiListener {
    void onResult(int handleId, List<AiResponse> outputData, Object usrContext);

    void onEvent(int handleId, int event, List<AiResponse> eventData, Object usrContext);

    void onError(int handleId, int err, String msg, Object usrContext);
}
