/*
 * Implements YmDatabase's abstract parts for Room. createOpenHelper wraps a version-5 delegate in
 * RoomOpenHelper. On a fresh file the delegate creates all three tables at once. After an upgrade
 * it runs YmDatabase's migrations, then checks every table against the expected columns and
 * rejects the file on the first mismatch. An invalidation tracker watches the same three tables.
 * DAO instances are created lazily, one per database object, with double-checked locking on this.
 */
package com.obleto.speak.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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
public final class YmDatabase_Impl extends YmDatabase {
  // Cached DAO instance. It is volatile so getTalkTransDao can return it without locking once it
  // is set.
  private volatile TalkTransDao _talkTransDao;

  private volatile RecordDao _recordDao;

  private volatile TalkOfflineTransDao _talkOfflineTransDao;

  // Room calls this while building the database. The two strings after the delegate are the
  // identity hash and the legacy hash. RoomOpenHelper compares them with the hash stored in
  // room_master_table when the file is opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 5 must equal the target of the last migration. A new file is created directly at
    // version 5 through createAllTables and skips every migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column definitions must stay in step with the _columnsTalkTransTable entries in
        // onValidateSchema. Any difference in a name, type, NOT NULL flag or key makes validation
        // fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TalkTransTable` (`talkTransId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT, `nikeName` TEXT, `describe` TEXT, `deviceId` TEXT, `isDelete` INTEGER NOT NULL, `languageFromId` INTEGER NOT NULL, `languageFrom` TEXT, `languageToId` INTEGER NOT NULL, `languageTo` TEXT, `pinyin` TEXT, `xmlPath` TEXT, `xmlUrl` TEXT, `xmlSize` INTEGER NOT NULL, `docPath` TEXT, `createTime` TEXT, `taskId` TEXT, `remoteFileKey` TEXT, `remoteFolder` TEXT, `remoteFileType` TEXT, `recordState` INTEGER NOT NULL, `state` INTEGER NOT NULL, `localState` INTEGER NOT NULL, `version` INTEGER NOT NULL, `audioFile` TEXT)");
        // Includes shareWavFile and aiSummaryStateJson, the columns that the 2→3 and 4→5
        // migrations add. Fresh and upgraded files therefore end up with the same column set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecordTable` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTitle` TEXT, `nikeName` TEXT, `describe` TEXT, `recordType` INTEGER NOT NULL, `languageFromId` INTEGER NOT NULL, `languageFrom` TEXT, `languageToId` INTEGER NOT NULL, `languageTo` TEXT, `xmlPath` TEXT, `xmlSize` INTEGER NOT NULL, `audioFile` TEXT, `shareWavFile` TEXT, `createTime` TEXT, `aiSummaryStateJson` TEXT)");
        // Matches CREATE_TALK_OFFLINE_TRANS_TABLE in YmDatabase, which the 3→4 migration runs. The
        // two strings must be kept in sync.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TalkOfflineTransTable` (`talkTransId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT, `nikeName` TEXT, `describe` TEXT, `deviceId` TEXT, `isDelete` INTEGER NOT NULL, `languageFromCode` TEXT, `languageFrom` TEXT, `languageToCode` TEXT, `languageTo` TEXT, `pinyin` TEXT, `xmlPath` TEXT, `xmlUrl` TEXT, `xmlSize` INTEGER NOT NULL, `docPath` TEXT, `createTime` TEXT, `taskId` TEXT, `remoteFileKey` TEXT, `remoteFolder` TEXT, `remoteFileType` TEXT, `recordState` INTEGER NOT NULL, `state` INTEGER NOT NULL, `localState` INTEGER NOT NULL, `version` INTEGER NOT NULL, `audioFile` TEXT)");
        // Room keeps its schema identity in this table, apart from the entity tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE keeps a single row. The hash written
        // here must equal the identity hash passed to RoomOpenHelper below, or Room rejects the
        // file on the next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1dd94c1ea97b155539860854b063c310')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TalkTransTable`");
        _db.execSQL("DROP TABLE IF EXISTS `RecordTable`");
        _db.execSQL("DROP TABLE IF EXISTS `TalkOfflineTransTable`");
        // The null check covers a builder that registered no callbacks.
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
        // mDatabase must be assigned before the invalidation tracker starts, because the tracker
        // sets itself up on this open connection.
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
        // Removes Room's FTS content-sync triggers before migrations change tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 25 equals the column count. The Column arguments are name, type,
        // notNull, primary-key position, default value and origin.
        final HashMap<String, TableInfo.Column> _columnsTalkTransTable = new HashMap<String, TableInfo.Column>(25);
        // Primary-key position 1 marks the single key column. Position 0 on the other columns
        // means they are not part of the key.
        _columnsTalkTransTable.put("talkTransId", new TableInfo.Column("talkTransId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("nikeName", new TableInfo.Column("nikeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("describe", new TableInfo.Column("describe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true because the DDL declares INTEGER NOT NULL. If that constraint were
        // dropped from the table, read would report false and the comparison would fail.
        _columnsTalkTransTable.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("languageFromId", new TableInfo.Column("languageFromId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("languageFrom", new TableInfo.Column("languageFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("languageToId", new TableInfo.Column("languageToId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("languageTo", new TableInfo.Column("languageTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("xmlPath", new TableInfo.Column("xmlPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("xmlUrl", new TableInfo.Column("xmlUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("xmlSize", new TableInfo.Column("xmlSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("docPath", new TableInfo.Column("docPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("remoteFileKey", new TableInfo.Column("remoteFileKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("remoteFolder", new TableInfo.Column("remoteFolder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("remoteFileType", new TableInfo.Column("remoteFileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("recordState", new TableInfo.Column("recordState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("localState", new TableInfo.Column("localState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkTransTable.put("audioFile", new TableInfo.Column("audioFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the live table must have no foreign keys and no indexes. Adding
        // an index to the DDL alone would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTalkTransTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTalkTransTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTalkTransTable = new TableInfo("TalkTransTable", _columnsTalkTransTable, _foreignKeysTalkTransTable, _indicesTalkTransTable);
        // Reads the table's structure from the file itself. If the table is missing, the result
        // has no columns and differs from the expected info.
        final TableInfo _existingTalkTransTable = TableInfo.read(_db, "TalkTransTable");
        if (!_infoTalkTransTable.equals(_existingTalkTransTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TalkTransTable(com.obleto.speak.common.db.table.TalkTransTable).\n"
                  + " Expected:\n" + _infoTalkTransTable + "\n"
                  + " Found:\n" + _existingTalkTransTable);
        }
        // 15 columns. Their order does not matter, because the expected columns are keyed by name
        // in a map.
        final HashMap<String, TableInfo.Column> _columnsRecordTable = new HashMap<String, TableInfo.Column>(15);
        _columnsRecordTable.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordTable.put("recordTitle", new TableInfo.Column("recordTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordTable.put("nikeName", new TableInfo.Column("nikeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordTable.put("describe", new TableInfo.Column("describe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordTable.put("recordType", new TableInfo.Column("recordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordTable.put("languageFromId", new TableInfo.Column("languageFromId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordTable.put("languageFrom", new TableInfo.Column("languageFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordTable.put("languageToId", new TableInfo.Column("languageToId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordTable.put("languageTo", new TableInfo.Column("languageTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordTable.put("xmlPath", new TableInfo.Column("xmlPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordTable.put("xmlSize", new TableInfo.Column("xmlSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordTable.put("audioFile", new TableInfo.Column("audioFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // shareWavFile is nullable with no default, which is what the 4→5 ALTER TABLE produces.
        _columnsRecordTable.put("shareWavFile", new TableInfo.Column("shareWavFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordTable.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // aiSummaryStateJson is likewise nullable with no default, matching the 2→3 ALTER TABLE.
        _columnsRecordTable.put("aiSummaryStateJson", new TableInfo.Column("aiSummaryStateJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordTable = new TableInfo("RecordTable", _columnsRecordTable, _foreignKeysRecordTable, _indicesRecordTable);
        final TableInfo _existingRecordTable = TableInfo.read(_db, "RecordTable");
        if (!_infoRecordTable.equals(_existingRecordTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RecordTable(com.obleto.speak.common.db.table.RecordTable).\n"
                  + " Expected:\n" + _infoRecordTable + "\n"
                  + " Found:\n" + _existingRecordTable);
        }
        // Also 25 columns. The language columns differ from TalkTransTable: languageFromCode and
        // languageToCode are nullable TEXT, not INTEGER NOT NULL ids.
        final HashMap<String, TableInfo.Column> _columnsTalkOfflineTransTable = new HashMap<String, TableInfo.Column>(25);
        _columnsTalkOfflineTransTable.put("talkTransId", new TableInfo.Column("talkTransId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("nikeName", new TableInfo.Column("nikeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("describe", new TableInfo.Column("describe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("languageFromCode", new TableInfo.Column("languageFromCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("languageFrom", new TableInfo.Column("languageFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("languageToCode", new TableInfo.Column("languageToCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("languageTo", new TableInfo.Column("languageTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("xmlPath", new TableInfo.Column("xmlPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("xmlUrl", new TableInfo.Column("xmlUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("xmlSize", new TableInfo.Column("xmlSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("docPath", new TableInfo.Column("docPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("remoteFileKey", new TableInfo.Column("remoteFileKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("remoteFolder", new TableInfo.Column("remoteFolder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("remoteFileType", new TableInfo.Column("remoteFileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("recordState", new TableInfo.Column("recordState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("localState", new TableInfo.Column("localState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkOfflineTransTable.put("audioFile", new TableInfo.Column("audioFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTalkOfflineTransTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTalkOfflineTransTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTalkOfflineTransTable = new TableInfo("TalkOfflineTransTable", _columnsTalkOfflineTransTable, _foreignKeysTalkOfflineTransTable, _indicesTalkOfflineTransTable);
        final TableInfo _existingTalkOfflineTransTable = TableInfo.read(_db, "TalkOfflineTransTable");
        if (!_infoTalkOfflineTransTable.equals(_existingTalkOfflineTransTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TalkOfflineTransTable(com.obleto.speak.common.db.table.TalkOfflineTransTable).\n"
                  + " Expected:\n" + _infoTalkOfflineTransTable + "\n"
                  + " Found:\n" + _existingTalkOfflineTransTable);
        }
        // Reached only when all three tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1dd94c1ea97b155539860854b063c310", "6970172b924ad74e2afb924eeb687d85");
    // configuration.name is the file name given to the builder, which is DB_NAME from YmDatabase.
    // The callback is how the create, migrate and validate steps above get invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Uses the helper factory from the builder. getInstance sets none, so Room's default framework
    // factory is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty. The tracker watches only
    // the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TalkTransTable","RecordTable","TalkOfflineTransTable");
  }

  // Removes every row but keeps the tables. The deletes share one transaction, so they succeed or
  // fail together. endTransaction in finally runs even when a delete throws.
  @Override
  public void clearAllTables() {
    // This is Room's guard for blocking calls. Whether it throws depends on the builder's
    // main-thread setting.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TalkTransTable`");
      _db.execSQL("DELETE FROM `RecordTable`");
      _db.execSQL("DELETE FROM `TalkOfflineTransTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log contents into the main file before VACUUM. The
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When this runs within a caller's outer
      // transaction, inTransaction stays true and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TalkTransDao.class, TalkTransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordDao.class, RecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TalkOfflineTransDao.class, TalkOfflineTransDao_Impl.getRequiredConverters());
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
    return Arrays.asList();
  }

  @Override
  public TalkTransDao getTalkTransDao() {
    if (_talkTransDao != null) {
      return _talkTransDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock so that two threads that both saw null do not each
        // construct a DAO.
        if(_talkTransDao == null) {
          _talkTransDao = new TalkTransDao_Impl(this);
        }
        return _talkTransDao;
      }
    }
  }

  @Override
  public RecordDao getRecordDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDao_Impl(this);
        }
        return _recordDao;
      }
    }
  }

  @Override
  public TalkOfflineTransDao getTalkOfflineTransDao() {
    if (_talkOfflineTransDao != null) {
      return _talkOfflineTransDao;
    } else {
      synchronized(this) {
        if(_talkOfflineTransDao == null) {
          _talkOfflineTransDao = new TalkOfflineTransDao_Impl(this);
        }
        return _talkOfflineTransDao;
      }
    }
  }
}
