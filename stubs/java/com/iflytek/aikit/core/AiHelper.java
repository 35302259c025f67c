package com.iflytek.aikit.core;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for iFlytek AIKit (the vendor SDK, not served by any registry): only the members the app
 * calls. AIKit activates its engines against the vendor licence server, so this stand-in, like a
 * licence server, always refuses: see AiHelper.
 */
public class AiHelper {
    /** The code every engine call answers with: the device is not authorised. */
    public static final int AUTH_REFUSED = 10403;
    private static final AiHelper INSTANCE = new AiHelper();
    private final List<AuthListener> authListeners = new CopyOnWriteArrayList<>();
    private final Map<String, AiListener> listeners = new ConcurrentHashMap<>();

    public static AiHelper getInst() {
        return INSTANCE;
    }

    public void registerListener(AuthListener listener) {
        if (listener != null) {
            authListeners.add(listener);
        }
    }

    public void registerListener(String abilityId, AiListener listener) {
        if (abilityId != null && listener != null) {
            listeners.put(abilityId, listener);
        }
    }

    /** Activation is refused: every auth listener hears ErrType.AUTH with a non-zero code. */
    public void initEntry(Context context, BaseLibrary.Params params) {
        for (AuthListener listener : authListeners) {
            listener.onAuthStateChange(ErrType.AUTH, AUTH_REFUSED);
        }
    }

    public int engineInit(String abilityId, AiRequest request) {
        return AUTH_REFUSED;
    }

    public int engineInitNoParams(String abilityId) {
        return AUTH_REFUSED;
    }

    public int engineUnInit(String abilityId) {
        return 0;
    }

    public AiHandle start(String abilityId, AiRequest request, Object usrContext) {
        return new AiHandle(AUTH_REFUSED, -1, -1);
    }

    public int write(AiRequest request, AiHandle handle) {
        return AUTH_REFUSED;
    }

    public int read(String abilityId, AiHandle handle) {
        return AUTH_REFUSED;
    }

    public int end(AiHandle handle) {
        return 0;
    }

    public int setLogLevel(LogLvl level) {
        return 0;
    }

    public void unInit() {
        listeners.clear();
    }
}
