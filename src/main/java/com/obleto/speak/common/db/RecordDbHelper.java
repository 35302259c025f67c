/*
 * Offers a process-wide helper over RecordDao, reached through getInstance. It turns the DAO's
 * reactive single-row lookups into blocking calls that return null on any error, and writes
 * generated ids back into inserted records. It looks up a session record by id and then by xml
 * path. When a record is deleted, it also removes the share WAV file on disk. RecordEnum holds the
 * integer codes 1 to 5.
 */
package com.obleto.speak.common.db;

import com.obleto.speak.common.db.table.RecordTable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

public class RecordDbHelper {
    /**
     * Holder idiom: the JVM initialises DbHelper only on the first getInstance call, and class
     * initialisation is thread-safe, so exactly one helper is created.
     */
    static class DbHelper {
        static RecordDbHelper helper = new RecordDbHelper();
    }

    public static RecordDbHelper getInstance() {
        return DbHelper.helper;
    }

    /**
     * Uses the first id from insert. An empty id array gives 0, and only a positive id is copied
     * into recordTable.recordId. Example: insert returns [17], so recordTable.recordId becomes 17
     * and 17 is returned.
     */
    public long put(RecordTable recordTable) {
        long[] ids = YmDatabase.getInstance().getRecordDao().insert(recordTable);
        long id = 0;
        if (ids.length != 0) {
            id = ids[0];
        }
        if (recordTable != null && id > 0) {
            recordTable.recordId = id;
        }
        return id;
    }

    public void put(List<RecordTable> list) {
        YmDatabase.getInstance().getRecordDao().insert(list.toArray(new RecordTable[0]));
    }

    /**
     * Mode 1 uses getListMode1. Mode 0 and every other value fall back to getListMode0. page is
     * passed through unchanged as the DAO's startIndex.
     */
    public Single<List<RecordTable>> get(int recordType, int page , int pageSize, int mode) {
        if (mode == 0) {
            return YmDatabase.getInstance().getRecordDao().getListMode0(recordType, page , pageSize);
        }
        if (mode == 1) {
            return YmDatabase.getInstance().getRecordDao().getListMode1(recordType, page , pageSize);
        }
        return YmDatabase.getInstance().getRecordDao().getListMode0(recordType, page , pageSize);
    }

    /**
     * Every mode value goes to the same getList call, which returns a Flowable instead of a
     * Single.
     */
    public Flowable<List<RecordTable>> getTest(int recordType, int page , int pageSize, int mode) {
        if (mode == 0) {
            return YmDatabase.getInstance().getRecordDao().getList(recordType, page , pageSize);
        }
        if (mode == 1) {
            return YmDatabase.getInstance().getRecordDao().getList(recordType, page , pageSize);
        }
        return YmDatabase.getInstance().getRecordDao().getList(recordType, page , pageSize);
    }

    public Single<List<RecordTable>> getSyncList(int recordType) {
        return YmDatabase.getInstance().getRecordDao().getSyncList(recordType);
    }

    /**
     * blockingGet waits on the calling thread. Any exception is turned into null, so null covers
     * both "not found" and "query failed".
     */
    public RecordTable on(String recordTitle) {
        try {
            Single<RecordTable> single = YmDatabase.getInstance().getRecordDao().on(recordTitle);
            return single.blockingGet();
        } catch (Exception e) {
            return null;
        }
    }

    public RecordTable on(Long recordId) {
        try {
            Single<RecordTable> single = YmDatabase.getInstance().getRecordDao().on(recordId);
            return single.blockingGet();
        } catch (Exception e) {
            return null;
        }
    }

    public RecordTable findSessionRecord(RecordTable sessionRecord) {
        // Binds the lookups to this helper's blocking id and xml-path queries. The static overload
        // holds the matching order.
        return findSessionRecord(sessionRecord, this::on, this::onXmlPath);
    }

    interface RecordIdLookup {
        RecordTable find(long recordId);
    }

    interface XmlPathLookup {
        RecordTable find(String xmlPath);
    }

    /**
     * Tries the id first, but only when it is positive. If that finds nothing, it falls back to a
     * non-empty xmlPath. Example: recordId 0 with xmlPath "a.xml" goes straight to the path
     * lookup. recordId 5 not found with an empty xmlPath returns null.
     */
    static RecordTable findSessionRecord(
            RecordTable sessionRecord,
            RecordIdLookup findById,
            XmlPathLookup findByXmlPath) {
        if (sessionRecord == null) {
            return null;
        }
        if (sessionRecord.recordId > 0) {
            RecordTable record = findById.find(sessionRecord.recordId);
            if (record != null) {
                return record;
            }
        }
        if (sessionRecord.xmlPath != null && sessionRecord.xmlPath.length() != 0) {
            return findByXmlPath.find(sessionRecord.xmlPath);
        }
        return null;
    }

    private RecordTable onXmlPath(String xmlPath) {
        try {
            Single<RecordTable> single = YmDatabase.getInstance().getRecordDao().onXmlPath(xmlPath);
            return single.blockingGet();
        } catch (Exception e) {
            return null;
        }
    }

    public void update(RecordTable recordTable) {
        YmDatabase.getInstance().getRecordDao().update(recordTable);
    }

    /**
     * Reads the stored row first so the file path deleted is the one in the database, falling back
     * to the caller's object when no row is found. The file is removed before the row.
     */
    public void delete(RecordTable recordTable) {
        RecordTable oldRecord = null;
        if (recordTable != null) {
            oldRecord = on(recordTable.recordId);
        }
        deleteShareWaveFile(oldRecord == null ? recordTable : oldRecord);
        YmDatabase.getInstance().getRecordDao().delete(recordTable);
    }

    /**
     * Only an existing regular file is removed, and the boolean from delete is ignored.
     * RuntimeExceptions, such as a SecurityException, are swallowed so the row deletion still
     * runs.
     */
    static void deleteShareWaveFile(RecordTable recordTable) {
        if (recordTable == null || recordTable.shareWavFile == null || recordTable.shareWavFile.length() == 0) {
            return;
        }
        try {
            File waveFile = new File(recordTable.shareWavFile);
            if (waveFile.isFile()) {
                waveFile.delete();
            }
        } catch (RuntimeException ignored) {
            // file removal failures are ignored
        }
    }

    public Single<List<RecordTable>> getSyncFromIdList(int recordType, int fromId) {
        return YmDatabase.getInstance().getRecordDao().getSyncFromIdList(recordType, fromId);
    }

    public RecordTable onLanguageFrom(String languageFrom) {
        try {
            Single<RecordTable> single = YmDatabase.getInstance().getRecordDao().onLanguageFrom(languageFrom);
            return single.blockingGet();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * getValue returns 1 to 5, which is always one more than ordinal(), so callers needing the
     * stored code must use getValue.
     */
    public enum RecordEnum {
        VALUE_SIMUL(1),
        VALUE_VIDEO(2),
        VALUE_RELAX(3),
        VALUE_AUDIO(4),
        VALUE_AIAUDIO(5);

        private final int value;

        RecordEnum(final int newValue) {
            value = newValue;
        }

        public int getValue() {
            return value;
        }
    }
}
