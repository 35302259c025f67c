package com.obleto.speak.common.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obleto.speak.common.db.table.AiAudioNewTable;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AiAuioNewDao_Impl implements AiAuioNewDao {
  private final RoomDatabase __db;

  // Shared statements are compiled once and reused across calls, so every call must release what
  // it acquires.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePreparedOpusFile;

  private final SharedSQLiteStatement __preparedStmtOfClearUploadTaskFields;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTranscribeResult;


  @Override
  public void updatePreparedOpusFile(final long recordId, final String opusFile,
      final String mp3File, final String pcmFile, final String audioFormat) {
    // Room rejects blocking DAO calls made while a suspending transaction is open on the current
    // thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePreparedOpusFile.acquire();
    int _argIndex = 1;
    // Null values go through bindNull because bindString does not accept null, so passing null
    // stores SQL NULL in that column.
    if (opusFile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, opusFile);
    }
    _argIndex = 2;
    if (mp3File == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mp3File);
    }
    _argIndex = 3;
    if (pcmFile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pcmFile);
    }
    _argIndex = 4;
    if (audioFormat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, audioFormat);
    }
    // recordId is bound last, after the four file fields. Any change to the parameters must keep
    // this order matching the statement's placeholders.
    _argIndex = 5;
    _stmt.bindLong(_argIndex, recordId);
    // Only setTransactionSuccessful lets endTransaction commit. If executeUpdateDelete throws,
    // that call is skipped and the change rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement for reuse even when the update fails.
      __preparedStmtOfUpdatePreparedOpusFile.release(_stmt);
    }
  }

  // Runs the clear statement for a single record, with recordId as its only argument.
  @Override
  public void clearUploadTaskFields(final long recordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUploadTaskFields.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUploadTaskFields.release(_stmt);
    }
  }

  // Stores the transcription outcome for one record. audioStatus is bound first, then text and
  // fromTextJson, and recordId last at index 4.
  @Override
  public void updateTranscribeResult(final long recordId, final int audioStatus, final String text,
      final String fromTextJson) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTranscribeResult.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, audioStatus);
    _argIndex = 2;
    if (text == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, text);
    }
    _argIndex = 3;
    if (fromTextJson == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromTextJson);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, recordId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTranscribeResult.release(_stmt);
    }
  }

  @Override
  public void deleteById(final Long recordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id is bound as SQL NULL rather than being rejected here.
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
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Flowable<List<AiAudioNewTable>> getList(final int recordType, final int page,
      final int pageSize) {
    // Pages are 1-based: the offset is (page - 1) * pageSize and the row count is pageSize. For
    // page 3 and pageSize 20 that gives offset 40, so rows 41 to 60 newest first. Page 0 or below
    // yields a negative offset, which SQLite treats as zero.
    final String _sql = "SELECT * FROM aiAudioNewTable where recordType = ? ORDER BY createTime desc   limit (? -1) * ?,? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    // pageSize fills two placeholders, once for the offset product and once as the row count, so
    // it is bound at both index 3 and index 4.
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    // The query runs again and a new list is emitted each time aiAudioNewTable changes, so
    // subscribers see every insert, update or delete made through this DAO.
    return RxRoom.createFlowable(__db, false, new String[]{"aiAudioNewTable"}, new Callable<List<AiAudioNewTable>>() {
      @Override
      public List<AiAudioNewTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws here rather than leaving fields silently at their defaults.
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
          // The list is presized to the cursor's row count. With no rows it stays empty and is
          // returned as is, never null.
          final List<AiAudioNewTable> _result = new ArrayList<AiAudioNewTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AiAudioNewTable _item;
            _item = new AiAudioNewTable();
            // Primitive columns are read without a null check, so a NULL stored in recordId,
            // recordType, titleStatus, audioStatus, languageFromId, languageToId or type reads as
            // 0.
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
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
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // The same bound statement is reused for every re-query, so it can only go back to the pool
      // once this callable is no longer reachable, not after the first run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
