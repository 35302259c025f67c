/*
 * Fragment base for screens that react to a hardware button: it records the connected device's
 * type once the view exists and offers empty down and up hooks for subclasses to override.
 */
package com.obleto.speak.common;

import android.media.MediaPlayer;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import com.obleto.base.store.AppStore;
import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.common.device.manager.DeviceManager;

public abstract class BaseMediaButtonFragment<T extends FastBinding> extends BaseSpeakFragment<T> {
    private static final long DEBOUNCE_THRESHOLD_MS = 200;
    private static final long SHORT_PRESS_THRESHOLD_MS = 1500;
    private static final int[] SUPPORTED_KEYCODES = new int[]{
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,    // 85
            KeyEvent.KEYCODE_HEADSETHOOK,         // 79
            KeyEvent.KEYCODE_MEDIA_PREVIOUS,      // 88
            KeyEvent.KEYCODE_MEDIA_NEXT,          // 87
            KeyEvent.KEYCODE_MEDIA_PLAY,          // 126
            KeyEvent.KEYCODE_MEDIA_PAUSE          // 127
    };

    private MediaSessionCompat mediaSession;
    private MediaPlayer player;

    private long downTime = 0;
    private long lastProcessedTime = 0;
    private int deviceType;

    @Override
    public void onCreateViewAfter() {
        // Looks up the type from the MAC address stored in AppStore, so it reflects the device
        // saved at the moment the view is created.
        deviceType=DeviceManager.getInstance().getDeviceType(AppStore.getInstance().getAppMac());
    }

    /**
     * Empty hooks; a subclass that overrides them supplies the press and release behavior.
     */
    public void wtsDown() {

    }

    public void wtsUp() {

    }
}
