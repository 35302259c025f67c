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
 * Reads pages of aiAudioNewTable rows as AiAudioNewTable objects, newest recordId first. Every
 * query is wrapped in a Single, so nothing touches the database until a subscriber arrives.
 */
public final class AiAuioNewDao_Impl implements AiAuioNewDao {
  /**
   * Database every query here runs against. Each read goes through DBUtil.query on this instance.
   */
  private final RoomDatabase __db;

  /**
   * One page of rows whose recordType matches, ordered by recordId descending. The page number is
   * 1-based. Page 1 starts at the first row.
   */
  @Override
  public Single<List<AiAudioNewTable>> getListMode0(final int recordType, final int page,
      final int pageSize) {
    // LIMIT offset,count with offset = (page - 1) * pageSize and count = pageSize. Example: page
    // 3, pageSize 20 gives offset 40, so rows 41 to 60 in recordId order. SQLite treats a negative
    // offset as zero, so page 0 returns the same rows as page 1. A pageSize of 0 returns no rows.
    final String _sql = "SELECT * FROM aiAudioNewTable where recordType = ? ORDER BY recordId desc   limit (? -1) * ?,? ";
    // The 4 must equal the number of '?' placeholders in _sql, because pageSize fills two of them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Binding order follows placeholder order: recordType, then page, then pageSize for the
    // multiplier, then pageSize again for the row count.
    _statement.bindLong(_argIndex, recordType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 4;
    // pageSize is bound a second time because each positional '?' takes its own value. Dropping
    // this bind would leave the row count unbound.
    _statement.bindLong(_argIndex, pageSize);
    // The statement is bound once, when the method is called. Every subscription reruns that same
    // query with the same arguments.
    return RxRoom.createSingle(new Callable<List<AiAudioNewTable>>() {
      @Override
      public List<AiAudioNewTable> call() throws Exception {
        // Each subscription runs the query afresh, so later subscribers see rows written after
        // this method returned.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookups throw when a column is missing from the SELECT * result. The table schema
          // therefore has to keep every one of these column names.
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
          // With no matching rows the loop never runs, and the Single emits an empty list rather
          // than null.
          final List<AiAudioNewTable> _result = new ArrayList<AiAudioNewTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AiAudioNewTable _item;
            _item = new AiAudioNewTable();
            // recordId, recordType, titleStatus, audioStatus, the language ids and type are read
            // without a null check. A NULL in those columns does not come back as a Java null.
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            // String columns keep SQL NULL as Java null, so callers must handle null for these
            // fields.
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _item.taskId = null;
            } else {
              _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            // recordType is read back as stored. It is not compared against the recordType
            // argument again.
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
          // The list is complete before it is returned, so nothing depends on the cursor after the
          // finally block closes it.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a read throws.
          _cursor.close();
        }
      }

      // The statement lives as long as this Callable, which resubscriptions need. It is released
      // only when the Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same paging as the recordType overload, but over all rows in the table. page is 1-based. For
   * example, page 2 with pageSize 10 skips 10 rows and returns up to the next 10.
   */
  @Override
  public Single<List<AiAudioNewTable>> getListMode0(final int page, final int pageSize) {
    // offset = (page - 1) * pageSize and count = pageSize. Page 0 yields a negative offset, which
    // SQLite reads as zero.
    final String _sql = "SELECT * FROM aiAudioNewTable ORDER BY recordId desc   limit (? -1) * ?,? ";
    // Three placeholders: page, pageSize as the multiplier, and pageSize as the row count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    // This is the second bind of pageSize; the first one feeds the offset. Both must carry the
    // same value, or the page boundaries shift.
    _statement.bindLong(_argIndex, pageSize);
    return RxRoom.createSingle(new Callable<List<AiAudioNewTable>>() {
      @Override
      public List<AiAudioNewTable> call() throws Exception {
        // Runs on each subscription with the arguments bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if a listed column is absent from the table.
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
          // An empty table or a page past the end gives an empty list.
          final List<AiAudioNewTable> _result = new ArrayList<AiAudioNewTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AiAudioNewTable _item;
            _item = new AiAudioNewTable();
            // Non-string columns are copied without a null check.
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            // A NULL string column stays null on the item.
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
          // Released whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      // Returns the statement to Room's pool once this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
