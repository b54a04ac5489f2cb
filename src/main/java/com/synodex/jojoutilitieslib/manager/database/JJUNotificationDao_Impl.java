/*
 * Persists notification rows in the Room table notification and turns them back into
 * JJUNotificationModel objects. The constructor builds three statements on the shared
 * RoomDatabase: an insert-or-replace covering all eight columns, a delete by id and a delete of
 * every row. Each write method runs inside a transaction that commits only when its statement
 * returns. Three readers share one mapping from cursor to model: getAll returns every row with the
 * largest date first, findById returns one model or null, and findAllByIsRead filters on the
 * stored flag. is_read is kept as an integer: it is written as 1 or 0 and read back as true for
 * any non-zero value.
 */
package com.synodex.jojoutilitieslib.manager.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.synodex.jojoutilitieslib.model.JJUNotificationModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class JJUNotificationDao_Impl implements JJUNotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfJJUNotificationModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfJJUNotificationModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public JJUNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJJUNotificationModel = new EntityInsertionAdapter<JJUNotificationModel>(__db) {
      @Override
      public String createQuery() {
        // Every column is listed, including id, so the caller chooses the id. If that id clashes
        // with an existing key, the old row is replaced rather than the insert failing.
        return "INSERT OR REPLACE INTO `notification`(`id`,`type`,`message`,`data_id`,`is_read`,`date`,`reference_id`,`type_name`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JJUNotificationModel value) {
        // Placeholder order is 1 id, 2 type, 3 message, 4 data_id, 5 is_read, 6 date, 7
        // reference_id, 8 type_name. id, data_id and date are bound as longs with no null branch.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        stmt.bindLong(4, value.getDataId());
        final int _tmp;
        // SQLite has no boolean type, so the flag becomes 1 or 0. The readers below turn it back
        // with != 0.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getDate());
        // reference_id and type_name are strings and take SQL NULL when unset, since bindString
        // does not accept null.
        if (value.getReferenceId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReferenceId());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTypeName());
        }
      }
    };
    this.__deletionAdapterOfJJUNotificationModel = new EntityDeletionOrUpdateAdapter<JJUNotificationModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notification` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JJUNotificationModel value) {
        // Deletion keys on id alone, so a model carrying only the right id removes the whole
        // stored row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification";
        return _query;
      }
    };
  }

  @Override
  public void insert(JJUNotificationModel model) {
    __db.beginTransaction();
    try {
      // The write commits only if the adapter returns. Any exception skips
      // setTransactionSuccessful, and endTransaction rolls it back.
      __insertionAdapterOfJJUNotificationModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<JJUNotificationModel> models) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. A failure on, say, the third of five models
      // undoes the first two as well.
      __insertionAdapterOfJJUNotificationModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(JJUNotificationModel model) {
    __db.beginTransaction();
    try {
      // If no row has the given id, nothing is deleted and no exception is raised.
      __deletionAdapterOfJJUNotificationModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released after it in finally, so the
    // pooled statement is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<JJUNotificationModel> getAll() {
    // date DESC puts the largest stored date first. Rows with equal dates come back in no fixed
    // order.
    final String _sql = "SELECT * FROM notification ORDER BY date DESC";
    // The 0 is the number of bound arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once per query. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfDataId = _cursor.getColumnIndexOrThrow("data_id");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfReferenceId = _cursor.getColumnIndexOrThrow("reference_id");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("type_name");
      // The list is sized from getCount, so an empty table yields an empty list.
      final List<JJUNotificationModel> _result = new ArrayList<JJUNotificationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JJUNotificationModel _item;
        _item = new JJUNotificationModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final long _tmpDataId;
        _tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
        _item.setDataId(_tmpDataId);
        final boolean _tmpIsRead;
        final int _tmp;
        // Any non-zero stored value reads as true, so both 1 and 2 map to read.
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _item.setRead(_tmpIsRead);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpReferenceId;
        // getString gives null for a NULL column, which matches the null branch used when binding
        // reference_id.
        _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        _item.setReferenceId(_tmpReferenceId);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        _item.setTypeName(_tmpTypeName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public JJUNotificationModel findById(long id) {
    // Only the first returned row, if any, is mapped below.
    final String _sql = "SELECT * FROM notification WHERE id = ?";
    // The 1 declares one bind slot, which is filled next at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfDataId = _cursor.getColumnIndexOrThrow("data_id");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfReferenceId = _cursor.getColumnIndexOrThrow("reference_id");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("type_name");
      final JJUNotificationModel _result;
      // moveToFirst is false when no row matches, and the method then returns null instead of
      // throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new JJUNotificationModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _result.setMessage(_tmpMessage);
        final long _tmpDataId;
        _tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
        _result.setDataId(_tmpDataId);
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _result.setRead(_tmpIsRead);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpReferenceId;
        _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        _result.setReferenceId(_tmpReferenceId);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        _result.setTypeName(_tmpTypeName);
      } else {
        // The result stays null when the id has no row; no empty model is created.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JJUNotificationModel> findAllByIsRead(boolean isRead) {
    // Rows are filtered on the stored integer. Unlike getAll there is no ORDER BY, so the order of
    // the results is not fixed.
    final String _sql = "SELECT * FROM notification WHERE is_read = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // true binds 1 and false binds 0. So findAllByIsRead(true) matches only rows stored as exactly
    // 1, while the mapping below treats any non-zero value as read.
    _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfDataId = _cursor.getColumnIndexOrThrow("data_id");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfReferenceId = _cursor.getColumnIndexOrThrow("reference_id");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("type_name");
      final List<JJUNotificationModel> _result = new ArrayList<JJUNotificationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JJUNotificationModel _item;
        _item = new JJUNotificationModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final long _tmpDataId;
        _tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
        _item.setDataId(_tmpDataId);
        final boolean _tmpIsRead;
        // The name _tmp_1 is needed because _tmp already holds the bound argument in this method's
        // scope.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_1 != 0;
        _item.setRead(_tmpIsRead);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpReferenceId;
        _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        _item.setReferenceId(_tmpReferenceId);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        _item.setTypeName(_tmpTypeName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are freed in finally, whatever the loop does.
      _cursor.close();
      _statement.release();
    }
  }
}
