/*
 * Loads the SQLCipher native libraries; call loadLibs with a Context before opening any AbsJDb
 * database.
 */
package com.zalmevex.jdb.manager;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * desc :数据库操作工具类
 */
public class SQLiteUtils {
    /**
     * 加载so库文件
     */
    public static void loadLibs(Context context) {
        SQLiteDatabase.loadLibs(context);
    }
}
