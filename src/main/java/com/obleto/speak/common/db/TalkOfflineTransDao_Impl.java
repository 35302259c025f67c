/*
 * Stores and reads TalkOfflineTransTable rows in a Room database through fixed SQL strings. The
 * three write methods share adapters built once in the constructor, bind every field of each
 * entity by position, and run each call inside a transaction so a failing row undoes the whole
 * call. The read methods bind their parameters into a pooled RoomSQLiteQuery, then map each cursor
 * row back into a new entity using the same 25 columns the writers fill. getList returns a
 * Flowable that runs its query again whenever the table changes, the Single methods run their
 * query once per subscription, and getLikeList runs at once on the calling thread.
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

import com.obleto.speak.common.db.table.TalkOfflineTransTable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works through the one database and the three adapters held below, so an instance is
 * tied to the database handed to the constructor and all its calls share that database's
 * transactions and change tracking.
 */
public final class TalkOfflineTransDao_Impl implements TalkOfflineTransDao {
  /**
   * Every statement in this class runs against this database. It also supplies the transactions
   * used by the write methods and the table change notices that make getList emit again.
   */
  private final RoomDatabase __db;

  /**
   * Prepared once and reused by every insert call. Its SQL column list and its bind positions must
   * stay in the same order, 25 columns in all, or values would be written into the wrong columns
   * without any error.
   */
  private final EntityInsertionAdapter<TalkOfflineTransTable> __insertionAdapterOfTalkOfflineTransTable;

  /**
   * Deletes by talkTransId alone, so only the key of each entity passed in matters and all its
   * other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<TalkOfflineTransTable> __deletionAdapterOfTalkOfflineTransTable;

  /**
   * Rewrites every column of the row whose talkTransId equals the entity's own key; it never adds
   * rows.
   */
  private final EntityDeletionOrUpdateAdapter<TalkOfflineTransTable> __updateAdapterOfTalkOfflineTransTable;

  /**
   * Only the write adapters are built here. Each read method builds its own statement on every
   * call, because its bound arguments differ from call to call.
   */
  public TalkOfflineTransDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTalkOfflineTransTable = new EntityInsertionAdapter<TalkOfflineTransTable>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint clash, such as a key that already exists, fail the
        // statement with an exception instead of replacing or skipping the row. nullif(?, 0)
        // stores NULL when the bound talkTransId is 0; if that column is an integer primary key,
        // SQLite then assigns the next row id itself, so a new entity left with the default key of
        // 0 still gets a unique one.
        return "INSERT OR ABORT INTO `TalkOfflineTransTable` (`talkTransId`,`identifier`,`nikeName`,`describe`,`deviceId`,`isDelete`,`languageFromCode`,`languageFrom`,`languageToCode`,`languageTo`,`pinyin`,`xmlPath`,`xmlUrl`,`xmlSize`,`docPath`,`createTime`,`taskId`,`remoteFileKey`,`remoteFolder`,`remoteFileType`,`recordState`,`state`,`localState`,`version`,`audioFile`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TalkOfflineTransTable value) {
        // The key is bound as a plain long even when it is 0; turning 0 into NULL is left to the
        // nullif in the SQL, not done here.
        stmt.bindLong(1, value.talkTransId);
        // Each String field is tested first because bindString does not accept a null value; a
        // null field is stored as SQL NULL instead, and the readers below turn that NULL back into
        // null.
        if (value.identifier == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.identifier);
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
        if (value.deviceId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.deviceId);
        }
        // isDelete is a primitive int, so it can never be null and is bound straight away. The
        // readers filter on this column, so a value other than 0 hides the row from most lists.
        stmt.bindLong(6, value.isDelete);
        if (value.languageFromCode == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.languageFromCode);
        }
        if (value.languageFrom == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.languageFrom);
        }
        if (value.languageToCode == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.languageToCode);
        }
        if (value.languageTo == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.languageTo);
        }
        if (value.pinyin == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.pinyin);
        }
        if (value.xmlPath == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.xmlPath);
        }
        if (value.xmlUrl == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.xmlUrl);
        }
        // xmlSize is a primitive long and is bound without a null test; 0 is stored as 0, not as
        // NULL.
        stmt.bindLong(14, value.xmlSize);
        if (value.docPath == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.docPath);
        }
        // createTime is stored as text. Every list query sorts on this column, so rows come out in
        // string order, which is time order only when every stored value uses the same fixed-width
        // format.
        if (value.createTime == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.createTime);
        }
        if (value.taskId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.taskId);
        }
        if (value.remoteFileKey == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.remoteFileKey);
        }
        if (value.remoteFolder == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.remoteFolder);
        }
        if (value.remoteFileType == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.remoteFileType);
        }
        // recordState, state, localState and version are primitive ints and are bound directly.
        // getSyncList filters on state and getDownloadList on recordState, so the values written
        // here decide which of those lists a row appears in.
        stmt.bindLong(21, value.recordState);
        stmt.bindLong(22, value.state);
        stmt.bindLong(23, value.localState);
        stmt.bindLong(24, value.version);
        // audioFile fills placeholder 25, the last column of the INSERT, which closes the
        // one-to-one match between the column list and the bind positions.
        if (value.audioFile == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.audioFile);
        }
      }
    };
    this.__deletionAdapterOfTalkOfflineTransTable = new EntityDeletionOrUpdateAdapter<TalkOfflineTransTable>(__db) {
      @Override
      public String createQuery() {
        // Matches on talkTransId only. An entity whose key has no row deletes nothing and raises
        // no error, so a delete of an unsaved entity is silently a no-op.
        return "DELETE FROM `TalkOfflineTransTable` WHERE `talkTransId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TalkOfflineTransTable value) {
        // Only the key is bound, into the single placeholder of the DELETE.
        stmt.bindLong(1, value.talkTransId);
      }
    };
    this.__updateAdapterOfTalkOfflineTransTable = new EntityDeletionOrUpdateAdapter<TalkOfflineTransTable>(__db) {
      @Override
      public String createQuery() {
        // Sets all 25 columns, including talkTransId itself, and picks the row by a 26th
        // placeholder. OR ABORT makes a constraint failure throw and stop the statement rather
        // than skip the row.
        return "UPDATE OR ABORT `TalkOfflineTransTable` SET `talkTransId` = ?,`identifier` = ?,`nikeName` = ?,`describe` = ?,`deviceId` = ?,`isDelete` = ?,`languageFromCode` = ?,`languageFrom` = ?,`languageToCode` = ?,`languageTo` = ?,`pinyin` = ?,`xmlPath` = ?,`xmlUrl` = ?,`xmlSize` = ?,`docPath` = ?,`createTime` = ?,`taskId` = ?,`remoteFileKey` = ?,`remoteFolder` = ?,`remoteFileType` = ?,`recordState` = ?,`state` = ?,`localState` = ?,`version` = ?,`audioFile` = ? WHERE `talkTransId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TalkOfflineTransTable value) {
        // Writes the key into the SET list with the same value that position 26 later uses to find
        // the row, so the row keeps its id; unlike the INSERT there is no nullif here, so 0 is
        // written as 0.
        stmt.bindLong(1, value.talkTransId);
        // As in the insert binding, a null String must go through bindNull, since bindString does
        // not take null.
        if (value.identifier == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.identifier);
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
        if (value.deviceId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.deviceId);
        }
        // isDelete is written from the entity as it stands, so an update is also how a row gets
        // flagged or unflagged as deleted for the list queries.
        stmt.bindLong(6, value.isDelete);
        if (value.languageFromCode == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.languageFromCode);
        }
        if (value.languageFrom == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.languageFrom);
        }
        if (value.languageToCode == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.languageToCode);
        }
        if (value.languageTo == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.languageTo);
        }
        if (value.pinyin == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.pinyin);
        }
        if (value.xmlPath == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.xmlPath);
        }
        if (value.xmlUrl == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.xmlUrl);
        }
        // xmlSize is a long and is bound with no null test, like the other primitive fields.
        stmt.bindLong(14, value.xmlSize);
        if (value.docPath == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.docPath);
        }
        if (value.createTime == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.createTime);
        }
        if (value.taskId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.taskId);
        }
        if (value.remoteFileKey == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.remoteFileKey);
        }
        if (value.remoteFolder == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.remoteFolder);
        }
        if (value.remoteFileType == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.remoteFileType);
        }
        // These four int columns are overwritten with the entity's current values on every update;
        // there is no partial update, so callers must hold the full row, for example one read
        // through get, before changing one field.
        stmt.bindLong(21, value.recordState);
        stmt.bindLong(22, value.state);
        stmt.bindLong(23, value.localState);
        stmt.bindLong(24, value.version);
        // audioFile is the last SET column, placeholder 25, just before the key used by the WHERE
        // clause.
        if (value.audioFile == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.audioFile);
        }
        // The WHERE key equals position 1; an entity with no matching row changes nothing and no
        // error is raised.
        stmt.bindLong(26, value.talkTransId);
      }
    };
  }

  /**
   * Inserts all given entities inside one transaction: either every row is written, or none are.
   * For example, insert(a, b) where b clashes with an existing key throws, and a is not kept
   * either.
   */
  @Override
  public void insert(final TalkOfflineTransTable... TalkOfflineTransTable) {
    // Room check that throws if this thread is already inside one of Room's suspending
    // transactions, where a blocking write like this one must not run.
    __db.assertNotSuspendingTransaction();
    // The transaction opened here groups all rows of this call, so they become visible to other
    // readers together when it ends.
    __db.beginTransaction();
    try {
      // The adapter runs its prepared INSERT once per element, binding each entity in turn. An
      // empty array writes nothing and the transaction commits with no changes.
      __insertionAdapterOfTalkOfflineTransTable.insert(TalkOfflineTransTable);
      // Reached only when every insert returned normally. If one throws, this line is skipped and
      // the finally block ends the transaction without success, which rolls back rows already
      // written in this call; the exception still reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed; whether it commits
      // depends only on whether the line above was reached.
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given entity by its key inside one transaction, so either all matched rows are
   * removed or, on failure, none are.
   */
  @Override
  public void delete(final TalkOfflineTransTable... TalkOfflineTransTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and returns the number of rows removed,
      // which is not used here; keys with no row simply count as zero.
      __deletionAdapterOfTalkOfflineTransTable.handleMultiple(TalkOfflineTransTable);
      // Marks the batch for commit only after every delete has run without throwing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each given entity by its key inside one transaction, with the same all-or-nothing rule
   * as insert and delete.
   */
  @Override
  public void update(final TalkOfflineTransTable... TalkOfflineTransTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per entity; entities whose key has no row leave the table unchanged
      // and do not stop the remaining updates.
      __updateAdapterOfTalkOfflineTransTable.handleMultiple(TalkOfflineTransTable);
      // Skipped if any UPDATE throws, in which case endTransaction below rolls back the updates
      // already applied in this call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns pages of rows not flagged deleted, newest createTime first, as a Flowable that emits
   * the page again after each change to the table, so a subscriber stays current without asking
   * again.
   */
  @Override
  public Flowable<List<TalkOfflineTransTable>> getList(final int page, final int pageSize) {
    // LIMIT offset, count with offset (page - 1) * pageSize and count pageSize, so pages start at
    // 1. For page 3 and pageSize 20 the offset is 40 and rows 41 to 60 of the sorted list come
    // back; page 1 starts at row 1. pageSize 0 gives an empty list.
    final String _sql = "SELECT * FROM TalkOfflineTransTable where isDelete = '0' ORDER BY createTime desc   limit (? -1) * ?,? ";
    // Takes a statement from Room's shared pool sized for three arguments; it is handed back only
    // by release, which here happens in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // page fills the first placeholder, the one inside (? - 1).
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    // pageSize is needed twice, once to multiply out the offset and once as the row count, because
    // each placeholder in the SQL is bound separately.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    // The table name is what Room watches: any insert, update or delete on TalkOfflineTransTable
    // through this database makes the Flowable run the callable again and emit a fresh list. false
    // means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"TalkOfflineTransTable"}, new Callable<List<TalkOfflineTransTable>>() {
      @Override
      public List<TalkOfflineTransTable> call() throws Exception {
        // Runs the bound statement on each emission; the same statement object is reused every
        // time, which is why it cannot be released after the first run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, before the loop, and each
          // lookup throws if the column is missing from the result, for example after a schema
          // change that drops it.
          final int _cursorIndexOfTalkTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTransId");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfLanguageFromCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromCode");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToCode");
          final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTo");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final int _cursorIndexOfXmlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlPath");
          final int _cursorIndexOfXmlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlUrl");
          final int _cursorIndexOfXmlSize = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlSize");
          final int _cursorIndexOfDocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "docPath");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRemoteFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFileKey");
          final int _cursorIndexOfRemoteFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFolder");
          final int _cursorIndexOfRemoteFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFileType");
          final int _cursorIndexOfRecordState = CursorUtil.getColumnIndexOrThrow(_cursor, "recordState");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "localState");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
          // Sized from the cursor's row count so the list needs no growth while filling; with no
          // rows the loop never runs and an empty list is emitted, not an error.
          final List<TalkOfflineTransTable> _result = new ArrayList<TalkOfflineTransTable>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row in the ORDER BY
          // order and stops after the last.
          while(_cursor.moveToNext()) {
            final TalkOfflineTransTable _item;
            _item = new TalkOfflineTransTable();
            // Primitive columns are read without a null test; a NULL stored there would read back
            // as 0.
            _item.talkTransId = _cursor.getLong(_cursorIndexOfTalkTransId);
            // String columns are tested with isNull first so a stored NULL becomes a null field
            // rather than being read through getString.
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _item.identifier = null;
            } else {
              _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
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
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _item.deviceId = null;
            } else {
              _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            if (_cursor.isNull(_cursorIndexOfLanguageFromCode)) {
              _item.languageFromCode = null;
            } else {
              _item.languageFromCode = _cursor.getString(_cursorIndexOfLanguageFromCode);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
              _item.languageFrom = null;
            } else {
              _item.languageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageToCode)) {
              _item.languageToCode = null;
            } else {
              _item.languageToCode = _cursor.getString(_cursorIndexOfLanguageToCode);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
              _item.languageTo = null;
            } else {
              _item.languageTo = _cursor.getString(_cursorIndexOfLanguageTo);
            }
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _item.pinyin = null;
            } else {
              _item.pinyin = _cursor.getString(_cursorIndexOfPinyin);
            }
            if (_cursor.isNull(_cursorIndexOfXmlPath)) {
              _item.xmlPath = null;
            } else {
              _item.xmlPath = _cursor.getString(_cursorIndexOfXmlPath);
            }
            if (_cursor.isNull(_cursorIndexOfXmlUrl)) {
              _item.xmlUrl = null;
            } else {
              _item.xmlUrl = _cursor.getString(_cursorIndexOfXmlUrl);
            }
            _item.xmlSize = _cursor.getLong(_cursorIndexOfXmlSize);
            if (_cursor.isNull(_cursorIndexOfDocPath)) {
              _item.docPath = null;
            } else {
              _item.docPath = _cursor.getString(_cursorIndexOfDocPath);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _item.taskId = null;
            } else {
              _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFileKey)) {
              _item.remoteFileKey = null;
            } else {
              _item.remoteFileKey = _cursor.getString(_cursorIndexOfRemoteFileKey);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFolder)) {
              _item.remoteFolder = null;
            } else {
              _item.remoteFolder = _cursor.getString(_cursorIndexOfRemoteFolder);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFileType)) {
              _item.remoteFileType = null;
            } else {
              _item.remoteFileType = _cursor.getString(_cursorIndexOfRemoteFileType);
            }
            _item.recordState = _cursor.getInt(_cursorIndexOfRecordState);
            _item.state = _cursor.getInt(_cursorIndexOfState);
            _item.localState = _cursor.getInt(_cursorIndexOfLocalState);
            _item.version = _cursor.getInt(_cursorIndexOfVersion);
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _item.audioFile = null;
            } else {
              _item.audioFile = _cursor.getString(_cursorIndexOfAudioFile);
            }
            _result.add(_item);
          }
          // A new list of new entities is built on every emission, so lists from earlier emissions
          // are not changed by later ones.
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or read throws, so each run leaves no
          // open cursor behind.
          _cursor.close();
        }
      }

      // The Flowable can run this callable any number of times with the same statement, so the
      // statement is returned to the pool only when the callable itself is finalized by the
      // garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same rows, order and paging as getList, but as a Single: the query runs once for each
   * subscription and does not repeat when the table later changes.
   */
  @Override
  public Single<List<TalkOfflineTransTable>> getListMode0(final int page, final int pageSize) {
    // Offset rule as in getList: (page - 1) * pageSize rows are skipped and up to pageSize are
    // returned, newest createTime first.
    final String _sql = "SELECT * FROM TalkOfflineTransTable  where isDelete = '0' ORDER BY createTime desc   limit (? -1) * ?,? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholder order is page, pageSize, pageSize, matching the three question marks from left
    // to right.
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    // createSingle runs the callable when subscribed and delivers its list as the single success
    // value; an exception from the query becomes an error signal instead.
    return RxRoom.createSingle(new Callable<List<TalkOfflineTransTable>>() {
      @Override
      public List<TalkOfflineTransTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTalkTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTransId");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfLanguageFromCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromCode");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToCode");
          final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTo");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final int _cursorIndexOfXmlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlPath");
          final int _cursorIndexOfXmlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlUrl");
          final int _cursorIndexOfXmlSize = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlSize");
          final int _cursorIndexOfDocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "docPath");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRemoteFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFileKey");
          final int _cursorIndexOfRemoteFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFolder");
          final int _cursorIndexOfRemoteFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFileType");
          final int _cursorIndexOfRecordState = CursorUtil.getColumnIndexOrThrow(_cursor, "recordState");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "localState");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
          // An empty page still succeeds with an empty list; only the single-row methods further
          // down turn no rows into an error.
          final List<TalkOfflineTransTable> _result = new ArrayList<TalkOfflineTransTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TalkOfflineTransTable _item;
            _item = new TalkOfflineTransTable();
            _item.talkTransId = _cursor.getLong(_cursorIndexOfTalkTransId);
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _item.identifier = null;
            } else {
              _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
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
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _item.deviceId = null;
            } else {
              _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            if (_cursor.isNull(_cursorIndexOfLanguageFromCode)) {
              _item.languageFromCode = null;
            } else {
              _item.languageFromCode = _cursor.getString(_cursorIndexOfLanguageFromCode);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
              _item.languageFrom = null;
            } else {
              _item.languageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageToCode)) {
              _item.languageToCode = null;
            } else {
              _item.languageToCode = _cursor.getString(_cursorIndexOfLanguageToCode);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
              _item.languageTo = null;
            } else {
              _item.languageTo = _cursor.getString(_cursorIndexOfLanguageTo);
            }
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _item.pinyin = null;
            } else {
              _item.pinyin = _cursor.getString(_cursorIndexOfPinyin);
            }
            if (_cursor.isNull(_cursorIndexOfXmlPath)) {
              _item.xmlPath = null;
            } else {
              _item.xmlPath = _cursor.getString(_cursorIndexOfXmlPath);
            }
            if (_cursor.isNull(_cursorIndexOfXmlUrl)) {
              _item.xmlUrl = null;
            } else {
              _item.xmlUrl = _cursor.getString(_cursorIndexOfXmlUrl);
            }
            _item.xmlSize = _cursor.getLong(_cursorIndexOfXmlSize);
            if (_cursor.isNull(_cursorIndexOfDocPath)) {
              _item.docPath = null;
            } else {
              _item.docPath = _cursor.getString(_cursorIndexOfDocPath);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _item.taskId = null;
            } else {
              _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFileKey)) {
              _item.remoteFileKey = null;
            } else {
              _item.remoteFileKey = _cursor.getString(_cursorIndexOfRemoteFileKey);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFolder)) {
              _item.remoteFolder = null;
            } else {
              _item.remoteFolder = _cursor.getString(_cursorIndexOfRemoteFolder);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFileType)) {
              _item.remoteFileType = null;
            } else {
              _item.remoteFileType = _cursor.getString(_cursorIndexOfRemoteFileType);
            }
            _item.recordState = _cursor.getInt(_cursorIndexOfRecordState);
            _item.state = _cursor.getInt(_cursorIndexOfState);
            _item.localState = _cursor.getInt(_cursorIndexOfLocalState);
            _item.version = _cursor.getInt(_cursorIndexOfVersion);
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _item.audioFile = null;
            } else {
              _item.audioFile = _cursor.getString(_cursorIndexOfAudioFile);
            }
            _result.add(_item);
          }
          // The finished list is returned as the Single's value; it is not watched afterwards.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // A second subscription to the same Single runs the callable again with this statement, so
      // it stays held until the callable is finalized rather than being released after the first
      // run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same filter and paging as getListMode0, but oldest createTime first, so page 1 holds the
   * earliest rows.
   */
  @Override
  public Single<List<TalkOfflineTransTable>> getListMode1(final int page, final int pageSize) {
    // With ascending order, page 1 and pageSize 10 returns the ten rows whose createTime strings
    // sort lowest; page 2 returns rows 11 to 20.
    final String _sql = "SELECT * FROM TalkOfflineTransTable  where isDelete = '0' ORDER BY createTime asc   limit (? -1) * ?,? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // page first, then pageSize twice, in the order the placeholders appear in the SQL.
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    // One-shot read like getListMode0; each subscription runs the query again from the start.
    return RxRoom.createSingle(new Callable<List<TalkOfflineTransTable>>() {
      @Override
      public List<TalkOfflineTransTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTalkTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTransId");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfLanguageFromCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromCode");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToCode");
          final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTo");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final int _cursorIndexOfXmlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlPath");
          final int _cursorIndexOfXmlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlUrl");
          final int _cursorIndexOfXmlSize = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlSize");
          final int _cursorIndexOfDocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "docPath");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRemoteFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFileKey");
          final int _cursorIndexOfRemoteFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFolder");
          final int _cursorIndexOfRemoteFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFileType");
          final int _cursorIndexOfRecordState = CursorUtil.getColumnIndexOrThrow(_cursor, "recordState");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "localState");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
          // Capacity comes from the cursor's count, which is at most pageSize because of the
          // LIMIT.
          final List<TalkOfflineTransTable> _result = new ArrayList<TalkOfflineTransTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TalkOfflineTransTable _item;
            _item = new TalkOfflineTransTable();
            _item.talkTransId = _cursor.getLong(_cursorIndexOfTalkTransId);
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _item.identifier = null;
            } else {
              _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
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
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _item.deviceId = null;
            } else {
              _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            if (_cursor.isNull(_cursorIndexOfLanguageFromCode)) {
              _item.languageFromCode = null;
            } else {
              _item.languageFromCode = _cursor.getString(_cursorIndexOfLanguageFromCode);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
              _item.languageFrom = null;
            } else {
              _item.languageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageToCode)) {
              _item.languageToCode = null;
            } else {
              _item.languageToCode = _cursor.getString(_cursorIndexOfLanguageToCode);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
              _item.languageTo = null;
            } else {
              _item.languageTo = _cursor.getString(_cursorIndexOfLanguageTo);
            }
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _item.pinyin = null;
            } else {
              _item.pinyin = _cursor.getString(_cursorIndexOfPinyin);
            }
            if (_cursor.isNull(_cursorIndexOfXmlPath)) {
              _item.xmlPath = null;
            } else {
              _item.xmlPath = _cursor.getString(_cursorIndexOfXmlPath);
            }
            if (_cursor.isNull(_cursorIndexOfXmlUrl)) {
              _item.xmlUrl = null;
            } else {
              _item.xmlUrl = _cursor.getString(_cursorIndexOfXmlUrl);
            }
            _item.xmlSize = _cursor.getLong(_cursorIndexOfXmlSize);
            if (_cursor.isNull(_cursorIndexOfDocPath)) {
              _item.docPath = null;
            } else {
              _item.docPath = _cursor.getString(_cursorIndexOfDocPath);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _item.taskId = null;
            } else {
              _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFileKey)) {
              _item.remoteFileKey = null;
            } else {
              _item.remoteFileKey = _cursor.getString(_cursorIndexOfRemoteFileKey);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFolder)) {
              _item.remoteFolder = null;
            } else {
              _item.remoteFolder = _cursor.getString(_cursorIndexOfRemoteFolder);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFileType)) {
              _item.remoteFileType = null;
            } else {
              _item.remoteFileType = _cursor.getString(_cursorIndexOfRemoteFileType);
            }
            _item.recordState = _cursor.getInt(_cursorIndexOfRecordState);
            _item.state = _cursor.getInt(_cursorIndexOfState);
            _item.localState = _cursor.getInt(_cursorIndexOfLocalState);
            _item.version = _cursor.getInt(_cursorIndexOfVersion);
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _item.audioFile = null;
            } else {
              _item.audioFile = _cursor.getString(_cursorIndexOfAudioFile);
            }
            _result.add(_item);
          }
          // The list is in ascending createTime order as given by the SQL; nothing sorts it again
          // here.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Held until finalization so later subscriptions can reuse the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every row not flagged deleted whose nikeName contains the given text, newest
   * createTime first. Unlike the other reads it is not wrapped in RxJava, so it blocks the calling
   * thread until the list is built.
   */
  @Override
  public List<TalkOfflineTransTable> getLikeList(final String strNikeName) {
    // The pattern is '%' + text + '%', a substring match; for text "ab" a nikeName "xaby" matches.
    // SQLite's LIKE ignores case for ASCII letters by default, and any % or _ inside the text acts
    // as a wildcard. An empty string gives '%%', which matches every non-null nikeName.
    final String _sql = "select * from TalkOfflineTransTable where isDelete = '0'  and  nikeName like '%' || ? || '%' order by createTime  desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL; '%' || NULL || '%' is NULL, LIKE against NULL is never
    // true, and the method returns an empty list.
    if (strNikeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strNikeName);
    }
    // Room check that throws if this thread is inside one of Room's suspending transactions, since
    // this read blocks.
    __db.assertNotSuspendingTransaction();
    // The query runs right here on the calling thread, not on a scheduler, and fills the list
    // before returning.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTalkTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTransId");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
      final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfLanguageFromCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromCode");
      final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
      final int _cursorIndexOfLanguageToCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToCode");
      final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTo");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfXmlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlPath");
      final int _cursorIndexOfXmlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlUrl");
      final int _cursorIndexOfXmlSize = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlSize");
      final int _cursorIndexOfDocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "docPath");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfRemoteFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFileKey");
      final int _cursorIndexOfRemoteFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFolder");
      final int _cursorIndexOfRemoteFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFileType");
      final int _cursorIndexOfRecordState = CursorUtil.getColumnIndexOrThrow(_cursor, "recordState");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "localState");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
      // All matching rows are loaded at once; there is no LIMIT, so a short search text can return
      // the whole table apart from deleted rows.
      final List<TalkOfflineTransTable> _result = new ArrayList<TalkOfflineTransTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TalkOfflineTransTable _item;
        _item = new TalkOfflineTransTable();
        _item.talkTransId = _cursor.getLong(_cursorIndexOfTalkTransId);
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _item.identifier = null;
        } else {
          _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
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
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.deviceId = null;
        } else {
          _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        if (_cursor.isNull(_cursorIndexOfLanguageFromCode)) {
          _item.languageFromCode = null;
        } else {
          _item.languageFromCode = _cursor.getString(_cursorIndexOfLanguageFromCode);
        }
        if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
          _item.languageFrom = null;
        } else {
          _item.languageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
        }
        if (_cursor.isNull(_cursorIndexOfLanguageToCode)) {
          _item.languageToCode = null;
        } else {
          _item.languageToCode = _cursor.getString(_cursorIndexOfLanguageToCode);
        }
        if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
          _item.languageTo = null;
        } else {
          _item.languageTo = _cursor.getString(_cursorIndexOfLanguageTo);
        }
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _item.pinyin = null;
        } else {
          _item.pinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        if (_cursor.isNull(_cursorIndexOfXmlPath)) {
          _item.xmlPath = null;
        } else {
          _item.xmlPath = _cursor.getString(_cursorIndexOfXmlPath);
        }
        if (_cursor.isNull(_cursorIndexOfXmlUrl)) {
          _item.xmlUrl = null;
        } else {
          _item.xmlUrl = _cursor.getString(_cursorIndexOfXmlUrl);
        }
        _item.xmlSize = _cursor.getLong(_cursorIndexOfXmlSize);
        if (_cursor.isNull(_cursorIndexOfDocPath)) {
          _item.docPath = null;
        } else {
          _item.docPath = _cursor.getString(_cursorIndexOfDocPath);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _item.taskId = null;
        } else {
          _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        if (_cursor.isNull(_cursorIndexOfRemoteFileKey)) {
          _item.remoteFileKey = null;
        } else {
          _item.remoteFileKey = _cursor.getString(_cursorIndexOfRemoteFileKey);
        }
        if (_cursor.isNull(_cursorIndexOfRemoteFolder)) {
          _item.remoteFolder = null;
        } else {
          _item.remoteFolder = _cursor.getString(_cursorIndexOfRemoteFolder);
        }
        if (_cursor.isNull(_cursorIndexOfRemoteFileType)) {
          _item.remoteFileType = null;
        } else {
          _item.remoteFileType = _cursor.getString(_cursorIndexOfRemoteFileType);
        }
        _item.recordState = _cursor.getInt(_cursorIndexOfRecordState);
        _item.state = _cursor.getInt(_cursorIndexOfState);
        _item.localState = _cursor.getInt(_cursorIndexOfLocalState);
        _item.version = _cursor.getInt(_cursorIndexOfVersion);
        if (_cursor.isNull(_cursorIndexOfAudioFile)) {
          _item.audioFile = null;
        } else {
          _item.audioFile = _cursor.getString(_cursorIndexOfAudioFile);
        }
        _result.add(_item);
      }
      // Returned directly to the caller; there is no later refresh when the table changes.
      return _result;
    } finally {
      // The cursor is closed first, then the statement is returned to the pool, because this query
      // runs only once and nothing else holds the statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows not flagged deleted whose state is neither 0 nor 2, newest createTime first,
   * as a one-shot Single.
   */
  @Override
  public Single<List<TalkOfflineTransTable>> getSyncList() {
    // Only state values 0 and 2 are excluded, so a row with state 1 or 3 is returned and one with
    // state 2 is not. There is no paging; every matching row is loaded.
    final String _sql = "select * from TalkOfflineTransTable where isDelete = '0'  and  state !=0 and state != 2 order by createTime  desc";
    // No placeholders in this SQL, so the pooled statement is taken with zero arguments and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription runs the query again and delivers the rows matching at that moment.
    return RxRoom.createSingle(new Callable<List<TalkOfflineTransTable>>() {
      @Override
      public List<TalkOfflineTransTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTalkTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTransId");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfLanguageFromCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromCode");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToCode");
          final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTo");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final int _cursorIndexOfXmlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlPath");
          final int _cursorIndexOfXmlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlUrl");
          final int _cursorIndexOfXmlSize = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlSize");
          final int _cursorIndexOfDocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "docPath");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRemoteFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFileKey");
          final int _cursorIndexOfRemoteFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFolder");
          final int _cursorIndexOfRemoteFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFileType");
          final int _cursorIndexOfRecordState = CursorUtil.getColumnIndexOrThrow(_cursor, "recordState");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "localState");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
          // An empty result gives an empty list as the success value, not an error.
          final List<TalkOfflineTransTable> _result = new ArrayList<TalkOfflineTransTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TalkOfflineTransTable _item;
            _item = new TalkOfflineTransTable();
            _item.talkTransId = _cursor.getLong(_cursorIndexOfTalkTransId);
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _item.identifier = null;
            } else {
              _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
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
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _item.deviceId = null;
            } else {
              _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            if (_cursor.isNull(_cursorIndexOfLanguageFromCode)) {
              _item.languageFromCode = null;
            } else {
              _item.languageFromCode = _cursor.getString(_cursorIndexOfLanguageFromCode);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
              _item.languageFrom = null;
            } else {
              _item.languageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageToCode)) {
              _item.languageToCode = null;
            } else {
              _item.languageToCode = _cursor.getString(_cursorIndexOfLanguageToCode);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
              _item.languageTo = null;
            } else {
              _item.languageTo = _cursor.getString(_cursorIndexOfLanguageTo);
            }
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _item.pinyin = null;
            } else {
              _item.pinyin = _cursor.getString(_cursorIndexOfPinyin);
            }
            if (_cursor.isNull(_cursorIndexOfXmlPath)) {
              _item.xmlPath = null;
            } else {
              _item.xmlPath = _cursor.getString(_cursorIndexOfXmlPath);
            }
            if (_cursor.isNull(_cursorIndexOfXmlUrl)) {
              _item.xmlUrl = null;
            } else {
              _item.xmlUrl = _cursor.getString(_cursorIndexOfXmlUrl);
            }
            _item.xmlSize = _cursor.getLong(_cursorIndexOfXmlSize);
            if (_cursor.isNull(_cursorIndexOfDocPath)) {
              _item.docPath = null;
            } else {
              _item.docPath = _cursor.getString(_cursorIndexOfDocPath);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _item.taskId = null;
            } else {
              _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFileKey)) {
              _item.remoteFileKey = null;
            } else {
              _item.remoteFileKey = _cursor.getString(_cursorIndexOfRemoteFileKey);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFolder)) {
              _item.remoteFolder = null;
            } else {
              _item.remoteFolder = _cursor.getString(_cursorIndexOfRemoteFolder);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFileType)) {
              _item.remoteFileType = null;
            } else {
              _item.remoteFileType = _cursor.getString(_cursorIndexOfRemoteFileType);
            }
            _item.recordState = _cursor.getInt(_cursorIndexOfRecordState);
            _item.state = _cursor.getInt(_cursorIndexOfState);
            _item.localState = _cursor.getInt(_cursorIndexOfLocalState);
            _item.version = _cursor.getInt(_cursorIndexOfVersion);
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _item.audioFile = null;
            } else {
              _item.audioFile = _cursor.getString(_cursorIndexOfAudioFile);
            }
            _result.add(_item);
          }
          // The list keeps the descending createTime order given by the SQL.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is finalized, so repeated subscriptions can reuse the
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns rows whose recordState is 0 or 1, newest createTime first, as a one-shot Single.
   */
  @Override
  public Single<List<TalkOfflineTransTable>> getDownloadList() {
    // This filter does not test isDelete, so rows flagged deleted are included when their
    // recordState is 0 or 1; rows with any other recordState are left out.
    final String _sql = "select * from TalkOfflineTransTable where recordState = 0 or recordState = 1 order by createTime  desc";
    // No arguments to bind; the statement is taken from the pool with a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs once per subscription and sees the table as it is at that moment.
    return RxRoom.createSingle(new Callable<List<TalkOfflineTransTable>>() {
      @Override
      public List<TalkOfflineTransTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTalkTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTransId");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfLanguageFromCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromCode");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToCode");
          final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTo");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final int _cursorIndexOfXmlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlPath");
          final int _cursorIndexOfXmlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlUrl");
          final int _cursorIndexOfXmlSize = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlSize");
          final int _cursorIndexOfDocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "docPath");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRemoteFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFileKey");
          final int _cursorIndexOfRemoteFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFolder");
          final int _cursorIndexOfRemoteFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFileType");
          final int _cursorIndexOfRecordState = CursorUtil.getColumnIndexOrThrow(_cursor, "recordState");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "localState");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
          // Capacity from the cursor count; no rows yields an empty list rather than an error.
          final List<TalkOfflineTransTable> _result = new ArrayList<TalkOfflineTransTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TalkOfflineTransTable _item;
            _item = new TalkOfflineTransTable();
            _item.talkTransId = _cursor.getLong(_cursorIndexOfTalkTransId);
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _item.identifier = null;
            } else {
              _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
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
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _item.deviceId = null;
            } else {
              _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            if (_cursor.isNull(_cursorIndexOfLanguageFromCode)) {
              _item.languageFromCode = null;
            } else {
              _item.languageFromCode = _cursor.getString(_cursorIndexOfLanguageFromCode);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
              _item.languageFrom = null;
            } else {
              _item.languageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageToCode)) {
              _item.languageToCode = null;
            } else {
              _item.languageToCode = _cursor.getString(_cursorIndexOfLanguageToCode);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
              _item.languageTo = null;
            } else {
              _item.languageTo = _cursor.getString(_cursorIndexOfLanguageTo);
            }
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _item.pinyin = null;
            } else {
              _item.pinyin = _cursor.getString(_cursorIndexOfPinyin);
            }
            if (_cursor.isNull(_cursorIndexOfXmlPath)) {
              _item.xmlPath = null;
            } else {
              _item.xmlPath = _cursor.getString(_cursorIndexOfXmlPath);
            }
            if (_cursor.isNull(_cursorIndexOfXmlUrl)) {
              _item.xmlUrl = null;
            } else {
              _item.xmlUrl = _cursor.getString(_cursorIndexOfXmlUrl);
            }
            _item.xmlSize = _cursor.getLong(_cursorIndexOfXmlSize);
            if (_cursor.isNull(_cursorIndexOfDocPath)) {
              _item.docPath = null;
            } else {
              _item.docPath = _cursor.getString(_cursorIndexOfDocPath);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _item.taskId = null;
            } else {
              _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFileKey)) {
              _item.remoteFileKey = null;
            } else {
              _item.remoteFileKey = _cursor.getString(_cursorIndexOfRemoteFileKey);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFolder)) {
              _item.remoteFolder = null;
            } else {
              _item.remoteFolder = _cursor.getString(_cursorIndexOfRemoteFolder);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFileType)) {
              _item.remoteFileType = null;
            } else {
              _item.remoteFileType = _cursor.getString(_cursorIndexOfRemoteFileType);
            }
            _item.recordState = _cursor.getInt(_cursorIndexOfRecordState);
            _item.state = _cursor.getInt(_cursorIndexOfState);
            _item.localState = _cursor.getInt(_cursorIndexOfLocalState);
            _item.version = _cursor.getInt(_cursorIndexOfVersion);
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _item.audioFile = null;
            } else {
              _item.audioFile = _cursor.getString(_cursorIndexOfAudioFile);
            }
            _result.add(_item);
          }
          // Returned in descending createTime order as the SQL sorted it.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is held until finalization because each new subscription runs this callable
      // again with it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one row by identifier, flagged deleted or not, as a Single that fails instead of
   * succeeding with null when no row matches.
   */
  @Override
  public Single<TalkOfflineTransTable> get(final String identifier) {
    // There is no isDelete filter and no LIMIT; if several rows share an identifier, only the
    // first row the cursor returns is used, and without ORDER BY which one comes first is not
    // fixed by the SQL.
    final String _sql = "select * from TalkOfflineTransTable where identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null identifier is bound as SQL NULL; identifier = NULL is never true in SQL, so the query
    // finds nothing and the Single fails with EmptyResultSetException.
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    return RxRoom.createSingle(new Callable<TalkOfflineTransTable>() {
      @Override
      public TalkOfflineTransTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTalkTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTransId");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfLanguageFromCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromCode");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToCode");
          final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTo");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final int _cursorIndexOfXmlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlPath");
          final int _cursorIndexOfXmlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlUrl");
          final int _cursorIndexOfXmlSize = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlSize");
          final int _cursorIndexOfDocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "docPath");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRemoteFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFileKey");
          final int _cursorIndexOfRemoteFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFolder");
          final int _cursorIndexOfRemoteFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFileType");
          final int _cursorIndexOfRecordState = CursorUtil.getColumnIndexOrThrow(_cursor, "recordState");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "localState");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
          final TalkOfflineTransTable _result;
          // moveToFirst is false only when the query found no rows, which leaves the result null
          // for the check below.
          if(_cursor.moveToFirst()) {
            _result = new TalkOfflineTransTable();
            // Fields are copied from the first row only; any later rows in the cursor are ignored.
            _result.talkTransId = _cursor.getLong(_cursorIndexOfTalkTransId);
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _result.identifier = null;
            } else {
              _result.identifier = _cursor.getString(_cursorIndexOfIdentifier);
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
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _result.deviceId = null;
            } else {
              _result.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _result.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            if (_cursor.isNull(_cursorIndexOfLanguageFromCode)) {
              _result.languageFromCode = null;
            } else {
              _result.languageFromCode = _cursor.getString(_cursorIndexOfLanguageFromCode);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
              _result.languageFrom = null;
            } else {
              _result.languageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageToCode)) {
              _result.languageToCode = null;
            } else {
              _result.languageToCode = _cursor.getString(_cursorIndexOfLanguageToCode);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
              _result.languageTo = null;
            } else {
              _result.languageTo = _cursor.getString(_cursorIndexOfLanguageTo);
            }
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _result.pinyin = null;
            } else {
              _result.pinyin = _cursor.getString(_cursorIndexOfPinyin);
            }
            if (_cursor.isNull(_cursorIndexOfXmlPath)) {
              _result.xmlPath = null;
            } else {
              _result.xmlPath = _cursor.getString(_cursorIndexOfXmlPath);
            }
            if (_cursor.isNull(_cursorIndexOfXmlUrl)) {
              _result.xmlUrl = null;
            } else {
              _result.xmlUrl = _cursor.getString(_cursorIndexOfXmlUrl);
            }
            _result.xmlSize = _cursor.getLong(_cursorIndexOfXmlSize);
            if (_cursor.isNull(_cursorIndexOfDocPath)) {
              _result.docPath = null;
            } else {
              _result.docPath = _cursor.getString(_cursorIndexOfDocPath);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _result.createTime = null;
            } else {
              _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _result.taskId = null;
            } else {
              _result.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFileKey)) {
              _result.remoteFileKey = null;
            } else {
              _result.remoteFileKey = _cursor.getString(_cursorIndexOfRemoteFileKey);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFolder)) {
              _result.remoteFolder = null;
            } else {
              _result.remoteFolder = _cursor.getString(_cursorIndexOfRemoteFolder);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFileType)) {
              _result.remoteFileType = null;
            } else {
              _result.remoteFileType = _cursor.getString(_cursorIndexOfRemoteFileType);
            }
            _result.recordState = _cursor.getInt(_cursorIndexOfRecordState);
            _result.state = _cursor.getInt(_cursorIndexOfState);
            _result.localState = _cursor.getInt(_cursorIndexOfLocalState);
            _result.version = _cursor.getInt(_cursorIndexOfVersion);
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _result.audioFile = null;
            } else {
              _result.audioFile = _cursor.getString(_cursorIndexOfAudioFile);
            }
          } else {
            // Set to null solely so the empty case reaches the exception below with one shared
            // path.
            _result = null;
          }
          if (_result == null) {
            // An empty match is turned into EmptyResultSetException with the SQL text in its
            // message; the Single delivers it as an error, so callers must handle onError for a
            // missing identifier rather than test for null.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed whether a row was returned or the exception was thrown.
          _cursor.close();
        }
      }

      // Kept until finalization so a second subscription can run the same lookup again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one row by exact nikeName, deleted or not, with the same single-row rules as get:
   * first row only, and an error when nothing matches.
   */
  @Override
  public Single<TalkOfflineTransTable> on(final String nikeName) {
    // = compares the whole value, so unlike getLikeList a partial name does not match; SQLite's
    // default = comparison also respects letter case, so "Ab" does not find "ab".
    final String _sql = "select * from TalkOfflineTransTable where nikeName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, which never equals anything, so the Single fails with
    // EmptyResultSetException.
    if (nikeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nikeName);
    }
    return RxRoom.createSingle(new Callable<TalkOfflineTransTable>() {
      @Override
      public TalkOfflineTransTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTalkTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTransId");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfLanguageFromCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromCode");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToCode");
          final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTo");
          final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
          final int _cursorIndexOfXmlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlPath");
          final int _cursorIndexOfXmlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlUrl");
          final int _cursorIndexOfXmlSize = CursorUtil.getColumnIndexOrThrow(_cursor, "xmlSize");
          final int _cursorIndexOfDocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "docPath");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRemoteFileKey = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFileKey");
          final int _cursorIndexOfRemoteFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFolder");
          final int _cursorIndexOfRemoteFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFileType");
          final int _cursorIndexOfRecordState = CursorUtil.getColumnIndexOrThrow(_cursor, "recordState");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "localState");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
          final TalkOfflineTransTable _result;
          // Only the first row is mapped, so with duplicate names the others are never seen
          // through this method.
          if(_cursor.moveToFirst()) {
            _result = new TalkOfflineTransTable();
            _result.talkTransId = _cursor.getLong(_cursorIndexOfTalkTransId);
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _result.identifier = null;
            } else {
              _result.identifier = _cursor.getString(_cursorIndexOfIdentifier);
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
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _result.deviceId = null;
            } else {
              _result.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _result.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            if (_cursor.isNull(_cursorIndexOfLanguageFromCode)) {
              _result.languageFromCode = null;
            } else {
              _result.languageFromCode = _cursor.getString(_cursorIndexOfLanguageFromCode);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
              _result.languageFrom = null;
            } else {
              _result.languageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageToCode)) {
              _result.languageToCode = null;
            } else {
              _result.languageToCode = _cursor.getString(_cursorIndexOfLanguageToCode);
            }
            if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
              _result.languageTo = null;
            } else {
              _result.languageTo = _cursor.getString(_cursorIndexOfLanguageTo);
            }
            if (_cursor.isNull(_cursorIndexOfPinyin)) {
              _result.pinyin = null;
            } else {
              _result.pinyin = _cursor.getString(_cursorIndexOfPinyin);
            }
            if (_cursor.isNull(_cursorIndexOfXmlPath)) {
              _result.xmlPath = null;
            } else {
              _result.xmlPath = _cursor.getString(_cursorIndexOfXmlPath);
            }
            if (_cursor.isNull(_cursorIndexOfXmlUrl)) {
              _result.xmlUrl = null;
            } else {
              _result.xmlUrl = _cursor.getString(_cursorIndexOfXmlUrl);
            }
            _result.xmlSize = _cursor.getLong(_cursorIndexOfXmlSize);
            if (_cursor.isNull(_cursorIndexOfDocPath)) {
              _result.docPath = null;
            } else {
              _result.docPath = _cursor.getString(_cursorIndexOfDocPath);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _result.createTime = null;
            } else {
              _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _result.taskId = null;
            } else {
              _result.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFileKey)) {
              _result.remoteFileKey = null;
            } else {
              _result.remoteFileKey = _cursor.getString(_cursorIndexOfRemoteFileKey);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFolder)) {
              _result.remoteFolder = null;
            } else {
              _result.remoteFolder = _cursor.getString(_cursorIndexOfRemoteFolder);
            }
            if (_cursor.isNull(_cursorIndexOfRemoteFileType)) {
              _result.remoteFileType = null;
            } else {
              _result.remoteFileType = _cursor.getString(_cursorIndexOfRemoteFileType);
            }
            _result.recordState = _cursor.getInt(_cursorIndexOfRecordState);
            _result.state = _cursor.getInt(_cursorIndexOfState);
            _result.localState = _cursor.getInt(_cursorIndexOfLocalState);
            _result.version = _cursor.getInt(_cursorIndexOfVersion);
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _result.audioFile = null;
            } else {
              _result.audioFile = _cursor.getString(_cursorIndexOfAudioFile);
            }
          } else {
            _result = null;
          }
          // No row means an EmptyResultSetException delivered through the Single's error path,
          // never a null success value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on both the success and the exception path.
          _cursor.close();
        }
      }

      // Released only when the callable is garbage-collected, since each subscription reuses this
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every mapped field is a long, an int or a String, which are
   * bound and read directly without any type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
