/*
 * Wraps one SQLite database file at a fixed path, runs raw SQL against it and reports results
 * through callbacks on the Android main thread. openDb must be called first. It opens the file
 * read-write into the shared database field, which readDb and writeDb use after checking
 * isConnected. Reads turn each result row into a JSON object and wrap the rows in a
 * code/data/message envelope. Writes report success or failure together with the SQL text. Both
 * run the SQL on the calling thread and only move to the main thread to deliver the result.
 */
package com.telnevan.trans.offine.db.base;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.zalmevex.jdb.manager.OnOpenDbCallback;
import com.zalmevex.jdb.manager.OnReadCallback;
import com.zalmevex.jdb.manager.OnWriteCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExternalDbHelper {
    private final String TAG = getClass().getSimpleName();
    /**
     * Shared handle used by readDb and writeDb. It stays null until openDb succeeds. After closeDb
     * or close it still refers to the closed database, so isConnected then reports false.
     */
    private SQLiteDatabase database;
    private String dbPath;

    public ExternalDbHelper(String dbPath) {
        this.dbPath = dbPath;
    }

    /**
     * 是否能以只读方式打开数据库
     */
    private boolean checkDataBase() {
        // Opens the file read-only just to test it and closes it at once. Returns true only when
        // that open did not throw, and leaves the database field untouched.
        SQLiteDatabase tmp = null;
        try {
            tmp = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
        }
        if (tmp != null) {
            tmp.close();
        }
        return tmp != null;
    }

    /**
     * Unlike openDb, this lets an SQLiteException reach the caller instead of swallowing it.
     */
    private void openDataBase() throws SQLiteException {
        database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Closes the held handle without checking isOpen; closeDb checks isOpen first and catches any
     * exception.
     */
    public synchronized void close() {
        if ((database != null)) {
            database.close();
        }
    }

    /**
     * 打开数据库
     *
     * @param onStateListener
     */
    public void openDb(OnOpenDbCallback onStateListener) {
        // Any open failure is swallowed. database then keeps its earlier value (null if never
        // opened), and the callback gets isConnected on the main thread.
        try {
            Log.v(TAG, "openDB() - start - " + dbPath);
            database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
            Log.v(TAG, "openDB() - end -  - version=" + database.getVersion());
        } catch (Exception e) {
        }
        // The state is captured before the callback is posted, so the callback reports whether
        // this open attempt left a usable connection, even if the database is closed before the
        // main thread runs it.
        boolean isConn = isConnected();
        if (onStateListener != null) {
            // scheduleDirect posts to the main thread, so openDb returns before the callback runs;
            // JDbManager relies on this to store the helper before the result arrives.
            AndroidSchedulers.mainThread().scheduleDirect(() -> onStateListener.callback(isConn));
        }
    }

    public boolean isConnected() {
        return this.database != null && this.database.isOpen();
    }

    /**
     * 读取数据库
     *
     * @param sqlStr
     * @param onReadCallback
     */
    public void readDb(String sqlStr, OnReadCallback onReadCallback) {
        // subscribeOn(Schedulers.trampoline()) keeps the query on the calling thread, so readDb
        // blocks until the cursor is read; only the callback moves to the main thread.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // database.getPath() is read before the connection check, so this line throws if
            // database is still null. Observable.create turns any throw from this lambda into
            // onError, which still yields the failure JSON.
            Log.v(TAG, "readDb() - start - " + database.getPath() + " - " + sqlStr);
            if (!isConnected()) {
                emitter.tryOnError(new Exception("数据库未连接"));
                return;
            }
            Cursor cur = null;
            try {
                cur = database.rawQuery(sqlStr, null);
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                if (cur != null) {
                    // A fresh cursor sits before the first row, so moveToNext visits each row
                    // exactly once.
                    if (cur.getCount() > 0) {
                        while (cur.moveToNext()) {
                            String[] columnNames = cur.getColumnNames();
                            JSONObject jo = new JSONObject();
                            for (String name : columnNames) {
                                // Each column maps by its SQLite type in the current row: INTEGER
                                // to long, FLOAT to double, TEXT to String, BLOB to an array of
                                // its bytes, and NULL to JSONObject.NULL.
                                int index = cur.getColumnIndex(name);
                                int type = cur.getType(index);
                                if (type == Cursor.FIELD_TYPE_INTEGER) {
                                    jo.put(name, cur.getLong(index));
                                } else if (type == Cursor.FIELD_TYPE_FLOAT) {
                                    jo.put(name, cur.getDouble(index));
                                } else if (type == Cursor.FIELD_TYPE_STRING) {
                                    jo.put(name, cur.getString(index));
                                } else if (type == Cursor.FIELD_TYPE_BLOB) {
                                    jo.put(name, new JSONArray(cur.getBlob(index)));
                                } else {
                                    jo.put(name, JSONObject.NULL);
                                }
                            }
                            jsonArray.put(jo);
                        }
                    }
                    cur.close();
                }
                // An empty result counts as an error, not as success with empty data: a SELECT
                // that matches nothing reaches onError, and the caller receives code -1.
                if (jsonArray.length() == 0) {
                    emitter.tryOnError(new Exception("没有数据"));
                    return;
                }
                // Success envelope, e.g. for one row with id 7 and name "a":
                // {"code":0,"data":[{"id":7,"name":"a"}],"message":"成功"}.
                jsonObject.put("code", 0);
                jsonObject.put("data", jsonArray);
                jsonObject.put("message", "成功");
                emitter.onNext(jsonObject.toString());
                Log.v(TAG, "readDb() - end");
            } catch (Exception e) {
                // rawQuery or the JSON building can throw after the cursor exists, so the cursor
                // is closed here before the error is passed on.
                if (cur != null && !cur.isClosed()) {
                    cur.close();
                }
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.trampoline())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    private Disposable d;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        if (onReadCallback != null) {
                            onReadCallback.callback(s);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Every failure collapses into the same payload
                        // {"code":-1,"data":[],"message":"失败"}: not connected, no rows, bad SQL or
                        // any thrown exception. The cause is only logged.
                        try {
                            Log.v(TAG, "readDb() - onError - e=" + e);
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("code", -1);
                            jsonObject.put("data", new JSONArray());
                            jsonObject.put("message", "失败");
                            if (onReadCallback != null) {
                                onReadCallback.callback(jsonObject.toString());
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        // Drops the subscription once the stream has ended with an error.
                        if (this.d != null && !this.d.isDisposed()) {
                            this.d.dispose();
                            this.d = null;
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (this.d != null && !this.d.isDisposed()) {
                            this.d.dispose();
                            this.d = null;
                        }
                    }
                });
    }

    /**
     * 写入数据
     *
     * @param sqlStr
     * @param onWriteCallback
     */
    public void writeDb(String sqlStr, OnWriteCallback onWriteCallback) {
        // Runs on the calling thread like readDb. A failing execSQL is reported as onNext(false),
        // not onError, so onError here carries the not-connected case.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            if (!isConnected()) {
                if (!emitter.isDisposed()) {
                    emitter.tryOnError(new Exception("数据库未连接"));
                }
                return;
            }
            try {
                database.execSQL(sqlStr);
                // The isDisposed checks skip emitting if the subscriber has already gone away.
                if (!emitter.isDisposed()) {
                    emitter.onNext(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (!emitter.isDisposed()) {
                    emitter.onNext(false);
                }
            }
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.trampoline())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    private Disposable d;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(@NonNull Boolean s) {
                        // false means execSQL threw, and error receives the failure text with the
                        // SQL appended; true passes the SQL back through callback.
                        if (!s) {
                            if (onWriteCallback != null) {
                                onWriteCallback.error("写入失败：" + sqlStr);
                            }
                            return;
                        }
                        if (onWriteCallback != null) {
                            onWriteCallback.callback(sqlStr);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (onWriteCallback != null) {
                            // Receives the exception message, which is "数据库未连接" when the database
                            // is not open.
                            onWriteCallback.error(e.getMessage());
                        }
                        if (this.d != null && !this.d.isDisposed()) {
                            this.d.dispose();
                            this.d = null;
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (this.d != null && !this.d.isDisposed()) {
                            this.d.dispose();
                            this.d = null;
                        }
                    }
                });
    }

    /**
     * 写入数据
     *
     * @param sqlStr
     */
    public void writeDb(String sqlStr) {
        // With no callback, the outcome shows only in the log and stack trace.
        writeDb(sqlStr, null);
    }


    /**
     * Leaves the database field set to the closed handle, so isConnected turns false and later
     * reads and writes fail with the not-connected error. Reopening needs another openDb.
     */
    public void closeDb() {
        try {
            if (database != null && database.isOpen()) {
                database.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
