/*
 * Declares the operations RecordDbHelper uses on RecordTable rows. These are paged list reads,
 * returned as Single or as a re-emitting Flowable, and single-row lookups by id, xml path,
 * language or title. There are also varargs insert, update and delete, where insert returns one
 * generated id per row.
 */
package com.obleto.speak.common.db;

import com.obleto.speak.common.db.table.RecordTable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

interface RecordDao {
    Single<List<RecordTable>> getListMode0(int recordType, int startIndex , int pageSize);

    Single<List<RecordTable>> getListMode1(int recordType, int startIndex , int pageSize);

    Flowable<List<RecordTable>> getList(int recordType, int startIndex , int pageSize);

    Single<List<RecordTable>> getSyncFromIdList(int recordType, int fromId);

    Single<List<RecordTable>> getSyncList(int recordType);

    Single<RecordTable> on(Long recordId);

    Single<RecordTable> onXmlPath(String xmlPath);

    Single<RecordTable> onLanguageFrom(String languageFrom);

    Single<RecordTable> on(String recordTitle);

    long[] insert(RecordTable ... records);

    void update(RecordTable ... records);

    void delete(RecordTable ... records);
}
