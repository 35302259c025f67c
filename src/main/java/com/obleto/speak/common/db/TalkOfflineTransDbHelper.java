/*
 * Offers a process-wide helper over TalkOfflineTransDao, reached through getInstance, that
 * forwards each call to the DAO of the shared database instance. List arguments become one varargs
 * call, so a batch is written in a single DAO call. Single-row lookups block the caller and return
 * null on any error. Paged reads stay reactive and are picked by a mode number.
 */
package com.obleto.speak.common.db;

import com.obleto.speak.common.db.table.TalkOfflineTransTable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public class TalkOfflineTransDbHelper {
    /**
     * The holder class is initialised lazily and thread-safely by the JVM on the first getInstance
     * call, so only one helper exists.
     */
    static class DbHelper {
        static TalkOfflineTransDbHelper helper = new TalkOfflineTransDbHelper();
    }

    public static TalkOfflineTransDbHelper getInstance() {
        return DbHelper.helper;
    }

    public void put(TalkOfflineTransTable textTransTable) {
        YmDatabase.getInstance().getTalkOfflineTransDao().insert(textTransTable);
    }

    public void put(List<TalkOfflineTransTable> list) {
        YmDatabase.getInstance().getTalkOfflineTransDao().insert(list.toArray(new TalkOfflineTransTable[0]));
    }

    /**
     * Mode 1 selects getListMode1. Mode 0 and any other value go to getListMode0, with page passed
     * as the start index.
     */
    public Single<List<TalkOfflineTransTable>> get(int page , int pageSize, int mode) {
        if (mode == 0) {
            return YmDatabase.getInstance().getTalkOfflineTransDao().getListMode0(page, pageSize);
        }
        if (mode == 1) {
            return YmDatabase.getInstance().getTalkOfflineTransDao().getListMode1(page, pageSize);
        }
        return YmDatabase.getInstance().getTalkOfflineTransDao().getListMode0(page, pageSize);
    }

    /**
     * All mode values reach the same getList call.
     */
    public Flowable<List<TalkOfflineTransTable>> getTest(int page , int pageSize, int mode) {
        if (mode == 0) {
            return YmDatabase.getInstance().getTalkOfflineTransDao().getList(page, pageSize);
        }
        if (mode == 1) {
            return YmDatabase.getInstance().getTalkOfflineTransDao().getList(page, pageSize);
        }
        return YmDatabase.getInstance().getTalkOfflineTransDao().getList(page, pageSize);
    }

    /**
     * Not reactive: the list is fetched on the calling thread, and the name is passed as the DAO's
     * identifier argument.
     */
    public List<TalkOfflineTransTable> getLikeName(String nikeName) {
        return YmDatabase.getInstance().getTalkOfflineTransDao().getLikeList(nikeName);
    }

    public Single<List<TalkOfflineTransTable>> getSyncList() {
        return YmDatabase.getInstance().getTalkOfflineTransDao().getSyncList();
    }

    public Single<List<TalkOfflineTransTable>> getDownloadList() {
        return YmDatabase.getInstance().getTalkOfflineTransDao().getDownloadList();
    }

    /**
     * Blocks on the DAO's Single. Every exception maps to null, so a caller cannot tell a missing
     * row from a failed query.
     */
    public TalkOfflineTransTable get(String identifier) {
        try {
            Single<TalkOfflineTransTable> single = YmDatabase.getInstance().getTalkOfflineTransDao().get(identifier);
            return single.blockingGet();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same blocking pattern as get, but through the DAO's on query, with the name passed as the
     * identifier.
     */
    public TalkOfflineTransTable on(String nikeName) {
        try {
            Single<TalkOfflineTransTable> single = YmDatabase.getInstance().getTalkOfflineTransDao().on(nikeName);
            return single.blockingGet();
        } catch (Exception e) {
            return null;
        }
    }

    public void update(TalkOfflineTransTable textTransTable) {
        YmDatabase.getInstance().getTalkOfflineTransDao().update(textTransTable);
    }

    public void update(List<TalkOfflineTransTable> textTransTables) {
        YmDatabase.getInstance().getTalkOfflineTransDao().update(textTransTables.toArray(new TalkOfflineTransTable[0]));
    }

    public void delete(TalkOfflineTransTable textTransTable) {
        YmDatabase.getInstance().getTalkOfflineTransDao().delete(textTransTable);
    }
}
