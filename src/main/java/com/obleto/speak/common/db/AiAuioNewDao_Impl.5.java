package com.obleto.speak.common.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obleto.speak.common.db.table.AiAudioNewTable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Query methods of the AiAuioNewDao interface that read AiAudioNewTable rows and return them as a Single.
public final class AiAuioNewDao_Impl implements AiAuioNewDao {
  /**
   * Database both queries read from. Each Callable uses it only when its Single is subscribed, not
   * when the Single is built.
   */
  private final RoomDatabase __db;

  /**
   * Reads all rows of one recordType, highest recordId first. For example, stored ids 3, 7 and 5
   * come back as 7, 5, 3. An unknown recordType gives an empty list.
   */
  @Override
  public Single<List<AiAudioNewTable>> getSyncList(final int recordType) {
    final String _sql = "select * from aiAudioNewTable where recordType = ? order by recordId  desc";
    // Takes a statement from Room's shared pool with one argument slot. It keeps the bound
    // recordType until finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite argument indices start at 1. The int is widened to long, so every int value binds
    // unchanged.
    _statement.bindLong(_argIndex, recordType);
    // The Single is cold: nothing touches the database until something subscribes, and each
    // subscription runs the query again.
    return RxRoom.createSingle(new Callable<List<AiAudioNewTable>>() {
      @Override
      public List<AiAudioNewTable> call() throws Exception {
        // This runs on subscription, not when getSyncList is called, so the list reflects the rows
        // present at subscribe time. The false and null arguments ask for no cursor copy and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop, because select * fixes no column
          // order. A column missing from the table throws here, and the Single reports that error
          // instead of emitting a list.
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfTitleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "titleStatus");
          final int _cursorIndexOfErryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "erryCode");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfOpusFile = CursorUtil.getColumnIndexOrThrow(_cursor, "opusFile");
          final int _cursorIndexOfOriginalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFile");
          final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ossUrl");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfFromTextJson = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTextJson");
          final int _cursorIndexOfToTextJson = CursorUtil.getColumnIndexOrThrow(_cursor, "toTextJson");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfMindMap = CursorUtil.getColumnIndexOrThrow(_cursor, "mindMap");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMd5");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAiSummaryStateJson = CursorUtil.getColumnIndexOrThrow(_cursor, "aiSummaryStateJson");
          final int _cursorIndexOfAudioFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFormat");
          // An empty result yields an empty list, never null, so a successful query always emits a
          // value. Sizing from getCount avoids regrowth; for 40 matching rows the list starts with
          // capacity 40.
          final List<AiAudioNewTable> _result = new ArrayList<AiAudioNewTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AiAudioNewTable _item;
            _item = new AiAudioNewTable();
            final long _tmpRecordId;
            // recordId, recordType, titleStatus, audioStatus, languageFromId, languageToId and
            // type are primitives read without a NULL check. A NULL stored in any of them arrives
            // as 0.
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item.recordId = _tmpRecordId;
            // Object fields check isNull first, so a SQL NULL stays a Java null instead of
            // depending on what getString returns for it.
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
            _item.titleStatus = _cursor.getInt(_cursorIndexOfTitleStatus);
            if (_cursor.isNull(_cursorIndexOfErryCode)) {
              _item.erryCode = null;
            } else {
              _item.erryCode = _cursor.getString(_cursorIndexOfErryCode);
            }
            if (_cursor.isNull(_cursorIndexOfSourceId)) {
              _item.sourceId = null;
            } else {
              _item.sourceId = _cursor.getString(_cursorIndexOfSourceId);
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
            if (_cursor.isNull(_cursorIndexOfOriginalFile)) {
              _item.originalFile = null;
            } else {
              _item.originalFile = _cursor.getString(_cursorIndexOfOriginalFile);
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
            if (_cursor.isNull(_cursorIndexOfFromTextJson)) {
              _item.fromTextJson = null;
            } else {
              _item.fromTextJson = _cursor.getString(_cursorIndexOfFromTextJson);
            }
            if (_cursor.isNull(_cursorIndexOfToTextJson)) {
              _item.toTextJson = null;
            } else {
              _item.toTextJson = _cursor.getString(_cursorIndexOfToTextJson);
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
            _item.languageFromId = _cursor.getInt(_cursorIndexOfLanguageFromId);
            _item.languageToId = _cursor.getInt(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfFileMd5)) {
              _item.fileMd5 = null;
            } else {
              _item.fileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            }
            // createTime is held as text, so sorting by it would compare strings. This query sorts
            // by recordId instead.
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _item.type = _cursor.getInt(_cursorIndexOfType);
            if (_cursor.isNull(_cursorIndexOfAiSummaryStateJson)) {
              _item.aiSummaryStateJson = null;
            } else {
              _item.aiSummaryStateJson = _cursor.getString(_cursorIndexOfAiSummaryStateJson);
            }
            if (_cursor.isNull(_cursorIndexOfAudioFormat)) {
              _item.audioFormat = null;
            } else {
              _item.audioFormat = _cursor.getString(_cursorIndexOfAudioFormat);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room's pool only when this Callable is
      // garbage-collected, not when call() ends. Each new subscription to the returned Single
      // re-runs the same bound query, so releasing it inside call() would leave a second
      // subscriber with a recycled statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every row whose audioStatus equals the given value, using the same field mapping as
   * getSyncList. No match gives an empty list, not an error.
   */
  @Override
  public Single<List<AiAudioNewTable>> getSyncAudioStatusList(final int audioStatus) {
    // There is no ORDER BY, so the order of rows in the list is not defined and may differ between
    // calls. Callers that need an order must sort the result themselves.
    final String _sql = "select * from aiAudioNewTable where audioStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, audioStatus);
    // Cold Single, as in getSyncList; every subscription repeats the query.
    return RxRoom.createSingle(new Callable<List<AiAudioNewTable>>() {
      @Override
      public List<AiAudioNewTable> call() throws Exception {
        // Runs at subscription time, like the query in getSyncList, and reads the rows present at
        // that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name once per query; a missing column ends the Single with an
          // error.
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfRecordTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTitle");
          final int _cursorIndexOfTitleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "titleStatus");
          final int _cursorIndexOfErryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "erryCode");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
          final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStatus");
          final int _cursorIndexOfPcmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "pcmFile");
          final int _cursorIndexOfMp3File = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3File");
          final int _cursorIndexOfOpusFile = CursorUtil.getColumnIndexOrThrow(_cursor, "opusFile");
          final int _cursorIndexOfOriginalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFile");
          final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ossUrl");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfFromTextJson = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTextJson");
          final int _cursorIndexOfToTextJson = CursorUtil.getColumnIndexOrThrow(_cursor, "toTextJson");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfMindMap = CursorUtil.getColumnIndexOrThrow(_cursor, "mindMap");
          final int _cursorIndexOfLanguageFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageFromId");
          final int _cursorIndexOfLanguageToId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageToId");
          final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMd5");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAiSummaryStateJson = CursorUtil.getColumnIndexOrThrow(_cursor, "aiSummaryStateJson");
          final int _cursorIndexOfAudioFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFormat");
          // An empty match gives an empty list, so subscribers always receive a list on success.
          final List<AiAudioNewTable> _result = new ArrayList<AiAudioNewTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AiAudioNewTable _item;
            _item = new AiAudioNewTable();
            final long _tmpRecordId;
            // recordId and the other primitive columns are read without a NULL check; a stored
            // NULL becomes 0.
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item.recordId = _tmpRecordId;
            // Text columns keep SQL NULL as Java null through the isNull check.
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
            _item.titleStatus = _cursor.getInt(_cursorIndexOfTitleStatus);
            if (_cursor.isNull(_cursorIndexOfErryCode)) {
              _item.erryCode = null;
            } else {
              _item.erryCode = _cursor.getString(_cursorIndexOfErryCode);
            }
            if (_cursor.isNull(_cursorIndexOfSourceId)) {
              _item.sourceId = null;
            } else {
              _item.sourceId = _cursor.getString(_cursorIndexOfSourceId);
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
            if (_cursor.isNull(_cursorIndexOfOriginalFile)) {
              _item.originalFile = null;
            } else {
              _item.originalFile = _cursor.getString(_cursorIndexOfOriginalFile);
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
            if (_cursor.isNull(_cursorIndexOfFromTextJson)) {
              _item.fromTextJson = null;
            } else {
              _item.fromTextJson = _cursor.getString(_cursorIndexOfFromTextJson);
            }
            if (_cursor.isNull(_cursorIndexOfToTextJson)) {
              _item.toTextJson = null;
            } else {
              _item.toTextJson = _cursor.getString(_cursorIndexOfToTextJson);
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
            _item.languageFromId = _cursor.getInt(_cursorIndexOfLanguageFromId);
            _item.languageToId = _cursor.getInt(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfFileMd5)) {
              _item.fileMd5 = null;
            } else {
              _item.fileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _item.type = _cursor.getInt(_cursorIndexOfType);
            if (_cursor.isNull(_cursorIndexOfAiSummaryStateJson)) {
              _item.aiSummaryStateJson = null;
            } else {
              _item.aiSummaryStateJson = _cursor.getString(_cursorIndexOfAiSummaryStateJson);
            }
            if (_cursor.isNull(_cursorIndexOfAudioFormat)) {
              _item.audioFormat = null;
            } else {
              _item.audioFormat = _cursor.getString(_cursorIndexOfAudioFormat);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on both the success and the error path.
          _cursor.close();
        }
      }

      // The statement is released when the Callable is collected rather than after each call(), so
      // resubscribing re-runs the query with the same bound audioStatus.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
