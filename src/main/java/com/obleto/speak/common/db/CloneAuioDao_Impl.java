/*
 * Stores and loads CloneAudioTable records in the SQLite table cloneAudioTable through Room.
 * Writes run at once on the calling thread, each inside its own transaction that commits only if
 * its statement finishes without throwing. Reads bind their arguments when the method is called
 * but run only when the returned Single or Flowable is subscribed, and they rebuild each cursor
 * row into a fresh CloneAudioTable field by field. Booleans are kept as 0/1 integers, and the two
 * nullable flags also keep SQL NULL. Lookups that return a single record report "no match" as an
 * error rather than as null.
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

import com.obleto.speak.common.db.table.CloneAudioTable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CloneAuioDao over one RoomDatabase, and every statement it builds targets
 * cloneAudioTable alone. The nineteen columns are bound and read in one fixed order throughout:
 * recordId, deviceTag, voiceId, voiceName, langId, voiceText, voiceUrl, duration, detailStatus,
 * createTime, updateTime, enabled, available, checked, audioStatus, pcmFile, mp3File, recordType,
 * isPlayIng. If a column is added to the entity, change the insert and update SQL, both bind
 * methods and every read mapping together, so that placeholder positions and cursor lookups stay
 * in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CloneAuioDao_Impl implements CloneAuioDao {
  // The database that every adapter, shared statement and query runs against. It also supplies the
  // begin, mark-successful and end transaction calls that wrap each write.
  private final RoomDatabase __db;

  // Writes whole rows, binding all nineteen columns. Only insert uses it, and a conflicting row
  // makes the statement abort rather than replace or skip.
  private final EntityInsertionAdapter<CloneAudioTable> __insertionAdapterOfCloneAudioTable;

  // Deletes one row per passed object and matches on recordId alone, so the object's other fields
  // need not agree with what is stored.
  private final EntityDeletionOrUpdateAdapter<CloneAudioTable> __deletionAdapterOfCloneAudioTable;

  // Overwrites all nineteen columns of the stored row whose recordId equals the passed object's
  // recordId.
  private final EntityDeletionOrUpdateAdapter<CloneAudioTable> __updateAdapterOfCloneAudioTable;

  // Reusable compiled form of the bulk status rewrite. It is acquired and released around each
  // updateStatus call instead of being compiled again each time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Reusable statement that empties the whole table. Used only by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable single-key delete statement used by deleteById; its one placeholder is rebound on
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Builds every write helper once per DAO instance, giving each its SQL text, so the compiled
  // statements can be shared by all later calls.
  public CloneAuioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCloneAudioTable = new EntityInsertionAdapter<CloneAudioTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a recordId of 0 as NULL. A new object left at recordId 0 therefore
        // lets SQLite pick the key when the column is an integer primary key, while a nonzero id
        // such as 57 is written as given. Under OR ABORT, if 57 already exists as a key, the
        // insert throws.
        return "INSERT OR ABORT INTO `cloneAudioTable` (`recordId`,`deviceTag`,`voiceId`,`voiceName`,`langId`,`voiceText`,`voiceUrl`,`duration`,`detailStatus`,`createTime`,`updateTime`,`enabled`,`available`,`checked`,`audioStatus`,`pcmFile`,`mp3File`,`recordType`,`isPlayIng`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloneAudioTable value) {
        // recordId is a primitive and is always bound. The conversion of 0 to NULL happens inside
        // the SQL, not here.
        stmt.bindLong(1, value.recordId);
        // Each nullable string is bound through bindNull when null, because Android's bindString
        // rejects a null value with IllegalArgumentException. The same pattern repeats for every
        // String column below.
        if (value.deviceTag == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceTag);
        }
        if (value.voiceId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.voiceId);
        }
        if (value.voiceName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.voiceName);
        }
        // langId is a primitive int, so it is bound without a null check and can never be stored
        // as NULL by this insert.
        stmt.bindLong(5, value.langId);
        if (value.voiceText == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.voiceText);
        }
        if (value.voiceUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.voiceUrl);
        }
        // duration is handled as a string in this mapping, not as a number, so it is written and
        // read back as text.
        if (value.duration == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.duration);
        }
        if (value.detailStatus == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.detailStatus);
        }
        // createTime is also a string. getList orders by this column and onCreateTime matches it
        // exactly, so both depend on the same text being written here.
        if (value.createTime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.createTime);
        }
        if (value.updateTime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.updateTime);
        }
        // enabled is a nullable Boolean mapped to three column states: null becomes NULL, TRUE
        // becomes 1 and FALSE becomes 0. The Integer temporary carries the null case through to
        // bindNull.
        final Integer _tmp;
        if (value.enabled == null) {
          _tmp = null;
        } else {
          _tmp = value.enabled ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        // available uses the same three-state mapping as enabled. A NULL stored here matches
        // neither value in getSyncAvailableList.
        final Integer _tmp_1;
        if (value.available == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.available ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        // checked is a primitive boolean, so it always becomes 1 or 0 and is never NULL.
        final int _tmp_2;
        _tmp_2 = value.checked ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        // audioStatus is stored as a plain int. updateStatus and getSyncAudioStatusList both match
        // rows by this value.
        stmt.bindLong(15, value.audioStatus);
        if (value.pcmFile == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.pcmFile);
        }
        if (value.mp3File == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.mp3File);
        }
        // recordType is the value that every list query filters on first, so rows written with an
        // unexpected type never appear in those lists.
        stmt.bindLong(18, value.recordType);
        // isPlayIng is written like checked, as 1 or 0. It is saved with the row, so a value
        // written while playing stays in the table until the row is updated.
        final int _tmp_3;
        _tmp_3 = value.isPlayIng ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
      }
    };
    this.__deletionAdapterOfCloneAudioTable = new EntityDeletionOrUpdateAdapter<CloneAudioTable>(__db) {
      @Override
      public String createQuery() {
        // Deletes by key only. handleMultiple runs this statement once for each object passed.
        return "DELETE FROM `cloneAudioTable` WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloneAudioTable value) {
        // Only the key is bound. For a recordId with no stored row the statement changes nothing
        // and raises no error.
        stmt.bindLong(1, value.recordId);
      }
    };
    this.__updateAdapterOfCloneAudioTable = new EntityDeletionOrUpdateAdapter<CloneAudioTable>(__db) {
      @Override
      public String createQuery() {
        // SET also assigns recordId, but position 20 in the WHERE clause receives the same value,
        // so a row's key never changes through this statement. The nineteen SET positions follow
        // the same order as the insert.
        return "UPDATE OR ABORT `cloneAudioTable` SET `recordId` = ?,`deviceTag` = ?,`voiceId` = ?,`voiceName` = ?,`langId` = ?,`voiceText` = ?,`voiceUrl` = ?,`duration` = ?,`detailStatus` = ?,`createTime` = ?,`updateTime` = ?,`enabled` = ?,`available` = ?,`checked` = ?,`audioStatus` = ?,`pcmFile` = ?,`mp3File` = ?,`recordType` = ?,`isPlayIng` = ? WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloneAudioTable value) {
        // Positions 1 to 19 are bound exactly as in the insertion adapter. If one position shifts,
        // every following column receives the wrong value with no error.
        stmt.bindLong(1, value.recordId);
        if (value.deviceTag == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceTag);
        }
        if (value.voiceId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.voiceId);
        }
        if (value.voiceName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.voiceName);
        }
        stmt.bindLong(5, value.langId);
        if (value.voiceText == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.voiceText);
        }
        if (value.voiceUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.voiceUrl);
        }
        if (value.duration == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.duration);
        }
        if (value.detailStatus == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.detailStatus);
        }
        if (value.createTime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.createTime);
        }
        if (value.updateTime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.updateTime);
        }
        // Same three-state mapping for enabled as on insert, so an update can set the column back
        // to NULL.
        final Integer _tmp;
        if (value.enabled == null) {
          _tmp = null;
        } else {
          _tmp = value.enabled ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        final Integer _tmp_1;
        if (value.available == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.available ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        // checked and isPlayIng are always rewritten to 1 or 0, so an update cannot leave them
        // NULL.
        final int _tmp_2;
        _tmp_2 = value.checked ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        stmt.bindLong(15, value.audioStatus);
        if (value.pcmFile == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.pcmFile);
        }
        if (value.mp3File == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.mp3File);
        }
        stmt.bindLong(18, value.recordType);
        final int _tmp_3;
        _tmp_3 = value.isPlayIng ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        // Position 20 feeds WHERE recordId = ?. Example: an object with recordId 12 rewrites only
        // row 12 and sets its key to 12 again.
        stmt.bindLong(20, value.recordId);
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The old values are combined with OR, so a row matching either the old detailStatus or
        // the old audioStatus gets both new values. Example: a row with detailStatus "a" and
        // audioStatus 9, updated with old values "a" and 1, still has both of its columns
        // replaced.
        final String _query = "UPDATE cloneAudioTable SET detailStatus = ?,audioStatus = ? WHERE detailStatus = ? or audioStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and removes every row in the table.
        final String _query = "DELETE FROM cloneAudioTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most the row or rows whose recordId equals the bound value.
        final String _query = "DELETE  from cloneAudioTable where recordId = ?";
        return _query;
      }
    };
  }

  // Inserts each passed object in order inside one transaction, so the batch is all or nothing.
  @Override
  public void insert(final CloneAudioTable... cloneAudioTable) {
    // Room check that throws if this blocking call is made while a suspending transaction is in
    // progress. It comes before beginTransaction so that no transaction is left half opened.
    __db.assertNotSuspendingTransaction();
    // Example: insert(a, b, c) where b violates a constraint. b's abort throws,
    // setTransactionSuccessful is skipped, and the rollback also undoes a, so nothing is saved.
    __db.beginTransaction();
    try {
      // Runs the shared insert statement once per element of the varargs array. An empty array
      // inserts nothing and still commits an empty transaction.
      __insertionAdapterOfCloneAudioTable.insert(cloneAudioTable);
      // Reached only if every insert succeeded. Without this call endTransaction would roll the
      // batch back even though no exception was thrown.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed: it commits when marked successful and
      // rolls back otherwise, and any exception then continues to the caller.
      __db.endTransaction();
    }
  }

  // Deletes each passed object's row by recordId inside one transaction, so a failure partway
  // through restores the rows already removed.
  @Override
  public void delete(final CloneAudioTable... cloneAudioTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per object. Objects whose recordId has no
      // row count for nothing and do not fail the batch.
      __deletionAdapterOfCloneAudioTable.handleMultiple(cloneAudioTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites each passed object's row inside one transaction. An object with no stored row is
  // skipped silently, because UPDATE changes no row and is not an error.
  @Override
  public void update(final CloneAudioTable... cloneAudioTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure on any object aborts that update, and the missing success mark then
      // rolls back the updates already made earlier in the same call.
      __updateAdapterOfCloneAudioTable.handleMultiple(cloneAudioTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Bulk status change over the whole table, not tied to recordType or deviceTag. The parameters
  // are (new detail, old detail, new audio, old audio), but the SQL binds them as new detail, new
  // audio, old detail, old audio.
  @Override
  public void updateStatus(final String newstatus, final String status, final int newAudioStatus,
      final int audioStatus) {
    // Same blocking-call check as the entity writes. It runs before a statement is taken from the
    // shared pool.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must go back through release in the finally block
    // below, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    // Position 1 is the new detailStatus. Null writes NULL into every matched row.
    int _argIndex = 1;
    if (newstatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newstatus);
    }
    // Position 2 is the new audioStatus, taken from the third parameter, not the second.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, newAudioStatus);
    // Position 3 is the old detailStatus to match. If it is null, "detailStatus = NULL" is never
    // true in SQL, so only the audioStatus test can select rows.
    _argIndex = 3;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    // Position 4 is the old audioStatus. Example: updateStatus("done", "run", 2, 1) sets
    // detailStatus to "done" and audioStatus to 2 on every row whose detailStatus is "run" or
    // whose audioStatus is 1.
    _argIndex = 4;
    _stmt.bindLong(_argIndex, audioStatus);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed. That count is dropped here, so
      // callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released, so the statement goes back to
      // the pool only after its work is committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Empties the table in a transaction, using the shared statement so repeated calls do not
  // compile the SQL again.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row regardless of recordType or deviceTag. Lists observed through getList
      // are then notified of the change and recomputed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement in finally, even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes by primary value in a transaction. The Long is boxed, so it is checked for null before
  // binding.
  @Override
  public void deleteById(final Long recordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null recordId binds NULL, and "recordId = NULL" matches no row, so the call commits
    // without deleting anything.
    if (recordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, recordId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, as in the other shared-statement writes.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Pages through one recordType across all devices, newest createTime first, as a Flowable that
  // emits again whenever cloneAudioTable changes.
  @Override
  public Flowable<List<CloneAudioTable>> getList(final int recordType, final int page,
      final int pageSize) {
    // "limit (? -1) * ?, ?" is SQLite's offset-then-count form: skip (page - 1) * pageSize rows,
    // then return pageSize rows. page counts from 1. Example: page 3 with pageSize 20 skips 40
    // rows and returns rows 41 to 60. A negative offset, as with page 0, is treated as no offset.
    final String _sql = "SELECT * FROM cloneAudioTable where recordType = ? ORDER BY createTime desc   limit (? -1) * ?,? ";
    // Takes a pooled query object sized for four arguments. The count must equal the number of
    // placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    // Position 2 is page, which goes into the "(? - 1)" part of the offset expression.
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 4;
    // pageSize is bound twice because placeholders are positional: once as the multiplier in the
    // offset and once as the row count. A pageSize of 0 yields an empty page.
    _statement.bindLong(_argIndex, pageSize);
    // Watches cloneAudioTable and runs the Callable again after each change committed through this
    // database, emitting a new list each time. The false flag means the query is not wrapped in a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"cloneAudioTable"}, new Callable<List<CloneAudioTable>>() {
      @Override
      public List<CloneAudioTable> call() throws Exception {
        // Runs the already bound query. The same bound statement is reused for every emission, so
        // the page and filter stay fixed for the life of this Flowable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so that each row is read
          // by index. A missing column throws here instead of partway through the rows.
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfDeviceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTag");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId");
          final int _cursorIndexOfVoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceName");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfVoiceText = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceText");
          final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDetailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "detailStatus");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfIsPlayIng = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayIng");
          // The cursor's row count is used as the starting capacity, so the list does not need to
          // grow while rows are added.
          final List<CloneAudioTable> _result = new ArrayList<CloneAudioTable>(_cursor.getCount());
          // Each row becomes a new CloneAudioTable. No object is shared between rows or between
          // emissions.
          while(_cursor.moveToNext()) {
            final CloneAudioTable _item;
            _item = new CloneAudioTable();
            // recordId, langId, audioStatus and recordType are primitives and are read without a
            // NULL check. The String and Boolean fields first test isNull so that NULL reaches the
            // object as null.
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfDeviceTag)) {
              _item.deviceTag = null;
            } else {
              _item.deviceTag = _cursor.getString(_cursorIndexOfDeviceTag);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceId)) {
              _item.voiceId = null;
            } else {
              _item.voiceId = _cursor.getString(_cursorIndexOfVoiceId);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceName)) {
              _item.voiceName = null;
            } else {
              _item.voiceName = _cursor.getString(_cursorIndexOfVoiceName);
            }
            _item.langId = _cursor.getInt(_cursorIndexOfLangId);
            if (_cursor.isNull(_cursorIndexOfVoiceText)) {
              _item.voiceText = null;
            } else {
              _item.voiceText = _cursor.getString(_cursorIndexOfVoiceText);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
              _item.voiceUrl = null;
            } else {
              _item.voiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.duration = null;
            } else {
              _item.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfDetailStatus)) {
              _item.detailStatus = null;
            } else {
              _item.detailStatus = _cursor.getString(_cursorIndexOfDetailStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _item.updateTime = null;
            } else {
              _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            // enabled comes back in three states: NULL gives null, 0 gives FALSE, and any other
            // integer gives TRUE, so a stored 2 reads as TRUE.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _item.enabled = _tmp_1;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAvailable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAvailable);
            }
            final Boolean _tmp_3;
            if (_tmp_2 == null) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _tmp_2 != 0;
            }
            _item.available = _tmp_3;
            final int _tmp_4;
            // checked has no null branch. Any nonzero value reads as true.
            _tmp_4 = _cursor.getInt(_cursorIndexOfChecked);
            _item.checked = _tmp_4 != 0;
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
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            final int _tmp_5;
            // isPlayIng is read back as whatever was last written, since the row keeps that state
            // until it is updated.
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPlayIng);
            _item.isPlayIng = _tmp_5 != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a failing column read does not leak the cursor.
          _cursor.close();
        }
      }

      // The pooled query is released only when the Callable is garbage-collected, because the
      // Flowable may run it many times. Releasing it after the first run would let the pool hand
      // the same object to another query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One page of a single device's records for one recordType, highest recordId first. It is a
  // Single, so it runs once per subscription and does not react to later table changes.
  @Override
  public Single<List<CloneAudioTable>> getListMode0(final int recordType, final String deviceTag,
      final int page, final int pageSize) {
    // Same offset and count paging as getList, but ordered by recordId descending rather than
    // createTime. Page 1 therefore holds the highest ids.
    final String _sql = "SELECT * FROM cloneAudioTable where recordType = ? and deviceTag = ? ORDER BY recordId desc   limit (? -1) * ?,? ";
    // Five arguments this time: recordType, deviceTag, page, then pageSize twice for the offset
    // multiplier and the row count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    // A null deviceTag binds NULL, and "deviceTag = NULL" never matches, so the Single emits an
    // empty list rather than rows with no tag.
    if (deviceTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceTag);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, page);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 5;
    _statement.bindLong(_argIndex, pageSize);
    // createSingle defers the work. Nothing is read until subscription, and each new subscription
    // runs the query again with the same bound arguments.
    return RxRoom.createSingle(new Callable<List<CloneAudioTable>>() {
      @Override
      public List<CloneAudioTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfDeviceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTag");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId");
          final int _cursorIndexOfVoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceName");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfVoiceText = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceText");
          final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDetailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "detailStatus");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfIsPlayIng = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayIng");
          // An empty page, such as one past the last row, produces an empty list, not an error.
          final List<CloneAudioTable> _result = new ArrayList<CloneAudioTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CloneAudioTable _item;
            _item = new CloneAudioTable();
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfDeviceTag)) {
              _item.deviceTag = null;
            } else {
              _item.deviceTag = _cursor.getString(_cursorIndexOfDeviceTag);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceId)) {
              _item.voiceId = null;
            } else {
              _item.voiceId = _cursor.getString(_cursorIndexOfVoiceId);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceName)) {
              _item.voiceName = null;
            } else {
              _item.voiceName = _cursor.getString(_cursorIndexOfVoiceName);
            }
            _item.langId = _cursor.getInt(_cursorIndexOfLangId);
            if (_cursor.isNull(_cursorIndexOfVoiceText)) {
              _item.voiceText = null;
            } else {
              _item.voiceText = _cursor.getString(_cursorIndexOfVoiceText);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
              _item.voiceUrl = null;
            } else {
              _item.voiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.duration = null;
            } else {
              // duration is read back as a string, matching how it was written.
              _item.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfDetailStatus)) {
              _item.detailStatus = null;
            } else {
              _item.detailStatus = _cursor.getString(_cursorIndexOfDetailStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _item.updateTime = null;
            } else {
              _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _item.enabled = _tmp_1;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAvailable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAvailable);
            }
            final Boolean _tmp_3;
            if (_tmp_2 == null) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _tmp_2 != 0;
            }
            // available keeps NULL as null, so filtering this list for TRUE values has to handle
            // null separately.
            _item.available = _tmp_3;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfChecked);
            _item.checked = _tmp_4 != 0;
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
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPlayIng);
            _item.isPlayIng = _tmp_5 != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the Callable is collected. Before that, repeated
      // subscriptions reuse the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same filter and paging as getListMode0, but with recordId in ascending order, so page 1 holds
  // the lowest ids first.
  @Override
  public Single<List<CloneAudioTable>> getListMode1(final int recordType, final String deviceTag,
      final int page, final int pageSize) {
    // The only difference from getListMode0 is "asc". Example: ids 1 to 50 with pageSize 20 and
    // page 2 return ids 21 to 40 here, and ids 30 down to 11 in getListMode0.
    final String _sql = "SELECT * FROM cloneAudioTable  where recordType = ? and deviceTag = ? ORDER BY recordId asc   limit (? -1) * ?,? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    if (deviceTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceTag);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, page);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 5;
    // As in the other paged reads, pageSize fills both the offset multiplier and the row count.
    _statement.bindLong(_argIndex, pageSize);
    return RxRoom.createSingle(new Callable<List<CloneAudioTable>>() {
      @Override
      public List<CloneAudioTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfDeviceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTag");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId");
          final int _cursorIndexOfVoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceName");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfVoiceText = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceText");
          final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDetailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "detailStatus");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfIsPlayIng = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayIng");
          // Rows arrive in ascending recordId order and are appended in that order, so the list
          // order is the SQL order.
          final List<CloneAudioTable> _result = new ArrayList<CloneAudioTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CloneAudioTable _item;
            _item = new CloneAudioTable();
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfDeviceTag)) {
              _item.deviceTag = null;
            } else {
              _item.deviceTag = _cursor.getString(_cursorIndexOfDeviceTag);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceId)) {
              _item.voiceId = null;
            } else {
              _item.voiceId = _cursor.getString(_cursorIndexOfVoiceId);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceName)) {
              _item.voiceName = null;
            } else {
              _item.voiceName = _cursor.getString(_cursorIndexOfVoiceName);
            }
            _item.langId = _cursor.getInt(_cursorIndexOfLangId);
            if (_cursor.isNull(_cursorIndexOfVoiceText)) {
              _item.voiceText = null;
            } else {
              _item.voiceText = _cursor.getString(_cursorIndexOfVoiceText);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
              _item.voiceUrl = null;
            } else {
              _item.voiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.duration = null;
            } else {
              _item.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfDetailStatus)) {
              _item.detailStatus = null;
            } else {
              _item.detailStatus = _cursor.getString(_cursorIndexOfDetailStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _item.updateTime = null;
            } else {
              _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _item.enabled = _tmp_1;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAvailable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAvailable);
            }
            final Boolean _tmp_3;
            if (_tmp_2 == null) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _tmp_2 != 0;
            }
            _item.available = _tmp_3;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfChecked);
            _item.checked = _tmp_4 != 0;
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
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPlayIng);
            _item.isPlayIng = _tmp_5 != 0;
            _result.add(_item);
          }
          // The list is handed to the subscriber as built. The cursor is closed in finally whether
          // or not the return is reached.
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

  // All of one device's records for one recordType in a single list, highest recordId first, with
  // no paging.
  @Override
  public Single<List<CloneAudioTable>> getSyncList(final int recordType, final String deviceTag) {
    // With no LIMIT, the whole filtered set is loaded into memory in one subscription.
    final String _sql = "select * from cloneAudioTable where recordType = ? and deviceTag = ? order by recordId  desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    // As in the other device filters, a null deviceTag matches no row.
    if (deviceTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceTag);
    }
    return RxRoom.createSingle(new Callable<List<CloneAudioTable>>() {
      @Override
      public List<CloneAudioTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfDeviceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTag");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId");
          final int _cursorIndexOfVoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceName");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfVoiceText = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceText");
          final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDetailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "detailStatus");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfIsPlayIng = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayIng");
          // For a large device history this list holds every matching row at once.
          final List<CloneAudioTable> _result = new ArrayList<CloneAudioTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CloneAudioTable _item;
            _item = new CloneAudioTable();
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfDeviceTag)) {
              _item.deviceTag = null;
            } else {
              _item.deviceTag = _cursor.getString(_cursorIndexOfDeviceTag);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceId)) {
              _item.voiceId = null;
            } else {
              _item.voiceId = _cursor.getString(_cursorIndexOfVoiceId);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceName)) {
              _item.voiceName = null;
            } else {
              _item.voiceName = _cursor.getString(_cursorIndexOfVoiceName);
            }
            _item.langId = _cursor.getInt(_cursorIndexOfLangId);
            if (_cursor.isNull(_cursorIndexOfVoiceText)) {
              _item.voiceText = null;
            } else {
              _item.voiceText = _cursor.getString(_cursorIndexOfVoiceText);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
              _item.voiceUrl = null;
            } else {
              _item.voiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.duration = null;
            } else {
              _item.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfDetailStatus)) {
              _item.detailStatus = null;
            } else {
              _item.detailStatus = _cursor.getString(_cursorIndexOfDetailStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _item.updateTime = null;
            } else {
              _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _item.enabled = _tmp_1;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAvailable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAvailable);
            }
            final Boolean _tmp_3;
            if (_tmp_2 == null) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _tmp_2 != 0;
            }
            _item.available = _tmp_3;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfChecked);
            _item.checked = _tmp_4 != 0;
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
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPlayIng);
            _item.isPlayIng = _tmp_5 != 0;
            _result.add(_item);
          }
          // The result reflects the table at subscription time. A later insert does not update an
          // earlier Single.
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

  // One device's records for one recordType that have an exact audioStatus value.
  @Override
  public Single<List<CloneAudioTable>> getSyncAudioStatusList(final int recordType,
      final String deviceTag, final int audioStatus) {
    // No ORDER BY is given, so the order of the returned rows is whatever SQLite produces and
    // should not be relied on.
    final String _sql = "select * from cloneAudioTable where recordType = ? and deviceTag = ?  and audioStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    if (deviceTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceTag);
    }
    _argIndex = 3;
    // audioStatus is an int, so it is bound directly with no null case. Rows are matched by exact
    // value.
    _statement.bindLong(_argIndex, audioStatus);
    return RxRoom.createSingle(new Callable<List<CloneAudioTable>>() {
      @Override
      public List<CloneAudioTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfDeviceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTag");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId");
          final int _cursorIndexOfVoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceName");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfVoiceText = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceText");
          final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDetailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "detailStatus");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfIsPlayIng = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayIng");
          final List<CloneAudioTable> _result = new ArrayList<CloneAudioTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CloneAudioTable _item;
            _item = new CloneAudioTable();
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfDeviceTag)) {
              _item.deviceTag = null;
            } else {
              _item.deviceTag = _cursor.getString(_cursorIndexOfDeviceTag);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceId)) {
              _item.voiceId = null;
            } else {
              _item.voiceId = _cursor.getString(_cursorIndexOfVoiceId);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceName)) {
              _item.voiceName = null;
            } else {
              _item.voiceName = _cursor.getString(_cursorIndexOfVoiceName);
            }
            _item.langId = _cursor.getInt(_cursorIndexOfLangId);
            if (_cursor.isNull(_cursorIndexOfVoiceText)) {
              _item.voiceText = null;
            } else {
              _item.voiceText = _cursor.getString(_cursorIndexOfVoiceText);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
              _item.voiceUrl = null;
            } else {
              _item.voiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.duration = null;
            } else {
              _item.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfDetailStatus)) {
              _item.detailStatus = null;
            } else {
              _item.detailStatus = _cursor.getString(_cursorIndexOfDetailStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _item.updateTime = null;
            } else {
              _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _item.enabled = _tmp_1;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAvailable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAvailable);
            }
            final Boolean _tmp_3;
            if (_tmp_2 == null) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _tmp_2 != 0;
            }
            _item.available = _tmp_3;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfChecked);
            _item.checked = _tmp_4 != 0;
            // audioStatus here always equals the requested value, because it was the filter.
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
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPlayIng);
            _item.isPlayIng = _tmp_5 != 0;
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

  // One device's records for one recordType whose available flag equals the given boolean.
  @Override
  public Single<List<CloneAudioTable>> getSyncAvailableList(final int recordType,
      final String deviceTag, final boolean available) {
    // available is stored as 1, 0 or NULL. NULL rows match neither true nor false, so they appear
    // in neither list.
    final String _sql = "select * from cloneAudioTable where recordType = ? and deviceTag = ?  and available = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    if (deviceTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceTag);
    }
    _argIndex = 3;
    final int _tmp;
    // The boolean parameter is turned into the 1/0 form used on write. Example: available = true
    // binds 1 and selects only rows stored as 1.
    _tmp = available ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return RxRoom.createSingle(new Callable<List<CloneAudioTable>>() {
      @Override
      public List<CloneAudioTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfDeviceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTag");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId");
          final int _cursorIndexOfVoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceName");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfVoiceText = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceText");
          final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDetailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "detailStatus");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfIsPlayIng = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayIng");
          final List<CloneAudioTable> _result = new ArrayList<CloneAudioTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CloneAudioTable _item;
            _item = new CloneAudioTable();
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfDeviceTag)) {
              _item.deviceTag = null;
            } else {
              _item.deviceTag = _cursor.getString(_cursorIndexOfDeviceTag);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceId)) {
              _item.voiceId = null;
            } else {
              _item.voiceId = _cursor.getString(_cursorIndexOfVoiceId);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceName)) {
              _item.voiceName = null;
            } else {
              _item.voiceName = _cursor.getString(_cursorIndexOfVoiceName);
            }
            _item.langId = _cursor.getInt(_cursorIndexOfLangId);
            if (_cursor.isNull(_cursorIndexOfVoiceText)) {
              _item.voiceText = null;
            } else {
              _item.voiceText = _cursor.getString(_cursorIndexOfVoiceText);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
              _item.voiceUrl = null;
            } else {
              _item.voiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.duration = null;
            } else {
              _item.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfDetailStatus)) {
              _item.detailStatus = null;
            } else {
              _item.detailStatus = _cursor.getString(_cursorIndexOfDetailStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _item.updateTime = null;
            } else {
              _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            // The temporaries here start at _tmp_1 because _tmp is already taken by the bound flag
            // above. The mapping is the same three-state read as in the other queries.
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            }
            final Boolean _tmp_2;
            if (_tmp_1 == null) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _tmp_1 != 0;
            }
            _item.enabled = _tmp_2;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAvailable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAvailable);
            }
            final Boolean _tmp_4;
            if (_tmp_3 == null) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _tmp_3 != 0;
            }
            // Every returned row has available equal to the requested value, never null, because
            // NULL rows fail the filter.
            _item.available = _tmp_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfChecked);
            _item.checked = _tmp_5 != 0;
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
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPlayIng);
            _item.isPlayIng = _tmp_6 != 0;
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

  // One device's records for one recordType whose enabled flag equals the given boolean. It
  // mirrors getSyncAvailableList on the other nullable flag.
  @Override
  public Single<List<CloneAudioTable>> getSyncEnabledList(final int recordType,
      final String deviceTag, final boolean enabled) {
    // As with available, rows whose enabled is NULL are excluded whichever boolean is passed.
    final String _sql = "select * from cloneAudioTable where recordType = ? and deviceTag = ?  and enabled = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    if (deviceTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceTag);
    }
    _argIndex = 3;
    final int _tmp;
    // true binds 1 and false binds 0, matching how insert and update store this column.
    _tmp = enabled ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return RxRoom.createSingle(new Callable<List<CloneAudioTable>>() {
      @Override
      public List<CloneAudioTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfDeviceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTag");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId");
          final int _cursorIndexOfVoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceName");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfVoiceText = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceText");
          final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDetailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "detailStatus");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfIsPlayIng = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayIng");
          final List<CloneAudioTable> _result = new ArrayList<CloneAudioTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CloneAudioTable _item;
            _item = new CloneAudioTable();
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfDeviceTag)) {
              _item.deviceTag = null;
            } else {
              _item.deviceTag = _cursor.getString(_cursorIndexOfDeviceTag);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceId)) {
              _item.voiceId = null;
            } else {
              _item.voiceId = _cursor.getString(_cursorIndexOfVoiceId);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceName)) {
              _item.voiceName = null;
            } else {
              _item.voiceName = _cursor.getString(_cursorIndexOfVoiceName);
            }
            _item.langId = _cursor.getInt(_cursorIndexOfLangId);
            if (_cursor.isNull(_cursorIndexOfVoiceText)) {
              _item.voiceText = null;
            } else {
              _item.voiceText = _cursor.getString(_cursorIndexOfVoiceText);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
              _item.voiceUrl = null;
            } else {
              _item.voiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.duration = null;
            } else {
              _item.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfDetailStatus)) {
              _item.detailStatus = null;
            } else {
              _item.detailStatus = _cursor.getString(_cursorIndexOfDetailStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _item.updateTime = null;
            } else {
              _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            }
            final Boolean _tmp_2;
            if (_tmp_1 == null) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _tmp_1 != 0;
            }
            // Because enabled was a filter, this field always equals the requested value for every
            // row in the list.
            _item.enabled = _tmp_2;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAvailable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAvailable);
            }
            final Boolean _tmp_4;
            if (_tmp_3 == null) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _tmp_3 != 0;
            }
            _item.available = _tmp_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfChecked);
            _item.checked = _tmp_5 != 0;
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
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPlayIng);
            _item.isPlayIng = _tmp_6 != 0;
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

  // Looks up one record by recordId. A Single cannot emit null, so a missing row surfaces as an
  // error.
  @Override
  public Single<CloneAudioTable> on(final Long recordId) {
    final String _sql = "select * from cloneAudioTable where recordId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches nothing and so always ends in EmptyResultSetException.
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, recordId);
    }
    return RxRoom.createSingle(new Callable<CloneAudioTable>() {
      @Override
      public CloneAudioTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfDeviceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTag");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId");
          final int _cursorIndexOfVoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceName");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfVoiceText = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceText");
          final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDetailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "detailStatus");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfIsPlayIng = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayIng");
          final CloneAudioTable _result;
          // Only the first row is mapped. With a unique key at most one row can match anyway.
          if(_cursor.moveToFirst()) {
            _result = new CloneAudioTable();
            _result.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfDeviceTag)) {
              _result.deviceTag = null;
            } else {
              _result.deviceTag = _cursor.getString(_cursorIndexOfDeviceTag);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceId)) {
              _result.voiceId = null;
            } else {
              _result.voiceId = _cursor.getString(_cursorIndexOfVoiceId);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceName)) {
              _result.voiceName = null;
            } else {
              _result.voiceName = _cursor.getString(_cursorIndexOfVoiceName);
            }
            _result.langId = _cursor.getInt(_cursorIndexOfLangId);
            if (_cursor.isNull(_cursorIndexOfVoiceText)) {
              _result.voiceText = null;
            } else {
              _result.voiceText = _cursor.getString(_cursorIndexOfVoiceText);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
              _result.voiceUrl = null;
            } else {
              _result.voiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _result.duration = null;
            } else {
              _result.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfDetailStatus)) {
              _result.detailStatus = null;
            } else {
              _result.detailStatus = _cursor.getString(_cursorIndexOfDetailStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _result.createTime = null;
            } else {
              _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _result.updateTime = null;
            } else {
              _result.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            // The three-state read is written inline here, giving the same result as the two-step
            // form in the list queries.
            _result.enabled = _tmp == null ? null : _tmp != 0;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAvailable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
            }
            // available uses the same inline null-or-nonzero test as enabled.
            _result.available = _tmp_1 == null ? null : _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfChecked);
            _result.checked = _tmp_2 != 0;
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
            _result.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPlayIng);
            _result.isPlayIng = _tmp_3 != 0;
          } else {
            // No row leaves the result null, which the check below turns into an error.
            _result = null;
          }
          // Throwing inside the Callable makes the Single call onError with
          // EmptyResultSetException. Subscribers must handle that error to tell "not found" apart
          // from a record.
          if(_result == null) {
            // getSql gives the SQL text with its placeholders, so the message shows which lookup
            // failed but not the value searched for.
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

  // Looks up one record by voiceId, not by recordId. The error path is the same as in on.
  @Override
  public Single<CloneAudioTable> onTaskId(final String voiceId) {
    // voiceId is not used as a key elsewhere in this class. If several rows share a voiceId, only
    // the first row the cursor returns is used.
    final String _sql = "select * from cloneAudioTable where voiceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (voiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voiceId);
    }
    return RxRoom.createSingle(new Callable<CloneAudioTable>() {
      @Override
      public CloneAudioTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfDeviceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTag");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId");
          final int _cursorIndexOfVoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceName");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfVoiceText = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceText");
          final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDetailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "detailStatus");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfIsPlayIng = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayIng");
          final CloneAudioTable _result;
          // Without an ORDER BY, which row comes first among duplicates is up to SQLite.
          if(_cursor.moveToFirst()) {
            _result = new CloneAudioTable();
            _result.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfDeviceTag)) {
              _result.deviceTag = null;
            } else {
              _result.deviceTag = _cursor.getString(_cursorIndexOfDeviceTag);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceId)) {
              _result.voiceId = null;
            } else {
              _result.voiceId = _cursor.getString(_cursorIndexOfVoiceId);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceName)) {
              _result.voiceName = null;
            } else {
              _result.voiceName = _cursor.getString(_cursorIndexOfVoiceName);
            }
            _result.langId = _cursor.getInt(_cursorIndexOfLangId);
            if (_cursor.isNull(_cursorIndexOfVoiceText)) {
              _result.voiceText = null;
            } else {
              _result.voiceText = _cursor.getString(_cursorIndexOfVoiceText);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
              _result.voiceUrl = null;
            } else {
              _result.voiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _result.duration = null;
            } else {
              _result.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfDetailStatus)) {
              _result.detailStatus = null;
            } else {
              _result.detailStatus = _cursor.getString(_cursorIndexOfDetailStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _result.createTime = null;
            } else {
              _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _result.updateTime = null;
            } else {
              _result.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            _result.enabled = _tmp == null ? null : _tmp != 0;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAvailable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
            }
            _result.available = _tmp_1 == null ? null : _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfChecked);
            _result.checked = _tmp_2 != 0;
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
            _result.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPlayIng);
            _result.isPlayIng = _tmp_3 != 0;
          } else {
            _result = null;
          }
          // A voiceId with no row, or a null voiceId, ends here in an error rather than a null
          // record.
          if(_result == null) {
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

  // Finds one record by the pair voiceName and deviceTag. Both must match exactly, and a null in
  // either one can never match.
  @Override
  public Single<CloneAudioTable> onVoiceName(final String voiceName, final String deviceTag) {
    // Same filter as onVoiceNames, which returns every match. This method keeps only the first
    // one.
    final String _sql = "select * from cloneAudioTable where voiceName = ? and deviceTag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (voiceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voiceName);
    }
    _argIndex = 2;
    if (deviceTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceTag);
    }
    return RxRoom.createSingle(new Callable<CloneAudioTable>() {
      @Override
      public CloneAudioTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfDeviceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTag");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId");
          final int _cursorIndexOfVoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceName");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfVoiceText = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceText");
          final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDetailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "detailStatus");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfIsPlayIng = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayIng");
          final CloneAudioTable _result;
          // When several rows share the name on that device, the remaining ones are ignored
          // silently.
          if(_cursor.moveToFirst()) {
            _result = new CloneAudioTable();
            _result.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfDeviceTag)) {
              _result.deviceTag = null;
            } else {
              _result.deviceTag = _cursor.getString(_cursorIndexOfDeviceTag);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceId)) {
              _result.voiceId = null;
            } else {
              _result.voiceId = _cursor.getString(_cursorIndexOfVoiceId);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceName)) {
              _result.voiceName = null;
            } else {
              _result.voiceName = _cursor.getString(_cursorIndexOfVoiceName);
            }
            _result.langId = _cursor.getInt(_cursorIndexOfLangId);
            if (_cursor.isNull(_cursorIndexOfVoiceText)) {
              _result.voiceText = null;
            } else {
              _result.voiceText = _cursor.getString(_cursorIndexOfVoiceText);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
              _result.voiceUrl = null;
            } else {
              _result.voiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _result.duration = null;
            } else {
              _result.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfDetailStatus)) {
              _result.detailStatus = null;
            } else {
              _result.detailStatus = _cursor.getString(_cursorIndexOfDetailStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _result.createTime = null;
            } else {
              _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _result.updateTime = null;
            } else {
              _result.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            _result.enabled = _tmp == null ? null : _tmp != 0;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAvailable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
            }
            _result.available = _tmp_1 == null ? null : _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfChecked);
            _result.checked = _tmp_2 != 0;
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
            _result.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPlayIng);
            _result.isPlayIng = _tmp_3 != 0;
          } else {
            _result = null;
          }
          // No match raises EmptyResultSetException. Callers checking whether a name is already
          // used need to treat that error as "free".
          if(_result == null) {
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

  // Returns every record with the given voiceName on the given device, as a list that is empty
  // rather than an error when nothing matches.
  @Override
  public Single<List<CloneAudioTable>> onVoiceNames(final String voiceName,
      final String deviceTag) {
    // Same SQL as onVoiceName. Its list size shows whether a name occurs zero, one or several
    // times for that device.
    final String _sql = "select * from cloneAudioTable where voiceName = ? and deviceTag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (voiceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voiceName);
    }
    _argIndex = 2;
    if (deviceTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceTag);
    }
    return RxRoom.createSingle(new Callable<List<CloneAudioTable>>() {
      @Override
      public List<CloneAudioTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfDeviceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTag");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId");
          final int _cursorIndexOfVoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceName");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfVoiceText = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceText");
          final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDetailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "detailStatus");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfIsPlayIng = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayIng");
          // No ORDER BY, so the order of duplicates in the list is up to SQLite.
          final List<CloneAudioTable> _result = new ArrayList<CloneAudioTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CloneAudioTable _item;
            _item = new CloneAudioTable();
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfDeviceTag)) {
              _item.deviceTag = null;
            } else {
              _item.deviceTag = _cursor.getString(_cursorIndexOfDeviceTag);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceId)) {
              _item.voiceId = null;
            } else {
              _item.voiceId = _cursor.getString(_cursorIndexOfVoiceId);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceName)) {
              _item.voiceName = null;
            } else {
              _item.voiceName = _cursor.getString(_cursorIndexOfVoiceName);
            }
            _item.langId = _cursor.getInt(_cursorIndexOfLangId);
            if (_cursor.isNull(_cursorIndexOfVoiceText)) {
              _item.voiceText = null;
            } else {
              _item.voiceText = _cursor.getString(_cursorIndexOfVoiceText);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
              _item.voiceUrl = null;
            } else {
              _item.voiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.duration = null;
            } else {
              _item.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfDetailStatus)) {
              _item.detailStatus = null;
            } else {
              _item.detailStatus = _cursor.getString(_cursorIndexOfDetailStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _item.updateTime = null;
            } else {
              _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _item.enabled = _tmp_1;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAvailable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAvailable);
            }
            final Boolean _tmp_3;
            if (_tmp_2 == null) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _tmp_2 != 0;
            }
            _item.available = _tmp_3;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfChecked);
            _item.checked = _tmp_4 != 0;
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
            _item.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPlayIng);
            _item.isPlayIng = _tmp_5 != 0;
            _result.add(_item);
          }
          // An empty list here is a normal result, unlike the single-record lookups, which signal
          // no match as an error.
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

  // Finds one record whose createTime string equals the argument exactly, returning the first if
  // several share it.
  @Override
  public Single<CloneAudioTable> onCreateTime(final String createTime) {
    // The match is exact string equality. The argument must be formatted exactly as it was stored,
    // or no row is found.
    final String _sql = "select * from cloneAudioTable where createTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (createTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createTime);
    }
    return RxRoom.createSingle(new Callable<CloneAudioTable>() {
      @Override
      public CloneAudioTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfDeviceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTag");
          final int _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId");
          final int _cursorIndexOfVoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceName");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
          final int _cursorIndexOfVoiceText = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceText");
          final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDetailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "detailStatus");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfIsPlayIng = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayIng");
          final CloneAudioTable _result;
          // Rows written with the same createTime string cannot be told apart here, and only the
          // first is returned.
          if(_cursor.moveToFirst()) {
            _result = new CloneAudioTable();
            _result.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            if (_cursor.isNull(_cursorIndexOfDeviceTag)) {
              _result.deviceTag = null;
            } else {
              _result.deviceTag = _cursor.getString(_cursorIndexOfDeviceTag);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceId)) {
              _result.voiceId = null;
            } else {
              _result.voiceId = _cursor.getString(_cursorIndexOfVoiceId);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceName)) {
              _result.voiceName = null;
            } else {
              _result.voiceName = _cursor.getString(_cursorIndexOfVoiceName);
            }
            _result.langId = _cursor.getInt(_cursorIndexOfLangId);
            if (_cursor.isNull(_cursorIndexOfVoiceText)) {
              _result.voiceText = null;
            } else {
              _result.voiceText = _cursor.getString(_cursorIndexOfVoiceText);
            }
            if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
              _result.voiceUrl = null;
            } else {
              _result.voiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _result.duration = null;
            } else {
              _result.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfDetailStatus)) {
              _result.detailStatus = null;
            } else {
              _result.detailStatus = _cursor.getString(_cursorIndexOfDetailStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _result.createTime = null;
            } else {
              _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _result.updateTime = null;
            } else {
              _result.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            _result.enabled = _tmp == null ? null : _tmp != 0;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAvailable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
            }
            _result.available = _tmp_1 == null ? null : _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfChecked);
            _result.checked = _tmp_2 != 0;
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
            _result.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPlayIng);
            _result.isPlayIng = _tmp_3 != 0;
          } else {
            _result = null;
          }
          // As in the other single lookups, no matching row becomes EmptyResultSetException on the
          // Single.
          if(_result == null) {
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

  // Reports that no type converters are needed: every field maps directly to a string, an integer,
  // or a boolean stored as 0/1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
