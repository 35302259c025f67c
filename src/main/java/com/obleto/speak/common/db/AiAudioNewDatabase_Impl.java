/*
 * Defines the Room open helper and DAO access for a single-table SQLite database at schema version
 * 4 that holds AiAudioNewTable rows. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, opens and validates the schema, then hands that callback to the
 * SupportSQLiteOpenHelper factory from the configuration. The invalidation tracker watches the
 * same table, clearAllTables empties it, and getAiAuioDao lazily builds one AiAuioNewDao_Impl
 * bound to this database. The column list in createAllTables and the expected columns in
 * onValidateSchema describe the same 26 columns and must be changed together, or opening a freshly
 * created database fails validation.
 */
package com.obleto.speak.common.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AiAudioNewDatabase_Impl extends AiAudioNewDatabase {
    // Volatile so a thread reading it outside the lock in getAiAuioDao sees a fully constructed
    // DAO; it stays null until the first call.
    private volatile AiAuioNewDao _aiAuioNewDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Version 4 is passed to the delegate. The first hash string after the delegate equals the
        // one createAllTables writes into room_master_table, and RoomOpenHelper compares the
        // stored value with it when the database opens.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // IF NOT EXISTS keeps this harmless on an existing file. titleStatus is the only
                // column with a DEFAULT, and onValidateSchema expects that default as the string
                // "0". recordId is the AUTOINCREMENT key, so inserted rows get increasing ids.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AiAudioNewTable` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` TEXT, `recordType` INTEGER NOT NULL, `recordTitle` TEXT, `titleStatus` INTEGER NOT NULL DEFAULT 0, `erryCode` TEXT, `sourceId` TEXT, `callDuration` TEXT, `audioStatus` INTEGER NOT NULL, `pcmFile` TEXT, `mp3File` TEXT, `opusFile` TEXT, `originalFile` TEXT, `ossUrl` TEXT, `text` TEXT, `fromTextJson` TEXT, `toTextJson` TEXT, `summary` TEXT, `mindMap` TEXT, `languageFromId` INTEGER NOT NULL, `languageToId` INTEGER NOT NULL, `fileMd5` TEXT, `createTime` TEXT, `type` INTEGER NOT NULL, `aiSummaryStateJson` TEXT, `audioFormat` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the schema identity, and INSERT OR REPLACE overwrites any
                // earlier value rather than adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cdc3fa6c690419c74776b13af6ece47e')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Runs on a destructive migration, and listeners are told only after the table is
                // gone, so they see the empty state.
                db.execSQL("DROP TABLE IF EXISTS `AiAudioNewTable`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // mDatabase is set and the invalidation tracker is initialised before user
                // callbacks run, so an onOpen callback that queries already works on a tracked
                // connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before migrations run; this schema declares no FTS
                // tables, and onPostMigrate has nothing to restore.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull SupportSQLiteDatabase db) {
                // Each Column takes a name, SQL type, not-null flag, primary-key position and
                // default value. Only recordId has position 1; every other column has 0. For
                // example, titleStatus is INTEGER, not null, default "0", which matches the CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsAiAudioNewTable = new HashMap<String, TableInfo.Column>(26);
                _columnsAiAudioNewTable.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("recordType", new TableInfo.Column("recordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("recordTitle", new TableInfo.Column("recordTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("titleStatus", new TableInfo.Column("titleStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("erryCode", new TableInfo.Column("erryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("sourceId", new TableInfo.Column("sourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("callDuration", new TableInfo.Column("callDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("audioStatus", new TableInfo.Column("audioStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("pcmFile", new TableInfo.Column("pcmFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("mp3File", new TableInfo.Column("mp3File", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("opusFile", new TableInfo.Column("opusFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("originalFile", new TableInfo.Column("originalFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("ossUrl", new TableInfo.Column("ossUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("fromTextJson", new TableInfo.Column("fromTextJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("toTextJson", new TableInfo.Column("toTextJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("mindMap", new TableInfo.Column("mindMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("languageFromId", new TableInfo.Column("languageFromId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("languageToId", new TableInfo.Column("languageToId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("fileMd5", new TableInfo.Column("fileMd5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("aiSummaryStateJson", new TableInfo.Column("aiSummaryStateJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAiAudioNewTable.put("audioFormat", new TableInfo.Column("audioFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAiAudioNewTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAiAudioNewTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAiAudioNewTable = new TableInfo("AiAudioNewTable", _columnsAiAudioNewTable, _foreignKeysAiAudioNewTable, _indicesAiAudioNewTable);
                // Reads the live schema from the file and compares it with the expected table,
                // including the empty foreign-key and index sets. A mismatch returns an invalid
                // result whose message lists both versions, and opening stops with that message.
                final TableInfo _existingAiAudioNewTable = TableInfo.read(db, "AiAudioNewTable");
                if (!_infoAiAudioNewTable.equals(_existingAiAudioNewTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "AiAudioNewTable(com.obleto.speak.common.db.table.AiAudioNewTable).\n"
                            + " Expected:\n" + _infoAiAudioNewTable + "\n"
                            + " Found:\n" + _existingAiAudioNewTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "cdc3fa6c690419c74776b13af6ece47e", "484f360c27d41f390f3aef3c10ec3be1");
        // The database name and the callback built above are passed to whatever
        // SupportSQLiteOpenHelper factory the Room builder supplied.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are registered, so only writes to AiAudioNewTable notify
        // observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AiAudioNewTable");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AiAudioNewTable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete failed. A full WAL checkpoint flushes the log into the main
            // file, and its cursor is closed at once. VACUUM then compacts the file, but only when
            // no outer transaction is still open, because SQLite refuses VACUUM inside a
            // transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Lists the converter classes the DAO needs, so Room can check they were registered on the
        // builder.
        _typeConvertersMap.put(AiAuioNewDao.class, AiAuioNewDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto migrations are declared, so both methods return empty
        // collections.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public AiAuioNewDao getAiAuioDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists. The second
        // check under the lock stops two threads that both saw null from building two instances.
        if (_aiAuioNewDao != null) {
            return _aiAuioNewDao;
        } else {
            synchronized(this) {
                if(_aiAuioNewDao == null) {
                    _aiAuioNewDao = new AiAuioNewDao_Impl(this);
                }
                return _aiAuioNewDao;
            }
        }
    }
}
