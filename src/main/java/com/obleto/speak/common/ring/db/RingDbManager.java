/*
 * Keeps ring readings for heart rate, blood oxygen and steps in a SQLite file that init copies
 * from the app assets when it is missing, then registers with JDbManager under DB_NAME. Writes
 * build INSERT or UPDATE text and pass it to writeDb. Reads build SELECT text, and their callbacks
 * parse the returned JSON into a Result list with fastjson and hand that list to a HeartDbBack,
 * OxygenDbBack or StepDbBack, or null when nothing came back. Most date filters turn stored epoch
 * milliseconds into a local day or month inside SQL. Callers therefore pass yyyy-MM-dd or yyyy-MM
 * strings, or millisecond values that the long overloads format first.
 */
package com.obleto.speak.common.ring.db;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.offine.db.base.JDbManager;
import com.zalmevex.jdb.manager.OnReadCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.DisposableUtils;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.ring.HeartDbBack;
import com.obleto.speak.common.ring.OxygenDbBack;
import com.obleto.speak.common.ring.StepDbBack;
import com.obleto.speak.common.ring.bean.RingHeartBean;
import com.obleto.speak.common.ring.bean.RingOxygenBean;
import com.obleto.speak.common.ring.bean.RingStepBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * A process-wide singleton whose only mutable state is the resolved database path.
 */
public final class RingDbManager {

    private String TAG = RingDbManager.class.getSimpleName();
    /**
     * volatile, so the double-checked lock in getInstance cannot publish a partly built instance
     * to another thread.
     */
    private static volatile RingDbManager manager;
    /**
     * Serves as the asset name copied on first run, the file name under the app database
     * directory, and the key passed to every JDbManager call.
     */
    private final String DB_NAME = "ring-v2.db";
    /**
     * The absolute database path. It is set only as a side effect of check(), so the copy and
     * customInit in init depend on check() having run first.
     */
    private String pathTemp;

    private RingDbManager() {

    }

    /**
     * The unsynchronized null test skips the lock once the instance exists. The second test inside
     * the lock stops two threads that both saw null from creating two instances.
     */
    public static RingDbManager getInstance() {
        if (manager == null) {
            synchronized (RingDbManager.class) {
                if (manager == null) {
                    manager = new RingDbManager();
                }
            }
        }
        return manager;
    }

    /**
     * 校验数据库是否copy
     */
    private boolean check() {
        // pathTemp is assigned even when the file is missing, because init then uses it as the
        // copy target.
        pathTemp = Utils.getApp().getDatabasePath(DB_NAME).getAbsolutePath();
        Log.i(TAG, "path=" + pathTemp);
        File file = new File(pathTemp);
        return file.exists();
    }

    /**
     * Runs the existence check and, if needed, the asset copy on an RxJava io thread, and returns
     * at once without waiting. The database is registered with JDbManager when the file already
     * exists or the copy reports success. A false copy result leaves it unregistered.
     */
    public void init() {
        Observable
                .create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                        // check() has to run before the copy, because it sets the pathTemp that
                        // the copy writes to.
                        if (check()) {
                            Log.i(TAG, "数据库存在");
                            emitter.onNext(true);
                            return;
                        }

                        boolean isSucceed = YJFileUtils.copyAssetFileToSDCard(Utils.getApp(), DB_NAME, pathTemp);
                        Log.i(TAG, "数据库不存在,copy isSucceed=" + isSucceed);
                        emitter.onNext(isSucceed);

                    }
                }).subscribeOn(Schedulers.io()).subscribe(new Observer<Boolean>() {

                    // Kept so that the error and completion callbacks can dispose the
                    // subscription.
                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // No observeOn is applied, so customInit runs on the io thread that
                        // emitted the value.
                        if (aBoolean) {
                            JDbManager.getInstance().customInit(DB_NAME, pathTemp);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown by check or the copy arrives here, and customInit is
                        // skipped.
                        DisposableUtils.stop(d);
                        d = null;
                    }

                    @Override
                    public void onComplete() {
                        DisposableUtils.stop(d);
                        d = null;
                    }
                });

    }

    //region ---------------------------心率---------------------------------

    public void addHeartRateData(long time, int heartrate_avg, int heartrate_max, int heartrate_min, int heartrate_rhr) {
        // Inserts one reading. time is expected in epoch milliseconds, since every read divides it
        // by 1000. device_tag is the AppStore device id and sid is a fresh random UUID, so
        // repeated calls with the same time add separate rows.
        String dbJson = "INSERT INTO ring_heartrate (time,heartrate_avg,heartrate_max,heartrate_min,heartrate_rhr,device_tag,sid) " +
                "VALUES ('" + time + "'," +
                "'" + heartrate_avg + "'," +
                "'" + heartrate_max + "'," +
                "'" + heartrate_min + "'," +
                "'" + heartrate_rhr + "'," +
                "'" + AppStore.getInstance().getDeviceId() + "'," +
                "'" + UUID.randomUUID().toString() + "');";
        JDbManager.getInstance().writeDb(DB_NAME, dbJson);
    }

    /**
     * Reduces a millisecond timestamp to its yyyy-MM-dd day before running the string query.
     */
    public void getHeartRateDataDay(long time, HeartDbBack mHeartDbBack) {
        // Formats the day in the JVM default time zone. The SQL side turns stored milliseconds
        // into a local day too, through 'localtime'.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        getHeartRateDataDay(dateFormat.format(time), mHeartDbBack);
    }

    /**
     * Returns every raw reading whose time falls on the given local day. The argument is compared
     * as text, so it must follow the yyyy-MM-dd pattern exactly.
     */
    public void getHeartRateDataDay(String time, HeartDbBack mHeartDbBack) {
        String sql = "SELECT * FROM ring_heartrate WHERE strftime('%Y-%m-%d', datetime(time/1000, 'unixepoch', 'localtime')) = '" + time + "';";
        JDbManager.getInstance().readDb(DB_NAME, sql, new OnReadCallback() {
            @Override
            public void callback(String data) {
                // The callback gets null for an empty reply, a null Result, null data or an empty
                // list, and never an empty list. Most read callbacks below repeat this rule.
                if (!TextUtils.isEmpty(data)) {
                    // The anonymous TypeReference keeps the generic type, so fastjson builds
                    // RingHeartBean objects and not plain maps.
                    Result<List<RingHeartBean>> mResult = JSONObject.parseObject(data, new TypeReference<Result<List<RingHeartBean>>>() {
                    });
                    if (mResult != null && mResult.data != null && mResult.data.size() > 0) {
                        mHeartDbBack.heartBack(mResult.data);
                    } else {
                        mHeartDbBack.heartBack(null);
                    }
                } else {
                    mHeartDbBack.heartBack(null);
                }
            }
        });
    }

    /**
     * Reduces the millisecond timestamp to its yyyy-MM month in the default time zone before
     * querying.
     */
    public void getHeartRateDataMonth(long time, HeartDbBack mHeartDbBack) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        getHeartRateDataMonth(dateFormat.format(time), mHeartDbBack);
    }

    public void getHeartRateDataMonth(String time, HeartDbBack mHeartDbBack) {
        // One aggregated row per local day of the month: highest max, lowest min, and averages of
        // avg and rhr. The WHERE filter relies on SQLite resolving the alias date. device_tag and
        // time come from one row of each group that the query does not choose.
        String sql = "SELECT device_tag, time, strftime('%Y-%m', datetime(time/1000, 'unixepoch', 'localtime')) AS date," +
                "strftime('%Y-%m-%d', datetime(time/1000, 'unixepoch', 'localtime')) AS day," +
                "MAX(heartrate_max) AS heartrate_max, MIN(heartrate_min) AS heartrate_min, AVG(heartrate_avg) AS heartrate_avg, AVG(heartrate_rhr) AS heartrate_rhr " +
                "FROM ring_heartrate WHERE date = '" + time + "' GROUP BY day ORDER BY time;";
        JDbManager.getInstance().readDb(DB_NAME, sql, new OnReadCallback() {
            @Override
            public void callback(String data) {
                if (!TextUtils.isEmpty(data)) {
                    Result<List<RingHeartBean>> mResult = JSONObject.parseObject(data, new TypeReference<Result<List<RingHeartBean>>>() {
                    });
                    if (mResult != null && mResult.data != null && mResult.data.size() > 0) {
                        mHeartDbBack.heartBack(mResult.data);
                    } else {
                        mHeartDbBack.heartBack(null);
                    }
                } else {
                    mHeartDbBack.heartBack(null);
                }
            }
        });
    }

    /**
     * Uses the same per-day aggregation as the month query, over an inclusive range of yyyy-MM-dd
     * days. Text comparison of that pattern follows date order, so a range that spans a month end
     * still selects the right days.
     */
    public void getHeartRateDataWeek(String startTime, String endTime, HeartDbBack mHeartDbBack) {
        String sql = "SELECT device_tag, time," +
                "strftime('%Y-%m-%d', datetime(time/1000, 'unixepoch', 'localtime')) AS day," +
                "MAX(heartrate_max) AS heartrate_max, MIN(heartrate_min) AS heartrate_min, AVG(heartrate_avg) AS heartrate_avg, AVG(heartrate_rhr) AS heartrate_rhr " +
                "FROM ring_heartrate WHERE day>= '" + startTime + "' and day<='" + endTime + "' GROUP BY day ORDER BY time;";
        JDbManager.getInstance().readDb(DB_NAME, sql, new OnReadCallback() {
            @Override
            public void callback(String data) {
                if (!TextUtils.isEmpty(data)) {
                    Result<List<RingHeartBean>> mResult = JSONObject.parseObject(data, new TypeReference<Result<List<RingHeartBean>>>() {
                    });
                    if (mResult != null && mResult.data != null && mResult.data.size() > 0) {
                        mHeartDbBack.heartBack(mResult.data);
                    } else {
                        mHeartDbBack.heartBack(null);
                    }
                } else {
                    mHeartDbBack.heartBack(null);
                }
            }
        });
    }

    /**
     * 获取指定timestamp时间戳是一年中的第几周
     */
    public int getWeekNumber(long timestamp) {
        // Treats the argument as epoch seconds, unlike the millisecond values used elsewhere here;
        // for example, 1,700,000,000 becomes 1,700,000,000,000 ms. Week numbering follows the
        // default Calendar locale, which sets the first day of the week and how many days week one
        // needs.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000L);
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }
    //endregion


    //region ---------------------------血氧---------------------------------

    public void addOxygenData(long time, int oxygen) {
        // Inserts one blood oxygen reading with time in epoch milliseconds, the device id as
        // device_tag and a random UUID as sid. There is no duplicate check, so equal times produce
        // separate rows.
        String dbJson = "INSERT INTO ring_oxygen (time,oxygen,device_tag,sid) " +
                "VALUES ('" + time + "'," +
                "'" + oxygen + "'," +
                "'" + AppStore.getInstance().getDeviceId() + "'," +
                "'" + UUID.randomUUID().toString() + "');";
        JDbManager.getInstance().writeDb(DB_NAME, dbJson);
    }

    /**
     * Formats the timestamp to its yyyy-MM-dd day in the default time zone before querying.
     */
    public void getOxygenDataDay(long time, OxygenDbBack mOxygenDbBack) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        getOxygenDataDay(dateFormat.format(time), mOxygenDbBack);
    }

    /**
     * Returns all raw readings on the given local day, matched as text against the yyyy-MM-dd form
     * of time.
     */
    public void getOxygenDataDay(String time, OxygenDbBack mOxygenDbBack) {
        String sql = "SELECT * FROM ring_oxygen WHERE strftime('%Y-%m-%d', datetime(time/1000, 'unixepoch', 'localtime')) = '" + time + "';";
        JDbManager.getInstance().readDb(DB_NAME, sql, new OnReadCallback() {
            @Override
            public void callback(String data) {
                if (!TextUtils.isEmpty(data)) {
                    Result<List<RingOxygenBean>> mResult = JSONObject.parseObject(data, new TypeReference<Result<List<RingOxygenBean>>>() {
                    });
                    if (mResult != null && mResult.data != null && mResult.data.size() > 0) {
                        mOxygenDbBack.oxygenBack(mResult.data);
                    } else {
                        mOxygenDbBack.oxygenBack(null);
                    }
                } else {
                    mOxygenDbBack.oxygenBack(null);
                }
            }
        });
    }

    public void getOxygenDataMonth(long time, OxygenDbBack mOxygenDbBack) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        getOxygenDataMonth(dateFormat.format(time), mOxygenDbBack);
    }

    public void getOxygenDataMonth(String time, OxygenDbBack mOxygenDbBack) {
        // Returns every raw reading in the local month. Unlike the heart rate month query, nothing
        // is aggregated.
        String sql = "SELECT * FROM ring_oxygen WHERE strftime('%Y-%m', datetime(time/1000, 'unixepoch', 'localtime')) = '" + time + "';";
        JDbManager.getInstance().readDb(DB_NAME, sql, new OnReadCallback() {
            @Override
            public void callback(String data) {
                if (!TextUtils.isEmpty(data)) {
                    Result<List<RingOxygenBean>> mResult = JSONObject.parseObject(data, new TypeReference<Result<List<RingOxygenBean>>>() {
                    });
                    if (mResult != null && mResult.data != null && mResult.data.size() > 0) {
                        mOxygenDbBack.oxygenBack(mResult.data);
                    } else {
                        mOxygenDbBack.oxygenBack(null);
                    }
                } else {
                    mOxygenDbBack.oxygenBack(null);
                }
            }
        });
    }

    /**
     * Returns raw readings whose local day lies in the inclusive yyyy-MM-dd range. The query has
     * no ORDER BY, so rows come back in whatever order SQLite returns them.
     */
    public void getOxygenDataWeek(String startTime, String endTime, OxygenDbBack mOxygenDbBack) {
        String sql = "SELECT * ,time,strftime('%Y-%m-%d', datetime(time/1000, 'unixepoch', 'localtime')) AS day FROM ring_oxygen WHERE day>= '" + startTime + "' and day<='" + endTime + "'";
        JDbManager.getInstance().readDb(DB_NAME, sql, new OnReadCallback() {
            @Override
            public void callback(String data) {
                if (!TextUtils.isEmpty(data)) {
                    Result<List<RingOxygenBean>> mResult = JSONObject.parseObject(data, new TypeReference<Result<List<RingOxygenBean>>>() {
                    });
                    if (mResult != null && mResult.data != null && mResult.data.size() > 0) {
                        mOxygenDbBack.oxygenBack(mResult.data);
                    } else {
                        mOxygenDbBack.oxygenBack(null);
                    }
                } else {
                    mOxygenDbBack.oxygenBack(null);
                }
            }
        });
    }

    //endregion


    //region ---------------------------记步---------------------------------

    public void addStepData(String time, int step, int step_hour, int step_count, long update_time, long boot_up_time) {
        // Inserts or updates by the exact time string. The write happens only inside the read
        // callback, after getStepDataDayH has reported whether a row with that time already
        // exists.
        getStepDataDayH(time, new StepDbBack() {
            @Override
            public void stepBack(List<RingStepBean> mList) {
                // null covers both an empty reply and no match. In either case a new row is
                // inserted with the device id and a random sid.
                if (mList == null || mList.size() == 0) {
                    String dbJson = "INSERT INTO ring_step (time,step,step_count,step_hour,boot_up_time,update_time,device_tag,sid) " +
                            "VALUES ('" + time + "'," +
                            "'" + step + "'," +
                            "'" + step_count + "'," +
                            "'" + step_hour + "'," +
                            "'" + boot_up_time + "'," +
                            "'" + update_time + "'," +
                            "'" + AppStore.getInstance().getDeviceId() + "'," +
                            "'" + UUID.randomUUID().toString() + "');";
                    JDbManager.getInstance().writeDb(DB_NAME, dbJson);
                } else {
                    // Overwrites every counter on the first matching row, found by its id, and
                    // keeps its time, device_tag and sid. Any further rows with the same time are
                    // left unchanged.
                    String dbJson = "UPDATE ring_step " +
                            " set step='" + step + "',step_count='" + step_count + "',step_hour='" + step_hour + "',boot_up_time='" + boot_up_time + "',update_time='" + update_time + "' where id='" + mList.get(0).getId() + "'";
                    JDbManager.getInstance().writeDb(DB_NAME, dbJson);
                }
            }
        });

    }

    /**
     * Matches the time column as exact text, not as a date range, so the caller's string must
     * equal the stored one character for character. addStepData uses this query for its existence
     * check.
     */
    public void getStepDataDayH(String time, StepDbBack mStepDbBack) {
        String sql = "SELECT * FROM ring_step WHERE time = '" + time + "';";
        JDbManager.getInstance().readDb(DB_NAME, sql, new OnReadCallback() {
            @Override
            public void callback(String data) {
                if (!TextUtils.isEmpty(data)) {
                    Result<List<RingStepBean>> mResult = JSONObject.parseObject(data, new TypeReference<Result<List<RingStepBean>>>() {
                    });
                    if (mResult != null && mResult.data != null && mResult.data.size() > 0) {
                        mStepDbBack.stepBack(mResult.data);
                    } else {
                        mStepDbBack.stepBack(null);
                    }
                } else {
                    mStepDbBack.stepBack(null);
                }
            }
        });
    }

    public void getStepDataDay(String time, StepDbBack mStepDbBack) {
        // Filters on the local day of update_time in milliseconds, not on the time column.
        String sql = "SELECT * FROM ring_step WHERE strftime('%Y-%m-%d', datetime(update_time/1000, 'unixepoch', 'localtime')) = '" + time + "';";
        JDbManager.getInstance().readDb(DB_NAME, sql, new OnReadCallback() {
            @Override
            public void callback(String data) {
                if (!TextUtils.isEmpty(data)) {
                    Result<List<RingStepBean>> mResult = JSONObject.parseObject(data, new TypeReference<Result<List<RingStepBean>>>() {
                    });
                    if (mResult != null && mResult.data != null && mResult.data.size() > 0) {
                        mStepDbBack.stepBack(mResult.data);
                    } else {
                        mStepDbBack.stepBack(null);
                    }
                } else {
                    mStepDbBack.stepBack(null);
                }
            }
        });

    }

    /**
     * Reduces the millisecond timestamp to yyyy-MM in the default time zone. The string overload
     * matches it against the local month of update_time.
     */
    public void getStepDataMonth(long time, StepDbBack mStepDbBack) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        getStepDataMonth(dateFormat.format(time), mStepDbBack);
    }

    public void getStepDataMonth(String time, StepDbBack mStepDbBack) {
        // Returns raw, unaggregated rows in the local month of update_time.
        String sql = "SELECT * FROM ring_step WHERE strftime('%Y-%m', datetime(update_time/1000, 'unixepoch', 'localtime')) = '" + time + "';";
        JDbManager.getInstance().readDb(DB_NAME, sql, new OnReadCallback() {
            @Override
            public void callback(String data) {
                if (!TextUtils.isEmpty(data)) {
                    Result<List<RingStepBean>> mResult = JSONObject.parseObject(data, new TypeReference<Result<List<RingStepBean>>>() {
                    });
                    if (mResult != null && mResult.data != null && mResult.data.size() > 0) {
                        mStepDbBack.stepBack(mResult.data);
                    } else {
                        mStepDbBack.stepBack(null);
                    }
                } else {
                    mStepDbBack.stepBack(null);
                }
            }
        });
    }

    public void getStepDataWeek(String startTime, String endTime, StepDbBack mStepDbBack) {
        // Inclusive range on the local day of update_time. yyyy-MM-dd strings compare in date order.
        String sql = "SELECT * ,strftime('%Y-%m-%d', datetime(update_time/1000, 'unixepoch', 'localtime')) AS day FROM ring_step WHERE day>= '" + startTime + "' and day<='" + endTime + "';";
        JDbManager.getInstance().readDb(DB_NAME, sql, new OnReadCallback() {
            @Override
            public void callback(String data) {
                if (!TextUtils.isEmpty(data)) {
                    Result<List<RingStepBean>> mResult = JSONObject.parseObject(data, new TypeReference<Result<List<RingStepBean>>>() {
                    });
                    if (mResult != null && mResult.data != null && mResult.data.size() > 0) {
                        mStepDbBack.stepBack(mResult.data);
                    } else {
                        mStepDbBack.stepBack(null);
                    }
                } else {
                    mStepDbBack.stepBack(null);
                }
            }
        });
    }

    /**
     * Returns up to day rows with the highest ids, newest insert first; for example, day = 7
     * yields at most seven rows. The order follows insertion, not time, and an update from
     * addStepData keeps a row's id, so updating a row does not move it up.
     */
    public void getStepDataMaxDay(int day, StepDbBack mStepDbBack) {
        String sql = "SELECT * FROM ring_step ORDER BY id DESC LIMIT " + day;
        JDbManager.getInstance().readDb(DB_NAME, sql, new OnReadCallback() {
            @Override
            public void callback(String data) {
                if (!TextUtils.isEmpty(data)) {
                    Result<List<RingStepBean>> mResult = JSONObject.parseObject(data, new TypeReference<Result<List<RingStepBean>>>() {
                    });
                    if (mResult != null && mResult.data != null && mResult.data.size() > 0) {
                        mStepDbBack.stepBack(mResult.data);
                    } else {
                        mStepDbBack.stepBack(null);
                    }
                } else {
                    mStepDbBack.stepBack(null);
                }
            }
        });
    }

    public void getStepDataWeek(String time) {
        // %Y%W yields the four-digit year followed by a two-digit week number counted from 00,
        // with weeks starting on Monday. The argument must match that text, so week 5 is written
        // as 05 after the year digits.
        String sql = "SELECT * FROM ring_step WHERE strftime('%Y%W', datetime(update_time/1000, 'unixepoch', 'localtime')) = '" + time + "';";
        JDbManager.getInstance().readDb(DB_NAME, sql, new OnReadCallback() {
            @Override
            public void callback(String data) {

            }
        });
    }
    //endregion
}
