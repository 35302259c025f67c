/*
 * Room DAO for CloneAudioTable, where Room generates each method's SQL binding by matching :name
 * placeholders to parameter names. Single results run their query once per subscription. A Single
 * of one entity errors when no row matches, while list results emit an empty list. The getList
 * Flowable re-emits whenever the table changes.
 */
package com.obleto.speak.common.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.obleto.speak.common.db.table.CloneAudioTable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * 操作CloneAudioTable表的接口
 */
@Dao
interface CloneAuioDao {
    /**
     * 插入数据
     */
    @Insert
    public void insert(CloneAudioTable... deviceTables);

    /**
     * 按分页查询
     */
    @Query("select * from CloneAudioTable where recordType=:recordType order by recordId desc limit :pageSize offset :pageNum")
    Flowable<List<CloneAudioTable>> getList(int recordType, int pageNum, int pageSize);

    /**
     * Keeps only rows whose audioStatus is 0, 1, 99, -8 or 5, highest recordId first. pageNum is a
     * row offset, so pageNum 0 with pageSize 10 gives the first ten rows.
     */
    @Query("select * from CloneAudioTable where recordType=:recordType and (audioStatus==0 or audioStatus==1 or audioStatus==99 or audioStatus==-8 or audioStatus==5) order by recordId desc limit :pageSize offset :pageNum")
    Single<List<CloneAudioTable>> getListMode0(int recordType, String deviceId, int pageNum, int pageSize);

    @Query("select * from CloneAudioTable where recordType=:recordType and (audioStatus==0 or audioStatus==1 or audioStatus==99 or audioStatus==-8 or audioStatus==5) order by recordId desc limit :pageSize offset :pageNum")
    Single<List<CloneAudioTable>> getListMode1(int recordType, String deviceId, int pageNum, int pageSize);

    /**
     * 查询CloneAudioTable表中当前设备的数据
     */
    @Query("select * from CloneAudioTable where recordType=:recordType and deviceId = :deviceId")
    Single<List<CloneAudioTable>> getSyncList(int recordType, String deviceId);


    @Query("select * from CloneAudioTable where recordId=:deviceId")
    Single<CloneAudioTable> on(Long deviceId);

    /**
     * 更新数据
     */
    @Update
    public void update(CloneAudioTable... deviceTables);

    /**
     * Placeholders bind by name, not position. The first parameter matches taskId, so every row
     * sharing it is updated. The second sets ossUrl, the third audioStatus and the fourth
     * createTime.
     */
    @Query("UPDATE CloneAudioTable SET ossUrl=:newDeviceName, createTime=:newCreateTime, audioStatus = :newTimeZoneType WHERE taskId = :deviceId")
    void updateStatus(String deviceId, String newDeviceName, int newTimeZoneType, int newCreateTime);

    /**
     * 删除数据
     */
    @Delete
    public void delete(CloneAudioTable... deviceTables);

    /**
     * 删除所有
     */
    @Query("delete from CloneAudioTable")
    void deleteAll();

    /**
     * 以传入的主键，删除表中和该主键相等的数据
     */
    @Query("delete from CloneAudioTable where recordId=:deviceId")
    void deleteById(Long deviceId);


    @Query("select * from CloneAudioTable where recordType=:recordType and deviceId = :deviceId and audioStatus = :audioStatus")
    Single<List<CloneAudioTable>> getSyncAudioStatusList(int recordType, String deviceId, int audioStatus);

    /**
     * Room binds the boolean as 1 or 0 against the available column.
     */
    @Query("select * from CloneAudioTable where recordType=:recordType and deviceId = :deviceId and available = :available")
    Single<List<CloneAudioTable>> getSyncAvailableList(int recordType, String deviceId, boolean available);

    @Query("select * from CloneAudioTable where recordType=:recordType and deviceId = :deviceId and enabled = :enabled")
    Single<List<CloneAudioTable>> getSyncEnabledList(int recordType, String deviceId, boolean enabled);

    @Query("select * from CloneAudioTable where taskId=:deviceId")
    Single<CloneAudioTable> onTaskId(String deviceId);

    /**
     * If several rows share the voice name on this device, only the first row read is emitted,
     * while onVoiceNames returns them all.
     */
    @Query("select * from CloneAudioTable where voiceName=:voiceName and deviceId = :deviceId")
    Single<CloneAudioTable> onVoiceName(String voiceName, String deviceId);

    @Query("select * from CloneAudioTable where voiceName=:voiceName and deviceId = :deviceId")
    Single<List<CloneAudioTable>> onVoiceNames(String voiceName, String deviceId);

    @Query("select * from CloneAudioTable where createTime=:createTime")
    Single<CloneAudioTable> onCreateTime(String createTime);

}
