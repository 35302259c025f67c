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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Paged audio-record search queries, mapping their result rows to table objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AiAuioNewDao_Impl implements AiAuioNewDao {
  private final RoomDatabase __db;

  // Query 1: searches audio records by keyword, date range, and audioStatus.
  @Override
  public Single<List<AiAudioNewTable>> searchAudioRecords(final String keyword, final String startDate,
      final String endDate, final int audioStatus, final int page, final int pageSize) {
    // Each text filter is bound twice: the first copy is tested against '' so an empty string
    // switches that filter off, and the second copy is the value actually compared. A null
    // argument makes both tests NULL, so the whole WHERE clause is never true and the page comes
    // back empty. Callers must pass '' rather than null to skip a filter.
    final String _sql = "SELECT * FROM aiAudioNewTable WHERE ( ? = '' OR recordTitle LIKE '%' || ? || '%') AND (? = '' OR createTime >= ?) AND (? = '' OR createTime <= ? || ' 23:59:59') AND (audioStatus = ?) ORDER BY recordId DESC LIMIT (? - 1) * ?, ?";
    // The count of 10 must equal the number of '?' placeholders in the SQL. Adding or removing a
    // filter means changing this count and every index below it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 4;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 5;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    _argIndex = 6;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    _argIndex = 7;
    _statement.bindLong(_argIndex, audioStatus);
    _argIndex = 8;
    // Slot 8 is the page number, used only in the offset product.
    _statement.bindLong(_argIndex, page);
    _argIndex = 9;
    // pageSize fills two slots: slot 9 multiplies into the offset and slot 10 is the row count.
    // Both must carry the same value, or pages would overlap or leave gaps.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 10;
    _statement.bindLong(_argIndex, pageSize);
    // The query runs on subscription, not when this method is called. Every subscription runs it
    // again with the arguments bound above.
    return RxRoom.createSingle(new Callable<List<AiAudioNewTable>>() {
      @Override
      public List<AiAudioNewTable> call() throws Exception {
        // Nothing is wrapped in a transaction, so the query reads whatever is committed at the
        // time it runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails the Single if a column is missing. Because the query uses
          // SELECT *, renaming or dropping any of these table columns breaks the mapping here.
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
          // Sized to the row count. When no rows match, the Single emits an empty list rather than
          // an error.
          final List<AiAudioNewTable> _result = new ArrayList<AiAudioNewTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AiAudioNewTable _item;
            _item = new AiAudioNewTable();
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            // String columns keep SQL NULL as Java null. The int and long columns are read
            // directly without a null check.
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

      // The bound statement is released only when this callable is garbage-collected. Until then,
      // repeat subscriptions can reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Query 2: searches audio records without audioStatus filtering.
  @Override
  public Single<List<AiAudioNewTable>> searchAudioRecords(final String keyword, final String startDate,
      final String endDate, final int page, final int pageSize) {
    // Same filters and paging as the method above, without the audioStatus condition. The
    // empty-string rule for skipping a filter, and the empty result on null, apply here in the
    // same way.
    final String _sql = "SELECT * FROM aiAudioNewTable WHERE ( ? = '' OR recordTitle LIKE '%' || ? || '%') AND (? = '' OR createTime >= ?) AND (? = '' OR createTime <= ? || ' 23:59:59') ORDER BY recordId DESC LIMIT (? - 1) * ?, ?";
    // Nine placeholders: the six text slots, then page, then pageSize twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 4;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 5;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    _argIndex = 6;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    _argIndex = 7;
    // With no status slot, page moves to slot 7 and the two pageSize slots move to 8 and 9.
    _statement.bindLong(_argIndex, page);
    _argIndex = 8;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 9;
    _statement.bindLong(_argIndex, pageSize);
    // Runs the query again on each subscription, as in the method above.
    return RxRoom.createSingle(new Callable<List<AiAudioNewTable>>() {
      @Override
      public List<AiAudioNewTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup fails the Single if the table no longer has one of these columns.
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
          while (_cursor.moveToNext()) {
            final AiAudioNewTable _item;
            _item = new AiAudioNewTable();
            // The row mapping is identical to the method above. A column added to the table has to
            // be mapped in both places.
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Every mapped column is a plain long, int or String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
