/*
 * Writes rows through each database helper and reads them back through the helpers' own lookups by
 * title, task id, status, type or device. This runs the queries against a real Room database
 * inside Robolectric. The helpers are reached through getInstance, and the list queries are read
 * with blockingGet, which waits on the calling thread.
 */
package com.obleto.speak.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obleto.base.store.AppStore;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.db.table.AiAudioTable;
import com.obleto.speak.common.db.table.CloneAudioTable;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.db.table.TalkOfflineTransTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each Room database stores rows through its helper and reads them back by the app's own queries. */
@RunWith(RobolectricTestRunner.class)

public class RoomDatabasesTest {

    @Test
    public void aiAudioNewRecordIsStoredUpdatedAndFound() {
        AiAudioNewTable row = new AiAudioNewTable();
        row.recordTitle = "Meeting 1";
        row.taskId = "task-1";
        row.audioStatus = 2;
        // put returns the new row id, which must be positive for a fresh insert.
        long id = AiAudioNewDbHelper.getInstance().put(row);
        assertTrue(id > 0);

        // Sets status 1 and the text for that id. The task id and title stay as inserted, so both
        // lookups below still find the row.
        AiAudioNewDbHelper.getInstance().updateTranscribeResult(id, 1, "hello", "[]");
        AiAudioNewTable byTask = AiAudioNewDbHelper.getInstance().onTaskId("task-1");
        assertEquals(id, byTask.recordId);
        assertEquals(1, byTask.audioStatus);
        assertEquals("hello", byTask.text);
        assertEquals(id, AiAudioNewDbHelper.getInstance().on("Meeting 1").recordId);
        // Other rows may also have status 1, so the list only has to contain this id.
        assertTrue(AiAudioNewDbHelper.getInstance().getSyncAudioStatusList(1).blockingGet().stream().anyMatch(r -> r.recordId == id));
        // An unknown task id gives null rather than an empty row.
        assertNull(AiAudioNewDbHelper.getInstance().onTaskId("missing"));
    }

    @Test
    public void aiAudioRecordIsFoundByTask() {
        AiAudioTable row = new AiAudioTable();
        row.taskId = "order-7";
        // recordType is the enum's stored value; the status list below filters by that type and by
        // status 3.
        row.recordType = AiAudioDbHelper.RecordEnum.VALUE_AUDIO.getValue();
        row.audioStatus = 3;
        AiAudioDbHelper.getInstance().put(row);

        AiAudioTable found = AiAudioDbHelper.getInstance().onTaskId("order-7");
        assertEquals(3, found.audioStatus);
        assertTrue(AiAudioDbHelper.getInstance().getSyncAudioStatusList(AiAudioDbHelper.RecordEnum.VALUE_AUDIO.getValue(), 3)
                .blockingGet().stream().anyMatch(r -> "order-7".equals(r.taskId)));
    }

    @Test
    public void recordsAndOfflineTalksShareTheYmDatabase() {
        RecordTable record = new RecordTable();
        record.recordTitle = "Talk at noon";
        record.recordType = 1;
        long id = RecordDbHelper.getInstance().put(record);
        // put also writes the generated id back into the row object passed in.
        assertEquals(id, record.recordId);
        assertEquals(id, RecordDbHelper.getInstance().on("Talk at noon").recordId);

        TalkOfflineTransTable talk = new TalkOfflineTransTable();
        talk.identifier = "talk-1";
        talk.nikeName = "Anna";
        TalkOfflineTransDbHelper.getInstance().put(talk);
        // The offline talk is found by its nikeName field, and the identifier read back proves it
        // is the same row.
        assertEquals("talk-1", TalkOfflineTransDbHelper.getInstance().on("Anna").identifier);
    }

    @Test
    public void clonedVoicesAreListedForThisDeviceOnly() {
        // The stored device id decides which cloned voices getSyncList returns.
        AppStore.getInstance().setDeviceId("02112334870E");
        CloneAudioTable mine = new CloneAudioTable();
        mine.deviceTag = "02112334870E";
        mine.voiceName = "My voice";
        mine.recordType = 1;
        CloneAudioTable other = new CloneAudioTable();
        other.deviceTag = "OTHER";
        other.voiceName = "Other voice";
        other.recordType = 1;
        CloneAudioDbHelper.getInstance().put(mine);
        CloneAudioDbHelper.getInstance().put(other);

        // The other device's row was stored too, so allMatch shows it is filtered out. The
        // anyMatch below shows the list is not simply empty, a case where allMatch would also
        // pass.
        assertTrue(CloneAudioDbHelper.getInstance().getSyncList(1).blockingGet().stream()
                .allMatch(voice -> "02112334870E".equals(voice.deviceTag)));
        assertTrue(CloneAudioDbHelper.getInstance().getSyncList(1).blockingGet().stream()
                .anyMatch(voice -> "My voice".equals(voice.voiceName)));
    }
}
