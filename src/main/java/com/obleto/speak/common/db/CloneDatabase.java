/*
 * Lazily opened Room database for CloneAudioTable at schema version 3, held as one process-wide
 * instance whose file name embeds the device serial.
 */
package com.obleto.speak.common.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.obleto.base.utils.YJDeviceInfo;
import com.obleto.core.utils.AppUtils;
import com.obleto.speak.common.db.table.CloneAudioTable;

@Database(entities = {CloneAudioTable.class}, version = 3, exportSchema = true)
abstract class CloneDatabase extends RoomDatabase {
    // Computed once when the class loads, so the serial read at that moment fixes the file name.
    private static final String DB_NAME = "YD_" + YJDeviceInfo.getDevSerial(AppUtils.getCurApplication()) + "_sound_clone2.db";
    private static volatile CloneDatabase instance = null;

    public abstract CloneAuioDao getCloneAuioDao();

    public static CloneDatabase getInstance() {
        // Double-checked locking on the volatile field, so concurrent first callers build only one
        // database.
        if (instance == null) {
            synchronized (CloneDatabase.class) {
                if (instance == null) {
                    // Allowing main-thread queries keeps blocking calls, such as those in
                    // CloneAudioDbHelper, from throwing when made on the UI thread.
                    instance = Room.databaseBuilder(
                            AppUtils.getCurApplication(), CloneDatabase.class,
                            DB_NAME)
                            //允许在UI线程上执行查询操作
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }
}
