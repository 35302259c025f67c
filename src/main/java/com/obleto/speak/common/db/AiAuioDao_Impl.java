/*
 * Stores and reads rows of the AiAudioTable entity in an SQLite database through Room, as the
 * implementation of the AiAuioDao interface. The constructor builds three entity adapters for
 * insert, delete and update, plus one shared delete-by-id statement, all tied to the one
 * RoomDatabase held in __db. Write methods run on the caller's thread inside a transaction and
 * block until it ends. Every query binds its arguments at once but returns an RxJava Flowable or
 * Single whose Callable runs the SQL only on subscription. All queries map cursor columns by name
 * into a fresh AiAudioTable, and the paged queries share one LIMIT formula that turns a 1-based
 * page number into a row offset.
 */
package com.obleto.speak.common.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obleto.speak.common.db.table.AiAudioTable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no state beyond the database handle and the four statement helpers set in the constructor.
 * All five fields are final, so nothing about the DAO changes after construction, and every method
 * reads them without further setup.
 */
public final class AiAuioDao_Impl implements AiAuioDao {
  /**
   * Every method goes through this database: the adapters and the shared statement are built
   * against it, the queries run on it through DBUtil.query, and the Flowable from getList watches
   * it for changes to aiAudioTable.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the 18-column INSERT used by insert(); a recordId of 0 is turned into NULL by
   * the SQL itself, see createQuery below.
   */
  private final EntityInsertionAdapter<AiAudioTable> __insertionAdapterOfAiAudioTable;

  /**
   * Deletes by recordId only; every other field of the entity passed to delete() is ignored by its
   * binder.
   */
  private final EntityDeletionOrUpdateAdapter<AiAudioTable> __deletionAdapterOfAiAudioTable;

  /**
   * Rewrites all 18 columns of the row whose recordId equals the entity's recordId; used only by
   * update().
   */
  private final EntityDeletionOrUpdateAdapter<AiAudioTable> __updateAdapterOfAiAudioTable;

  /**
   * One compiled DELETE reused by deleteById, which takes it with acquire and always hands it back
   * with release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Only creates the helper objects; their createQuery strings are used when a statement is first
   * acquired, so no SQL runs while the DAO is being built.
   */
  public AiAuioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAiAudioTable = new EntityInsertionAdapter<AiAudioTable>(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow the column list in order, and bind() below must fill them
        // position by position in that same order. nullif(?, 0) sends NULL instead of 0 for
        // recordId, so an entity whose recordId is still 0 leaves the key to the column's own
        // default, while a recordId of 42 is written as 42. OR ABORT makes a constraint clash,
        // such as a duplicate key, throw and undo this statement.
        return "INSERT OR ABORT INTO `AiAudioTable` (`recordId`,`taskId`,`recordType`,`recordTitle`,`callDuration`,`audioStatus`,`pcmFile`,`mp3File`,`opusFile`,`ossUrl`,`text`,`toText`,`summary`,`mindMap`,`resultUrl`,`languageFromId`,`languageToId`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AiAudioTable value) {
        // Bound as the plain number; it is the nullif in the SQL, not this line, that turns a 0
        // into NULL.
        stmt.bindLong(1, value.recordId);
        if (value.taskId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.taskId);
        }
        // recordType and audioStatus are written with bindLong but read back with getInt in every
        // query below, so their values must fit in an int to read back unchanged.
        stmt.bindLong(3, value.recordType);
        if (value.recordTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.recordTitle);
        }
        if (value.callDuration == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.callDuration);
        }
        stmt.bindLong(6, value.audioStatus);
        if (value.pcmFile == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.pcmFile);
        }
        if (value.mp3File == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mp3File);
        }
        if (value.opusFile == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.opusFile);
        }
        if (value.ossUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.ossUrl);
        }
        if (value.text == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.text);
        }
        if (value.toText == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.toText);
        }
        if (value.summary == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.summary);
        }
        if (value.mindMap == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.mindMap);
        }
        if (value.resultUrl == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.resultUrl);
        }
        // The two language ids are written and later read as longs, unlike recordType and
        // audioStatus, which are read as ints.
        stmt.bindLong(16, value.languageFromId);
        stmt.bindLong(17, value.languageToId);
        // createTime is stored as text; getList sorts by it and searchAudioRecords compares it as
        // a string, so the format of this text decides those orderings and ranges.
        if (value.createTime == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.createTime);
        }
      }
    };
    // Used by delete(): the statement runs once for each entity in the array, each time with that
    // entity's own recordId.
    this.__deletionAdapterOfAiAudioTable = new EntityDeletionOrUpdateAdapter<AiAudioTable>(__db) {
      @Override
      public String createQuery() {
        // Matching is by recordId alone, so an entity whose recordId is not in the table deletes
        // nothing and raises no error.
        return "DELETE FROM `AiAudioTable` WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AiAudioTable value) {
        stmt.bindLong(1, value.recordId);
      }
    };
    // Used by update(): the row is found by the entity's recordId and every column is overwritten
    // from the entity, so String fields left null become NULL in the row.
    this.__updateAdapterOfAiAudioTable = new EntityDeletionOrUpdateAdapter<AiAudioTable>(__db) {
      @Override
      public String createQuery() {
        // Position 19 repeats recordId for the WHERE clause. Because SET recordId = ? receives the
        // same value, the key of the matched row stays as it was. OR ABORT makes a constraint
        // failure throw.
        return "UPDATE OR ABORT `AiAudioTable` SET `recordId` = ?,`taskId` = ?,`recordType` = ?,`recordTitle` = ?,`callDuration` = ?,`audioStatus` = ?,`pcmFile` = ?,`mp3File` = ?,`opusFile` = ?,`ossUrl` = ?,`text` = ?,`toText` = ?,`summary` = ?,`mindMap` = ?,`resultUrl` = ?,`languageFromId` = ?,`languageToId` = ?,`createTime` = ? WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AiAudioTable value) {
        // Positions 1 to 18 mirror the insert binder line for line; only position 19 is added.
        stmt.bindLong(1, value.recordId);
        if (value.taskId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.taskId);
        }
        stmt.bindLong(3, value.recordType);
        if (value.recordTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.recordTitle);
        }
        if (value.callDuration == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.callDuration);
        }
        stmt.bindLong(6, value.audioStatus);
        if (value.pcmFile == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.pcmFile);
        }
        if (value.mp3File == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mp3File);
        }
        if (value.opusFile == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.opusFile);
        }
        if (value.ossUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.ossUrl);
        }
        if (value.text == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.text);
        }
        if (value.toText == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.toText);
        }
        if (value.summary == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.summary);
        }
        if (value.mindMap == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.mindMap);
        }
        if (value.resultUrl == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.resultUrl);
        }
        stmt.bindLong(16, value.languageFromId);
        stmt.bindLong(17, value.languageToId);
        if (value.createTime == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.createTime);
        }
        // Binds the WHERE key from the same field as position 1, so the row is located and
        // rewritten under its existing recordId.
        stmt.bindLong(19, value.recordId);
      }
    };
    // Shared statement behind deleteById; its SQL is fixed and its one parameter is the record id
    // to remove.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite ignores case in table names, so aiAudioTable here refers to the same table as
        // `AiAudioTable` in the adapters above.
        final String _query = "DELETE  from aiAudioTable where recordId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given entities in one transaction. If any row fails, for example on a duplicate
   * key under OR ABORT, the exception skips setTransactionSuccessful and endTransaction rolls back
   * the rows already inserted in this call. An empty array simply commits an empty transaction.
   */
  @Override
  public void insert(final AiAudioTable... aiAudioTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds each entity in turn with the binder above and runs the INSERT; the row
      // ids the database assigns are not returned from this method.
      __insertionAdapterOfAiAudioTable.insert(aiAudioTable);
      // Marks success only after every entity is written; if this line is skipped, endTransaction
      // rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction never stays open past this call.
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity's row by recordId within one transaction, so a failure part way undoes the
   * deletes already done in the same call. Entities whose row is already gone are passed over
   * without error.
   */
  @Override
  public void delete(final AiAudioTable... aiAudioTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows it affected, and this method discards that
      // count.
      __deletionAdapterOfAiAudioTable.handleMultiple(aiAudioTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites each entity's row within one transaction, matching on recordId. An entity with no
   * stored row changes nothing, so update never creates rows; use insert for new records.
   */
  @Override
  public void update(final AiAudioTable... aiAudioTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handleMultiple is dropped, so a caller can't tell from this
      // method whether any row matched.
      __updateAdapterOfAiAudioTable.handleMultiple(aiAudioTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with this recordId using the shared statement, inside its own transaction. A
   * null id is bound as NULL, and since recordId = NULL is never true in SQL, that call deletes
   * nothing.
   */
  @Override
  public void deleteById(final Long mId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the finally block below hands it back with release once
    // the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    if (mId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, mId);
    }
    // Binding happens before the transaction starts; only executeUpdateDelete runs inside it.
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is not passed on to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement goes back even when the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Streams one page of rows of the given recordType, newest createTime first, and emits the page
   * again each time the aiAudioTable table changes. The arguments are bound now, but the query
   * itself runs only on subscription and then on each change.
   */
  @Override
  public Flowable<List<AiAudioTable>> getList(int recordType, int page, int pageSize) {
    // In SQLite, LIMIT a, b skips a rows and then returns up to b. With page 3 and pageSize 20 the
    // clause becomes LIMIT 40, 20, so rows 41 to 60 come back; page 1 gives offset 0. A page below
    // 1 makes the offset negative, which SQLite treats as 0, returning the first page. Sorting by
    // createTime is textual, since that column holds strings.
    final String _sql = "SELECT * FROM aiAudioTable where recordType = ? ORDER BY createTime desc   limit (? -1) * ?,? ";
    // The 4 is the count of ? placeholders in the SQL and must change whenever a placeholder is
    // added or removed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    // pageSize fills two slots, 3 as the offset multiplier and 4 as the row count, so the step
    // between pages always equals the page length.
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    // The array names the table whose changes trigger a re-run, and false means the query runs
    // outside a transaction. The Flowable keeps emitting fresh lists until its subscriber disposes
    // it.
    return RxRoom.createFlowable(__db, false, new String[]{"aiAudioTable"}, new Callable<List<AiAudioTable>>() {
      @Override
      public List<AiAudioTable> call() throws Exception {
        // The false asks for no copy of the cursor and the null passes no cancellation signal, so
        // the query runs to the end once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of columns behind SELECT * does not
          // matter; a missing column throws here before any row is read.
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfOpusFile = CursorUtil.getColumnIndexOrThrow(_cursor, "opusFile");
          final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ossUrl");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfMindMap = CursorUtil.getColumnIndexOrThrow(_cursor, "mindMap");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          // The list is sized to the cursor's row count, so it never has to grow while rows are
          // added.
          final List<AiAudioTable> _result = new ArrayList<AiAudioTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AiAudioTable _item;
            final long _tmpRecordId;
            // recordId is read first and then placed into the new entity; the other fields follow
            // in declaration order.
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item = new AiAudioTable();
            _item.recordId = _tmpRecordId;
            // Each text column is tested with isNull so a NULL in the row stays null in the
            // entity.
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _item.taskId = null;
            } else {
              _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            // recordType has no null branch and is taken as an int.
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _item.recordTitle = null;
            } else {
              _item.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _item.callDuration = null;
            } else {
              _item.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
            }
            _item.audioStatus = _cursor.getInt(_cursorIndexOfAudioStatus);
            if (_cursor.isNull(_cursorIndexOfPcmFile)) {
              _item.pcmFile = null;
            } else {
              _item.pcmFile = _cursor.getString(_cursorIndexOfPcmFile);
            }
            if (_cursor.isNull(_cursorIndexOfMp3File)) {
              _item.mp3File = null;
            } else {
              _item.mp3File = _cursor.getString(_cursorIndexOfMp3File);
            }
            if (_cursor.isNull(_cursorIndexOfOpusFile)) {
              _item.opusFile = null;
            } else {
              _item.opusFile = _cursor.getString(_cursorIndexOfOpusFile);
            }
            if (_cursor.isNull(_cursorIndexOfOssUrl)) {
              _item.ossUrl = null;
            } else {
              _item.ossUrl = _cursor.getString(_cursorIndexOfOssUrl);
            }
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item.text = null;
            } else {
              _item.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfToText)) {
              _item.toText = null;
            } else {
              _item.toText = _cursor.getString(_cursorIndexOfToText);
            }
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _item.summary = null;
            } else {
              _item.summary = _cursor.getString(_cursorIndexOfSummary);
            }
            if (_cursor.isNull(_cursorIndexOfMindMap)) {
              _item.mindMap = null;
            } else {
              _item.mindMap = _cursor.getString(_cursorIndexOfMindMap);
            }
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _item.resultUrl = null;
            } else {
              _item.resultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            // Both language ids are read as longs with no null branch, matching how the binders
            // write them.
            _item.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            _item.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup or a read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one page of rows of the given recordType a single time, largest recordId first, using
   * the same offset formula as getList. Unlike getList it emits one list and does not watch the
   * table for later changes.
   */
  @Override
  public Single<List<AiAudioTable>> getListMode0(int recordType, int page, int pageSize) {
    // Orders by recordId rather than createTime, so the page order follows key values, not the
    // stored time text. Page 2 with pageSize 10 gives LIMIT 10, 10, rows 11 to 20.
    final String _sql = "SELECT * FROM aiAudioTable where recordType = ? ORDER BY recordId desc   limit (? -1) * ?,? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    // createSingle runs the Callable when subscribed and emits its list once; an exception from
    // the query arrives as the Single's error.
    return RxRoom.createSingle(new Callable<List<AiAudioTable>>() {
      @Override
      public List<AiAudioTable> call() throws Exception {
        // Same name-based cursor mapping as getList; each row gets its own AiAudioTable object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfOpusFile = CursorUtil.getColumnIndexOrThrow(_cursor, "opusFile");
          final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ossUrl");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfMindMap = CursorUtil.getColumnIndexOrThrow(_cursor, "mindMap");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          // A page past the last row yields an empty list, which the Single emits as a normal
          // value.
          final List<AiAudioTable> _result = new ArrayList<AiAudioTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AiAudioTable _item;
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item = new AiAudioTable();
            _item.recordId = _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _item.taskId = null;
            } else {
              _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _item.recordTitle = null;
            } else {
              _item.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _item.callDuration = null;
            } else {
              _item.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
            }
            _item.audioStatus = _cursor.getInt(_cursorIndexOfAudioStatus);
            if (_cursor.isNull(_cursorIndexOfPcmFile)) {
              _item.pcmFile = null;
            } else {
              _item.pcmFile = _cursor.getString(_cursorIndexOfPcmFile);
            }
            if (_cursor.isNull(_cursorIndexOfMp3File)) {
              _item.mp3File = null;
            } else {
              _item.mp3File = _cursor.getString(_cursorIndexOfMp3File);
            }
            if (_cursor.isNull(_cursorIndexOfOpusFile)) {
              _item.opusFile = null;
            } else {
              _item.opusFile = _cursor.getString(_cursorIndexOfOpusFile);
            }
            if (_cursor.isNull(_cursorIndexOfOssUrl)) {
              _item.ossUrl = null;
            } else {
              _item.ossUrl = _cursor.getString(_cursorIndexOfOssUrl);
            }
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item.text = null;
            } else {
              _item.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfToText)) {
              _item.toText = null;
            } else {
              _item.toText = _cursor.getString(_cursorIndexOfToText);
            }
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _item.summary = null;
            } else {
              _item.summary = _cursor.getString(_cursorIndexOfSummary);
            }
            if (_cursor.isNull(_cursorIndexOfMindMap)) {
              _item.mindMap = null;
            } else {
              _item.mindMap = _cursor.getString(_cursorIndexOfMindMap);
            }
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _item.resultUrl = null;
            } else {
              _item.resultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            _item.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            _item.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the list is emitted, since call returns only after this
          // finally block.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Pages across every recordType, largest recordId first; it has three placeholders instead of
   * four because the recordType filter is gone.
   */
  @Override
  public Single<List<AiAudioTable>> getListMode0(int page, int pageSize) {
    // With no WHERE clause, page 1 with pageSize 15 returns the 15 highest recordIds in the whole
    // table.
    final String _sql = "SELECT * FROM aiAudioTable ORDER BY recordId desc   limit (? -1) * ?,? ";
    // The three slots are page, pageSize and pageSize, so each bound index is one lower than in
    // the four-argument variant.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    return RxRoom.createSingle(new Callable<List<AiAudioTable>>() {
      @Override
      public List<AiAudioTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfOpusFile = CursorUtil.getColumnIndexOrThrow(_cursor, "opusFile");
          final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ossUrl");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfMindMap = CursorUtil.getColumnIndexOrThrow(_cursor, "mindMap");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          // Row mapping matches getList's; a page past the end gives an empty list.
          final List<AiAudioTable> _result = new ArrayList<AiAudioTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AiAudioTable _item;
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item = new AiAudioTable();
            _item.recordId = _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _item.taskId = null;
            } else {
              _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _item.recordTitle = null;
            } else {
              _item.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _item.callDuration = null;
            } else {
              _item.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
            }
            _item.audioStatus = _cursor.getInt(_cursorIndexOfAudioStatus);
            if (_cursor.isNull(_cursorIndexOfPcmFile)) {
              _item.pcmFile = null;
            } else {
              _item.pcmFile = _cursor.getString(_cursorIndexOfPcmFile);
            }
            if (_cursor.isNull(_cursorIndexOfMp3File)) {
              _item.mp3File = null;
            } else {
              _item.mp3File = _cursor.getString(_cursorIndexOfMp3File);
            }
            if (_cursor.isNull(_cursorIndexOfOpusFile)) {
              _item.opusFile = null;
            } else {
              _item.opusFile = _cursor.getString(_cursorIndexOfOpusFile);
            }
            if (_cursor.isNull(_cursorIndexOfOssUrl)) {
              _item.ossUrl = null;
            } else {
              _item.ossUrl = _cursor.getString(_cursorIndexOfOssUrl);
            }
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item.text = null;
            } else {
              _item.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfToText)) {
              _item.toText = null;
            } else {
              _item.toText = _cursor.getString(_cursorIndexOfToText);
            }
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _item.summary = null;
            } else {
              _item.summary = _cursor.getString(_cursorIndexOfSummary);
            }
            if (_cursor.isNull(_cursorIndexOfMindMap)) {
              _item.mindMap = null;
            } else {
              _item.mindMap = _cursor.getString(_cursorIndexOfMindMap);
            }
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _item.resultUrl = null;
            } else {
              _item.resultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            _item.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            _item.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a failed read still frees the cursor before the Single reports
          // the error.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Pages rows of one recordType in ascending recordId order, the reverse of getListMode0, so page
   * 1 holds the smallest recordIds of that type.
   */
  @Override
  public Single<List<AiAudioTable>> getListMode1(int recordType, int page, int pageSize) {
    // With rows of this type at recordIds 1 to 50, page 2 and pageSize 20 give LIMIT 20, 20 and
    // return ids 21 to 40 in that order.
    final String _sql = "SELECT * FROM aiAudioTable  where recordType = ? ORDER BY recordId asc   limit (? -1) * ?,? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 4;
    // The last two slots both take pageSize: slot 3 scales the offset and slot 4 caps the number
    // of rows.
    _statement.bindLong(_argIndex, pageSize);
    return RxRoom.createSingle(new Callable<List<AiAudioTable>>() {
      @Override
      public List<AiAudioTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfOpusFile = CursorUtil.getColumnIndexOrThrow(_cursor, "opusFile");
          final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ossUrl");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfMindMap = CursorUtil.getColumnIndexOrThrow(_cursor, "mindMap");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          // Rows are appended in cursor order, so the list keeps the ascending order set by the
          // SQL.
          final List<AiAudioTable> _result = new ArrayList<AiAudioTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AiAudioTable _item;
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item = new AiAudioTable();
            _item.recordId = _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _item.taskId = null;
            } else {
              _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _item.recordTitle = null;
            } else {
              _item.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _item.callDuration = null;
            } else {
              _item.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
            }
            _item.audioStatus = _cursor.getInt(_cursorIndexOfAudioStatus);
            if (_cursor.isNull(_cursorIndexOfPcmFile)) {
              _item.pcmFile = null;
            } else {
              _item.pcmFile = _cursor.getString(_cursorIndexOfPcmFile);
            }
            if (_cursor.isNull(_cursorIndexOfMp3File)) {
              _item.mp3File = null;
            } else {
              _item.mp3File = _cursor.getString(_cursorIndexOfMp3File);
            }
            if (_cursor.isNull(_cursorIndexOfOpusFile)) {
              _item.opusFile = null;
            } else {
              _item.opusFile = _cursor.getString(_cursorIndexOfOpusFile);
            }
            if (_cursor.isNull(_cursorIndexOfOssUrl)) {
              _item.ossUrl = null;
            } else {
              _item.ossUrl = _cursor.getString(_cursorIndexOfOssUrl);
            }
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item.text = null;
            } else {
              _item.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfToText)) {
              _item.toText = null;
            } else {
              _item.toText = _cursor.getString(_cursorIndexOfToText);
            }
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _item.summary = null;
            } else {
              _item.summary = _cursor.getString(_cursorIndexOfSummary);
            }
            if (_cursor.isNull(_cursorIndexOfMindMap)) {
              _item.mindMap = null;
            } else {
              _item.mindMap = _cursor.getString(_cursorIndexOfMindMap);
            }
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _item.resultUrl = null;
            } else {
              _item.resultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            _item.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            _item.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally whether the mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Ascending recordId pages across all record types; page 1 starts at the smallest recordId in
   * the table.
   */
  @Override
  public Single<List<AiAudioTable>> getListMode1(int page, int pageSize) {
    // Three placeholders, bound below as page followed by pageSize twice.
    final String _sql = "SELECT * FROM aiAudioTable  ORDER BY recordId asc   limit (? -1) * ?,? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    return RxRoom.createSingle(new Callable<List<AiAudioTable>>() {
      @Override
      public List<AiAudioTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfOpusFile = CursorUtil.getColumnIndexOrThrow(_cursor, "opusFile");
          final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ossUrl");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfMindMap = CursorUtil.getColumnIndexOrThrow(_cursor, "mindMap");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          // Appending in cursor order keeps the ids ascending in the returned list.
          final List<AiAudioTable> _result = new ArrayList<AiAudioTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AiAudioTable _item;
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item = new AiAudioTable();
            _item.recordId = _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _item.taskId = null;
            } else {
              _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _item.recordTitle = null;
            } else {
              _item.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _item.callDuration = null;
            } else {
              _item.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
            }
            _item.audioStatus = _cursor.getInt(_cursorIndexOfAudioStatus);
            if (_cursor.isNull(_cursorIndexOfPcmFile)) {
              _item.pcmFile = null;
            } else {
              _item.pcmFile = _cursor.getString(_cursorIndexOfPcmFile);
            }
            if (_cursor.isNull(_cursorIndexOfMp3File)) {
              _item.mp3File = null;
            } else {
              _item.mp3File = _cursor.getString(_cursorIndexOfMp3File);
            }
            if (_cursor.isNull(_cursorIndexOfOpusFile)) {
              _item.opusFile = null;
            } else {
              _item.opusFile = _cursor.getString(_cursorIndexOfOpusFile);
            }
            if (_cursor.isNull(_cursorIndexOfOssUrl)) {
              _item.ossUrl = null;
            } else {
              _item.ossUrl = _cursor.getString(_cursorIndexOfOssUrl);
            }
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item.text = null;
            } else {
              _item.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfToText)) {
              _item.toText = null;
            } else {
              _item.toText = _cursor.getString(_cursorIndexOfToText);
            }
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _item.summary = null;
            } else {
              _item.summary = _cursor.getString(_cursorIndexOfSummary);
            }
            if (_cursor.isNull(_cursorIndexOfMindMap)) {
              _item.mindMap = null;
            } else {
              _item.mindMap = _cursor.getString(_cursorIndexOfMindMap);
            }
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _item.resultUrl = null;
            } else {
              _item.resultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            _item.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            _item.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Frees the cursor before the list is handed to the Single.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads every row of one recordType at once, largest recordId first, with no paging, so the list
   * grows with the number of stored rows of that type.
   */
  @Override
  public Single<List<AiAudioTable>> getSyncList(int recordType) {
    // Only recordType is bound; without LIMIT the row count is bounded only by the table.
    final String _sql = "select * from aiAudioTable where recordType = ? order by recordId  desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    return RxRoom.createSingle(new Callable<List<AiAudioTable>>() {
      @Override
      public List<AiAudioTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfOpusFile = CursorUtil.getColumnIndexOrThrow(_cursor, "opusFile");
          final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ossUrl");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfMindMap = CursorUtil.getColumnIndexOrThrow(_cursor, "mindMap");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          // Presized to all matching rows, which can be many because the query has no limit.
          final List<AiAudioTable> _result = new ArrayList<AiAudioTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AiAudioTable _item;
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item = new AiAudioTable();
            _item.recordId = _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _item.taskId = null;
            } else {
              _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _item.recordTitle = null;
            } else {
              _item.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _item.callDuration = null;
            } else {
              _item.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
            }
            _item.audioStatus = _cursor.getInt(_cursorIndexOfAudioStatus);
            if (_cursor.isNull(_cursorIndexOfPcmFile)) {
              _item.pcmFile = null;
            } else {
              _item.pcmFile = _cursor.getString(_cursorIndexOfPcmFile);
            }
            if (_cursor.isNull(_cursorIndexOfMp3File)) {
              _item.mp3File = null;
            } else {
              _item.mp3File = _cursor.getString(_cursorIndexOfMp3File);
            }
            if (_cursor.isNull(_cursorIndexOfOpusFile)) {
              _item.opusFile = null;
            } else {
              _item.opusFile = _cursor.getString(_cursorIndexOfOpusFile);
            }
            if (_cursor.isNull(_cursorIndexOfOssUrl)) {
              _item.ossUrl = null;
            } else {
              _item.ossUrl = _cursor.getString(_cursorIndexOfOssUrl);
            }
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item.text = null;
            } else {
              _item.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfToText)) {
              _item.toText = null;
            } else {
              _item.toText = _cursor.getString(_cursorIndexOfToText);
            }
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _item.summary = null;
            } else {
              _item.summary = _cursor.getString(_cursorIndexOfSummary);
            }
            if (_cursor.isNull(_cursorIndexOfMindMap)) {
              _item.mindMap = null;
            } else {
              _item.mindMap = _cursor.getString(_cursorIndexOfMindMap);
            }
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _item.resultUrl = null;
            } else {
              _item.resultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            _item.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            _item.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when this Callable is collected, the same as in the paged queries.
        _statement.release();
      }
    });
  }

  /**
   * Returns every row matching both recordType and audioStatus, unpaged. There is no ORDER BY, so
   * the order of the list is whatever SQLite produces and must not be relied on.
   */
  @Override
  public Single<List<AiAudioTable>> getSyncAudioStatusList(int recordType, int audioStatus) {
    // Both filters are plain integer equality; an audioStatus of -1 here matches only rows stored
    // with -1, unlike searchAudioRecords, where -1 turns the status filter off.
    final String _sql = "select * from aiAudioTable where recordType = ?  and audioStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, audioStatus);
    return RxRoom.createSingle(new Callable<List<AiAudioTable>>() {
      @Override
      public List<AiAudioTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfOpusFile = CursorUtil.getColumnIndexOrThrow(_cursor, "opusFile");
          final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ossUrl");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfMindMap = CursorUtil.getColumnIndexOrThrow(_cursor, "mindMap");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          // An empty list means no row has that type and status combination; it is emitted as a
          // value, not an error.
          final List<AiAudioTable> _result = new ArrayList<AiAudioTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AiAudioTable _item;
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item = new AiAudioTable();
            _item.recordId = _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _item.taskId = null;
            } else {
              _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _item.recordTitle = null;
            } else {
              _item.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _item.callDuration = null;
            } else {
              _item.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
            }
            _item.audioStatus = _cursor.getInt(_cursorIndexOfAudioStatus);
            if (_cursor.isNull(_cursorIndexOfPcmFile)) {
              _item.pcmFile = null;
            } else {
              _item.pcmFile = _cursor.getString(_cursorIndexOfPcmFile);
            }
            if (_cursor.isNull(_cursorIndexOfMp3File)) {
              _item.mp3File = null;
            } else {
              _item.mp3File = _cursor.getString(_cursorIndexOfMp3File);
            }
            if (_cursor.isNull(_cursorIndexOfOpusFile)) {
              _item.opusFile = null;
            } else {
              _item.opusFile = _cursor.getString(_cursorIndexOfOpusFile);
            }
            if (_cursor.isNull(_cursorIndexOfOssUrl)) {
              _item.ossUrl = null;
            } else {
              _item.ossUrl = _cursor.getString(_cursorIndexOfOssUrl);
            }
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item.text = null;
            } else {
              _item.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfToText)) {
              _item.toText = null;
            } else {
              _item.toText = _cursor.getString(_cursorIndexOfToText);
            }
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _item.summary = null;
            } else {
              _item.summary = _cursor.getString(_cursorIndexOfSummary);
            }
            if (_cursor.isNull(_cursorIndexOfMindMap)) {
              _item.mindMap = null;
            } else {
              _item.mindMap = _cursor.getString(_cursorIndexOfMindMap);
            }
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _item.resultUrl = null;
            } else {
              _item.resultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            _item.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            _item.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up a row by exact recordTitle. The Single emits the first matching row or fails with
   * EmptyResultSetException when none matches; with several matches and no ORDER BY, which row
   * comes first is up to SQLite.
   */
  @Override
  public Single<AiAudioTable> on(String title) {
    // Equality, not the LIKE pattern used by searchAudioRecords, so the stored title must equal
    // the argument in full.
    final String _sql = "select * from aiAudioTable where recordTitle = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title is bound as NULL, and since recordTitle = NULL is never true, the Single then
    // fails with EmptyResultSetException.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return RxRoom.createSingle(new Callable<AiAudioTable>() {
      @Override
      public AiAudioTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfOpusFile = CursorUtil.getColumnIndexOrThrow(_cursor, "opusFile");
          final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ossUrl");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfMindMap = CursorUtil.getColumnIndexOrThrow(_cursor, "mindMap");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final AiAudioTable _result;
          // moveToFirst reads only the first row; any further matches are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _result = new AiAudioTable();
            _result.recordId = _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _result.taskId = null;
            } else {
              _result.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            _result.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _result.recordTitle = null;
            } else {
              _result.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _result.callDuration = null;
            } else {
              _result.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
            }
            _result.audioStatus = _cursor.getInt(_cursorIndexOfAudioStatus);
            if (_cursor.isNull(_cursorIndexOfPcmFile)) {
              _result.pcmFile = null;
            } else {
              _result.pcmFile = _cursor.getString(_cursorIndexOfPcmFile);
            }
            if (_cursor.isNull(_cursorIndexOfMp3File)) {
              _result.mp3File = null;
            } else {
              _result.mp3File = _cursor.getString(_cursorIndexOfMp3File);
            }
            if (_cursor.isNull(_cursorIndexOfOpusFile)) {
              _result.opusFile = null;
            } else {
              _result.opusFile = _cursor.getString(_cursorIndexOfOpusFile);
            }
            if (_cursor.isNull(_cursorIndexOfOssUrl)) {
              _result.ossUrl = null;
            } else {
              _result.ossUrl = _cursor.getString(_cursorIndexOfOssUrl);
            }
            if (_cursor.isNull(_cursorIndexOfText)) {
              _result.text = null;
            } else {
              _result.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfToText)) {
              _result.toText = null;
            } else {
              _result.toText = _cursor.getString(_cursorIndexOfToText);
            }
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _result.summary = null;
            } else {
              _result.summary = _cursor.getString(_cursorIndexOfSummary);
            }
            if (_cursor.isNull(_cursorIndexOfMindMap)) {
              _result.mindMap = null;
            } else {
              _result.mindMap = _cursor.getString(_cursorIndexOfMindMap);
            }
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _result.resultUrl = null;
            } else {
              _result.resultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            _result.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            _result.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _result.createTime = null;
            } else {
              _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
          } else {
            // No row leaves _result null, which the check below turns into an error, since a
            // Single can't emit null.
            _result = null;
          }
          if(_result == null) {
            // The message carries the SQL text with its ? placeholder, not the bound title.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when the empty-result exception is
          // thrown.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fetches the row with the given recordId, or fails with EmptyResultSetException when no row has
   * that id.
   */
  @Override
  public Single<AiAudioTable> on(Long recordId) {
    final String _sql = "select * from aiAudioTable where recordId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parameter is a boxed Long, so null is possible; it binds NULL and always ends in
    // EmptyResultSetException.
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Unboxed to a long for bindLong.
      _statement.bindLong(_argIndex, recordId);
    }
    return RxRoom.createSingle(new Callable<AiAudioTable>() {
      @Override
      public AiAudioTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfOpusFile = CursorUtil.getColumnIndexOrThrow(_cursor, "opusFile");
          final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ossUrl");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfMindMap = CursorUtil.getColumnIndexOrThrow(_cursor, "mindMap");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final AiAudioTable _result;
          // At most one row is read; the rest of the cursor is left untouched.
          if(_cursor.moveToFirst()) {
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _result = new AiAudioTable();
            _result.recordId = _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _result.taskId = null;
            } else {
              _result.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            _result.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _result.recordTitle = null;
            } else {
              _result.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _result.callDuration = null;
            } else {
              _result.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
            }
            _result.audioStatus = _cursor.getInt(_cursorIndexOfAudioStatus);
            if (_cursor.isNull(_cursorIndexOfPcmFile)) {
              _result.pcmFile = null;
            } else {
              _result.pcmFile = _cursor.getString(_cursorIndexOfPcmFile);
            }
            if (_cursor.isNull(_cursorIndexOfMp3File)) {
              _result.mp3File = null;
            } else {
              _result.mp3File = _cursor.getString(_cursorIndexOfMp3File);
            }
            if (_cursor.isNull(_cursorIndexOfOpusFile)) {
              _result.opusFile = null;
            } else {
              _result.opusFile = _cursor.getString(_cursorIndexOfOpusFile);
            }
            if (_cursor.isNull(_cursorIndexOfOssUrl)) {
              _result.ossUrl = null;
            } else {
              _result.ossUrl = _cursor.getString(_cursorIndexOfOssUrl);
            }
            if (_cursor.isNull(_cursorIndexOfText)) {
              _result.text = null;
            } else {
              _result.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfToText)) {
              _result.toText = null;
            } else {
              _result.toText = _cursor.getString(_cursorIndexOfToText);
            }
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _result.summary = null;
            } else {
              _result.summary = _cursor.getString(_cursorIndexOfSummary);
            }
            if (_cursor.isNull(_cursorIndexOfMindMap)) {
              _result.mindMap = null;
            } else {
              _result.mindMap = _cursor.getString(_cursorIndexOfMindMap);
            }
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _result.resultUrl = null;
            } else {
              _result.resultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            _result.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            _result.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _result.createTime = null;
            } else {
              _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
          } else {
            _result = null;
          }
          if(_result == null) {
            // Subscribers see a missing record as this specific exception type, apart from SQL
            // failures, which arrive as other exceptions.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Finds the row whose taskId equals the argument, with the same first-row-or-error rule as
   * on(String).
   */
  @Override
  public Single<AiAudioTable> onTaskId(String taskId) {
    // If several rows share a taskId only one is returned, chosen by SQLite because the query has
    // no ORDER BY.
    final String _sql = "select * from aiAudioTable where taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskId can't match anything, because taskId = NULL is never true, not even for rows
    // whose taskId is NULL.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    return RxRoom.createSingle(new Callable<AiAudioTable>() {
      @Override
      public AiAudioTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfOpusFile = CursorUtil.getColumnIndexOrThrow(_cursor, "opusFile");
          final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ossUrl");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfMindMap = CursorUtil.getColumnIndexOrThrow(_cursor, "mindMap");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final AiAudioTable _result;
          // Only the first matching row is mapped into the result.
          if(_cursor.moveToFirst()) {
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _result = new AiAudioTable();
            _result.recordId = _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _result.taskId = null;
            } else {
              _result.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            _result.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _result.recordTitle = null;
            } else {
              _result.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _result.callDuration = null;
            } else {
              _result.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
            }
            _result.audioStatus = _cursor.getInt(_cursorIndexOfAudioStatus);
            if (_cursor.isNull(_cursorIndexOfPcmFile)) {
              _result.pcmFile = null;
            } else {
              _result.pcmFile = _cursor.getString(_cursorIndexOfPcmFile);
            }
            if (_cursor.isNull(_cursorIndexOfMp3File)) {
              _result.mp3File = null;
            } else {
              _result.mp3File = _cursor.getString(_cursorIndexOfMp3File);
            }
            if (_cursor.isNull(_cursorIndexOfOpusFile)) {
              _result.opusFile = null;
            } else {
              _result.opusFile = _cursor.getString(_cursorIndexOfOpusFile);
            }
            if (_cursor.isNull(_cursorIndexOfOssUrl)) {
              _result.ossUrl = null;
            } else {
              _result.ossUrl = _cursor.getString(_cursorIndexOfOssUrl);
            }
            if (_cursor.isNull(_cursorIndexOfText)) {
              _result.text = null;
            } else {
              _result.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfToText)) {
              _result.toText = null;
            } else {
              _result.toText = _cursor.getString(_cursorIndexOfToText);
            }
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _result.summary = null;
            } else {
              _result.summary = _cursor.getString(_cursorIndexOfSummary);
            }
            if (_cursor.isNull(_cursorIndexOfMindMap)) {
              _result.mindMap = null;
            } else {
              _result.mindMap = _cursor.getString(_cursorIndexOfMindMap);
            }
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _result.resultUrl = null;
            } else {
              _result.resultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            _result.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            _result.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _result.createTime = null;
            } else {
              _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
          } else {
            _result = null;
          }
          if(_result == null) {
            // Raised when no row carries this taskId, so the Single fails instead of emitting.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Finds a row by its exact pcmFile string, with the first-row-or-error rule of the other
   * single-row lookups.
   */
  @Override
  public Single<AiAudioTable> onPcmFile(String pcmFile) {
    // The argument must equal the stored text exactly; a path written differently, such as with a
    // trailing slash, does not match.
    final String _sql = "select * from aiAudioTable where pcmFile = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null path binds NULL and can never match, so the Single fails with
    // EmptyResultSetException.
    if (pcmFile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pcmFile);
    }
    return RxRoom.createSingle(new Callable<AiAudioTable>() {
      @Override
      public AiAudioTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfOpusFile = CursorUtil.getColumnIndexOrThrow(_cursor, "opusFile");
          final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ossUrl");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfMindMap = CursorUtil.getColumnIndexOrThrow(_cursor, "mindMap");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final AiAudioTable _result;
          // Any rows after the first are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _result = new AiAudioTable();
            _result.recordId = _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _result.taskId = null;
            } else {
              _result.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            _result.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _result.recordTitle = null;
            } else {
              _result.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _result.callDuration = null;
            } else {
              _result.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
            }
            _result.audioStatus = _cursor.getInt(_cursorIndexOfAudioStatus);
            if (_cursor.isNull(_cursorIndexOfPcmFile)) {
              _result.pcmFile = null;
            } else {
              _result.pcmFile = _cursor.getString(_cursorIndexOfPcmFile);
            }
            if (_cursor.isNull(_cursorIndexOfMp3File)) {
              _result.mp3File = null;
            } else {
              _result.mp3File = _cursor.getString(_cursorIndexOfMp3File);
            }
            if (_cursor.isNull(_cursorIndexOfOpusFile)) {
              _result.opusFile = null;
            } else {
              _result.opusFile = _cursor.getString(_cursorIndexOfOpusFile);
            }
            if (_cursor.isNull(_cursorIndexOfOssUrl)) {
              _result.ossUrl = null;
            } else {
              _result.ossUrl = _cursor.getString(_cursorIndexOfOssUrl);
            }
            if (_cursor.isNull(_cursorIndexOfText)) {
              _result.text = null;
            } else {
              _result.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfToText)) {
              _result.toText = null;
            } else {
              _result.toText = _cursor.getString(_cursorIndexOfToText);
            }
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _result.summary = null;
            } else {
              _result.summary = _cursor.getString(_cursorIndexOfSummary);
            }
            if (_cursor.isNull(_cursorIndexOfMindMap)) {
              _result.mindMap = null;
            } else {
              _result.mindMap = _cursor.getString(_cursorIndexOfMindMap);
            }
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _result.resultUrl = null;
            } else {
              _result.resultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            _result.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            _result.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _result.createTime = null;
            } else {
              _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
          } else {
            _result = null;
          }
          if(_result == null) {
            // No row with this pcmFile makes the Single fail with this exception.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Pages rows of one recordType through up to four optional filters, largest recordId first. An
   * empty string for keyword, startTime or endTime, or -1 for audioStatus, turns that filter off;
   * any other value narrows the result.
   */
  @Override
  public Single<List<AiAudioTable>> searchAudioRecords(int recordType, String keyword,
      String startTime, String endTime, int audioStatus, int page, int pageSize) {
    // Each filter has the form (switch-off test OR condition), which is why each of its arguments
    // is bound twice. A keyword of memo becomes LIKE '%memo%', a substring match that ignores
    // ASCII case by default in SQLite. endTime gets ' 23:59:59' appended, so a bare day string
    // covers that whole day, and both time tests compare text.
    final String _sql = "SELECT * FROM aiAudioTable WHERE recordType = ? AND (? = '' OR recordTitle LIKE '%' || ? || '%') AND (? = '' OR createTime >= ?) AND (? = '' OR createTime <= ? || ' 23:59:59') AND (? = -1 OR audioStatus = ?) ORDER BY recordId DESC LIMIT (? - 1) * ?, ?";
    // Twelve slots: recordType, keyword twice, startTime twice, endTime twice, audioStatus twice,
    // page, then pageSize twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    // A null keyword binds NULL to both slots; NULL = '' is not true and LIKE with a NULL pattern
    // isn't either, so every row is dropped. Pass '' to skip the keyword filter.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 4;
    // startTime fills slot 4 for the empty check and slot 5 for createTime >= ?, so both slots
    // always hold the same value.
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 5;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 6;
    // endTime fills slots 6 and 7; the SQL appends the end-of-day suffix only to slot 7, so an
    // endTime D is compared as 'D 23:59:59'.
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    _argIndex = 7;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    _argIndex = 8;
    // An audioStatus of -1 makes the first test true and disables the status filter; any other
    // value, 0 included, must match exactly.
    _statement.bindLong(_argIndex, audioStatus);
    _argIndex = 9;
    _statement.bindLong(_argIndex, audioStatus);
    _argIndex = 10;
    // Paging works as in getList: page 4 with pageSize 10 gives LIMIT 30, 10, rows 31 to 40 of the
    // filtered set.
    _statement.bindLong(_argIndex, page);
    _argIndex = 11;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 12;
    _statement.bindLong(_argIndex, pageSize);
    return RxRoom.createSingle(new Callable<List<AiAudioTable>>() {
      @Override
      public List<AiAudioTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfOpusFile = CursorUtil.getColumnIndexOrThrow(_cursor, "opusFile");
          final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ossUrl");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfMindMap = CursorUtil.getColumnIndexOrThrow(_cursor, "mindMap");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          // No matches and a page past the end both give an empty list.
          final List<AiAudioTable> _result = new ArrayList<AiAudioTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AiAudioTable _item;
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item = new AiAudioTable();
            _item.recordId = _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _item.taskId = null;
            } else {
              _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _item.recordTitle = null;
            } else {
              _item.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _item.callDuration = null;
            } else {
              _item.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
            }
            _item.audioStatus = _cursor.getInt(_cursorIndexOfAudioStatus);
            if (_cursor.isNull(_cursorIndexOfPcmFile)) {
              _item.pcmFile = null;
            } else {
              _item.pcmFile = _cursor.getString(_cursorIndexOfPcmFile);
            }
            if (_cursor.isNull(_cursorIndexOfMp3File)) {
              _item.mp3File = null;
            } else {
              _item.mp3File = _cursor.getString(_cursorIndexOfMp3File);
            }
            if (_cursor.isNull(_cursorIndexOfOpusFile)) {
              _item.opusFile = null;
            } else {
              _item.opusFile = _cursor.getString(_cursorIndexOfOpusFile);
            }
            if (_cursor.isNull(_cursorIndexOfOssUrl)) {
              _item.ossUrl = null;
            } else {
              _item.ossUrl = _cursor.getString(_cursorIndexOfOssUrl);
            }
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item.text = null;
            } else {
              _item.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfToText)) {
              _item.toText = null;
            } else {
              _item.toText = _cursor.getString(_cursorIndexOfToText);
            }
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _item.summary = null;
            } else {
              _item.summary = _cursor.getString(_cursorIndexOfSummary);
            }
            if (_cursor.isNull(_cursorIndexOfMindMap)) {
              _item.mindMap = null;
            } else {
              _item.mindMap = _cursor.getString(_cursorIndexOfMindMap);
            }
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _item.resultUrl = null;
            } else {
              _item.resultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            _item.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            _item.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a read failure still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The same search without the audioStatus filter, so rows of every status are included; paging
   * and the empty-string switches work as in the seven-argument version.
   */
  @Override
  public Single<List<AiAudioTable>> searchAudioRecords(int recordType, String keyword,
      String startTime, String endTime, int page, int pageSize) {
    // Without the audioStatus clause ten placeholders remain, so page and the two pageSize slots
    // sit at 8 to 10 here instead of 10 to 12.
    final String _sql = "SELECT * FROM aiAudioTable WHERE recordType = ? AND (? = '' OR recordTitle LIKE '%' || ? || '%') AND (? = '' OR createTime >= ?) AND (? = '' OR createTime <= ? || ' 23:59:59') ORDER BY recordId DESC LIMIT (? - 1) * ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    // Passing '' for keyword, startTime and endTime together turns every filter off and returns a
    // plain recordType page in recordId order, like getListMode0.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 4;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 5;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 6;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    _argIndex = 7;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    _argIndex = 8;
    // Page 1 with pageSize 25 gives LIMIT 0, 25: the 25 largest recordIds that pass the filters.
    _statement.bindLong(_argIndex, page);
    _argIndex = 9;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 10;
    _statement.bindLong(_argIndex, pageSize);
    return RxRoom.createSingle(new Callable<List<AiAudioTable>>() {
      @Override
      public List<AiAudioTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfOpusFile = CursorUtil.getColumnIndexOrThrow(_cursor, "opusFile");
          final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ossUrl");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfMindMap = CursorUtil.getColumnIndexOrThrow(_cursor, "mindMap");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          // The list is presized to the filtered page, which holds at most pageSize rows.
          final List<AiAudioTable> _result = new ArrayList<AiAudioTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AiAudioTable _item;
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item = new AiAudioTable();
            _item.recordId = _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _item.taskId = null;
            } else {
              _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _item.recordTitle = null;
            } else {
              _item.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _item.callDuration = null;
            } else {
              _item.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
            }
            _item.audioStatus = _cursor.getInt(_cursorIndexOfAudioStatus);
            if (_cursor.isNull(_cursorIndexOfPcmFile)) {
              _item.pcmFile = null;
            } else {
              _item.pcmFile = _cursor.getString(_cursorIndexOfPcmFile);
            }
            if (_cursor.isNull(_cursorIndexOfMp3File)) {
              _item.mp3File = null;
            } else {
              _item.mp3File = _cursor.getString(_cursorIndexOfMp3File);
            }
            if (_cursor.isNull(_cursorIndexOfOpusFile)) {
              _item.opusFile = null;
            } else {
              _item.opusFile = _cursor.getString(_cursorIndexOfOpusFile);
            }
            if (_cursor.isNull(_cursorIndexOfOssUrl)) {
              _item.ossUrl = null;
            } else {
              _item.ossUrl = _cursor.getString(_cursorIndexOfOssUrl);
            }
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item.text = null;
            } else {
              _item.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfToText)) {
              _item.toText = null;
            } else {
              _item.toText = _cursor.getString(_cursorIndexOfToText);
            }
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _item.summary = null;
            } else {
              _item.summary = _cursor.getString(_cursorIndexOfSummary);
            }
            if (_cursor.isNull(_cursorIndexOfMindMap)) {
              _item.mindMap = null;
            } else {
              _item.mindMap = _cursor.getString(_cursorIndexOfMindMap);
            }
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _item.resultUrl = null;
            } else {
              _item.resultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            _item.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            _item.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the statement back to Room's pool when this Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Returns no type converters because every column of AiAudioTable is written and read directly
   * as a number or text in the binders and readers above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
