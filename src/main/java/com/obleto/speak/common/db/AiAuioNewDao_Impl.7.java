package com.obleto.speak.common.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obleto.speak.common.db.table.AiAudioNewTable;
import io.reactivex.Single;
import java.util.concurrent.Callable;

// Lookups that read one audio record by its id, or by its creation time.
public final class AiAuioNewDao_Impl implements AiAuioNewDao {
  private final RoomDatabase __db;

  /**
   * Emits the row whose recordId equals the argument, or fails with EmptyResultSetException when
   * no row does.
   */
  @Override
  public Single<AiAudioNewTable> on(final Long recordId) {
    final String _sql = "select * from aiAudioNewTable where recordId = ?";
    // The 1 is the number of ? placeholders in _sql, and it must change if placeholders are added.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // A null id is bound as SQL NULL. In SQLite "recordId = NULL" is never true, so a null
    // argument always ends in EmptyResultSetException and never matches a row.
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, recordId);
    }
    return RxRoom.createSingle(new Callable<AiAudioNewTable>() {
      @Override
      public AiAudioNewTable call() throws Exception {
        // This runs on each subscription, not when on() is called. false leaves the cursor
        // uncopied, and the null signal means the read cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name before any row is read. A table missing any of
          // these columns throws IllegalArgumentException even when no row would match.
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
          final AiAudioNewTable _result;
          // Only the first row is read. The query has no ORDER BY, so if several rows match,
          // SQLite decides which one comes back.
          if(_cursor.moveToFirst()) {
            _result = new AiAudioNewTable();
            // recordId is read with no null check. A NULL stored here would come back as 0.
            _result.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            // String columns keep SQL NULL as a Java null, so code reading these fields must
            // expect null.
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _result.taskId = null;
            } else {
              _result.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            // Integer columns are read without a null check. A SQL NULL comes back as 0, so a
            // stored 0 cannot be told apart from a missing value. The same holds for titleStatus,
            // audioStatus, languageFromId, languageToId and type.
            _result.recordType = _cursor.getInt(_cursorIndexOfRecordType);
            if (_cursor.isNull(_cursorIndexOfRecordTitle)) {
              _result.recordTitle = null;
            } else {
              _result.recordTitle = _cursor.getString(_cursorIndexOfRecordTitle);
            }
            _result.titleStatus = _cursor.getInt(_cursorIndexOfTitleStatus);
            if (_cursor.isNull(_cursorIndexOfErryCode)) {
              _result.erryCode = null;
            } else {
              _result.erryCode = _cursor.getString(_cursorIndexOfErryCode);
            }
            if (_cursor.isNull(_cursorIndexOfSourceId)) {
              _result.sourceId = null;
            } else {
              _result.sourceId = _cursor.getString(_cursorIndexOfSourceId);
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
            if (_cursor.isNull(_cursorIndexOfOriginalFile)) {
              _result.originalFile = null;
            } else {
              _result.originalFile = _cursor.getString(_cursorIndexOfOriginalFile);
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
            if (_cursor.isNull(_cursorIndexOfFromTextJson)) {
              _result.fromTextJson = null;
            } else {
              _result.fromTextJson = _cursor.getString(_cursorIndexOfFromTextJson);
            }
            if (_cursor.isNull(_cursorIndexOfToTextJson)) {
              _result.toTextJson = null;
            } else {
              _result.toTextJson = _cursor.getString(_cursorIndexOfToTextJson);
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
            _result.languageFromId = _cursor.getInt(_cursorIndexOfLanguageFromId);
            _result.languageToId = _cursor.getInt(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfFileMd5)) {
              _result.fileMd5 = null;
            } else {
              _result.fileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _result.createTime = null;
            } else {
              _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _result.type = _cursor.getInt(_cursorIndexOfType);
            if (_cursor.isNull(_cursorIndexOfAiSummaryStateJson)) {
              _result.aiSummaryStateJson = null;
            } else {
              _result.aiSummaryStateJson = _cursor.getString(_cursorIndexOfAiSummaryStateJson);
            }
            if (_cursor.isNull(_cursorIndexOfAudioFormat)) {
              _result.audioFormat = null;
            } else {
              _result.audioFormat = _cursor.getString(_cursorIndexOfAudioFormat);
            }
          } else {
            _result = null;
          }
          if(_result == null) {
            // A Single cannot emit null, so "no matching row" reaches subscribers as onError with
            // this exception. Callers must handle it as not found.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup or a field read
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this callable is garbage-collected,
        // not after each run. Every subscription to the returned Single reruns call() with the
        // same bound argument, so releasing it earlier could let the pool rebind it for another
        // query.
        _statement.release();
      }
    });
  }

  /**
   * Maps a row the same way as on(), but selects it by the createTime string instead of the id.
   */
  @Override
  public Single<AiAudioNewTable> onByTime(final String createTime) {
    final String _sql = "select * from aiAudioNewTable where createTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with recordId in on(), a null createTime compares against NULL, never matches, and the
    // Single fails with EmptyResultSetException.
    if (createTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The match is exact text equality. The caller must pass createTime in the same string form
      // it was stored in, or nothing is found.
      _statement.bindString(_argIndex, createTime);
    }
    return RxRoom.createSingle(new Callable<AiAudioNewTable>() {
      @Override
      public AiAudioNewTable call() throws Exception {
        // As in on(), the query runs once per subscription with the argument bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final AiAudioNewTable _result;
          // If several rows share a createTime, only the first is kept. With no ORDER BY, which
          // one that is can vary.
          if(_cursor.moveToFirst()) {
            _result = new AiAudioNewTable();
            _result.recordId = _cursor.getLong(_cursorIndexOfRecordId);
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
            _result.titleStatus = _cursor.getInt(_cursorIndexOfTitleStatus);
            if (_cursor.isNull(_cursorIndexOfErryCode)) {
              _result.erryCode = null;
            } else {
              _result.erryCode = _cursor.getString(_cursorIndexOfErryCode);
            }
            if (_cursor.isNull(_cursorIndexOfSourceId)) {
              _result.sourceId = null;
            } else {
              _result.sourceId = _cursor.getString(_cursorIndexOfSourceId);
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
            if (_cursor.isNull(_cursorIndexOfOriginalFile)) {
              _result.originalFile = null;
            } else {
              _result.originalFile = _cursor.getString(_cursorIndexOfOriginalFile);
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
            if (_cursor.isNull(_cursorIndexOfFromTextJson)) {
              _result.fromTextJson = null;
            } else {
              _result.fromTextJson = _cursor.getString(_cursorIndexOfFromTextJson);
            }
            if (_cursor.isNull(_cursorIndexOfToTextJson)) {
              _result.toTextJson = null;
            } else {
              _result.toTextJson = _cursor.getString(_cursorIndexOfToTextJson);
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
            _result.languageFromId = _cursor.getInt(_cursorIndexOfLanguageFromId);
            _result.languageToId = _cursor.getInt(_cursorIndexOfLanguageToId);
            if (_cursor.isNull(_cursorIndexOfFileMd5)) {
              _result.fileMd5 = null;
            } else {
              _result.fileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _result.createTime = null;
            } else {
              _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _result.type = _cursor.getInt(_cursorIndexOfType);
            if (_cursor.isNull(_cursorIndexOfAiSummaryStateJson)) {
              _result.aiSummaryStateJson = null;
            } else {
              _result.aiSummaryStateJson = _cursor.getString(_cursorIndexOfAiSummaryStateJson);
            }
            if (_cursor.isNull(_cursorIndexOfAudioFormat)) {
              _result.audioFormat = null;
            } else {
              _result.audioFormat = _cursor.getString(_cursorIndexOfAudioFormat);
            }
          } else {
            _result = null;
          }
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
        // As in on(), the statement is held until this callable is collected, so resubscribing
        // still sees the bound createTime.
        _statement.release();
      }
    });
  }
}
