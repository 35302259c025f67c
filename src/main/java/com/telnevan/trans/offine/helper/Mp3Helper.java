/*
 * Plays the audio tied to a mode string. If mp3Map holds a non-empty list for the mode, that list
 * goes to the online player; otherwise a relax mode goes to AudioPlaybackManager and any other
 * mode is spoken by TTsTrackManager.
 */
package com.telnevan.trans.offine.helper;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.audio.AudioPlaybackManager;
import com.telnevan.trans.offine.TTsTrackManager;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.telnevan.trans.utils.Fmodule;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class Mp3Helper {
    private String TAG = "Mp3Helper";
    /**
     * Maps a mode to the list of sources handed to OnlineExoPlayerManager; a missing or empty list
     * sends playUrl(mode) to the fallback players.
     */
    protected ConcurrentHashMap<String, List<String>> mp3Map = new ConcurrentHashMap<>();

    /**
     * 播放音频
     *
     * @param mode
     */
    protected void playUrl(String mode) {
        List<String> list = mp3Map.get(mode);
        if (list == null || list.size() == 0) {
            // A mode counts as relax when it merely contains the RELAX mode name anywhere in it.
            if (mode.contains(Fmodule.RELAX.getModeName())) {
                AudioPlaybackManager.getInstance(Utils.getApp()).beginPlaybackSession(mode);
                AudioPlaybackManager.getInstance(Utils.getApp()).play(mode);
            } else {
                TTsTrackManager.getInstance().playTTs(mode, false);
            }
            return;
        }
        playUrl(null, mode);
    }


    protected void playUrl(String url, String mode) {
        // Stops current playback and replaces the finish listener before starting, so the logged
        // callbacks belong to this playback.
        OnlineExoPlayerManager.getInstance().stop();
        OnlineExoPlayerManager.getInstance().setPlayerFinishListener(new OnlineExoPlayerManager.PlayerFinishListener() {
            @Override
            public void onError() {
                super.onError();
                Log.d(TAG, "onError");
            }

            @Override
            public void onPlaying() {
                Log.d(TAG, "onPlaying");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                Log.d(TAG, "onFinish");
            }
        });
        // A non-empty url wins over the map. With no url and no list for the mode nothing is
        // started, though the player has already been stopped.
        if (!TextUtils.isEmpty(url)) {
            OnlineExoPlayerManager.getInstance().start(url);
        } else {
            if (mp3Map != null && mp3Map.size() > 0 && mp3Map.get(mode) != null && mp3Map.get(mode).size() > 0) {
                OnlineExoPlayerManager.getInstance().start(mp3Map.get(mode));
                return;
            }
        }
    }

}
