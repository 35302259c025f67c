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

/**
 * Room implementation of AiAuioNewDao. The paged audio-record queries build a Room
 * statement, run it through RxRoom as a Single and map each cursor row into an
 * AiAudioNewTable.
 */
public final class AiAuioNewDao_Impl implements AiAuioNewDao {
  private final RoomDatabase __db;

  /**
   * Returns one page of records with the given recordType, in ascending recordId order. Pages
   * count from 1. For example, page 3 with limit 20 gives offset (3 - 1) * 20 = 40, so rows 41 to
   * 60 of the filtered set come back. A page past the end emits an empty list, not an error.
   */
  @Override
  public Single<List<AiAudioNewTable>> getListMode1(int reCrodType, int page, int limit) {
    // The ORDER BY keeps page boundaries stable between calls. Without it SQLite may return rows
    // in any order, and consecutive pages could overlap or skip records. With page 0 the offset is
    // negative, and SQLite treats a negative offset as 0, so page 0 returns the same rows as page
    // 1.
    final String _sql = "SELECT * FROM aiAudioNewTable  where recordType = ? ORDER BY recordId asc   limit (? -1) * ?,? ";
    // The argument count must match the four placeholders in the SQL. limit appears twice, once in
    // the offset product and once as the row count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reCrodType);
    _argIndex = 2;
    // Bound to the first placeholder of the offset expression (? - 1) * ?.
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    // Same value bound twice: this slot multiplies into the offset.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    // This slot is the number of rows to return.
    _statement.bindLong(_argIndex, limit);
    // Nothing runs until the Single is subscribed. Each subscription runs the query again on the
    // subscriber's thread, reusing the same bound statement.
    return RxRoom.createSingle(new Callable<List<AiAudioNewTable>>() {
      @Override
      public List<AiAudioNewTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query, not once per row. A renamed or dropped
          // column throws here, before any row is read.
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
          // Sized from the cursor's row count, which is at most limit for this query.
          final List<AiAudioNewTable> _result = new ArrayList<AiAudioNewTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AiAudioNewTable _item;
            _item = new AiAudioNewTable();
            // recordId, recordType, titleStatus, audioStatus, the language ids and type are read
            // with no null check. A NULL stored in one of these columns comes back as 0.
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            // Nullable text columns are checked first so that a NULL cell leaves the field null
            // rather than relying on getString.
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
          _cursor.close();
        }
      }

      // The statement is released only when the callable is collected, not after call(). Each
      // resubscription binds nothing new and reuses it, so releasing it earlier would hand a
      // pooled statement back while this Single could still run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same paging as the filtered overload, across all record types. For example, page 2 with limit
   * 10 gives offset 10 and returns rows 11 to 20 in recordId order.
   */
  @Override
  public Single<List<AiAudioNewTable>> getListMode1(int page, int limit) {
    // Without the recordType filter there are three placeholders. The ORDER BY on recordId is
    // still what keeps pages from overlapping.
    final String _sql = "SELECT * FROM aiAudioNewTable  ORDER BY recordId asc   limit (? -1) * ?,? ";
    // Three arguments: page, then limit twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    // limit as the multiplier in (page - 1) * limit.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    // limit again as the row count.
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<AiAudioNewTable>>() {
      @Override
      public List<AiAudioNewTable> call() throws Exception {
        // Runs against the same database as the filtered query. An empty table gives an empty
        // list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // As in the filtered overload, a missing column fails here rather than partway through
          // the rows.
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
          final List<AiAudioNewTable> _result = new ArrayList<AiAudioNewTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AiAudioNewTable _item;
            _item = new AiAudioNewTable();
            // The same non-null numeric columns as above are read directly, so a NULL there reads
            // as 0.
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
          _cursor.close();
        }
      }

      // Released on collection so that repeated subscriptions to this Single can keep running the
      // same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
