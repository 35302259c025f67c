/*
 * Wraps one SQLCipher database file with asynchronous open, read, write and close operations built
 * on RxJava, each reporting to a callback on the Android main thread. openDb must succeed before
 * readDb or writeDb, since both first check isConnected and fail otherwise; all operations share
 * the single database field. openDb runs on the io scheduler, while readDb and writeDb run their
 * SQL on the calling thread through the trampoline scheduler and only hand results to the main
 * thread. Reads turn rows into a JSON string with code, data and message keys, and writes report
 * success by echoing the SQL.
 */
package com.zalmevex.jdb.manager;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import net.sqlcipher.Cursor;
import net.sqlcipher.DefaultDatabaseErrorHandler;
import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * sqlcipher
 */
public abstract class AbsJDb implements IJDbInterface {

    /**
     * The log tag is the runtime subclass name, so a JDbImpl instance logs as JDbImpl.
     */
    private final String TAG = getClass().getSimpleName();
    private String dbPath;
    /**
     * Shared by every operation; it stays null until openDb succeeds, and closeDb closes it
     * without clearing it, which isConnected treats the same as null.
     */
    private SQLiteDatabase database;
    /**
     * 数据库加密密码
     */
    char[] chars = {'C', 'H', 'A', 'N', 'G', 'E',
            '_', 'M', 'E'};

    /**
     * Keeps the default key in chars.
     */
    protected AbsJDb(String dbPath) {
        this.dbPath = dbPath;
    }


    /**
     * Replaces the default key with the given array, which openDb passes to SQLCipher as the
     * passphrase.
     */
    protected AbsJDb(String dbPath, char[] chars) {
        this.dbPath = dbPath;
        this.chars = chars;
    }

    /**
     * 开库
     */
    @Override
    public void openDb(OnOpenDbCallback callback) {
        // The open runs on the io scheduler and the result arrives on the main thread, so callback
        // may fire after openDb returns; every failure path ends in callback(false).
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                try {
                    Log.v(TAG, "openDB() - start");
                    // An already open database is reused, so a repeated call only reports true
                    // again, while a closed one is reopened from dbPath.
                    if (database == null || !database.isOpen()) {
                        // The file is opened read-write without a create flag, so a missing path
                        // is reported as an error here instead of being attempted.
                        if (!new File(dbPath).exists()) {
                            Log.e(TAG, "openDB -> dbPath=" + dbPath + " 不存在");
                            if (!emitter.isDisposed()) {
                                emitter.onError(new Throwable("openDB -> dbPath=" + dbPath + " 不存在"));
                            }
                            return;
                        }
                        // Opens with the chars key; both hook methods are empty, so no extra setup
                        // runs before or after keying.
                        database = SQLiteDatabase.openDatabase(dbPath, chars,
                                null, SQLiteDatabase.OPEN_READWRITE,
                                new SQLiteDatabaseHook() {
                                    @Override
                                    public void preKey(SQLiteDatabase sqLiteDatabase) {

                                    }

                                    @Override
                                    public void postKey(SQLiteDatabase database) {
                                    }
                                }, new DefaultDatabaseErrorHandler()
                        );
                    }
                    if (!emitter.isDisposed()) {
                        // Emits isConnected rather than a constant true, so the callback reflects
                        // the actual open state.
                        emitter.onNext(isConnected());
                    }
                    Log.v(TAG, "openDB() - end");
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isConn) {
                        if (callback != null) {
                            callback.callback(isConn);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.callback(false);
                        }
                    }
                });
    }

    @Override
    public boolean isConnected() {
        // True only after a successful openDb and before closeDb; readDb and writeDb check it
        // before touching the database.
        return database != null && database.isOpen();
    }


    @Override
    public void readDb(String sql, OnReadCallback onReadCallback) {
        // The trampoline scheduler runs this body on the calling thread before readDb returns, so
        // a long query blocks that thread; only delivery of the result moves to the main thread.
        Observable.<String>create(emitter -> {
            Log.v(TAG, "readDb() - start");
            // When not connected, the query is not run and the observer's onError answers with the
            // code -1 reply.
            if (!isConnected()) {
                emitter.tryOnError(new Exception("数据库未连接"));
                return;
            }
            Cursor cursor = null;
            try {
                cursor = database.rawQuery(sql, null);
                JSONObject resMain = new JSONObject();
                JSONArray resArr = new JSONArray();
                if (null != cursor) {
                    // A count of 0 skips the row loop; the cursor is still closed just below.
                    if (cursor.getCount() > 0) {
                        while (cursor.moveToNext()) {
                            // Column names are fetched again for every row; a name that appears
                            // twice yields a single key in the row object.
                            final String[] columnNames = cursor.getColumnNames();
                            JSONObject data = new JSONObject();
                            for (String field : columnNames) {
                                int columnIndex = cursor.getColumnIndex(field);
                                int valueType = cursor.getType(columnIndex);
                                // Each row becomes a JSON object keyed by column name. INTEGER is
                                // stored as long, FLOAT as double, BLOB as an array of its bytes,
                                // and SQL NULL as JSONObject.NULL.
                                if (valueType == Cursor.FIELD_TYPE_INTEGER) {
                                    data.put(field, cursor.getLong(columnIndex));
                                } else if (valueType == Cursor.FIELD_TYPE_FLOAT) {
                                    data.put(field, cursor.getDouble(columnIndex));
                                } else if (valueType == Cursor.FIELD_TYPE_STRING) {
                                    data.put(field, cursor.getString(columnIndex));
                                } else if (valueType == Cursor.FIELD_TYPE_BLOB) {
                                    data.put(field, new JSONArray(cursor.getBlob(columnIndex)));
                                } else {
                                    data.put(field, JSONObject.NULL);
                                }
                            }
                            resArr.put(data);
                        }
                    }
                    // Closed here on the normal path; the catch below closes it only if an
                    // exception occurred before this point.
                    cursor.close();
                }
                // An empty result, including a statement that returns no rows, is reported as an
                // error, so callers receive code -1 rather than code 0 with an empty data array.
                if (resArr.length() == 0) {
                    emitter.tryOnError(new Exception("没有数据"));
                    return;
                }
                //构建返回的json数据固定格式
                resMain.put("code", 0);
                // For example, two rows with id 1 and 2 produce the string
                // {"code":0,"data":[{"id":1},{"id":2}],"message":...}.
                resMain.put("data", resArr);
                resMain.put("message", "成功");
                emitter.onNext(resMain.toString());
                Log.v(TAG, "readDb() - end");
            } catch (Exception e) {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.trampoline())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // Holds the subscription handle so that onError and onComplete can dispose it.
                    io.reactivex.rxjava3.disposables.Disposable d;

                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(String result) {
                        if (onReadCallback != null) {
                            onReadCallback.callback(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, whether no connection, no rows or an exception, becomes
                        // the same reply: code -1 with an empty data array, with the original
                        // exception only logged.
                        try {
                            Log.v(TAG, "readDb() - onError - e=" + e);
                            JSONObject resMain = new JSONObject();
                            JSONArray resArr = new JSONArray();
                            //构建返回的json数据固定格式
                            resMain.put("code", -1);
                            resMain.put("data", resArr);
                            resMain.put("message", "失败");
                            if (onReadCallback != null) {
                                onReadCallback.callback(resMain.toString());
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                        // Disposes after reporting and clears the handle, so a repeated call does
                        // nothing.
                        if (d != null && !d.isDisposed()) {
                            d.dispose();
                            d = null;
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (d != null && !d.isDisposed()) {
                            d.dispose();
                            d = null;
                        }
                    }
                });
    }

    public void writeDb(String sql, OnWriteCallback onWriteCallback) {
        // Runs on the calling thread like readDb; any statement is passed straight to execSQL, and
        // no result rows come back.
        Observable.<Boolean>create(emitter -> {

            if (!isConnected()) {
                if (!emitter.isDisposed()) {
                    emitter.tryOnError(new Exception("数据库未连接"));
                }
                return;
            }
            try {
                database.execSQL(sql);
                if (!emitter.isDisposed()) {
                    emitter.onNext(true);
                }
            } catch (SQLException throwables) {
                throwables.printStackTrace();
                if (!emitter.isDisposed()) {
                    emitter.onNext(false);
                }
            }
            // onComplete follows onNext so the observer can dispose its handle.
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.trampoline()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            io.reactivex.rxjava3.disposables.Disposable d;

            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                this.d = d;
            }

            @Override
            public void onNext(Boolean isWriteSuccess) {
                // false comes from a caught SQLException and is reported through error with the
                // SQL appended; true echoes the SQL to callback.
                if (!isWriteSuccess) {
                    if (onWriteCallback != null) {
                        onWriteCallback.error("写入失败：" + sql);
                    }
                    return;
                }
                if (onWriteCallback != null) {
                    onWriteCallback.callback(sql);
                }
            }

            // Reached when the database is not connected or on a non-SQL exception; the callback
            // receives the exception message, which may be null.
            @Override
            public void onError(Throwable e) {
                if (onWriteCallback != null) {
                    onWriteCallback.error(e.getMessage());
                }

                if (d != null && !d.isDisposed()) {
                    d.dispose();
                    d = null;
                }
            }

            @Override
            public void onComplete() {
                if (d != null && !d.isDisposed()) {
                    d.dispose();
                    d = null;
                }
            }
        });
    }

    /**
     * With a null callback, outcomes are dropped without notice apart from printed stack traces.
     */
    public void writeDb(String sql) {
        writeDb(sql, null);
    }


    /**
     * Exceptions from close are printed and swallowed; the field is kept, and a later openDb
     * reopens the same path because isOpen is then false.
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
