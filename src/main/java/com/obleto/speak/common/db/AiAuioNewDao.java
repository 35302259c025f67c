/*
 * Declares every query and write that AiAudioNewDbHelper forwards to for AiAudioNewTable rows;
 * AiAudioNewDatabase_Impl supplies the implementation as AiAuioNewDao_Impl. Reads return RxJava
 * Singles or a Flowable, while writes return nothing or the new row ids.
 */
package com.obleto.speak.common.db;

import com.obleto.speak.common.db.table.AiAudioNewTable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

interface AiAuioNewDao {

    /**
     * Returns the row id of the inserted record, which AiAudioNewDbHelper.put passes back to its
     * caller.
     */
    long insert(AiAudioNewTable table);


    /**
     * Varargs overload that returns an array of ids; the list form of AiAudioNewDbHelper.put calls
     * it and ignores the result.
     */
    long[] insert(AiAudioNewTable... table);

    void delete(AiAudioNewTable... table);

    void deleteById(Long recordId);

    void update(AiAudioNewTable... table);

    /**
     * Each targeted update from here through updateTranscribeResult takes the target row's
     * recordId as its first argument.
     */
    void updateAudioStatus(long recordId, int audioStatus);

    void updateAudioStatusAndType(long recordId, int audioStatus, int type);

    void updateAiSummaryState(long recordId, int audioStatus, int type, String aiSummaryStateJson);

    void updateAudioStatusAndLanguage(long recordId, int audioStatus, int languageFromId);

    void updateTitleAndSummary(long recordId, String recordTitle, String summary);

    void updatePlaybackOggOpus(long recordId, String mp3File, String audioFormat);

    void updatePreparedOpusFile(long recordId, String opusFile, String mp3File, String pcmFile, String audioFormat);

    void clearUploadTaskFields(long recordId);

    void updateTranscribeResult(long recordId, int audioStatus, String text, String fromTextJson);

    Flowable<List<AiAudioNewTable>> getList(int type, int page, int page_size);

    Single<List<AiAudioNewTable>> getListMode0(int page, int page_size);

    Single<List<AiAudioNewTable>> getListMode0(int type, int page, int page_size);

    Single<AiAudioNewTable> onTaskId(String taskId);

    Single<AiAudioNewTable> on(String recordTitle);

    Single<AiAudioNewTable> on(Long recordId);

    Single<AiAudioNewTable> onById(Long id);

    Single<AiAudioNewTable> onByTime(String createTime);

    Single<List<AiAudioNewTable>> getListMode1(int page, int page_size);

    Single<List<AiAudioNewTable>> getListMode1(int type, int page, int page_size);

    Single<List<AiAudioNewTable>> getSyncList(int type);

    Single<List<AiAudioNewTable>> getSyncAudioStatusList(int audioStatus);

    Single<List<AiAudioNewTable>> getSyncTypeList(int type);

    Single<AiAudioNewTable> onSourceId(String sourceId);

    Single<AiAudioNewTable> onMp3File(String mp3File);

        /**
         * AiAudioNewDbHelper.searchAudioRecords calls this overload when audioStatus is negative
         * and the next one otherwise, after turning null strings into empty ones.
         */
        Single<List<AiAudioNewTable>>  searchAudioRecords(
            String keyword,
            String startDate,
            String endDate,
            int page,
            int pageSize
    );

        Single<List<AiAudioNewTable>>  searchAudioRecords(
            String keyword,
            String startDate,
            String endDate,
            int audioStatus,
            int page,
            int pageSize
    );

}
