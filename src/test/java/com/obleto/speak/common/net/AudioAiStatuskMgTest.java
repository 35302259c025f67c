/*
 * Checks the recording pipeline end to end against the local server: a WAV file is written, a
 * database row is made for it, and getOssAudioUploadPath uploads it and sends it for
 * transcription. The tests then wait for the audioStatus that the status poller writes into that
 * row. The success case also checks the transcript text, and that the row can be found again by
 * its task id. tearDown stops AudioAiStatuskMg's polling task as well as disconnecting and
 * resetting the server.
 */
package com.obleto.speak.common.net;

import static com.obleto.speak.common.AppTestSupport.startTranslationSession;
import static com.obleto.speak.common.AppTestSupport.disconnectTranslator;
import static com.obleto.speak.common.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obleto.base.net.OnNetCallback;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.db.AiAudioNewDbHelper;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.utils.WaveHeader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import localserver.LocalServer;

/** A recording is uploaded, sent for transcription and completed by the status poller. */
@RunWith(RobolectricTestRunner.class)
public class AudioAiStatuskMgTest {

    @After
    public void tearDown() {
        disconnectTranslator();
        // The poller is a singleton; stopping it here keeps its task out of the next test.
        AudioAiStatuskMg.getInstance().stopTask();
        LocalServer.shared().reset();
    }

    @Test
    public void anUploadedRecordingIsTranscribed() throws Exception {
        startTranslationSession(new ArrayList<>());
        // Three seconds of silence, which is 96 000 bytes of samples.
        long id = upload(wav(3));

        waitFor("the transcript", () -> AiAudioNewDbHelper.getInstance().on(id).audioStatus == 1);
        AiAudioNewTable done = AiAudioNewDbHelper.getInstance().on(id);
        // The expected text carries the 3.0 s length that follows from the header written by wav.
        assertTrue(done.text, done.text.contains("3.0 s of audio"));
        // onTaskId looks a row up by the task id stored on it, and it must lead back to the row
        // this test made.
        assertEquals(id, AiAudioNewDbHelper.getInstance().onTaskId(done.taskId).recordId);
    }

    @Test
    public void aRecordingTooShortToTranscribeFails() throws Exception {
        startTranslationSession(new ArrayList<>());
        long id = upload(wav(0));

        // wav(0) gives only 0.1 s of audio; the test waits for the row's audioStatus to become 3.
        waitFor("the failure", () -> AiAudioNewDbHelper.getInstance().on(id).audioStatus == 3);
    }

    /** A record for the file, uploaded and sent for transcription as the upload screen does. */
    private static long upload(File wav) {
        AiAudioNewTable row = new AiAudioNewTable();
        row.recordTitle = wav.getName();
        row.audioFormat = "wav";
        // put returns the row id, which is handed to the upload so that its results are written to
        // this row.
        long id = AiAudioNewDbHelper.getInstance().put(row);
        // The callback does nothing: the tests follow progress through the database row, not
        // through the upload's result.
        AiSpeakNetManager.getInstance().getOssAudioUploadPath(122, id, "audio", wav.getName(), wav.getPath(), null, false,
                new OnNetCallback<Result>() {
                    @Override
                    public void onCallback(Result result) {
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
        return id;
    }

    /** A silent 16 kHz mono WAV file of the given length; 0 gives a tenth of a second. */
    private static File wav(int seconds) throws Exception {
        // 16 kHz × 2 bytes per sample is 32 000 bytes per second, so 3 s gives 96 000 bytes and 0
        // gives 3200 bytes, a tenth of a second.
        int bytes = seconds == 0 ? 3200 : seconds * 16000 * 2;
        WaveHeader header = new WaveHeader();
        // The RIFF size counts everything after the first 8 bytes of the file: the remaining 36
        // header bytes plus the data, e.g. 96 036 for 3 s.
        header.fileLength = bytes + 36;
        header.FmtHdrLeth = 16;
        header.FormatTag = 1;
        header.Channels = 1;
        header.SamplesPerSec = 16000;
        header.BitsPerSample = 16;
        // Both must agree with one 16-bit channel at 16 kHz: 1 × 2 bytes per frame, and 16000 × 2
        // bytes per second.
        header.BlockAlign = 2;
        header.AvgBytesPerSec = 32000;
        header.DataHdrLeth = bytes;
        // The length is part of the name, so the two tests write different files.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "meeting" + seconds + ".wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.getHeader());
            // An all-zero array is silence, exactly DataHdrLeth bytes long.
            out.write(new byte[bytes]);
        }
        return file;
    }
}
