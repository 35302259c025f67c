/*
 * Sets up the Room database that stores cloned-voice audio records in a single table,
 * `cloneAudioTable`, at schema version 1. createOpenHelper hands Room a delegate that creates,
 * drops, opens and validates that table, then wraps it in an open helper from the configured
 * factory. The other overrides register what Room tracks: which table the invalidation tracker
 * watches, which type converters the DAO needs, and an empty set of auto-migrations.
 * clearAllTables empties the table, and getCloneAuioDao lazily builds the single DAO instance
 * shared by all callers.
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
public final class CloneDatabase_Impl extends CloneDatabase {
  // Written by getCloneAuioDao under the instance lock; volatile so a thread that reads it outside
  // the lock sees a fully built DAO.
  private volatile CloneAuioDao _cloneAuioDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument is the schema version (1). The two hash strings passed at the end of
    // this call let the helper compare the stored schema identity with this code's expected
    // identity.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match onValidateSchema exactly. Otherwise a
        // freshly created database would fail its own validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cloneAudioTable` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceTag` TEXT, `voiceId` TEXT, `voiceName` TEXT, `langId` INTEGER NOT NULL, `voiceText` TEXT, `voiceUrl` TEXT, `duration` TEXT, `detailStatus` TEXT, `createTime` TEXT, `updateTime` TEXT, `enabled` INTEGER, `available` INTEGER, `checked` INTEGER NOT NULL, `audioStatus` INTEGER NOT NULL, `pcmFile` TEXT, `mp3File` TEXT, `recordType` INTEGER NOT NULL, `isPlayIng` INTEGER NOT NULL)");
        // The master table holds one fixed-id row with the identity hash. It must equal the first
        // hash passed to RoomOpenHelper, or a later open treats the schema as changed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ad80ef9ede0eb87129ab11791bfdd19')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the table is dropped, each registered callback is told through
        // onDestructiveMigration, so listeners can react to the loss of stored rows.
        _db.execSQL("DROP TABLE IF EXISTS `cloneAudioTable`");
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
        // mDatabase is assigned before the invalidation tracker is initialised, because the
        // tracker and later queries work through this connection.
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
        // Runs before any migration step and removes FTS sync triggers through DBUtil, so a
        // migration does not fire triggers on tables it is rebuilding.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected schema. Each Column gives name, SQL type, notNull and primary-key position.
        // Only recordId has position 1; every other column is 0 because it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsCloneAudioTable = new HashMap<String, TableInfo.Column>(19);
        _columnsCloneAudioTable.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloneAudioTable.put("deviceTag", new TableInfo.Column("deviceTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloneAudioTable.put("voiceId", new TableInfo.Column("voiceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloneAudioTable.put("voiceName", new TableInfo.Column("voiceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloneAudioTable.put("langId", new TableInfo.Column("langId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloneAudioTable.put("voiceText", new TableInfo.Column("voiceText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloneAudioTable.put("voiceUrl", new TableInfo.Column("voiceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloneAudioTable.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloneAudioTable.put("detailStatus", new TableInfo.Column("detailStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloneAudioTable.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloneAudioTable.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloneAudioTable.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloneAudioTable.put("available", new TableInfo.Column("available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloneAudioTable.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloneAudioTable.put("audioStatus", new TableInfo.Column("audioStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloneAudioTable.put("pcmFile", new TableInfo.Column("pcmFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloneAudioTable.put("mp3File", new TableInfo.Column("mp3File", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloneAudioTable.put("recordType", new TableInfo.Column("recordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloneAudioTable.put("isPlayIng", new TableInfo.Column("isPlayIng", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The table has no foreign keys and no indices, so both sets are empty. An index added in
        // SQL but not here would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloneAudioTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCloneAudioTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCloneAudioTable = new TableInfo("cloneAudioTable", _columnsCloneAudioTable, _foreignKeysCloneAudioTable, _indicesCloneAudioTable);
        // TableInfo.read reads the live table's shape. Any difference in a column, type,
        // nullability, key position, foreign key or index makes equals false.
        final TableInfo _existingCloneAudioTable = TableInfo.read(_db, "cloneAudioTable");
        if (! _infoCloneAudioTable.equals(_existingCloneAudioTable)) {
          // The failure message names the table and its entity class, then prints the expected and
          // the found schema side by side so the mismatching column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "cloneAudioTable(com.obleto.speak.common.db.table.CloneAudioTable).\n"
                  + " Expected:\n" + _infoCloneAudioTable + "\n"
                  + " Found:\n" + _existingCloneAudioTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4ad80ef9ede0eb87129ab11791bfdd19", "b41d942b059d9ce2aadc28b54ceeb0fa");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configuration's factory decides which SQLite open helper implementation actually backs
    // the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only `cloneAudioTable` is observed; with no shadow tables and no views, both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cloneAudioTable");
  }

  @Override
  public void clearAllTables() {
    // Blocking disk work, so calling from the main thread is rejected before anything is deleted.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The DELETE runs inside a transaction, so either every row goes or none do.
      _db.execSQL("DELETE FROM `cloneAudioTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction because SQLite refuses VACUUM inside an
      // open transaction. The inTransaction check skips it when an outer transaction is still
      // active. A FULL checkpoint first moves WAL contents into the main file so VACUUM can shrink
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converter classes that CloneAuioDao_Impl reports it needs, keyed by the DAO
    // interface.
    _typeConvertersMap.put(CloneAuioDao.class, CloneAuioDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, and getAutoMigrations below returns an empty list to
    // match.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public CloneAuioDao getCloneAuioDao() {
    // Double-checked locking: the fast path returns without locking once the DAO exists. The
    // second null check inside the lock stops two threads from each building an instance.
    if (_cloneAuioDao != null) {
      return _cloneAuioDao;
    } else {
      synchronized(this) {
        if(_cloneAuioDao == null) {
          _cloneAuioDao = new CloneAuioDao_Impl(this);
        }
        return _cloneAuioDao;
      }
    }
  }
}
