/*
 * Gives the rest of the app one shared entry point to the audio record table, forwarding each call
 * to the AiAuioNewDao returned by AiAudioNewDatabase.getInstance(). List and search queries come
 * back as RxJava Singles for the caller to subscribe to. Single-record lookups call blockingGet
 * instead, so they block the calling thread until the query finishes. Lookups and delete catch
 * every exception: a lookup that throws yields null, and a failed delete only prints its stack
 * trace. Inserts and updates let exceptions reach the caller.
 */
package com.obleto.speak.common.db;

import com.obleto.speak.common.db.table.AiAudioNewTable;

import io.reactivex.Single;

import java.util.List;

public class AiAudioNewDbHelper {

    /**
     * Returns the instance held by the nested holder class, which the JVM initialises on first
     * access, so the helper is created lazily and only once without explicit locking.
     */
    public static AiAudioNewDbHelper getInstance() {
        return DbHelper.helper;
    }

    static class DbHelper {
        static AiAudioNewDbHelper helper = new AiAudioNewDbHelper();
    }

    /**
     * Returns the row id that the DAO reports for the inserted record.
     */
    public long put(AiAudioNewTable table) {
        return AiAudioNewDatabase.getInstance().getAiAuioDao().insert(table);
    }

    /**
     * Converts the list to an array for the varargs insert, and the returned ids are discarded. A
     * null list throws NullPointerException.
     */
    public void put(List<AiAudioNewTable> tables) {
        AiAudioNewDatabase.getInstance().getAiAuioDao().insert(tables.toArray(new AiAudioNewTable[0]));
    }

    public Single<List<AiAudioNewTable>> get(int recordType, int page, int page_size, int mode) {
        // Mode 1 selects getListMode1. Mode 0 and every other value, for example 2 or -1, fall
        // back to getListMode0.
        if (mode == 0) {
            return AiAudioNewDatabase.getInstance().getAiAuioDao().getListMode0(recordType, page, page_size);
        } else if (mode == 1) {
            return AiAudioNewDatabase.getInstance().getAiAuioDao().getListMode1(recordType, page, page_size);
        } else {
            return AiAudioNewDatabase.getInstance().getAiAuioDao().getListMode0(recordType, page, page_size);
        }
    }

    /**
     * Same mode rule as the overload above, without the recordType argument.
     */
    public Single<List<AiAudioNewTable>> get(int page, int page_size, int mode) {
        if (mode == 0) {
            return AiAudioNewDatabase.getInstance().getAiAuioDao().getListMode0(page, page_size);
        } else if (mode == 1) {
            return AiAudioNewDatabase.getInstance().getAiAuioDao().getListMode1(page, page_size);
        } else {
            return AiAudioNewDatabase.getInstance().getAiAuioDao().getListMode0(page, page_size);
        }
    }

    public Single<List<AiAudioNewTable>> getSyncList(int recordType) {
        return AiAudioNewDatabase.getInstance().getAiAuioDao().getSyncList(recordType);
    }

    /**
     * Any exception from the query or from blockingGet, including an error signalled by the
     * Single, is swallowed and returned as null, so callers cannot tell a missing row from a
     * failure.
     */
    public AiAudioNewTable on(String recordTitle) {
        try {
            return AiAudioNewDatabase.getInstance().getAiAuioDao().on(recordTitle).blockingGet();
        } catch (Exception e) {
            return null;
        }
    }

    public AiAudioNewTable on(Long recordId) {
        try {
            return AiAudioNewDatabase.getInstance().getAiAuioDao().on(recordId).blockingGet();
        } catch (Exception e) {
            return null;
        }
    }

    public AiAudioNewTable onById(Long recordId) {
        try {
            return AiAudioNewDatabase.getInstance().getAiAuioDao().onById(recordId).blockingGet();
        } catch (Exception e) {
            return null;
        }
    }

    public AiAudioNewTable onByTime(String createTime) {
        try {
            return AiAudioNewDatabase.getInstance().getAiAuioDao().onByTime(createTime).blockingGet();
        } catch (Exception e) {
            return null;
        }
    }

    public void update(AiAudioNewTable table) {
        AiAudioNewDatabase.getInstance().getAiAuioDao().update(table);
    }

    public void updateAudioStatus(long recordId, int audioStatus) {
        AiAudioNewDatabase.getInstance().getAiAuioDao().updateAudioStatus(recordId, audioStatus);
    }

    public void updateAudioStatusAndType(long recordId, int audioStatus, int type) {
        AiAudioNewDatabase.getInstance().getAiAuioDao().updateAudioStatusAndType(recordId, audioStatus, type);
    }

    public void updateAiSummaryState(long recordId, int audioStatus, int type, String aiSummaryStateJson) {
        AiAudioNewDatabase.getInstance().getAiAuioDao().updateAiSummaryState(recordId, audioStatus, type, aiSummaryStateJson);
    }

    public void updateAudioStatusAndLanguage(long recordId, int audioStatus, int languageFromId) {
        AiAudioNewDatabase.getInstance().getAiAuioDao().updateAudioStatusAndLanguage(recordId, audioStatus, languageFromId);
    }

    public void updateTitleAndSummary(long recordId, String recordTitle, String summary) {
        AiAudioNewDatabase.getInstance().getAiAuioDao().updateTitleAndSummary(recordId, recordTitle, summary);
    }

    public void updatePlaybackOggOpus(long recordId, String mp3File, String audioFormat) {
        AiAudioNewDatabase.getInstance().getAiAuioDao().updatePlaybackOggOpus(recordId, mp3File, audioFormat);
    }

    public void updatePreparedOpusFile(long recordId, String opusFile, String mp3File, String pcmFile, String audioFormat) {
        AiAudioNewDatabase.getInstance().getAiAuioDao().updatePreparedOpusFile(recordId, opusFile, mp3File, pcmFile, audioFormat);
    }

    public void clearUploadTaskFields(long recordId) {
        AiAudioNewDatabase.getInstance().getAiAuioDao().clearUploadTaskFields(recordId);
    }

    public void updateTranscribeResult(long recordId, int audioStatus, String text, String fromTextJson) {
        AiAudioNewDatabase.getInstance().getAiAuioDao().updateTranscribeResult(recordId, audioStatus, text, fromTextJson);
    }

    /**
     * Exceptions are printed and dropped, so the caller gets no signal that the delete did not
     * happen.
     */
    public void delete(AiAudioNewTable table) {
        try {
            AiAudioNewDatabase.getInstance().getAiAuioDao().delete(table);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Single<List<AiAudioNewTable>> getSyncAudioStatusList(int audioStatus) {
        return AiAudioNewDatabase.getInstance().getAiAuioDao().getSyncAudioStatusList(audioStatus);
    }

    public Single<List<AiAudioNewTable>> getSyncTypeList(int type) {
        return AiAudioNewDatabase.getInstance().getAiAuioDao().getSyncTypeList(type);
    }

    /**
     * Blocks like the other lookups, and null again covers both no match and failure.
     */
    public AiAudioNewTable onTaskId(String taskId) {
        try {
            return AiAudioNewDatabase.getInstance().getAiAuioDao().onTaskId(taskId).blockingGet();
        } catch (Exception e) {
            return null;
        }
    }

    public AiAudioNewTable onSourceId(String sourceId) {
        try {
            return AiAudioNewDatabase.getInstance().getAiAuioDao().onSourceId(sourceId).blockingGet();
        } catch (Exception e) {
            return null;
        }
    }

    public AiAudioNewTable onMp3File(String pcmFile) {
        try {
            return AiAudioNewDatabase.getInstance().getAiAuioDao().onMp3File(pcmFile).blockingGet();
        } catch (Exception e) {
            return null;
        }
    }

    public Single<List<AiAudioNewTable>> searchAudioRecords(
            String keyword,
            String startDate,
            String endDate,
            int audioStatus,
            int page,
            int page_size
    ) {
        // Null filters become empty strings before reaching the DAO, so its queries never receive
        // null for the keyword or the dates.
        String safeKeyword = keyword == null ? "" : keyword;
        String safeStartDate = startDate == null ? "" : startDate;
        String safeEndDate = endDate == null ? "" : endDate;

        // A non-negative audioStatus, such as 0, selects the overload that takes it. Any negative
        // value, such as -1, uses the overload with no status argument.
        if (audioStatus >= 0) {
            return AiAudioNewDatabase.getInstance().getAiAuioDao().searchAudioRecords(
                    safeKeyword,
                    safeStartDate,
                    safeEndDate,
                    audioStatus,
                    page,
                    page_size
            );
        }
        return AiAudioNewDatabase.getInstance().getAiAuioDao().searchAudioRecords(
                safeKeyword,
                safeStartDate,
                safeEndDate,
                page,
                page_size
        );
    }

    /**
     * Fixed integer codes 4, 5 and 6, exposed through getValue; reordering the constants does not
     * change these values.
     */
    public enum RecordEnum {
        VALUE_AUDIO(4),
        VALUE_AUDIO_REALS(5),
        VALUE_AUDIO_FILE(6);

        private final int value;

        RecordEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
