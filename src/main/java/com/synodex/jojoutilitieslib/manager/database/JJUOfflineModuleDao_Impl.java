/*
 * Keeps offline module records in the Room table offline_module and maps them to JJUOfflineModel
 * objects. The constructor prepares an insert-or-replace that writes NULL instead of an id of 0, a
 * delete by id and a delete of every row. Writes run in transactions that commit only when their
 * statement returns. getAll reads every row, and getModel returns the first row whose name matches
 * a LIKE pattern, or null.
 */
package com.synodex.jojoutilitieslib.manager.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.synodex.jojoutilitieslib.service.offline.JJUOfflineModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class JJUOfflineModuleDao_Impl implements JJUOfflineModuleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfJJUOfflineModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfJJUOfflineModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public JJUOfflineModuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJJUOfflineModel = new EntityInsertionAdapter<JJUOfflineModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, leaving SQLite to assign the key when the
        // column is an integer primary key. A model with id 7 is written as 7 and replaces any
        // clashing row.
        return "INSERT OR REPLACE INTO `offline_module`(`id`,`name`,`is_offline`,`last_update`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JJUOfflineModel value) {
        // Placeholder order is 1 id, 2 name, 3 is_offline, 4 last_update. Only name has a null
        // branch.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        // The flag is stored as 1 or 0. getAll and getModel read any non-zero value back as true.
        _tmp = value.isOffline() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getLastUpdate());
      }
    };
    this.__deletionAdapterOfJJUOfflineModel = new EntityDeletionOrUpdateAdapter<JJUOfflineModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `offline_module` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JJUOfflineModel value) {
        // A model still holding id 0 binds 0 here, a value the insert above never writes. So a
        // freshly built model cannot be used to delete the row it was saved as.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offline_module";
        return _query;
      }
    };
  }

  @Override
  public void insert(JJUOfflineModel module) {
    __db.beginTransaction();
    try {
      // setTransactionSuccessful runs only after a clean insert; otherwise endTransaction discards
      // the write.
      __insertionAdapterOfJJUOfflineModel.insert(module);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<JJUOfflineModel> modules) {
    __db.beginTransaction();
    try {
      // The list goes into one transaction: all rows commit together or none do.
      __insertionAdapterOfJJUOfflineModel.insert(modules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(JJUOfflineModel module) {
    __db.beginTransaction();
    try {
      // A missing id simply deletes nothing.
      __deletionAdapterOfJJUOfflineModel.handle(module);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The pooled statement is acquired before the transaction and released in finally, even if the
    // delete throws.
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
  public List<JJUOfflineModel> getAll() {
    final String _sql = "SELECT * FROM offline_module";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("is_offline");
      final int _cursorIndexOfLastUpdate = _cursor.getColumnIndexOrThrow("last_update");
      final List<JJUOfflineModel> _result = new ArrayList<JJUOfflineModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JJUOfflineModel _item;
        _item = new JJUOfflineModel();
        final int _tmpId;
        // id is an int on the model and last_update a long, and each is read with the matching
        // cursor getter.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpIsOffline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        // Any non-zero value counts as offline.
        _tmpIsOffline = _tmp != 0;
        _item.setOffline(_tmpIsOffline);
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        _item.setLastUpdate(_tmpLastUpdate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public JJUOfflineModel getModel(String name) {
    // name is used as a LIKE pattern. SQLite's LIKE ignores ASCII case and treats % and _ as
    // wildcards, so getModel("news") also matches a row named "News".
    final String _sql = "SELECT * FROM offline_module WHERE name LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and LIKE NULL never matches, so the method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("is_offline");
      final int _cursorIndexOfLastUpdate = _cursor.getColumnIndexOrThrow("last_update");
      final JJUOfflineModel _result;
      // Only the first matching row is mapped. With no ORDER BY, which row comes first among
      // several matches is not fixed; no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new JJUOfflineModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final boolean _tmpIsOffline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        _tmpIsOffline = _tmp != 0;
        _result.setOffline(_tmpIsOffline);
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        _result.setLastUpdate(_tmpLastUpdate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
