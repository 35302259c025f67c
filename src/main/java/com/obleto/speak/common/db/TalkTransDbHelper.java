/*
 * Offers a process-wide helper over TalkTransDao, reached through getInstance, that forwards every
 * call to the shared database's DAO. Paged reads are chosen by a mode number and returned as
 * Single or Flowable. Lookups by identifier or name block and return null on any exception. List
 * writes become one varargs DAO call.
 */
package com.obleto.speak.common.db;

import com.obleto.speak.common.db.table.TalkTransTable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public class TalkTransDbHelper {
    /**
     * The JVM creates the single helper lazily and thread-safely when getInstance first touches
     * this holder class.
     */
    static class DbHelper {
        static TalkTransDbHelper helper = new TalkTransDbHelper();
    }

    public static TalkTransDbHelper getInstance() {
        return DbHelper.helper;
    }

    public void put(TalkTransTable textTransTable) {
        YmDatabase.getInstance().getTalkTransDao().insert(textTransTable);
    }

    public void put(List<TalkTransTable> list) {
        YmDatabase.getInstance().getTalkTransDao().insert(list.toArray(new TalkTransTable[0]));
    }

    /**
     * Only mode 1 reaches getListMode1. Mode 0 and any unknown mode use getListMode0.
     */
    public Single<List<TalkTransTable>> get(int page , int pageSize, int mode) {
        if (mode == 0) {
            return YmDatabase.getInstance().getTalkTransDao().getListMode0(page, pageSize);
        }
        if (mode == 1) {
            return YmDatabase.getInstance().getTalkTransDao().getListMode1(page, pageSize);
        }
        return YmDatabase.getInstance().getTalkTransDao().getListMode0(page, pageSize);
    }

    /**
     * The mode is checked, but every branch makes the same getList call.
     */
    public Flowable<List<TalkTransTable>> getTest(int page , int pageSize, int mode) {
        if (mode == 0) {
            return YmDatabase.getInstance().getTalkTransDao().getList(page, pageSize);
        }
        if (mode == 1) {
            return YmDatabase.getInstance().getTalkTransDao().getList(page, pageSize);
        }
        return YmDatabase.getInstance().getTalkTransDao().getList(page, pageSize);
    }

    /**
     * Runs synchronously on the caller's thread and passes the name as the DAO's identifier
     * argument.
     */
    public List<TalkTransTable> getLikeName(String nikeName) {
        return YmDatabase.getInstance().getTalkTransDao().getLikeList(nikeName);
    }

    public Single<List<TalkTransTable>> getSyncList() {
        return YmDatabase.getInstance().getTalkTransDao().getSyncList();
    }

    public Single<List<TalkTransTable>> getDownloadList() {
        return YmDatabase.getInstance().getTalkTransDao().getDownloadList();
    }

    /**
     * blockingGet waits for the result. Any exception yields null instead of propagating.
     */
    public TalkTransTable get(String identifier) {
        try {
            Single<TalkTransTable> single = YmDatabase.getInstance().getTalkTransDao().get(identifier);
            return single.blockingGet();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same blocking, null-on-error pattern as get, through the DAO's on query.
     */
    public TalkTransTable on(String nikeName) {
        try {
            Single<TalkTransTable> single = YmDatabase.getInstance().getTalkTransDao().on(nikeName);
            return single.blockingGet();
        } catch (Exception e) {
            return null;
        }
    }

    public void update(TalkTransTable textTransTable) {
        YmDatabase.getInstance().getTalkTransDao().update(textTransTable);
    }

    public void update(List<TalkTransTable> textTransTables) {
        YmDatabase.getInstance().getTalkTransDao().update(textTransTables.toArray(new TalkTransTable[0]));
    }

    public void delete(TalkTransTable textTransTable) {
        YmDatabase.getInstance().getTalkTransDao().delete(textTransTable);
    }
}
