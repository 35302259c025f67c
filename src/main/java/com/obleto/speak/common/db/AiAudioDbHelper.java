/*
 * Thin layer over the audio-record DAO from AiDatabase: each method gets
 * AiDatabase.getInstance().getAiAuioDao() and forwards its call, holding no state of its own.
 * Write methods call the DAO directly and return nothing. Single-record lookups block on the DAO's
 * Single and turn any exception into null, while list queries return the Single unsubscribed for
 * the caller to run. The shared instance lives in a nested holder class.
 */
package com.obleto.speak.common.db;

import com.obleto.speak.common.db.table.AiAudioTable;

import io.reactivex.Single;

import java.util.List;

public class AiAudioDbHelper {

    //录音类型
    public enum RecordEnum {
        VALUE_AUDIO(0x0004),            //录音
        VALUE_AUDIO_REALS(0x0005),      //实时录音
        VALUE_AUDIO_FILE(0x0006);          //录音文件

        private final int value;
        RecordEnum(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }

    }

    /**
     * JVM class initialization creates helper exactly once, thread-safely, the first time DbHelper
     * is initialized, which getInstance triggers.
     */
    static class DbHelper {
        static AiAudioDbHelper helper = new AiAudioDbHelper();
    }

    //获取实例
    public static AiAudioDbHelper getInstance() {
        return DbHelper.helper;
    }

    //添加
    public void put(AiAudioTable audioTable) {
        AiDatabase.getInstance().getAiAuioDao().insert(audioTable);
    }

    //批量添加
    public void put(List<AiAudioTable> audioList) {
        // toArray(new AiAudioTable[0]) returns an array sized to the list, so an empty list passes
        // an empty varargs array; a null list throws NullPointerException.
        AiDatabase.getInstance().getAiAuioDao().insert(audioList.toArray(new AiAudioTable[0]));
    }
    //查询列表
    public Single<List<AiAudioTable>> get(int type, int page, int pageSize, int mode) {
        // Any mode other than 1 falls back to getListMode0, so mode 2 or -1 behaves like mode 0.
        if(mode == 0) {
            return AiDatabase.getInstance().getAiAuioDao().getListMode0(type, page, pageSize);
        }else if(mode == 1) {
            return AiDatabase.getInstance().getAiAuioDao().getListMode1(type, page, pageSize);
        }else {
            return AiDatabase.getInstance().getAiAuioDao().getListMode0(type, page, pageSize);
        }
    }

    /**
     * Same mode choice as above, but without a type filter.
     */
    public Single<List<AiAudioTable>> get(int page, int pageSize, int mode) {
        if(mode == 0) {
            return AiDatabase.getInstance().getAiAuioDao().getListMode0(page, pageSize);
        }else if(mode == 1) {
            return AiDatabase.getInstance().getAiAuioDao().getListMode1(page, pageSize);
        }else {
            return AiDatabase.getInstance().getAiAuioDao().getListMode0(page, pageSize);
        }
    }

    /**
     * Returned unsubscribed, so no query runs until the caller subscribes.
     */
    public Single<List<AiAudioTable>> getSyncList(int recordType) {
        return AiDatabase.getInstance().getAiAuioDao().getSyncList(recordType);
    }

    //查询单个 维度1
    public AiAudioTable on(String recordTitle) {
        try {
            // blockingGet waits on the calling thread; any exception, including an error emitted
            // by the Single, yields null, so null means either not found or failed.
            return AiDatabase.getInstance().getAiAuioDao().on(recordTitle).blockingGet();
        }catch (Exception e) {
            return null;
        }
    }
    //查询单个 维度2
    public AiAudioTable on(Long recordId) {
        try {
            return AiDatabase.getInstance().getAiAuioDao().on(recordId).blockingGet();
        }catch (Exception e) {
            return null;
        }
    }

    //更新
    public void update(AiAudioTable audioTable) {
        AiDatabase.getInstance().getAiAuioDao().update(audioTable);
    }

    //删除单个
    public void delete(AiAudioTable audioTable) {
        AiDatabase.getInstance().getAiAuioDao().delete(audioTable);
    }

    public Single<List<AiAudioTable>> getSyncAudioStatusList(int type, int audioStatus) {
        return AiDatabase.getInstance().getAiAuioDao().getSyncAudioStatusList(type, audioStatus);
    }

    /**
     * Same blocking lookup as on(...), keyed by taskId; errors become null.
     */
    public AiAudioTable onTaskId(String taskId) {
        try {
            return AiDatabase.getInstance().getAiAuioDao().onTaskId(taskId).blockingGet();
        }catch (Exception e) {
            return null;
        }
    }

    /**
     * Same blocking lookup keyed by the audio file path; errors become null.
     */
    public AiAudioTable onPcmFile(String audioPath) {
        try {
            return AiDatabase.getInstance().getAiAuioDao().onPcmFile(audioPath).blockingGet();
        }catch (Exception e) {
            return null;
        }
    }

    public Single< List<AiAudioTable> > searchAudioRecords(int type, String keyword, String startDate, String endDate, int audioStatus, int page, int pageSize) {
        // Null text arguments become empty strings so the DAO never receives null; for example a
        // null keyword is passed as "".
        keyword = keyword == null ? "" : keyword; // 关键词
        startDate = startDate == null ? "" : startDate; // 开始日期
        endDate = endDate == null ? "" : endDate; // 结束日期
        // A negative audioStatus such as -1 selects the overload with no status filter; 0 or above
        // filters by that exact status.
        if(audioStatus >= 0)
            return AiDatabase.getInstance().getAiAuioDao().searchAudioRecords(type, keyword, startDate, endDate, audioStatus, page, pageSize);
        else
            return AiDatabase.getInstance().getAiAuioDao().searchAudioRecords(type, keyword, startDate, endDate, page, pageSize);
    }

}
