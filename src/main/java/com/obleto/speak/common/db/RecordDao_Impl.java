/*
 * Stores and loads RecordTable objects in the SQLite table RecordTable through Room, and exposes
 * the reads as RxJava streams. Writes pass through three adapters built once in the constructor
 * and shared by every call: insert, delete by key and full-row update. Each write method runs its
 * whole array of records in one transaction, so a failure part way through leaves none of that
 * call's rows changed. Each read binds its arguments into a pooled RoomSQLiteQuery and then hands
 * a Callable to RxRoom. When the stream is subscribed, that Callable runs the query and copies
 * every cursor column into a fresh RecordTable. The bound statement is returned to the pool only
 * when that Callable is finalized.
 */
package com.obleto.speak.common.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obleto.speak.common.db.table.RecordTable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements RecordDao against a single RoomDatabase, and holds no state beyond the database and
 * the three statement adapters. The column order is the same in every SQL string and every bind
 * method: recordId, recordTitle, nikeName, describe, recordType, languageFromId, languageFrom,
 * languageToId, languageTo, xmlPath, xmlSize, audioFile, shareWavFile, createTime,
 * aiSummaryStateJson. Adding a column means changing every one of them in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDao_Impl implements RecordDao {
  // Database that opens the transactions for writes and runs the cursor queries for reads. The
  // adapters below are bound to it, so they must not be used with any other database.
  private final RoomDatabase __db;

  // Turns one RecordTable into one INSERT. Its statement is built from createQuery and filled by
  // bind for each element of the array passed to insert.
  private final EntityInsertionAdapter<RecordTable> __insertionAdapterOfRecordTable;

  // Deletes rows by recordId only. No other field of the passed object is read.
  private final EntityDeletionOrUpdateAdapter<RecordTable> __deletionAdapterOfRecordTable;

  // Rewrites every column of the row whose recordId equals the object's recordId.
  private final EntityDeletionOrUpdateAdapter<RecordTable> __updateAdapterOfRecordTable;

  // All three adapters take the same database, so their statements run on the connection and
  // inside the transaction that the write methods open.
  public RecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose SQL string and bind method must agree on placeholder positions 1 to
    // 15. Shifting a column in one of them without the other stores values in the wrong columns.
    this.__insertionAdapterOfRecordTable = new EntityInsertionAdapter<RecordTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a recordId of 0 into NULL, so the database assigns a new key, while
        // any other value, such as 7, is stored as given. OR ABORT makes a clash on an existing
        // key fail the statement with an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `RecordTable` (`recordId`,`recordTitle`,`nikeName`,`describe`,`recordType`,`languageFromId`,`languageFrom`,`languageToId`,`languageTo`,`xmlPath`,`xmlSize`,`audioFile`,`shareWavFile`,`createTime`,`aiSummaryStateJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordTable value) {
        // recordId is a primitive and is always bound as a number. The "0 means new row" rule
        // comes from the nullif in the SQL, not from this line.
        stmt.bindLong(1, value.recordId);
        // Each String field is checked for null because bindString cannot take null. A null field
        // is stored as SQL NULL, and the read methods turn it back into a null field.
        if (value.recordTitle == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.recordTitle);
        }
        if (value.nikeName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nikeName);
        }
        if (value.describe == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.describe);
        }
        // recordType, languageFromId, languageToId and xmlSize are primitives, so they can never
        // be NULL in the table when written through this adapter.
        stmt.bindLong(5, value.recordType);
        stmt.bindLong(6, value.languageFromId);
        if (value.languageFrom == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.languageFrom);
        }
        stmt.bindLong(8, value.languageToId);
        if (value.languageTo == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.languageTo);
        }
        if (value.xmlPath == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.xmlPath);
        }
        stmt.bindLong(11, value.xmlSize);
        if (value.audioFile == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.audioFile);
        }
        if (value.shareWavFile == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.shareWavFile);
        }
        // createTime is stored as text. The ORDER BY createTime in the list queries therefore
        // compares strings character by character, not numbers; for example, "9" sorts after "10".
        if (value.createTime == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.createTime);
        }
        if (value.aiSummaryStateJson == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.aiSummaryStateJson);
        }
      }
    };
    // Delete adapter. handleMultiple runs its statement once for each record and ignores records
    // whose key matches no row.
    this.__deletionAdapterOfRecordTable = new EntityDeletionOrUpdateAdapter<RecordTable>(__db) {
      @Override
      public String createQuery() {
        // The match is on the key alone, so a stale copy of a record with the right recordId still
        // deletes the current row.
        return "DELETE FROM `RecordTable` WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordTable value) {
        // Position 1 is the only placeholder. A record with recordId 0, as passed to insert before
        // a key is assigned, deletes only a row whose key is actually 0.
        stmt.bindLong(1, value.recordId);
      }
    };
    // Update adapter. It writes all fifteen columns, so any field left null or 0 in the passed
    // object overwrites what was stored.
    this.__updateAdapterOfRecordTable = new EntityDeletionOrUpdateAdapter<RecordTable>(__db) {
      @Override
      public String createQuery() {
        // recordId appears both in SET and in WHERE. Because both are bound from the same field,
        // the key is written back unchanged and an update can never move a row to a new key. OR
        // ABORT makes a constraint failure throw.
        return "UPDATE OR ABORT `RecordTable` SET `recordId` = ?,`recordTitle` = ?,`nikeName` = ?,`describe` = ?,`recordType` = ?,`languageFromId` = ?,`languageFrom` = ?,`languageToId` = ?,`languageTo` = ?,`xmlPath` = ?,`xmlSize` = ?,`audioFile` = ?,`shareWavFile` = ?,`createTime` = ?,`aiSummaryStateJson` = ? WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordTable value) {
        // Positions 1 to 15 follow the same column order and null handling as the insert adapter.
        stmt.bindLong(1, value.recordId);
        if (value.recordTitle == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.recordTitle);
        }
        if (value.nikeName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nikeName);
        }
        if (value.describe == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.describe);
        }
        stmt.bindLong(5, value.recordType);
        stmt.bindLong(6, value.languageFromId);
        if (value.languageFrom == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.languageFrom);
        }
        stmt.bindLong(8, value.languageToId);
        if (value.languageTo == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.languageTo);
        }
        if (value.xmlPath == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.xmlPath);
        }
        stmt.bindLong(11, value.xmlSize);
        if (value.audioFile == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.audioFile);
        }
        if (value.shareWavFile == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.shareWavFile);
        }
        if (value.createTime == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.createTime);
        }
        if (value.aiSummaryStateJson == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.aiSummaryStateJson);
        }
        // Position 16 fills the WHERE clause. If no row has this recordId, the statement changes
        // nothing and no error is raised.
        stmt.bindLong(16, value.recordId);
      }
    };
  }

  // Inserts every given record and returns their row ids in the same order as the arguments. For
  // example, two new records with recordId 0 come back as two fresh ids, one per element.
  @Override
  public long[] insert(final RecordTable... recordTable) {
    // Room check that runs before any transaction is opened on this thread.
    __db.assertNotSuspendingTransaction();
    long[] _result;
    // One transaction covers the whole array. If the third of five inserts aborts on a key clash,
    // the exception skips setTransactionSuccessful, and endTransaction rolls back the first two as
    // well.
    __db.beginTransaction();
    try {
      // An empty array inserts nothing and yields an empty id array. The ids in this array are the
      // assigned keys, which callers need because the passed objects' recordId fields are not
      // updated here.
      _result = __insertionAdapterOfRecordTable.insertAndReturnIdsArray(recordTable);
      // Marking success must come after the last statement. Moving it earlier would commit rows
      // even when a later insert throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing if success was marked and otherwise rolling back,
      // so the connection is never left inside an open transaction.
      __db.endTransaction();
    }
  }

  // Deletes the rows whose recordId matches each given record, all in one transaction.
  @Override
  public void delete(final RecordTable... recordTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handleMultiple produces is discarded, so callers cannot
      // tell whether any row matched.
      __deletionAdapterOfRecordTable.handleMultiple(recordTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites each matching row with the record's current field values, all in one transaction.
  @Override
  public void update(final RecordTable... recordTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the number of changed rows is discarded, and records with no matching row
      // are skipped without error.
      __updateAdapterOfRecordTable.handleMultiple(recordTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one page of records of the given type, newest createTime first, as a Flowable. The
  // Flowable emits again whenever the observed table changes, for example after insert, update or
  // delete.
  @Override
  public Flowable<List<RecordTable>> getList(final int recordType, final int page,
      final int pageSize) {
    // Page numbers start at 1, and the offset is (page - 1) * pageSize. For page 3 with pageSize
    // 20, the offset is 40 and the limit is 20, giving rows 41 to 60 of the sorted list. In SQLite
    // a negative offset counts as zero, so page 0 returns the same rows as page 1. A pageSize of 0
    // returns no rows.
    final String _sql = "SELECT * FROM recordTable where recordType = ? ORDER BY createTime desc   limit (? -1) * ?,? ";
    // Borrows a pooled statement with four argument slots. The count must equal the number of ?
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    // Slot 2 is the page number that the SQL reduces by one.
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    // pageSize is bound twice: slot 3 multiplies into the offset, and slot 4 is the row limit
    // after the comma. Both must carry the same value for pages to line up without gaps or
    // overlap.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    // The second argument, false, means the query runs outside a transaction. The table name array
    // lists what Room watches: any write to recordTable re-runs call() and emits a new list.
    // SQLite names are case-insensitive, so this refers to the same table as the adapters'
    // RecordTable.
    return RxRoom.createFlowable(__db, false, new String[]{"recordTable"}, new Callable<List<RecordTable>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<RecordTable> call() throws Exception {
        // Runs the bound query on the Room database. The false flag and the null cancellation
        // signal mean the cursor is used as returned, with no way to cancel it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, not once per row. getColumnIndexOrThrow
          // fails the whole read if SELECT * does not return a column of this name, so renaming a
          // column in the table breaks every read method here.
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTo");
          final int _cursorIndexOfXmlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlPath");
          final int _cursorIndexOfXmlSize = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlSize");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
          final int _cursorIndexOfShareWavFile = CursorUtil.getColumnIndexOrThrow(_cursor, "shareWavFile");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfAiSummaryStateJson = CursorUtil.getColumnIndexOrThrow(_cursor, "aiSummaryStateJson");
          // The cursor's row count is used as the list's initial capacity. At most pageSize rows
          // can arrive, and an empty page yields an empty list rather than an error.
          final List<RecordTable> _result = new ArrayList<RecordTable>(_cursor.getCount());
          // One RecordTable is built for each row, in the order given by the ORDER BY clause.
          while (_cursor.moveToNext()) {
            final RecordTable _item;
            _item = new RecordTable();
            // Primitive columns are read directly. A NULL stored there would read as 0, but the
            // adapters above never write NULL to them.
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            // String columns are checked with isNull first, so a stored NULL becomes a null field
            // and not an empty string.
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _item.recordTitle = null;
            } else {
              _item.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfNikeName)) {
              _item.nikeName = null;
            } else {
              _item.nikeName = _cursor.getString(_cursorIndexOfNikeName);
            }
            if (_cursor.isNull(_cursorIndexOfDescribe)) {
              _item.describe = null;
            } else {
              _item.describe = _cursor.getString(_cursorIndexOfDescribe);
            }
            // recordType is read with getInt, matching the int type of the query parameter, while
            // the id and size columns are read as long.
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            _item.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
              _item.languageFrom = null;
            } else {
              _item.languageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
            }
            _item.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
              _item.languageTo = null;
            } else {
              _item.languageTo = _cursor.getString(_cursorIndexOfLanguageTo);
            }
            if (_cursor.isNull(_cursorIndexOfXmlPath)) {
              _item.xmlPath = null;
            } else {
              _item.xmlPath = _cursor.getString(_cursorIndexOfXmlPath);
            }
            _item.xmlSize = _cursor.getLong(_cursorIndexOfXmlSize);
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _item.audioFile = null;
            } else {
              _item.audioFile = _cursor.getString(_cursorIndexOfAudioFile);
            }
            if (_cursor.isNull(_cursorIndexOfShareWavFile)) {
              _item.shareWavFile = null;
            } else {
              _item.shareWavFile = _cursor.getString(_cursorIndexOfShareWavFile);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfAiSummaryStateJson)) {
              _item.aiSummaryStateJson = null;
            } else {
              _item.aiSummaryStateJson = _cursor.getString(_cursorIndexOfAiSummaryStateJson);
            }
            _result.add(_item);
          }
          // The list is handed to the Flowable; each emission is a new list built by a fresh run
          // of call().
          return _result;
        } finally {
          // The cursor is closed even if a column lookup throws. The statement itself is not
          // released here, because the Flowable may run it again.
          _cursor.close();
        }
      }
    });
  }

  // Same query, binding and paging as getList, but returned as a Single. It reads once per
  // subscription and does not follow later changes to the table.
  @Override
  public Single<List<RecordTable>> getListMode0(final int recordType, final int page,
      final int pageSize) {
    // Same SQL as getList: newest createTime first, offset (page - 1) * pageSize. For page 2 with
    // pageSize 10, this returns rows 11 to 20.
    final String _sql = "SELECT * FROM recordTable where recordType = ? ORDER BY createTime desc   limit (? -1) * ?,? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    // createSingle runs call() when the Single is subscribed and sends any exception it throws as
    // onError. Subscribing twice runs the query twice with the same bound arguments.
    return RxRoom.createSingle(new Callable<List<RecordTable>>() {
      @Override
      protected void finalize() {
        // Released only once the Callable is collected, because each new subscription to the
        // Single reuses this bound statement.
        _statement.release();
      }

      @Override
      public List<RecordTable> call() throws Exception {
        // Same cursor handling as in getList. The resulting list may be empty, which a Single can
        // carry because the list itself is not null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTo");
          final int _cursorIndexOfXmlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlPath");
          final int _cursorIndexOfXmlSize = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlSize");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
          final int _cursorIndexOfShareWavFile = CursorUtil.getColumnIndexOrThrow(_cursor, "shareWavFile");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfAiSummaryStateJson = CursorUtil.getColumnIndexOrThrow(_cursor, "aiSummaryStateJson");
          // Each subscription builds its own list, so callers may change the list they receive
          // without affecting other subscribers.
          final List<RecordTable> _result = new ArrayList<RecordTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordTable _item;
            _item = new RecordTable();
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _item.recordTitle = null;
            } else {
              _item.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfNikeName)) {
              _item.nikeName = null;
            } else {
              _item.nikeName = _cursor.getString(_cursorIndexOfNikeName);
            }
            if (_cursor.isNull(_cursorIndexOfDescribe)) {
              _item.describe = null;
            } else {
              _item.describe = _cursor.getString(_cursorIndexOfDescribe);
            }
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            _item.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
              _item.languageFrom = null;
            } else {
              _item.languageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
            }
            _item.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
              _item.languageTo = null;
            } else {
              _item.languageTo = _cursor.getString(_cursorIndexOfLanguageTo);
            }
            if (_cursor.isNull(_cursorIndexOfXmlPath)) {
              _item.xmlPath = null;
            } else {
              _item.xmlPath = _cursor.getString(_cursorIndexOfXmlPath);
            }
            _item.xmlSize = _cursor.getLong(_cursorIndexOfXmlSize);
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _item.audioFile = null;
            } else {
              _item.audioFile = _cursor.getString(_cursorIndexOfAudioFile);
            }
            if (_cursor.isNull(_cursorIndexOfShareWavFile)) {
              _item.shareWavFile = null;
            } else {
              _item.shareWavFile = _cursor.getString(_cursorIndexOfShareWavFile);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfAiSummaryStateJson)) {
              _item.aiSummaryStateJson = null;
            } else {
              _item.aiSummaryStateJson = _cursor.getString(_cursorIndexOfAiSummaryStateJson);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor whether the mapping finished or threw.
          _cursor.close();
        }
      }
    });
  }

  // Paged like getListMode0, but oldest createTime first. Page 1 therefore starts at the smallest
  // createTime string in text order.
  @Override
  public Single<List<RecordTable>> getListMode1(final int recordType, final int page,
      final int pageSize) {
    // Only asc differs from getListMode0's SQL. The offset and limit work the same way: for page 1
    // with pageSize 15, the offset is 0 and the first 15 rows come back.
    final String _sql = "SELECT * FROM recordTable  where recordType = ? ORDER BY createTime asc   limit (? -1) * ?,? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    // Single-shot read. The sort direction is the only difference from getListMode0, so the
    // mapping below is the same.
    return RxRoom.createSingle(new Callable<List<RecordTable>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<RecordTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTo");
          final int _cursorIndexOfXmlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlPath");
          final int _cursorIndexOfXmlSize = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlSize");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
          final int _cursorIndexOfShareWavFile = CursorUtil.getColumnIndexOrThrow(_cursor, "shareWavFile");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfAiSummaryStateJson = CursorUtil.getColumnIndexOrThrow(_cursor, "aiSummaryStateJson");
          // The capacity hint comes from the cursor's row count, which the limit caps at pageSize.
          final List<RecordTable> _result = new ArrayList<RecordTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordTable _item;
            _item = new RecordTable();
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _item.recordTitle = null;
            } else {
              _item.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfNikeName)) {
              _item.nikeName = null;
            } else {
              _item.nikeName = _cursor.getString(_cursorIndexOfNikeName);
            }
            if (_cursor.isNull(_cursorIndexOfDescribe)) {
              _item.describe = null;
            } else {
              _item.describe = _cursor.getString(_cursorIndexOfDescribe);
            }
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            _item.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
              _item.languageFrom = null;
            } else {
              _item.languageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
            }
            _item.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
              _item.languageTo = null;
            } else {
              _item.languageTo = _cursor.getString(_cursorIndexOfLanguageTo);
            }
            if (_cursor.isNull(_cursorIndexOfXmlPath)) {
              _item.xmlPath = null;
            } else {
              _item.xmlPath = _cursor.getString(_cursorIndexOfXmlPath);
            }
            _item.xmlSize = _cursor.getLong(_cursorIndexOfXmlSize);
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _item.audioFile = null;
            } else {
              _item.audioFile = _cursor.getString(_cursorIndexOfAudioFile);
            }
            if (_cursor.isNull(_cursorIndexOfShareWavFile)) {
              _item.shareWavFile = null;
            } else {
              _item.shareWavFile = _cursor.getString(_cursorIndexOfShareWavFile);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfAiSummaryStateJson)) {
              _item.aiSummaryStateJson = null;
            } else {
              _item.aiSummaryStateJson = _cursor.getString(_cursorIndexOfAiSummaryStateJson);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns every record of the given type at once, newest createTime first, with no paging. The
  // list may be empty.
  @Override
  public Single<List<RecordTable>> getSyncList(final int recordType) {
    // This query has no LIMIT, so the result holds the whole table's rows of this type. For large
    // tables it returns far more data than one page of getList.
    final String _sql = "select * from recordTable where recordType = ? order by createTime  desc";
    // One argument slot, matching the single placeholder for recordType.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    // One-shot read. Changes made after subscription are not seen until the Single is subscribed
    // again.
    return RxRoom.createSingle(new Callable<List<RecordTable>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<RecordTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTo");
          final int _cursorIndexOfXmlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlPath");
          final int _cursorIndexOfXmlSize = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlSize");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
          final int _cursorIndexOfShareWavFile = CursorUtil.getColumnIndexOrThrow(_cursor, "shareWavFile");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfAiSummaryStateJson = CursorUtil.getColumnIndexOrThrow(_cursor, "aiSummaryStateJson");
          // The list is sized to the full row count, because this query has no limit.
          final List<RecordTable> _result = new ArrayList<RecordTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordTable _item;
            _item = new RecordTable();
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _item.recordTitle = null;
            } else {
              _item.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfNikeName)) {
              _item.nikeName = null;
            } else {
              _item.nikeName = _cursor.getString(_cursorIndexOfNikeName);
            }
            if (_cursor.isNull(_cursorIndexOfDescribe)) {
              _item.describe = null;
            } else {
              _item.describe = _cursor.getString(_cursorIndexOfDescribe);
            }
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            _item.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
              _item.languageFrom = null;
            } else {
              _item.languageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
            }
            _item.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
              _item.languageTo = null;
            } else {
              _item.languageTo = _cursor.getString(_cursorIndexOfLanguageTo);
            }
            if (_cursor.isNull(_cursorIndexOfXmlPath)) {
              _item.xmlPath = null;
            } else {
              _item.xmlPath = _cursor.getString(_cursorIndexOfXmlPath);
            }
            _item.xmlSize = _cursor.getLong(_cursorIndexOfXmlSize);
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _item.audioFile = null;
            } else {
              _item.audioFile = _cursor.getString(_cursorIndexOfAudioFile);
            }
            if (_cursor.isNull(_cursorIndexOfShareWavFile)) {
              _item.shareWavFile = null;
            } else {
              _item.shareWavFile = _cursor.getString(_cursorIndexOfShareWavFile);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfAiSummaryStateJson)) {
              _item.aiSummaryStateJson = null;
            } else {
              _item.aiSummaryStateJson = _cursor.getString(_cursorIndexOfAiSummaryStateJson);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns all records that have both the given recordType and the given languageFromId.
  @Override
  public Single<List<RecordTable>> getSyncFromIdList(final int recordType,
      final int languageFromId) {
    // There is no ORDER BY here, so the order of the rows is whatever SQLite returns. Callers must
    // not rely on any ordering.
    final String _sql = "select * from recordTable where recordType = ?  and languageFromId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    // The int languageFromId is compared against a column that is read back with getLong. SQLite
    // compares the values as integers, so widening the value changes nothing.
    _statement.bindLong(_argIndex, languageFromId);
    return RxRoom.createSingle(new Callable<List<RecordTable>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<RecordTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTo");
          final int _cursorIndexOfXmlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlPath");
          final int _cursorIndexOfXmlSize = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlSize");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
          final int _cursorIndexOfShareWavFile = CursorUtil.getColumnIndexOrThrow(_cursor, "shareWavFile");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfAiSummaryStateJson = CursorUtil.getColumnIndexOrThrow(_cursor, "aiSummaryStateJson");
          // An empty result gives an empty list, not an error, unlike the single-record lookups
          // below.
          final List<RecordTable> _result = new ArrayList<RecordTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordTable _item;
            _item = new RecordTable();
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _item.recordTitle = null;
            } else {
              _item.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfNikeName)) {
              _item.nikeName = null;
            } else {
              _item.nikeName = _cursor.getString(_cursorIndexOfNikeName);
            }
            if (_cursor.isNull(_cursorIndexOfDescribe)) {
              _item.describe = null;
            } else {
              _item.describe = _cursor.getString(_cursorIndexOfDescribe);
            }
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            _item.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
              _item.languageFrom = null;
            } else {
              _item.languageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
            }
            _item.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
              _item.languageTo = null;
            } else {
              _item.languageTo = _cursor.getString(_cursorIndexOfLanguageTo);
            }
            if (_cursor.isNull(_cursorIndexOfXmlPath)) {
              _item.xmlPath = null;
            } else {
              _item.xmlPath = _cursor.getString(_cursorIndexOfXmlPath);
            }
            _item.xmlSize = _cursor.getLong(_cursorIndexOfXmlSize);
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _item.audioFile = null;
            } else {
              _item.audioFile = _cursor.getString(_cursorIndexOfAudioFile);
            }
            if (_cursor.isNull(_cursorIndexOfShareWavFile)) {
              _item.shareWavFile = null;
            } else {
              _item.shareWavFile = _cursor.getString(_cursorIndexOfShareWavFile);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfAiSummaryStateJson)) {
              _item.aiSummaryStateJson = null;
            } else {
              _item.aiSummaryStateJson = _cursor.getString(_cursorIndexOfAiSummaryStateJson);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Looks up one record by exact title. Unlike the list methods, it signals "not found" with an
  // EmptyResultSetException delivered through onError.
  @Override
  public Single<RecordTable> on(final String recordTitle) {
    // recordTitle is not limited to one row. If several rows share the title, only the first row
    // the cursor returns is used, and with no ORDER BY that row is not fixed.
    final String _sql = "select * from recordTable where recordTitle = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title is bound as NULL. In SQL, recordTitle = NULL is never true, so a null argument
    // always ends in EmptyResultSetException and never matches rows whose title is NULL.
    if (recordTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordTitle);
    }
    // Single of a RecordTable. The Single cannot emit null, which is why the empty case below
    // throws instead of returning.
    return RxRoom.createSingle(new Callable<RecordTable>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public RecordTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTo");
          final int _cursorIndexOfXmlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlPath");
          final int _cursorIndexOfXmlSize = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlSize");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
          final int _cursorIndexOfShareWavFile = CursorUtil.getColumnIndexOrThrow(_cursor, "shareWavFile");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfAiSummaryStateJson = CursorUtil.getColumnIndexOrThrow(_cursor, "aiSummaryStateJson");
          final RecordTable _result;
          // moveToFirst is false when there are no rows, which leaves _result null for the check
          // below. Rows after the first are ignored.
          if(_cursor.moveToFirst()) {
            _result = new RecordTable();
            _result.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _result.recordTitle = null;
            } else {
              _result.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfNikeName)) {
              _result.nikeName = null;
            } else {
              _result.nikeName = _cursor.getString(_cursorIndexOfNikeName);
            }
            if (_cursor.isNull(_cursorIndexOfDescribe)) {
              _result.describe = null;
            } else {
              _result.describe = _cursor.getString(_cursorIndexOfDescribe);
            }
            _result.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            _result.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
              _result.languageFrom = null;
            } else {
              _result.languageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
            }
            _result.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
              _result.languageTo = null;
            } else {
              _result.languageTo = _cursor.getString(_cursorIndexOfLanguageTo);
            }
            if (_cursor.isNull(_cursorIndexOfXmlPath)) {
              _result.xmlPath = null;
            } else {
              _result.xmlPath = _cursor.getString(_cursorIndexOfXmlPath);
            }
            _result.xmlSize = _cursor.getLong(_cursorIndexOfXmlSize);
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _result.audioFile = null;
            } else {
              _result.audioFile = _cursor.getString(_cursorIndexOfAudioFile);
            }
            if (_cursor.isNull(_cursorIndexOfShareWavFile)) {
              _result.shareWavFile = null;
            } else {
              _result.shareWavFile = _cursor.getString(_cursorIndexOfShareWavFile);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _result.createTime = null;
            } else {
              _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfAiSummaryStateJson)) {
              _result.aiSummaryStateJson = null;
            } else {
              _result.aiSummaryStateJson = _cursor.getString(_cursorIndexOfAiSummaryStateJson);
            }
          } else {
            _result = null;
          }
          // Turns "no row" into an exception that names the SQL text. A subscriber sees it as
          // onError and must handle that case separately from other database errors.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // Only reached with a fully mapped record from the first row.
          return _result;
        } finally {
          // Closes the cursor on both the success path and the exception path, including the
          // EmptyResultSetException thrown just above.
          _cursor.close();
        }
      }
    });
  }

  // Looks up one record by key, so at most one row can match. Both a missing key and a null
  // argument end in EmptyResultSetException.
  @Override
  public Single<RecordTable> on(final Long recordId) {
    // recordId is the key used by the delete and update adapters, so this query returns zero or
    // one row.
    final String _sql = "select * from recordTable where recordId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null is bound as NULL, and recordId = NULL matches nothing, so on(null) always fails with
    // EmptyResultSetException. An id of 0 is compared as the number 0.
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, recordId);
    }
    // The statement is bound once at call time, and each subscription reruns the lookup with that
    // same id.
    return RxRoom.createSingle(new Callable<RecordTable>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public RecordTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTo");
          final int _cursorIndexOfXmlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlPath");
          final int _cursorIndexOfXmlSize = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlSize");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
          final int _cursorIndexOfShareWavFile = CursorUtil.getColumnIndexOrThrow(_cursor, "shareWavFile");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfAiSummaryStateJson = CursorUtil.getColumnIndexOrThrow(_cursor, "aiSummaryStateJson");
          final RecordTable _result;
          // A key match is unique, so the only possible outcomes are one mapped record or the
          // empty-result exception.
          if(_cursor.moveToFirst()) {
            _result = new RecordTable();
            _result.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _result.recordTitle = null;
            } else {
              _result.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfNikeName)) {
              _result.nikeName = null;
            } else {
              _result.nikeName = _cursor.getString(_cursorIndexOfNikeName);
            }
            if (_cursor.isNull(_cursorIndexOfDescribe)) {
              _result.describe = null;
            } else {
              _result.describe = _cursor.getString(_cursorIndexOfDescribe);
            }
            _result.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            _result.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
              _result.languageFrom = null;
            } else {
              _result.languageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
            }
            _result.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
              _result.languageTo = null;
            } else {
              _result.languageTo = _cursor.getString(_cursorIndexOfLanguageTo);
            }
            if (_cursor.isNull(_cursorIndexOfXmlPath)) {
              _result.xmlPath = null;
            } else {
              _result.xmlPath = _cursor.getString(_cursorIndexOfXmlPath);
            }
            _result.xmlSize = _cursor.getLong(_cursorIndexOfXmlSize);
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _result.audioFile = null;
            } else {
              _result.audioFile = _cursor.getString(_cursorIndexOfAudioFile);
            }
            if (_cursor.isNull(_cursorIndexOfShareWavFile)) {
              _result.shareWavFile = null;
            } else {
              _result.shareWavFile = _cursor.getString(_cursorIndexOfShareWavFile);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _result.createTime = null;
            } else {
              _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfAiSummaryStateJson)) {
              _result.aiSummaryStateJson = null;
            } else {
              _result.aiSummaryStateJson = _cursor.getString(_cursorIndexOfAiSummaryStateJson);
            }
          } else {
            _result = null;
          }
          // Example: if no row has recordId 42, subscribers get onError with an
          // EmptyResultSetException carrying this query's SQL.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Finds one record by its xmlPath value. A missing path or a null argument ends in
  // EmptyResultSetException.
  @Override
  public Single<RecordTable> onXmlPath(final String xmlPath) {
    // limit 1 stops the query after the first match. With no ORDER BY, which record comes back
    // among several sharing the path is not fixed.
    final String _sql = "select * from recordTable where xmlPath = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null path is bound as NULL, and xmlPath = NULL is never true, so a null argument always
    // reaches the empty-result exception.
    if (xmlPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, xmlPath);
    }
    return RxRoom.createSingle(new Callable<RecordTable>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public RecordTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTo");
          final int _cursorIndexOfXmlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlPath");
          final int _cursorIndexOfXmlSize = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlSize");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
          final int _cursorIndexOfShareWavFile = CursorUtil.getColumnIndexOrThrow(_cursor, "shareWavFile");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfAiSummaryStateJson = CursorUtil.getColumnIndexOrThrow(_cursor, "aiSummaryStateJson");
          final RecordTable _result;
          // The limit guarantees at most one row, so moveToFirst either positions on it or reports
          // that nothing matched.
          if(_cursor.moveToFirst()) {
            _result = new RecordTable();
            _result.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _result.recordTitle = null;
            } else {
              _result.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfNikeName)) {
              _result.nikeName = null;
            } else {
              _result.nikeName = _cursor.getString(_cursorIndexOfNikeName);
            }
            if (_cursor.isNull(_cursorIndexOfDescribe)) {
              _result.describe = null;
            } else {
              _result.describe = _cursor.getString(_cursorIndexOfDescribe);
            }
            _result.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            _result.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
              _result.languageFrom = null;
            } else {
              _result.languageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
            }
            _result.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
              _result.languageTo = null;
            } else {
              _result.languageTo = _cursor.getString(_cursorIndexOfLanguageTo);
            }
            if (_cursor.isNull(_cursorIndexOfXmlPath)) {
              _result.xmlPath = null;
            } else {
              _result.xmlPath = _cursor.getString(_cursorIndexOfXmlPath);
            }
            _result.xmlSize = _cursor.getLong(_cursorIndexOfXmlSize);
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _result.audioFile = null;
            } else {
              _result.audioFile = _cursor.getString(_cursorIndexOfAudioFile);
            }
            if (_cursor.isNull(_cursorIndexOfShareWavFile)) {
              _result.shareWavFile = null;
            } else {
              _result.shareWavFile = _cursor.getString(_cursorIndexOfShareWavFile);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _result.createTime = null;
            } else {
              _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfAiSummaryStateJson)) {
              _result.aiSummaryStateJson = null;
            } else {
              _result.aiSummaryStateJson = _cursor.getString(_cursorIndexOfAiSummaryStateJson);
            }
          } else {
            _result = null;
          }
          // Empty results are reported as an error so that the Single never has to emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Finds a record by its languageFrom text. Several records can share one language, yet only the
  // first row the cursor returns is used.
  @Override
  public Single<RecordTable> onLanguageFrom(final String languageFrom) {
    // There is neither ORDER BY nor LIMIT. All matching rows are fetched, but only the first is
    // read, and which row is first is not fixed.
    final String _sql = "select * from recordTable where languageFrom = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null is bound as NULL, so a null languageFrom never matches, even rows whose languageFrom is
    // NULL, and always yields EmptyResultSetException.
    if (languageFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageFrom);
    }
    return RxRoom.createSingle(new Callable<RecordTable>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public RecordTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTo");
          final int _cursorIndexOfXmlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlPath");
          final int _cursorIndexOfXmlSize = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlSize");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
          final int _cursorIndexOfShareWavFile = CursorUtil.getColumnIndexOrThrow(_cursor, "shareWavFile");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfAiSummaryStateJson = CursorUtil.getColumnIndexOrThrow(_cursor, "aiSummaryStateJson");
          final RecordTable _result;
          // Only the first row is mapped. Any further matching rows stay unread in the cursor
          // until it is closed.
          if(_cursor.moveToFirst()) {
            _result = new RecordTable();
            _result.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _result.recordTitle = null;
            } else {
              _result.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            if (_cursor.isNull(_cursorIndexOfNikeName)) {
              _result.nikeName = null;
            } else {
              _result.nikeName = _cursor.getString(_cursorIndexOfNikeName);
            }
            if (_cursor.isNull(_cursorIndexOfDescribe)) {
              _result.describe = null;
            } else {
              _result.describe = _cursor.getString(_cursorIndexOfDescribe);
            }
            _result.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            _result.languageFromId = _cursor.getLong(_cursorIndexOfLanguageFromId);
            if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
              _result.languageFrom = null;
            } else {
              _result.languageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
            }
            _result.languageToId = _cursor.getLong(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
              _result.languageTo = null;
            } else {
              _result.languageTo = _cursor.getString(_cursorIndexOfLanguageTo);
            }
            if (_cursor.isNull(_cursorIndexOfXmlPath)) {
              _result.xmlPath = null;
            } else {
              _result.xmlPath = _cursor.getString(_cursorIndexOfXmlPath);
            }
            _result.xmlSize = _cursor.getLong(_cursorIndexOfXmlSize);
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _result.audioFile = null;
            } else {
              _result.audioFile = _cursor.getString(_cursorIndexOfAudioFile);
            }
            if (_cursor.isNull(_cursorIndexOfShareWavFile)) {
              _result.shareWavFile = null;
            } else {
              _result.shareWavFile = _cursor.getString(_cursorIndexOfShareWavFile);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _result.createTime = null;
            } else {
              _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfAiSummaryStateJson)) {
              _result.aiSummaryStateJson = null;
            } else {
              _result.aiSummaryStateJson = _cursor.getString(_cursorIndexOfAiSummaryStateJson);
            }
          } else {
            _result = null;
          }
          // Same empty-result rule as the other single-record lookups: no matching row means
          // onError, not a null value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns an empty list because every field maps straight to an SQLite integer or text column,
  // so no type converter classes are needed to read or write a RecordTable.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
