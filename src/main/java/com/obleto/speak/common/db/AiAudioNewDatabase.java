/*
 * Room database opened lazily as a single instance by getInstance; callers reach the table through
 * getAiAuioDao.
 */
package com.obleto.speak.common.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.obleto.base.utils.YJDeviceInfo;
import com.obleto.core.utils.AppUtils;

/**
 * Room database for AiAudioNewTable, stored in a separate file for each device serial.
 */
abstract class AiAudioNewDatabase extends RoomDatabase {

    public abstract AiAuioNewDao getAiAuioDao();

    /**
     * Evaluated once when the class initialises, so a later change in the device serial does not
     * move the database to another file.
     */
    private static final String DB_NAME = "YD_" + YJDeviceInfo.getDevSerial(AppUtils.getCurApplication()) + "_ai_new.db";
    private static volatile AiAudioNewDatabase INSTANCE = null;

    public static AiAudioNewDatabase getInstance() {
        if (INSTANCE == null) {
            // Double-checked locking on the volatile INSTANCE makes only the first caller build
            // the database.
            synchronized (AiAudioNewDatabase.class) {
                if (INSTANCE == null) {
                    // allowMainThreadQueries lets DAO calls run on the UI thread without Room
                    // throwing.
                    INSTANCE = Room.databaseBuilder(AppUtils.getCurApplication(),
                            AiAudioNewDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
