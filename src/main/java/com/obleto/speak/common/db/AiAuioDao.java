/*
 * Declares the data operations over AiAudioTable rows that AiDatabase exposes through
 * getAiAuioDao. They cover varargs insert, update and delete, deletion by id, paged list queries
 * in two modes with and without a type filter, single-row lookups returned as RxJava Singles, and
 * a Flowable list.
 */
package com.obleto.speak.common.db;

import com.obleto.speak.common.db.table.AiAudioTable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

interface AiAuioDao {

    void insert(AiAudioTable... table);

    void delete(AiAudioTable... table);

    void deleteById(Long audioId);

    void update(AiAudioTable... table);

    Flowable<List<AiAudioTable>> getList(int type, int page, int page_size);

    Single<List<AiAudioTable>> getListMode0(int page, int page_size);

    Single<List<AiAudioTable>> getListMode0(int type, int page, int page_size);

    Single<AiAudioTable> on(Long id);

    Single<AiAudioTable> onTaskId(String taskId);

    Single<AiAudioTable> on(String recordTitle);

    Single<AiAudioTable> onPcmFile(String file);

    Single<List<AiAudioTable>> getListMode1(int page, int page_size);

    Single<List<AiAudioTable>> getListMode1(int type, int page, int page_size);

    Single<List<AiAudioTable>> getSyncList(int type);

    Single<List<AiAudioTable>> getSyncAudioStatusList(int audioStatus,int type);

        /**
         * The two searchAudioRecords overloads differ only by the audioStatus parameter, and both
         * take recordType first.
         */
        Single<List<AiAudioTable>>  searchAudioRecords(
            int recordType,
            String keyword,
            String startDate,
            String endDate,
            int page,
            int pageSize
    );

        Single<List<AiAudioTable>>  searchAudioRecords(
            int recordType,
            String keyword,
            String startDate,
            String endDate,
            int audioStatus,
            int page,
            int pageSize
    );

}
