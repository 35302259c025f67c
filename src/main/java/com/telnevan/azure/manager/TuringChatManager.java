/*
 * Process-wide singleton that sends a user's chat text to the Turing service through
 * TuringNetManager and forwards each reply to whichever OnTuringChatListener was set most
 * recently.
 */
package com.telnevan.azure.manager;

import com.telnevan.azure.bean.TuringBean;
import com.telnevan.azure.net.OnTuringChatListener;
import com.telnevan.azure.net.TuringNetManager;

public class TuringChatManager {

    private static volatile TuringChatManager manager;

    private String TAG = "TuringChatManager";
    private OnTuringChatListener mTuringChatListener;

    private TuringChatManager() {
    }

    public static TuringChatManager getManager() {
        if (manager == null) {
            synchronized (TuringChatManager.class) {
                if (manager == null) {
                    manager = new TuringChatManager();
                }
            }
        }
        return manager;
    }

    public void onAiTalk(String content) {
        // Replies arrive on the main thread. With no listener set a reply is dropped, and errors
        // are only printed.
        TuringNetManager.getInstance().onAiTalk(getDeviceTag(), content, new TuringNetManager.Callback() {
            @Override
            public void callback(TuringBean data) {
                if (mTuringChatListener != null) {
                    mTuringChatListener.turingCallback(data);
                }
            }

            @Override
            public void error(Throwable t) {
                t.printStackTrace();
            }
        });
    }

    public void setTuringChatListener(OnTuringChatListener listener) {
        mTuringChatListener = listener;
    }

    /**
     * Always returns the same fixed string, which becomes the UserInfo of every request.
     */
    private String getDeviceTag() {
        return "510723112300026";
    }
}
