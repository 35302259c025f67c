/*
 * Provides one process-wide Room database for AiAudioTable rows, with a file name built from the
 * value YJDeviceInfo.getDevSerial returns. Older files at versions 1 and 5 are upgraded by adding
 * a resultUrl column. getInstance builds the database on first use with main-thread queries
 * allowed, so callers may query from the UI thread.
 */
package com.obleto.speak.common.db;

import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.obleto.base.utils.YJDeviceInfo;
import com.obleto.core.utils.AppUtils;

abstract class AiDatabase extends RoomDatabase {

    public abstract AiAuioDao getAiAuioDao();

    /**
     * Computed once when the class is initialised, so the serial read at that moment names the
     * file for the life of the process.
     */
    private static final String DB_NAME = "YD_" + YJDeviceInfo.getDevSerial(AppUtils.getCurApplication()) + "_ai.db";
    private static volatile AiDatabase INSTANCE = null;

    public static AiDatabase getInstance() {
        // Double-checked locking on the volatile INSTANCE ensures that concurrent first callers
        // build only one database.
        if (INSTANCE == null) {
            synchronized (AiDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(AppUtils.getCurApplication(),
                            AiDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .addMigrations(MIGRATION_1_6, MIGRATION_5_6)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    static final Migration MIGRATION_1_6 = new Migration(1, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // 检查 resultUrl 列是否存在
            boolean columnExists = false;
            Cursor cursor = database.query("PRAGMA table_info(AiAudioTable)");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String columnName = cursor.getString(cursor.getColumnIndex("name"));
                    if ("resultUrl".equals(columnName)) {
                        columnExists = true;
                        break;
                    }
                }
                cursor.close();
            }
            // 只有在列不存在时才添加
            if (!columnExists) {
                // Skipping the ALTER when the column already exists avoids SQLite's
                // duplicate-column error, so running either migration on a table that has
                // resultUrl leaves it unchanged.
                database.execSQL("ALTER TABLE AiAudioTable ADD COLUMN resultUrl TEXT");
            }
        }
    };

    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // 检查 resultUrl 列是否存在
            boolean columnExists = false;
            // Same check as MIGRATION_1_6, applied to files at version 5.
            Cursor cursor = database.query("PRAGMA table_info(AiAudioTable)");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String columnName = cursor.getString(cursor.getColumnIndex("name"));
                    if ("resultUrl".equals(columnName)) {
                        columnExists = true;
                        break;
                    }
                }
                cursor.close();
            }
            // 只有在列不存在时才添加
            if (!columnExists) {
                database.execSQL("ALTER TABLE AiAudioTable ADD COLUMN resultUrl TEXT");
            }
        }
    };
}
