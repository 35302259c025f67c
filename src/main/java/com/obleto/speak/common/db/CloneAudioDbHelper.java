/*
 * Static facade over the clone-audio DAO: each method fetches the CloneDatabase singleton and
 * forwards the call to CloneAuioDao. Device-scoped queries fill in the current device id from
 * AppStore, so callers pass only the record type and filters. Methods returning Single leave
 * threading to the subscriber. The lookups that return a plain row or list instead call
 * blockingGet on the calling thread and turn any error into null.
 */
package com.obleto.speak.common.db;

import com.obleto.base.store.AppStore;
import com.obleto.speak.common.db.table.CloneAudioTable;

import io.reactivex.Single;

import java.util.List;

public class CloneAudioDbHelper {
    /**
     * Holder idiom: the nested class, and so the instance, is created on the first call only, and
     * JVM class-init locking ensures it is created once.
     */
    public static CloneAudioDbHelper getInstance() {
        return CloneAudioDbHelper.DbHelper.helper;
    }

    static class DbHelper {
        static CloneAudioDbHelper helper = new CloneAudioDbHelper();
    }

    public void put(CloneAudioTable cloneAudioTable) {
        CloneDatabase.getInstance().getCloneAuioDao().insert(cloneAudioTable);
    }

    public void put(List<CloneAudioTable> list) {
        // Converts the list to an array for the varargs insert, so an empty list inserts nothing.
        // Under Room's default conflict strategy, a row whose recordId already exists makes the
        // insert throw.
        CloneDatabase.getInstance().getCloneAuioDao().insert(list.toArray(new CloneAudioTable[0]));
    }

    /**
     * 根据设备序列号，拿到对设分页数据
     */
    public Single<List<CloneAudioTable>> get(int recordType, int page, int pageSize, int mode) {
        // Modes 0 and 1 pick their own DAO queries, and any other mode falls back to mode 0. page
        // is bound to the SQL OFFSET as a row count, so page 20 with pageSize 10 returns rows 21
        // to 30 in the query's order.
        if (mode == 0) {
            return CloneDatabase.getInstance().getCloneAuioDao().getListMode0(recordType, AppStore.getInstance().getDeviceId(), page, pageSize);
        } else if (mode == 1) {
            return CloneDatabase.getInstance().getCloneAuioDao().getListMode1(recordType, AppStore.getInstance().getDeviceId(), page, pageSize);
        }

        return CloneDatabase.getInstance().getCloneAuioDao().getListMode0(recordType, AppStore.getInstance().getDeviceId(), page, pageSize);
    }

    public Single<List<CloneAudioTable>> getSyncList(int recordType) {
        return CloneDatabase.getInstance().getCloneAuioDao().getSyncList(recordType, AppStore.getInstance().getDeviceId());
    }

    public CloneAudioTable on(Long recordId) {
        try {
            // Room's Single errors when no row matches, so null comes back both for a missing id
            // and for any other failure.
            return CloneDatabase.getInstance().getCloneAuioDao().on(recordId).blockingGet();
        } catch (Exception e) {
        }
        return null;
    }

    public void updateStatus(String newstatus,
                             String status,
                             int newAudioStatus,
                             int audioStatus) {
        // Arguments pass by position. The first selects rows by taskId, the second is written to
        // ossUrl, the third to audioStatus and the fourth to createTime.
        CloneDatabase.getInstance().getCloneAuioDao().updateStatus(newstatus, status, newAudioStatus, audioStatus);
    }

    public void update(CloneAudioTable cloneAudioTable) {
        CloneDatabase.getInstance().getCloneAuioDao().update(cloneAudioTable);
    }

    public void delete(CloneAudioTable cloneAudioTable) {
        CloneDatabase.getInstance().getCloneAuioDao().delete(cloneAudioTable);
    }

    /**
     * 删除所有
     */
    public void deleteAll() {
        CloneDatabase.getInstance().getCloneAuioDao().deleteAll();
    }

    /**
     * 以传入的当前对象为主键，删除表中和对象主键相等的数据
     */
    public void deleteById(Long recordId) {
        CloneDatabase.getInstance().getCloneAuioDao().deleteById(recordId);
    }


    public Single<List<CloneAudioTable>> getSyncAudioStatusList(int recordType, int audioStatus) {
        return CloneDatabase.getInstance().getCloneAuioDao().getSyncAudioStatusList(recordType, AppStore.getInstance().getDeviceId(), audioStatus);
    }

    public Single<List<CloneAudioTable>> getSyncAvailableList(int recordType, boolean available) {
        return CloneDatabase.getInstance().getCloneAuioDao().getSyncAvailableList(recordType, AppStore.getInstance().getDeviceId(), available);
    }

    public List<CloneAudioTable> getSyncEnabledList(int recordType, boolean available) {
        try {
            // Blocking twin of getSyncEnabledListAsync. The boolean is matched against the enabled
            // column, and null comes back on any error.
            return CloneDatabase.getInstance().getCloneAuioDao().getSyncEnabledList(recordType, AppStore.getInstance().getDeviceId(), available).blockingGet();
        } catch (Exception ignored) {
        }
        return null;
    }

    public Single<List<CloneAudioTable>> getSyncEnabledListAsync(int recordType, boolean enabled) {
        return CloneDatabase.getInstance().getCloneAuioDao().getSyncEnabledList(recordType, AppStore.getInstance().getDeviceId(), enabled);
    }

    public CloneAudioTable onTaskId(String taskId) {
        try {
            return CloneDatabase.getInstance().getCloneAuioDao().onTaskId(taskId).blockingGet();
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Lookup by voice name on the current device, returning null when nothing matches or the query
     * fails.
     */
    public CloneAudioTable onVoiceName(String videoName) {
        try {
            return CloneDatabase.getInstance().getCloneAuioDao().onVoiceName(videoName, AppStore.getInstance().getDeviceId()).blockingGet();
        } catch (Exception ignored) {
        }
        return null;
    }

    public List<CloneAudioTable> onVoiceNames(String videoName) {
        try {
            return CloneDatabase.getInstance().getCloneAuioDao().onVoiceNames(videoName, AppStore.getInstance().getDeviceId()).blockingGet();
        } catch (Exception ignored) {
        }
        return null;
    }

    public CloneAudioTable onCreateTime(String createTime) {
        try {
            return CloneDatabase.getInstance().getCloneAuioDao().onCreateTime(createTime).blockingGet();
        } catch (Exception e) {
        }
        return null;
    }


    public enum RecordEnum {

        VALUE_CLONE(5);

        private final int value;

        RecordEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


}
