/*
 * Maps TalkTransTable objects to and from the SQLite table talktranstable through Room, with
 * batched insert, delete and update plus several read queries. Writes go through three adapters
 * built once in the constructor. Each public write method wraps its adapter call in a transaction
 * on the shared __db, so a whole batch either commits or rolls back. Reads acquire a
 * RoomSQLiteQuery and bind their arguments, then either run it at once (getLikeList) or hand a
 * Callable to RxRoom so the cursor is read only when the Flowable or Single is subscribed. Every
 * read copies all 25 columns by name into a new TalkTransTable per row, checking strings for NULL
 * and reading numbers directly.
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

import com.obleto.speak.common.db.table.TalkTransTable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TalkTransDao against one RoomDatabase. Apart from the three write adapters it keeps
 * no state between calls: every read method builds its own statement, cursor and result list, so
 * calls do not share intermediate data through fields.
 */
public final class TalkTransDao_Impl implements TalkTransDao {
  /**
   * The database every adapter and query runs against. The write methods also use it to begin,
   * mark and end their transactions, and the reactive reads pass it to RxRoom so re-queries and
   * subscriptions are tied to this same database.
   */
  private final RoomDatabase __db;

  /**
   * Holds one INSERT statement that is rebound with all 25 columns for each entity passed to
   * insert. It is built once per DAO instance, so the SQL text below is the only place the insert
   * column order is defined.
   */
  private final EntityInsertionAdapter<TalkTransTable> __insertionAdapterOfTalkTransTable;

  /**
   * Deletes rows by talkTransId alone. The other 24 fields of the entity passed to delete are
   * never read, so an entity that only has its key set is enough to remove a row.
   */
  private final EntityDeletionOrUpdateAdapter<TalkTransTable> __deletionAdapterOfTalkTransTable;

  /**
   * Rewrites all 25 columns of the row whose talkTransId equals the entity's. Any field left at
   * its Java default on the passed object overwrites the stored value with that default, because
   * no column is skipped.
   */
  private final EntityDeletionOrUpdateAdapter<TalkTransTable> __updateAdapterOfTalkTransTable;

  /**
   * Builds the three write adapters up front. Each adapter supplies only its SQL text and its bind
   * step; preparing, executing and reusing the statement is left to Room's adapter base classes
   * when insert, delete or update runs.
   */
  public TalkTransDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTalkTransTable = new EntityInsertionAdapter<TalkTransTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound talkTransId of 0 into NULL, so an entity still holding the
        // default key value does not insert a row with key 0. If the column is an INTEGER PRIMARY
        // KEY, SQLite then assigns the next rowid itself. OR ABORT makes a constraint clash, such
        // as a non-zero key that already exists, abort the statement and throw.
        return "INSERT OR ABORT INTO `TalkTransTable` (`talkTransId`,`identifier`,`nikeName`,`describe`,`deviceId`,`isDelete`,`languageFromId`,`languageFrom`,`languageToId`,`languageTo`,`pinyin`,`xmlPath`,`xmlUrl`,`xmlSize`,`docPath`,`createTime`,`taskId`,`remoteFileKey`,`remoteFolder`,`remoteFileType`,`recordState`,`state`,`localState`,`version`,`audioFile`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TalkTransTable value) {
        // Bound as is, even when it is 0; the nullif in the SQL, not this line, decides that a
        // zero key becomes NULL. Example: talkTransId 0 inserts NULL, talkTransId 7 inserts 7.
        stmt.bindLong(1, value.talkTransId);
        // Each nullable String field binds an explicit SQL NULL when the field is null, because
        // bindString does not take a null value. The same if/else pattern repeats for every String
        // column below.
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
        // int and long fields have no null branch: a Java primitive always holds a number, so this
        // adapter never writes NULL into isDelete, the two language ids, xmlSize or the four
        // status columns.
        stmt.bindLong(6, value.isDelete);
        stmt.bindLong(7, value.languageFromId);
        if (value.languageFrom == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.languageFrom);
        }
        stmt.bindLong(9, value.languageToId);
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
        // xmlSize is bound as a long. Its meaning and unit are not used anywhere in this class;
        // the value is only stored and read back.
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
        // The four int status columns are stored as raw numbers. This class gives no meaning to
        // any particular value, except that getSyncList and getDownloadList filter on some of them
        // by number.
        stmt.bindLong(21, value.recordState);
        stmt.bindLong(22, value.state);
        stmt.bindLong(23, value.localState);
        stmt.bindLong(24, value.version);
        // audioFile is bound to the 25th and last placeholder, matching the last name in the
        // column list; adding a column means adding a placeholder, a bind and a read in every
        // query method.
        if (value.audioFile == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.audioFile);
        }
      }
    };
    // Deletes by primary key. A row that no longer exists is simply not matched, and no error is
    // raised; the entity object itself is left unchanged.
    this.__deletionAdapterOfTalkTransTable = new EntityDeletionOrUpdateAdapter<TalkTransTable>(__db) {
      @Override
      public String createQuery() {
        // Backquoted names keep the table and column identifiers literal; the WHERE clause is the
        // only filter, so exactly the row with this key, if any, is removed.
        return "DELETE FROM `TalkTransTable` WHERE `talkTransId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TalkTransTable value) {
        // The only value read from the entity is its key. A key of 0 here is not changed to NULL,
        // unlike the insert, so it only matches a row whose stored key really is 0.
        stmt.bindLong(1, value.talkTransId);
      }
    };
    // Full-row update keyed on talkTransId; every column is written, not just the ones that differ
    // from the stored row.
    this.__updateAdapterOfTalkTransTable = new EntityDeletionOrUpdateAdapter<TalkTransTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement on a constraint clash instead of replacing any row.
        // talkTransId appears both in the SET list and in the WHERE clause, so it takes two bound
        // values, 26 placeholders in total.
        return "UPDATE OR ABORT `TalkTransTable` SET `talkTransId` = ?,`identifier` = ?,`nikeName` = ?,`describe` = ?,`deviceId` = ?,`isDelete` = ?,`languageFromId` = ?,`languageFrom` = ?,`languageToId` = ?,`languageTo` = ?,`pinyin` = ?,`xmlPath` = ?,`xmlUrl` = ?,`xmlSize` = ?,`docPath` = ?,`createTime` = ?,`taskId` = ?,`remoteFileKey` = ?,`remoteFolder` = ?,`remoteFileType` = ?,`recordState` = ?,`state` = ?,`localState` = ?,`version` = ?,`audioFile` = ? WHERE `talkTransId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TalkTransTable value) {
        // Placeholders 1 to 25 feed the SET list in the same order as the insert adapter's binds,
        // so these two bind methods must change together whenever a column is added, removed or
        // moved.
        stmt.bindLong(1, value.talkTransId);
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
        stmt.bindLong(6, value.isDelete);
        stmt.bindLong(7, value.languageFromId);
        if (value.languageFrom == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.languageFrom);
        }
        stmt.bindLong(9, value.languageToId);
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
        stmt.bindLong(21, value.recordState);
        stmt.bindLong(22, value.state);
        stmt.bindLong(23, value.localState);
        stmt.bindLong(24, value.version);
        if (value.audioFile == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.audioFile);
        }
        // The 26th placeholder is the WHERE key, bound from the same field as placeholder 1, so an
        // update never moves a row to a different id; changing an id needs a delete and then an
        // insert. An entity whose id matches no row updates nothing and raises no error.
        stmt.bindLong(26, value.talkTransId);
      }
    };
  }

  /**
   * Inserts every given entity in one transaction. If any single insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back all rows inserted by this
   * call. An empty varargs array opens and commits an empty transaction.
   */
  @Override
  public void insert(final TalkTransTable... talktranstable) {
    // Guards against starting this blocking transaction while a suspending Room transaction is
    // active; Room throws here in that case, before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its single shared statement once per array element, in array order, so a
      // failure on the third entity happens after the first two were written but still inside the
      // transaction.
      __insertionAdapterOfTalkTransTable.insert(talktranstable);
      // Reached only when every insert succeeded. Without this mark, endTransaction treats the
      // transaction as failed and rolls back every row of this call.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed; on an exception it is rolled back and the
      // same exception still reaches the caller of insert.
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity's row by talkTransId inside one transaction. Entities with no matching row
   * are skipped silently, and the affected-row count that handleMultiple returns is discarded, so
   * callers cannot tell how many rows went away.
   */
  @Override
  public void delete(final TalkTransTable... talktranstable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete statement once per element, in array order.
      __deletionAdapterOfTalkTransTable.handleMultiple(talktranstable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity's row inside one transaction; a failure on any entity rolls back the
   * updates already made for earlier entities of the same call.
   */
  @Override
  public void update(final TalkTransTable... talktranstable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the number of rows handleMultiple reports as changed is dropped, so
      // updating entities that match nothing looks the same as success.
      __updateAdapterOfTalkTransTable.handleMultiple(talktranstable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one page of rows not flagged deleted, newest createTime first, as a Flowable that
   * re-runs the query and emits a fresh list each time Room reports a write to talktranstable.
   * page and pageSize are bound once here, so one stream stays on the same page for its whole
   * life.
   */
  @Override
  public Flowable<List<TalkTransTable>> getList(int page, int pageSize) {
    // SQLite reads LIMIT a, b as skip a rows, then return up to b, so the offset is (page - 1) *
    // pageSize and page counts from 1. Example: page 3 with pageSize 10 gives offset 20 and rows
    // 21 to 30. createTime is stored as a String, so rows are ordered by comparing those stored
    // texts.
    final String _sql = "SELECT * FROM talktranstable where isDelete = '0' ORDER BY createTime desc   limit (? -1) * ?,? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholders 2 and 3 both take pageSize: once to scale the offset and once as the row limit.
    // Example: page 1, pageSize 20 binds 1, 20, 20 and returns the first 20 rows.
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    // false means each run reads without its own transaction. The table-name array tells Room
    // which table's invalidations should trigger a re-query; writes to talktranstable through
    // Room, including this DAO's insert, delete and update, make the Flowable emit again.
    return RxRoom.createFlowable(__db, false, new String[]{"talktranstable"}, new Callable<List<TalkTransTable>>() {
      @Override
      public List<TalkTransTable> call() throws Exception {
        // Opens the cursor on whatever thread RxRoom runs this Callable on, not on the thread that
        // called getList. The false and null arguments request no cursor copy and no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per run, before the loop.
          // getColumnIndexOrThrow throws when a column is missing, so a table lacking any of these
          // 25 columns fails the whole query instead of leaving a field unset.
          final int _cursorIndexOfTalkTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTransId");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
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
          // Sizing the list from getCount avoids regrowth while filling it. An empty page yields
          // an empty list, not null and not an error.
          final List<TalkTransTable> _result = new ArrayList<TalkTransTable>(_cursor.getCount());
          // moveToNext starts before the first row, so every row, including the first, is mapped
          // inside the loop; one fresh TalkTransTable is created per row and none is reused.
          while(_cursor.moveToNext()) {
            final TalkTransTable _item;
            _item = new TalkTransTable();
            // The key is read directly as a long. The nullable String columns that follow are
            // copied only after an isNull check, so a SQL NULL becomes a Java null in the entity.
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
            // Primitive columns are read without an isNull check, so a NULL stored in one of them
            // cannot come back as null; the field just receives whatever getInt or getLong returns
            // for that cell.
            _item.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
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
          // The list handed to subscribers is newly built on each run, so a later emission never
          // changes a list that was emitted before.
          return _result;
        } finally {
          // Closed in finally so an exception while mapping does not leak the cursor. The
          // statement stays open here because the Flowable may run it again on the next table
          // change.
          _cursor.close();
        }
      }

      // The statement must outlive getList because every re-query reuses it, so it is returned to
      // Room's shared statement pool only when this Callable is garbage-collected, not after each
      // run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same page, filter and newest-first order as getList, but returned as a Single: the query runs
   * once per subscription and later changes to the table are never emitted.
   */
  @Override
  public Single<List<TalkTransTable>> getListMode0(int page, int pageSize) {
    // Same LIMIT arithmetic as getList: page 2 with pageSize 15 skips 15 rows and returns rows 16
    // to 30.
    final String _sql = "SELECT * FROM talktranstable  where isDelete = '0' ORDER BY createTime desc   limit (? -1) * ?,? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bound at call time, so a Single subscribed again later still reads the page chosen here, but
    // sees the table as it is at that later moment.
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    // createSingle runs the Callable only when subscribed, so nothing is read before then. A
    // returned list, even an empty one, becomes the success value.
    return RxRoom.createSingle(new Callable<List<TalkTransTable>>() {
      @Override
      public List<TalkTransTable> call() throws Exception {
        // Runs on the subscribing scheduler's thread; the statement was fully bound before this
        // point, so no shared state is touched here except the database.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookups by name mirror getList; the names must match the column list of the
          // insert adapter, since both sides refer to the same 25 columns.
          final int _cursorIndexOfTalkTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTransId");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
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
          final List<TalkTransTable> _result = new ArrayList<TalkTransTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TalkTransTable _item;
            _item = new TalkTransTable();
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
            // isDelete is still copied into the entity, although the WHERE clause has already
            // limited the rows to those matching isDelete = '0'.
            _item.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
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
          // The list goes to the Single's success callback; no other reference to it is kept here.
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement is kept because a second
          // subscription to the same Single runs this Callable again.
          _cursor.close();
        }
      }

      // Releases the bound statement to Room's pool once this Callable becomes unreachable, which
      // may be long after the last subscription ended.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Oldest createTime first, otherwise identical to getListMode0. Since the offset counts from the
   * oldest row, pages run in the other direction. Example: with 25 live rows and pageSize 10, page
   * 3 here holds the 5 newest rows, while page 3 of getListMode0 holds the 5 oldest.
   */
  @Override
  public Single<List<TalkTransTable>> getListMode1(int page, int pageSize) {
    // asc is the only difference from getListMode0's SQL; the filter and LIMIT arithmetic are the
    // same.
    final String _sql = "SELECT * FROM talktranstable  where isDelete = '0' ORDER BY createTime asc   limit (? -1) * ?,? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // page, then pageSize twice, in the order the three placeholders appear: offset factor, offset
    // scale, row limit.
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    // A Single again: one query per subscription, with no re-emission when the table changes.
    return RxRoom.createSingle(new Callable<List<TalkTransTable>>() {
      @Override
      public List<TalkTransTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same 25 column names as the other reads; a renamed column must be changed in every
          // query method and in both write adapters.
          final int _cursorIndexOfTalkTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTransId");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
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
          final List<TalkTransTable> _result = new ArrayList<TalkTransTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TalkTransTable _item;
            _item = new TalkTransTable();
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
            // Numeric columns are copied with no null handling, as in the other list queries.
            _item.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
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
          // Rows come back in ascending createTime order, the first row of the page being the
          // oldest on it.
          return _result;
        } finally {
          // Cursor closed per run; the statement stays bound for repeat subscriptions.
          _cursor.close();
        }
      }

      // Statement released only on garbage collection of this Callable, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs synchronously on the calling thread and returns a plain list, unlike the reactive
   * queries. It matches rows not flagged deleted whose nikeName contains the argument anywhere,
   * newest createTime first, with no paging, so every match is returned at once.
   */
  @Override
  public List<TalkTransTable> getLikeList(String strNikeName) {
    // '%' || ? || '%' wraps the argument so LIKE tests for a substring: 'ann' matches 'Joanna'.
    // SQLite's LIKE ignores case for ASCII letters by default, and a % or _ inside the argument
    // acts as a wildcard, not a literal character. An empty argument gives '%%', which matches
    // every non-NULL nikeName.
    final String _sql = "select * from talktranstable where isDelete = '0'  and  nikeName like '%' || ? || '%' order by createTime  desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL. '%' || NULL is NULL, and LIKE NULL is never true, so a null
    // strNikeName returns an empty list rather than throwing.
    if (strNikeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strNikeName);
    }
    // The same check the write methods make before touching the database; here it runs before the
    // query, since this read happens on the caller's thread.
    __db.assertNotSuspendingTransaction();
    // Read immediately: there is no Callable, so the query, the row mapping and the cleanup all
    // finish before this method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once; a missing column throws from this call directly to the
      // caller, not through an Rx error.
      final int _cursorIndexOfTalkTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTransId");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
      final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
      final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
      final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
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
      // An empty match yields an empty list; the method never returns null.
      final List<TalkTransTable> _result = new ArrayList<TalkTransTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TalkTransTable _item;
        _item = new TalkTransTable();
        _item.talkTransId = _cursor.getLong(_cursorIndexOfTalkTransId);
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _item.identifier = null;
        } else {
          _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        // Rows returned here cannot have a NULL nikeName, since NULL LIKE any pattern is not true;
        // the null branch simply never runs for this query.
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
      // The caller owns the returned list; the database keeps no reference to it.
      return _result;
    } finally {
      // Both cursor and statement are freed here in finally. The statement is not needed after
      // this call, so unlike the reactive methods it goes straight back to the pool, even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows not flagged deleted whose state is neither 0 nor 2, newest first, as a
   * one-shot Single with no paging. Example: live rows with states 0, 1, 2 and 3 return only the
   * rows with 1 and 3.
   */
  @Override
  public Single<List<TalkTransTable>> getSyncList() {
    // A row with a NULL state is also left out, because NULL != 0 is not true in SQL; only rows
    // with a real state other than 0 and 2 pass.
    final String _sql = "select * from talktranstable where isDelete = '0'  and  state !=0 and state != 2 order by createTime  desc";
    // Zero arguments: nothing is bound, and each subscription runs the same fixed SQL against the
    // current table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is read until subscription; the list reflects the table at that moment, not at the
    // time getSyncList was called.
    return RxRoom.createSingle(new Callable<List<TalkTransTable>>() {
      @Override
      public List<TalkTransTable> call() throws Exception {
        // Same cursor options as the other reads: no copy, no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookups for all 25 columns, shared in shape with every other query in this
          // class.
          final int _cursorIndexOfTalkTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTransId");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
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
          // An empty table or no matching state gives an empty list as the success value.
          final List<TalkTransTable> _result = new ArrayList<TalkTransTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TalkTransTable _item;
            _item = new TalkTransTable();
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
            // By the WHERE clause, the state copied here is never 0 or 2 for rows returned by this
            // query.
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
          // Returned as the Single's value; each subscription builds its own list.
          return _result;
        } finally {
          // Cursor closed per run; the statement is kept for later subscriptions.
          _cursor.close();
        }
      }

      // Statement returned to the pool only when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns rows whose recordState is 0 or 1, newest first, as a one-shot Single. There is no
   * isDelete filter, so rows flagged deleted are included too, unlike the list queries above.
   */
  @Override
  public Single<List<TalkTransTable>> getDownloadList() {
    // The or needs no brackets because there is no other condition; adding one with and would
    // require grouping the two recordState tests.
    final String _sql = "select * from talktranstable where recordState = 0 or recordState = 1 order by createTime  desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No arguments are bound; the same SQL runs on each subscription.
    return RxRoom.createSingle(new Callable<List<TalkTransTable>>() {
      @Override
      public List<TalkTransTable> call() throws Exception {
        // Executed when subscribed, on the subscriber's scheduler thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same 25 name lookups; a missing column fails the Single with the thrown exception.
          final int _cursorIndexOfTalkTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTransId");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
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
          // The list may be empty when no row has recordState 0 or 1.
          final List<TalkTransTable> _result = new ArrayList<TalkTransTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TalkTransTable _item;
            _item = new TalkTransTable();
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
            // By the WHERE clause, the recordState copied here is always 0 or 1 for rows from this
            // query.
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
          // Each subscription gets a freshly built list.
          return _result;
        } finally {
          // Cursor closed in finally; the statement stays bound for repeat subscriptions.
          _cursor.close();
        }
      }

      // Released to Room's pool when this Callable becomes unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one row by identifier, flagged deleted or not, as a Single that fails when nothing
   * matches. If several rows share the identifier, only the first one the cursor returns is used,
   * and with no ORDER BY that row is not fixed by this query.
   */
  @Override
  public Single<TalkTransTable> get(String identifier) {
    // = compares with SQLite's default binary collation, so the match is exact and case-sensitive.
    final String _sql = "select * from talktranstable where identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null identifier binds NULL, and identifier = NULL is never true, so the Single then always
    // fails with EmptyResultSetException.
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    // createSingle defers the lookup to subscription; the identifier was bound above, so each
    // subscription reads the same key.
    return RxRoom.createSingle(new Callable<TalkTransTable>() {
      @Override
      public TalkTransTable call() throws Exception {
        // Same cursor options as the list queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved even when the cursor turns out to be empty, so a missing column
          // fails before the empty check.
          final int _cursorIndexOfTalkTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTransId");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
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
          // _result is final and assigned once on each branch, so the found row and the empty case
          // both reach the single null check below.
          final TalkTransTable _result;
          // moveToFirst returns false on an empty cursor; any rows after the first are never read.
          if(_cursor.moveToFirst()) {
            _result = new TalkTransTable();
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
            // null here only marks the empty case for the check below; a null value is never
            // returned to subscribers.
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an EmptyResultSetException
          // delivered through onError. The message carries the SQL text, not the bound identifier.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed on both the success and the error path, including when the
          // EmptyResultSetException is thrown.
          _cursor.close();
        }
      }

      // The bound statement is kept for repeat subscriptions and released only when this Callable
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one row by exact nikeName, flagged deleted or not, as a Single that fails when
   * nothing matches. Unlike getLikeList this is whole-value, case-sensitive equality: 'ann' does
   * not match 'Ann' or 'Joanna'.
   */
  @Override
  public Single<TalkTransTable> on(String nikeName) {
    // No ORDER BY: when several rows share a nikeName, which one comes first is not decided by
    // this query.
    final String _sql = "select * from talktranstable where nikeName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nikeName binds NULL, which no row equals, so the Single fails with
    // EmptyResultSetException.
    if (nikeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nikeName);
    }
    // Deferred until subscription, like get.
    return RxRoom.createSingle(new Callable<TalkTransTable>() {
      @Override
      public TalkTransTable call() throws Exception {
        // Same cursor options as the other reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The 25 column lookups run before the cursor is checked for rows.
          final int _cursorIndexOfTalkTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkTransId");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfNikeName = CursorUtil.getColumnIndexOrThrow(_cursor, "nikeName");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFrom");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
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
          final TalkTransTable _result;
          // Only the first row is mapped; later rows with the same nikeName are ignored.
          if(_cursor.moveToFirst()) {
            _result = new TalkTransTable();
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
            // Marks the empty case, turned into an error just below.
            _result = null;
          }
          // Converts an empty result into EmptyResultSetException through onError, since a Single
          // cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally, covering the thrown EmptyResultSetException too.
          _cursor.close();
        }
      }

      // Statement release is tied to garbage collection of this Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports that this DAO needs no type converters: every column is bound and read as a long, an
   * int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    // An empty immutable list; callers can iterate it but not add to it.
    return Collections.emptyList();
  }
}
