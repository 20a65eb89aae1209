/*
 * Implements PreannoDao with Room over the hey_preanno table. Writes go through an insertion
 * adapter or one of three reusable shared statements, each used in the order acquire, bind, run
 * inside a transaction, then release. Reads borrow a pooled RoomSQLiteQuery and map each cursor
 * row into HeyPreannoContent through its constructor plus three setters. They always close the
 * cursor and release the query. Every method asserts it is not inside a suspending transaction
 * before it touches the database, and every write commits only when its statement runs without
 * throwing.
 */
package app.hey.preanno.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvodex.entities.hey.db.HeyPreannoContent;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PreannoDaoImpl implements PreannoDao {
  // Database that owns every adapter and statement below, and that supplies the transactions and
  // the suspending-transaction check each method makes.
  public final RoomDatabase __db;

  // Used only by insert to write a whole HeyPreannoContent row in one statement.
  public final EntityInsertionAdapter<HeyPreannoContent> __insertionAdapterOfHeyPreannoContent;

  // Reusable compiled statements for the three writes keyed by session id. Each call acquires,
  // binds and releases one, so repeated calls can share a single compiled statement.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  // Rewrites only status_code for a session id; used by updateStatusCode.
  public final SharedSQLiteStatement __preparedStmtOfUpdateStatusCode;

  // Rewrites only file_id for a session id; used by updateFileId.
  public final SharedSQLiteStatement __preparedStmtOfUpdateFileId;

  public PreannoDaoImpl(RoomDatabase __db) {
    // The adapters and statements built here only hold their SQL; Room compiles a statement the
    // first time it is acquired, not here.
    this.__db = __db;
    this.__insertionAdapterOfHeyPreannoContent = new EntityInsertionAdapter<HeyPreannoContent>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a preanno_id of 0 into NULL, so an entity whose id is still 0 is not
        // written with key 0; any other id is written as given. OR REPLACE makes a clash on the
        // key or another unique column replace the old row instead of failing.
        return "INSERT OR REPLACE INTO `hey_preanno` (`preanno_id`,`status_code`,`file_id`,`session_id`,`hey_type`,`user_id`,`file_path`,`visibility`,`template_subType`,`width`,`height`,`pace`,`create_date`,`router_source`,`media_source`,`red_gather`,`stickerinfo`,`hey_db_info`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeyPreannoContent value) {
        // Parameter indexes follow the column list in createQuery one to one. Adding or moving a
        // column means changing the SQL, these binds and the cursor mapping in both queries
        // together.
        stmt.bindLong(1, value.getPreannoId());
        stmt.bindLong(2, value.getStatusCode());
        // String fields bind NULL explicitly because bindString does not accept null; the int and
        // long fields cannot be null and go straight to bindLong.
        if (value.getFileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileId());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSessionId());
        }
        stmt.bindLong(5, value.getHeyType());
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFilePath());
        }
        stmt.bindLong(8, value.getVisibility());
        stmt.bindLong(9, value.getTemplateSubType());
        stmt.bindLong(10, value.getWidth());
        stmt.bindLong(11, value.getHeight());
        stmt.bindLong(12, value.getPace());
        stmt.bindLong(13, value.getCreateDate());
        if (value.getRouterSource() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRouterSource());
        }
        if (value.getMediaSource() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMediaSource());
        }
        // Column red_gather is filled from getRedShoot, and the queries read it back into the
        // matching constructor argument.
        stmt.bindLong(16, value.getRedShoot());
        if (value.getStickerInfo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStickerInfo());
        }
        if (value.getHeyDbInfo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHeyDbInfo());
        }
      }
    };
    // Built but not kept: this DAO exposes no delete-by-entity method.
    new EntityDeletionOrUpdateAdapter<HeyPreannoContent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `hey_preanno` WHERE `preanno_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeyPreannoContent value) {
        stmt.bindLong(1, value.getPreannoId());
      }
    };
    // Built but not kept: this DAO exposes no update-by-entity method.
    new EntityDeletionOrUpdateAdapter<HeyPreannoContent>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update overwrite a row that would clash on a unique column rather
        // than fail.
        return "UPDATE OR REPLACE `hey_preanno` SET `preanno_id` = ?,`status_code` = ?,`file_id` = ?,`session_id` = ?,`hey_type` = ?,`user_id` = ?,`file_path` = ?,`visibility` = ?,`template_subType` = ?,`width` = ?,`height` = ?,`pace` = ?,`create_date` = ?,`router_source` = ?,`media_source` = ?,`red_gather` = ?,`stickerinfo` = ?,`hey_db_info` = ? WHERE `preanno_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeyPreannoContent value) {
        stmt.bindLong(1, value.getPreannoId());
        stmt.bindLong(2, value.getStatusCode());
        if (value.getFileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileId());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSessionId());
        }
        stmt.bindLong(5, value.getHeyType());
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFilePath());
        }
        stmt.bindLong(8, value.getVisibility());
        stmt.bindLong(9, value.getTemplateSubType());
        stmt.bindLong(10, value.getWidth());
        stmt.bindLong(11, value.getHeight());
        stmt.bindLong(12, value.getPace());
        stmt.bindLong(13, value.getCreateDate());
        if (value.getRouterSource() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRouterSource());
        }
        if (value.getMediaSource() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMediaSource());
        }
        stmt.bindLong(16, value.getRedShoot());
        if (value.getStickerInfo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStickerInfo());
        }
        if (value.getHeyDbInfo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHeyDbInfo());
        }
        // Parameter 19 is the WHERE key, so the row is matched by the entity's own preanno_id,
        // which parameter 1 writes back unchanged.
        stmt.bindLong(19, value.getPreannoId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row that shares the session id, not just one; delete returns how many
        // went.
        final String _query = "DELETE FROM hey_preanno WHERE session_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SET comes before WHERE, so the new code is parameter 1 and the session id is parameter
        // 2.
        final String _query = "UPDATE hey_preanno SET status_code = ? WHERE session_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE hey_preanno SET file_id = ? WHERE session_id= ?";
        return _query;
      }
    };
    // Built but not kept: this DAO exposes no delete-all method.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hey_preanno";
        return _query;
      }
    };
  }

  @Override
  public long insert(final HeyPreannoContent content) {
    // Fails fast when the calling thread is inside a coroutine (suspending) transaction, where
    // this blocking access is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid, or -1 when SQLite reports a failed insert without throwing.
      // When OR REPLACE removes a clashing row first, the id can equal the old key.
      long _result = __insertionAdapterOfHeyPreannoContent.insertAndReturnId(content);
      // Without this mark, endTransaction in finally rolls the insert back; an exception skips it,
      // so a failed insert leaves nothing written.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HeyPreannoContent> getByUserId(final String userId) {
    // Newest create_date first. A null userId binds NULL, and user_id = NULL is never true in SQL,
    // so the result is an empty list rather than the rows with no user.
    final String _sql = "SELECT * FROM hey_preanno WHERE user_id = ? ORDER BY create_date DESC";
    // Borrows a pooled query object sized for one argument; it goes back to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal; the cursor must still be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once per query, so the column order of SELECT * does not
      // matter; a missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfPreannoId = CursorUtil.getColumnIndexOrThrow(_cursor, "preanno_id");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "status_code");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfHeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "hey_type");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfTemplateSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_subType");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfRouterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "router_source");
      final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
      final int _cursorIndexOfRedShoot = CursorUtil.getColumnIndexOrThrow(_cursor, "red_gather");
      final int _cursorIndexOfStickerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerinfo");
      final int _cursorIndexOfHeyDbInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "hey_db_info");
      // Sized to the row count; an empty result gives an empty list, never null.
      final List<HeyPreannoContent> _result = new ArrayList<HeyPreannoContent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpSessionId;
        // NULL text columns come back as null, while NULL numeric columns read as 0 through getInt
        // and getLong.
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final int _tmpHeyType;
        _tmpHeyType = _cursor.getInt(_cursorIndexOfHeyType);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final int _tmpVisibility;
        _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
        final int _tmpTemplate_subType;
        _tmpTemplate_subType = _cursor.getInt(_cursorIndexOfTemplateSubType);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final String _tmpRouterSource;
        _tmpRouterSource = _cursor.getString(_cursorIndexOfRouterSource);
        final String _tmpMediaSource;
        _tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
        final int _tmpRedShoot;
        _tmpRedShoot = _cursor.getInt(_cursorIndexOfRedShoot);
        final String _tmpStickerInfo;
        _tmpStickerInfo = _cursor.getString(_cursorIndexOfStickerInfo);
        final String _tmpHeyDbInfo;
        _tmpHeyDbInfo = _cursor.getString(_cursorIndexOfHeyDbInfo);
        // The constructor takes fifteen fields, and preanno_id, status_code and file_id are set
        // afterwards through setters, so a new column has to be wired into one of these two paths
        // to be read back.
        final HeyPreannoContent _item = new HeyPreannoContent(_tmpSessionId,_tmpHeyType,_tmpUserId,_tmpFilePath,_tmpVisibility,_tmpTemplate_subType,_tmpWidth,_tmpHeight,_tmpPace,_tmpCreateDate,_tmpRouterSource,_tmpMediaSource,_tmpRedShoot,_tmpStickerInfo,_tmpHeyDbInfo);
        final long _tmpPreannoId;
        _tmpPreannoId = _cursor.getLong(_cursorIndexOfPreannoId);
        _item.setPreannoId(_tmpPreannoId);
        final int _tmpStatusCode;
        _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
        _item.setStatusCode(_tmpStatusCode);
        final String _tmpFileId;
        _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        _item.setFileId(_tmpFileId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even if mapping throws. The cursor frees its window, and release returns the
      // query object to Room's shared pool, so neither may be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HeyPreannoContent> getByUserIdAndStatus(final String userId, final int statusCode) {
    // Example: userId "u1" with statusCode 2 returns only u1's rows whose status_code is 2, newest
    // first; each row is mapped exactly as in getByUserId.
    final String _sql = "SELECT * FROM hey_preanno WHERE user_id = ? AND status_code = ? ORDER BY create_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // statusCode goes into parameter 2, after the user id, matching the order of the placeholders.
    _statement.bindLong(_argIndex, statusCode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPreannoId = CursorUtil.getColumnIndexOrThrow(_cursor, "preanno_id");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "status_code");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfHeyType = CursorUtil.getColumnIndexOrThrow(_cursor, "hey_type");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfTemplateSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_subType");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfRouterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "router_source");
      final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
      final int _cursorIndexOfRedShoot = CursorUtil.getColumnIndexOrThrow(_cursor, "red_gather");
      final int _cursorIndexOfStickerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerinfo");
      final int _cursorIndexOfHeyDbInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "hey_db_info");
      final List<HeyPreannoContent> _result = new ArrayList<HeyPreannoContent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final int _tmpHeyType;
        _tmpHeyType = _cursor.getInt(_cursorIndexOfHeyType);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final int _tmpVisibility;
        _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
        final int _tmpTemplate_subType;
        _tmpTemplate_subType = _cursor.getInt(_cursorIndexOfTemplateSubType);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final String _tmpRouterSource;
        _tmpRouterSource = _cursor.getString(_cursorIndexOfRouterSource);
        final String _tmpMediaSource;
        _tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
        final int _tmpRedShoot;
        _tmpRedShoot = _cursor.getInt(_cursorIndexOfRedShoot);
        final String _tmpStickerInfo;
        _tmpStickerInfo = _cursor.getString(_cursorIndexOfStickerInfo);
        final String _tmpHeyDbInfo;
        _tmpHeyDbInfo = _cursor.getString(_cursorIndexOfHeyDbInfo);
        final HeyPreannoContent _item = new HeyPreannoContent(_tmpSessionId,_tmpHeyType,_tmpUserId,_tmpFilePath,_tmpVisibility,_tmpTemplate_subType,_tmpWidth,_tmpHeight,_tmpPace,_tmpCreateDate,_tmpRouterSource,_tmpMediaSource,_tmpRedShoot,_tmpStickerInfo,_tmpHeyDbInfo);
        final long _tmpPreannoId;
        _tmpPreannoId = _cursor.getLong(_cursorIndexOfPreannoId);
        _item.setPreannoId(_tmpPreannoId);
        final int _tmpStatusCode;
        _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
        _item.setStatusCode(_tmpStatusCode);
        final String _tmpFileId;
        _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        _item.setFileId(_tmpFileId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateStatusCode(final String sessionId, final int statusCode) {
    __db.assertNotSuspendingTransaction();
    // Acquire hands back the shared compiled statement, or a fresh one while that is in use; the
    // release in finally must pair with it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusCode.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, statusCode);
    _argIndex = 2;
    // A null sessionId binds NULL, which matches no row, so the call changes nothing and returns
    // 0.
    if (sessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sessionId);
    }
    __db.beginTransaction();
    try {
      // Number of rows changed: 0 when no row has that session id, more than 1 when several rows
      // share it.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement is free for the next call even when
      // the update throws.
      __preparedStmtOfUpdateStatusCode.release(_stmt);
    }
  }

  @Override
  public int updateFileId(final String sessionId, final String fileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileId.acquire();
    int _argIndex = 1;
    // Unlike the session id, a null fileId is a real assignment that sets file_id to NULL on the
    // matched rows.
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    _argIndex = 2;
    if (sessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sessionId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFileId.release(_stmt);
    }
  }

  @Override
  public int delete(final String sessionId) {
    __db.assertNotSuspendingTransaction();
    // Same order as the updates: acquire, bind, run in a transaction, release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (sessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sessionId);
    }
    __db.beginTransaction();
    try {
      // Number of rows removed, for example 0 for an unknown or null session id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; either way the statement is
      // released for reuse.
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
