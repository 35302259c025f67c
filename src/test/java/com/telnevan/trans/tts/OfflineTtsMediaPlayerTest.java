/*
 * Checks that the OfflineTtsMediaPlayer singleton, given the path of a file that does not exist,
 * calls its listener's onError exactly once during init.
 */
package com.telnevan.trans.tts;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The offline speech player, given the file that the offline engine wrote.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineTtsMediaPlayerTest {

    /**
     * The player is shared by every test, so the listener is cleared and playback stopped to keep
     * one test's state out of the next.
     */
    @After
    public void tearDown() {
        OfflineTtsMediaPlayer.getInstance().setPlayerFinishListener(null);
        OfflineTtsMediaPlayer.getInstance().stop();
    }

    @Test
    public void aMissingFileIsReportedAsAnError() {
        AtomicInteger errors = new AtomicInteger();
        OfflineTtsMediaPlayer.getInstance().setPlayerFinishListener(new OfflineTtsMediaPlayer.PlayerFinishListener() {
            @Override
            public void onError() {
                errors.incrementAndGet();
            }
        });
        OfflineTtsMediaPlayer.getInstance().init(new File("/no/such/folder/tts.mp3").getPath());
        // The check follows init with nothing in between, so onError must already have run,
        // exactly once, by the time init returns.
        assertEquals("the listener hears that the file can't be played", 1, errors.get());
    }
}
