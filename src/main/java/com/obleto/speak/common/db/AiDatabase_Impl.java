/*
 * Room-generated implementation of AiDatabase with one table, AiAudioTable, at schema version 6.
 * Room calls createOpenHelper to get a SQLite helper. Its callback creates the table on a new
 * file, checks the live columns against the expected layout when validation is needed, and hands
 * the open connection to the tracker from createInvalidationTracker. clearAllTables empties and
 * compacts the file, and getAiAuioDao lazily builds one DAO bound to this database.
 */
package com.obleto.speak.common.db;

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
public final class AiDatabase_Impl extends AiDatabase {
  // Cached DAO. It is volatile so that the unlocked first read in getAiAuioDao sees a fully built
  // instance published by another thread.
  private volatile AiAuioDao _aiAuioDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 6. RoomOpenHelper uses it, with the two hashes passed
    // after the delegate, to decide whether to create the file, migrate it or just validate it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the TableInfo built in onValidateSchema,
        // or validation fails on later opens. recordId autoincrements, so an insert that leaves it
        // null gets a fresh key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AiAudioTable` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` TEXT, `recordType` INTEGER NOT NULL, `recordTitle` TEXT, `callDuration` TEXT, `audioStatus` INTEGER NOT NULL, `pcmFile` TEXT, `mp3File` TEXT, `opusFile` TEXT, `ossUrl` TEXT, `text` TEXT, `toText` TEXT, `summary` TEXT, `mindMap` TEXT, `resultUrl` TEXT, `languageFromId` INTEGER NOT NULL, `languageToId` INTEGER NOT NULL, `createTime` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master table keeps one row, id 42, holding the identity hash that RoomOpenHelper
        // compares on later opens. INSERT OR REPLACE keeps it a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a1260c63e1bc7fc287e83bd559853c4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: after the table is dropped, each registered callback is
        // told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `AiAudioTable`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker initialised before user callbacks run, so a
        // callback that queries or observes the database finds a working instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before any migration step alters tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout: 18 columns, with recordId as the only primary-key column at position 1.
        // The NOT NULL columns are flagged true, and no defaults, foreign keys or indices are
        // expected.
        final HashMap<String, TableInfo.Column> _columnsAiAudioTable = new HashMap<String, TableInfo.Column>(18);
        _columnsAiAudioTable.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAudioTable.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAudioTable.put("recordType", new TableInfo.Column("recordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAudioTable.put("recordTitle", new TableInfo.Column("recordTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAudioTable.put("callDuration", new TableInfo.Column("callDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAudioTable.put("audioStatus", new TableInfo.Column("audioStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAudioTable.put("pcmFile", new TableInfo.Column("pcmFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAudioTable.put("mp3File", new TableInfo.Column("mp3File", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAudioTable.put("opusFile", new TableInfo.Column("opusFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAudioTable.put("ossUrl", new TableInfo.Column("ossUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAudioTable.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAudioTable.put("toText", new TableInfo.Column("toText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAudioTable.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAudioTable.put("mindMap", new TableInfo.Column("mindMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAudioTable.put("resultUrl", new TableInfo.Column("resultUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAudioTable.put("languageFromId", new TableInfo.Column("languageFromId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAudioTable.put("languageToId", new TableInfo.Column("languageToId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiAudioTable.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAiAudioTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAiAudioTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAiAudioTable = new TableInfo("AiAudioTable", _columnsAiAudioTable, _foreignKeysAiAudioTable, _indicesAiAudioTable);
        // Reads the table as it exists in the file. A missing table or any column difference makes
        // the two objects unequal.
        final TableInfo _existingAiAudioTable = TableInfo.read(_db, "AiAudioTable");
        if (! _infoAiAudioTable.equals(_existingAiAudioTable)) {
          // Room aborts the open on an invalid result, and the message prints both the expected
          // and the found layout.
          return new RoomOpenHelper.ValidationResult(false, "AiAudioTable(com.obleto.speak.common.db.table.AiAudioTable).\n"
                  + " Expected:\n" + _infoAiAudioTable + "\n"
                  + " Found:\n" + _existingAiAudioTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6a1260c63e1bc7fc287e83bd559853c4", "5aa8b299d8424f2bf4719161078d24b7");
    // The helper is built from the configuration's context and file name plus the callback above.
    // The configured factory picks the concrete SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only AiAudioTable is observed, with no FTS shadow tables or views, so invalidation covers
    // writes to this one table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AiAudioTable");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, so a failure rolls it back and leaves the rows in
      // place.
      _db.execSQL("DELETE FROM `AiAudioTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This sits in finally, so it runs even after a failed delete. The checkpoint moves WAL
      // pages into the main file. VACUUM runs only outside an enclosing transaction because SQLite
      // refuses it inside one, so a caller that already holds a transaction gets no compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO declares, so Room can check when the database is built
    // that each one was supplied.
    _typeConvertersMap.put(AiAuioDao.class, AiAuioDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public AiAuioDao getAiAuioDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. The second null
    // check inside the lock stops two racing threads from each creating a DAO.
    if (_aiAuioDao != null) {
      return _aiAuioDao;
    } else {
      synchronized(this) {
        if(_aiAuioDao == null) {
          _aiAuioDao = new AiAuioDao_Impl(this);
        }
        return _aiAuioDao;
      }
    }
  }
}
