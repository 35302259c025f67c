/*
 * Provides one Room database per process, stored in a file whose name includes the device serial,
 * and exposes three DAOs. Hand-written migrations take version 2 through 5 to the schema that the
 * Room implementation checks on open. getInstance builds the database on its first call. Room then
 * runs the needed migrations in order: a version-3 file runs MIGRATION_3_4 and then MIGRATION_4_5.
 */
package com.obleto.speak.common.db;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.obleto.base.utils.YJDeviceInfo;
import com.obleto.core.utils.AppUtils;

abstract class YmDatabase extends RoomDatabase {

    /**
     * Volatile, so the unlocked first null check in getInstance cannot see a partly built
     * instance.
     */
    private volatile static YmDatabase instance = null;

    /**
     * Computed once when the class loads, so the process keeps one file even if the serial changes
     * later. A serial of "A1" gives "YD_A1.db", and a null serial gives "YD_null.db" through
     * string concatenation.
     */
    private static final String DB_NAME = "YD_" + YJDeviceInfo.getDevSerial(AppUtils.getCurApplication()) + ".db";

    /**
     * The second null check inside the lock keeps two threads that both saw null from building two
     * instances. allowMainThreadQueries lets DAO calls run on the UI thread.
     */
    public static YmDatabase getInstance() {
        if (instance == null) {
            synchronized (YmDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(AppUtils.getCurApplication(), YmDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .addMigrations(MIGRATION_2_3)
                            .addMigrations(MIGRATION_3_4)
                            .addMigrations(MIGRATION_4_5)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract TalkTransDao getTalkTransDao();

    public abstract RecordDao getRecordDao();

    public abstract TalkOfflineTransDao getTalkOfflineTransDao();


    /**
     * ADD COLUMN creates nullable TEXT with no default, so existing rows get null. The schema
     * check expects exactly that for this column.
     */
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            String SQL_ADD_AI_STATE = "ALTER TABLE RecordTable ADD COLUMN aiSummaryStateJson TEXT";
            database.execSQL(SQL_ADD_AI_STATE);
        }
    };


    /**
     * Column names, types and NOT NULL flags must match the TalkOfflineTransTable DDL and the
     * expected columns in the Room implementation. If they differ, upgraded files fail the schema
     * check on open.
     */
    static final String CREATE_TALK_OFFLINE_TRANS_TABLE = "CREATE TABLE IF NOT EXISTS `TalkOfflineTransTable`" +
            " (`talkTransId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
            " `identifier` TEXT," +
            " `nikeName` TEXT," +
            " `describe` TEXT," +
            " `deviceId` TEXT," +
            " `isDelete` INTEGER NOT NULL," +
            " `languageFromCode` TEXT," +
            " `languageFrom` TEXT," +
            " `languageToCode` TEXT," +
            " `languageTo` TEXT," +
            " `pinyin` TEXT," +
            " `xmlPath` TEXT," +
            " `xmlUrl` TEXT," +
            " `xmlSize` INTEGER NOT NULL," +
            " `docPath` TEXT," +
            " `createTime` TEXT," +
            " `taskId` TEXT," +
            " `remoteFileKey` TEXT," +
            " `remoteFolder` TEXT," +
            " `remoteFileType` TEXT," +
            " `recordState` INTEGER NOT NULL," +
            " `state` INTEGER NOT NULL," +
            " `localState` INTEGER NOT NULL," +
            " `version` INTEGER NOT NULL," +
            " `audioFile` TEXT)";

    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL(CREATE_TALK_OFFLINE_TRANS_TABLE);
        }
    };

    /**
     * Adds the second column to RecordTable, again nullable with no default. The result matches
     * the RecordTable that fresh installs create directly.
     */
    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            String SQL_ADD_AI_STATE = "ALTER TABLE RecordTable ADD COLUMN shareWavFile TEXT";
            database.execSQL(SQL_ADD_AI_STATE);
        }
    };
}
