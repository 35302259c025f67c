/*
 * Keeps one process-wide registry of SQLite databases keyed by a dim string, each backed by an
 * ExternalDbHelper. customInit records a dim's file path in dbPathMap and opens it; init opens
 * every recorded path that has no helper yet. Opened helpers live in dictMap, and readDb and
 * writeDb look up a dim's helper and forward the SQL, so a dim must be registered and opened
 * before use. Each open result increments loadedCount, and when the count equals the number of
 * recorded paths the optional OnInitCallback fires. All map access is guarded by the instance
 * monitor.
 */
package com.telnevan.trans.offine.db.base;

import android.content.Context;
import android.util.Log;

import com.zalmevex.jdb.manager.OnReadCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Set;

public final class JDbManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile JDbManager manager;
    /**
     * Maps dim to helper. A helper is put here before its open result arrives, and removed again
     * if the open fails.
     */
    final HashMap<String, ExternalDbHelper> dictMap = new HashMap<>();
    private final String TAG = "JDbManager";
    final HashMap<String, String> dbPathMap = new HashMap<>();
    OnInitCallback onInitCallback;
    /**
     * Counts open results since the last init. Only init resets it, so results from customInit
     * also count toward it.
     */
    int loadedCount = 0;

    private JDbManager() {
    }

    public static JDbManager getInstance() {
        if (manager == null) {
            synchronized (JDbManager.class) {
                if (manager == null) {
                    manager = new JDbManager();
                }
            }
        }
        return manager;
    }

    public void init(Context context) {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            Log.e("JDbManager", "init -> loadLibs");
            synchronized (this) {
                // openDb skips helpers already in dictMap, and they add nothing to loadedCount, so
                // OnInitCallback fires only if every recorded path produces a fresh open result.
                // Example: two paths with neither open yet give two results, and the callback
                // fires on the second.
                loadedCount = 0;
                Set<String> keys = dbPathMap.keySet();
                for (String key : keys) {
                    openDb(key);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public void customInit(String dim, String path) {
        Observable.create(emitter -> {
            try {
                synchronized (this) {
                    // A dim is registered once; a second customInit with another path is ignored
                    // until removeDbPathMap clears it.
                    if (!dbPathMap.containsKey(dim)) {
                        dbPathMap.put(dim, path);
                        openDb(dim);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Returns true when a helper is held for the dim, including one whose open is still pending; a
     * registered path alone does not count.
     */
    public synchronized boolean isDbPathMap(String dim) {
        return dictMap.get(dim) != null;
    }

    public synchronized void removeDbPathMap(String dim) {
        try {
            if (dbPathMap.containsKey(dim)) {
                dbPathMap.remove(dim);
            }
            if (dictMap.containsKey(dim)) {
                ExternalDbHelper helper = dictMap.get(dim);
                // Closes the database before dropping the helper. The path entry is removed too,
                // so init will not reopen it.
                helper.closeDb();
                dictMap.remove(dim);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    synchronized void openDb(String dim) {
        if (!dictMap.containsKey(dim)) {
            ExternalDbHelper externalDbHelper = new ExternalDbHelper(dbPathMap.get(dim));
            // The helper opens on this thread and posts its result to the main thread. That
            // callback needs this monitor, so it runs after the put below and sees the entry it
            // may remove on failure.
            externalDbHelper.openDb(success -> {
                synchronized (this) {
                    loadedCount++;
                    if (!success) {
                        if (dictMap.containsKey(dim)) {
                            dictMap.remove(dim);
                        }
                    }
                    Log.i(TAG, dim + " load " + success);
                    // Example: with three paths recorded, the callback fires on the third result,
                    // whether or not the opens succeeded.
                    if (loadedCount == dbPathMap.size() && onInitCallback != null) {
                        onInitCallback.callback();
                    }
                }
            });
            dictMap.put(dim, externalDbHelper);
        }
    }

    /**
     * With no helper, the callback receives null at once on the calling thread; otherwise it
     * receives the JSON envelope from ExternalDbHelper on the main thread. Exceptions thrown by
     * the callback are caught and printed.
     */
    public synchronized void readDb(String dim, String sql, OnReadCallback onReadCallback) {
        ExternalDbHelper helper = dictMap.get(dim);
        Log.e("--------", "sql=" + sql);
        if (helper != null) {
            helper.readDb(sql, s -> {
                Log.i(TAG, s);
                if (onReadCallback != null) {
                    try {
                        onReadCallback.callback(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            if (onReadCallback != null) {
                try {
                    onReadCallback.callback(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public synchronized void writeDb(String dim, String sql) {
        ExternalDbHelper helper = dictMap.get(dim);
        Log.e("--------", "sql=" + sql);
        if (helper != null) {
            // Unknown dims are ignored, and the write result is not reported back.
            helper.writeDb(sql);
        }
    }

    /**
     * Set this before init or customInit, since the count check reads it as each open result
     * arrives.
     */
    public void setOnInitCallback(OnInitCallback onInitCallback) {
        this.onInitCallback = onInitCallback;
    }

    public interface OnInitCallback {
        void callback();
    }
}
