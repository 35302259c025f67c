package com.obleto.speak.common.db;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obleto.speak.common.db.table.AiAudioNewTable;

/**
 * Room-backed access to the AiAudioNewTable rows. Every write here runs in its own transaction,
 * and rows are always matched by recordId. The raw queries spell the table in lower case; SQLite
 * table names ignore case, so they reach the same table as the quoted `AiAudioNewTable`.
 */
public final class AiAuioNewDao_Impl implements AiAuioNewDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AiAudioNewTable> __insertionAdapterOfAiAudioNewTable;

  private final EntityDeletionOrUpdateAdapter<AiAudioNewTable> __deletionAdapterOfAiAudioNewTable;

  private final EntityDeletionOrUpdateAdapter<AiAudioNewTable> __updateAdapterOfAiAudioNewTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAudioStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAudioStatusAndType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAiSummaryState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAudioStatusAndLanguage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTitleAndSummary;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePlaybackOggOpus;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePreparedOpusFile;

  private final SharedSQLiteStatement __preparedStmtOfClearUploadTaskFields;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTranscribeResult;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public AiAuioNewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAiAudioNewTable = new EntityInsertionAdapter<AiAudioNewTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a recordId of 0 into NULL, so SQLite assigns the next row id. For
        // example, inserting with recordId 0 returns the new id, while recordId 42 stores exactly
        // 42. OR ABORT means a recordId that already exists throws a constraint error instead of
        // replacing the row. The 26 columns are listed in the same order as the bind indexes 1 to
        // 26 below, so adding or moving a column means changing both.
        return "INSERT OR ABORT INTO `AiAudioNewTable` (`recordId`,`taskId`,`recordType`,`recordTitle`,`titleStatus`,`erryCode`,`sourceId`,`callDuration`,`audioStatus`,`pcmFile`,`mp3File`,`opusFile`,`originalFile`,`ossUrl`,`text`,`fromTextJson`,`toTextJson`,`summary`,`mindMap`,`languageFromId`,`languageToId`,`fileMd5`,`createTime`,`type`,`aiSummaryStateJson`,`audioFormat`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AiAudioNewTable value) {
        // Index 1 is recordId. A value of 0 here is what the nullif above turns into an
        // auto-assigned id.
        stmt.bindLong(1, value.recordId);
        // Each nullable String column binds SQL NULL when the field is null. The primitive columns
        // (recordType, titleStatus, audioStatus, the language ids and type) always bind a number.
        if (value.taskId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.taskId);
        }
        stmt.bindLong(3, value.recordType);
        if (value.recordTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.recordTitle);
        }
        stmt.bindLong(5, value.titleStatus);
        if (value.erryCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.erryCode);
        }
        if (value.sourceId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sourceId);
        }
        if (value.callDuration == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.callDuration);
        }
        stmt.bindLong(9, value.audioStatus);
        if (value.pcmFile == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.pcmFile);
        }
        if (value.mp3File == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.mp3File);
        }
        if (value.opusFile == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.opusFile);
        }
        if (value.originalFile == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.originalFile);
        }
        if (value.ossUrl == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.ossUrl);
        }
        if (value.text == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.text);
        }
        if (value.fromTextJson == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.fromTextJson);
        }
        if (value.toTextJson == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.toTextJson);
        }
        if (value.summary == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.summary);
        }
        if (value.mindMap == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.mindMap);
        }
        stmt.bindLong(20, value.languageFromId);
        stmt.bindLong(21, value.languageToId);
        if (value.fileMd5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.fileMd5);
        }
        if (value.createTime == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.createTime);
        }
        stmt.bindLong(24, value.type);
        if (value.aiSummaryStateJson == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.aiSummaryStateJson);
        }
        if (value.audioFormat == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.audioFormat);
        }
      }
    };
    this.__deletionAdapterOfAiAudioNewTable = new EntityDeletionOrUpdateAdapter<AiAudioNewTable>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is used, so the other fields of the passed object do not affect
        // which row is deleted. A recordId with no row deletes nothing and does not fail.
        return "DELETE FROM `AiAudioNewTable` WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AiAudioNewTable value) {
        stmt.bindLong(1, value.recordId);
      }
    };
    this.__updateAdapterOfAiAudioNewTable = new EntityDeletionOrUpdateAdapter<AiAudioNewTable>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all 26 columns of the row whose recordId matches, including null fields, so an
        // object with unloaded fields will blank those columns. recordId is set to itself because
        // it is bound both at index 1 and in the WHERE clause.
        return "UPDATE OR ABORT `AiAudioNewTable` SET `recordId` = ?,`taskId` = ?,`recordType` = ?,`recordTitle` = ?,`titleStatus` = ?,`erryCode` = ?,`sourceId` = ?,`callDuration` = ?,`audioStatus` = ?,`pcmFile` = ?,`mp3File` = ?,`opusFile` = ?,`originalFile` = ?,`ossUrl` = ?,`text` = ?,`fromTextJson` = ?,`toTextJson` = ?,`summary` = ?,`mindMap` = ?,`languageFromId` = ?,`languageToId` = ?,`fileMd5` = ?,`createTime` = ?,`type` = ?,`aiSummaryStateJson` = ?,`audioFormat` = ? WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AiAudioNewTable value) {
        stmt.bindLong(1, value.recordId);
        if (value.taskId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.taskId);
        }
        stmt.bindLong(3, value.recordType);
        if (value.recordTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.recordTitle);
        }
        stmt.bindLong(5, value.titleStatus);
        if (value.erryCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.erryCode);
        }
        if (value.sourceId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sourceId);
        }
        if (value.callDuration == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.callDuration);
        }
        stmt.bindLong(9, value.audioStatus);
        if (value.pcmFile == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.pcmFile);
        }
        if (value.mp3File == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.mp3File);
        }
        if (value.opusFile == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.opusFile);
        }
        if (value.originalFile == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.originalFile);
        }
        if (value.ossUrl == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.ossUrl);
        }
        if (value.text == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.text);
        }
        if (value.fromTextJson == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.fromTextJson);
        }
        if (value.toTextJson == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.toTextJson);
        }
        if (value.summary == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.summary);
        }
        if (value.mindMap == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.mindMap);
        }
        stmt.bindLong(20, value.languageFromId);
        stmt.bindLong(21, value.languageToId);
        if (value.fileMd5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.fileMd5);
        }
        if (value.createTime == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.createTime);
        }
        stmt.bindLong(24, value.type);
        if (value.aiSummaryStateJson == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.aiSummaryStateJson);
        }
        if (value.audioFormat == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.audioFormat);
        }
        // Index 27 is the WHERE key. It is the same recordId as index 1, so the key never changes
        // through this update.
        stmt.bindLong(27, value.recordId);
      }
    };
    // Each SharedSQLiteStatement compiles its query once and lends it out through acquire() and
    // release(). Every acquire below is paired with a release in a finally block.
    this.__preparedStmtOfUpdateAudioStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE aiAudioNewTable SET audioStatus = ? WHERE recordId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAudioStatusAndType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE aiAudioNewTable SET audioStatus = ?, type = ? WHERE recordId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAiSummaryState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE aiAudioNewTable SET audioStatus = ?, type = ?, aiSummaryStateJson = ? WHERE recordId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAudioStatusAndLanguage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE aiAudioNewTable SET audioStatus = ?, languageFromId = ? WHERE recordId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTitleAndSummary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE aiAudioNewTable SET recordTitle = ?, summary = ? WHERE recordId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePlaybackOggOpus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE aiAudioNewTable SET mp3File = ?, audioFormat = ? WHERE recordId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePreparedOpusFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE aiAudioNewTable SET opusFile = ?, mp3File = ?, pcmFile = ?, audioFormat = ? WHERE recordId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearUploadTaskFields = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only these three columns are reset to NULL. The audio files, text and status columns
        // keep their values.
        final String _query = "UPDATE aiAudioNewTable SET ossUrl = NULL, fileMd5 = NULL, taskId = NULL WHERE recordId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTranscribeResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE aiAudioNewTable SET audioStatus = ?, text = ?, fromTextJson = ? WHERE recordId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  from aiAudioNewTable where recordId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AiAudioNewTable AiAudioNewTable) {
    // Checks that this blocking call is not made while a suspending Room transaction is open on
    // the calling thread.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful must run before endTransaction. If insertion throws, endTransaction
    // rolls back and no row is written.
    __db.beginTransaction();
    try {
      // A recordId that already exists aborts with a constraint exception. It does not return -1.
      long _result = __insertionAdapterOfAiAudioNewTable.insertAndReturnId(AiAudioNewTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final AiAudioNewTable... AiAudioNewTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so one duplicate key rolls back the whole batch. Ids
      // come back in argument order, and an empty array returns an empty array.
      long[] _result = __insertionAdapterOfAiAudioNewTable.insertAndReturnIdsArray(AiAudioNewTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AiAudioNewTable... AiAudioNewTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows that do not exist are skipped without error. The whole call commits or rolls back
      // together.
      __deletionAdapterOfAiAudioNewTable.handleMultiple(AiAudioNewTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AiAudioNewTable... AiAudioNewTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object overwrites every column of its row. Objects whose recordId matches no row
      // change nothing.
      __updateAdapterOfAiAudioNewTable.handleMultiple(AiAudioNewTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAudioStatus(final long recordId, final int audioStatus) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction opens. Index order must follow the ? order in the
    // query: status first, key last.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAudioStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, audioStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, recordId);
    __db.beginTransaction();
    try {
      // When no row has this recordId, nothing is updated and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the shared statement is
      // returned even when the update throws.
      __preparedStmtOfUpdateAudioStatus.release(_stmt);
    }
  }

  @Override
  public void updateAudioStatusAndType(final long recordId, final int audioStatus, final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAudioStatusAndType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, audioStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, recordId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAudioStatusAndType.release(_stmt);
    }
  }

  /**
   * Writes audioStatus, type and the summary state together, so readers never see one changed
   * without the others.
   */
  @Override
  public void updateAiSummaryState(final long recordId, final int audioStatus, final int type,
      final String aiSummaryStateJson) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAiSummaryState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, audioStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 3;
    // A null aiSummaryStateJson stores NULL and clears any earlier state.
    if (aiSummaryStateJson == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, aiSummaryStateJson);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, recordId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAiSummaryState.release(_stmt);
    }
  }

  /**
   * The int arguments are widened to long for binding. Only languageFromId is written;
   * languageToId keeps its value.
   */
  @Override
  public void updateAudioStatusAndLanguage(final long recordId, final int audioStatus,
      final int languageFromId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAudioStatusAndLanguage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, audioStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, languageFromId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, recordId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAudioStatusAndLanguage.release(_stmt);
    }
  }

  /**
   * Either argument may be null, which stores NULL in that column rather than keeping the old
   * text.
   */
  @Override
  public void updateTitleAndSummary(final long recordId, final String recordTitle,
      final String summary) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTitleAndSummary.acquire();
    int _argIndex = 1;
    if (recordTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recordTitle);
    }
    _argIndex = 2;
    if (summary == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, summary);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, recordId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTitleAndSummary.release(_stmt);
    }
  }

  /**
   * Stores the given path in the mp3File column and sets audioFormat in the same statement.
   * opusFile and pcmFile are left as they are.
   */
  @Override
  public void updatePlaybackOggOpus(final long recordId, final String mp3File,
      final String audioFormat) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlaybackOggOpus.acquire();
    int _argIndex = 1;
    // A null mp3File or audioFormat clears that column.
    if (mp3File == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mp3File);
    }
    _argIndex = 2;
    if (audioFormat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, audioFormat);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, recordId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePlaybackOggOpus.release(_stmt);
    }
  }

}
