/*
 * Persists and queries picker entries in the `source_value` table. The constructor prepares an
 * insertion adapter that binds each model's five fields to an INSERT OR REPLACE statement, and
 * insert writes a whole batch through it in one transaction. Four reads all filter on picker_type
 * and picker_info_id: one returns every match, one caps the result at 50 rows, one adds a
 * substring match on picker_name, and one adds picker_parent_id. Each read acquires a pooled
 * statement, binds its arguments in placeholder order, maps rows into new models the same way, and
 * closes the cursor and releases the statement in finally.
 */
package com.synodex.jojoutilitieslib.manager.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.synodex.jojoutilitieslib.model.JJUSourceValueDbModel;

import java.util.ArrayList;
import java.util.List;

public class JJUSourceValueDao_Impl implements JJUSourceValueDao {

  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfJJUSourceValueDbModel;

  public JJUSourceValueDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfJJUSourceValueDbModel = new EntityInsertionAdapter<JJUSourceValueDbModel>(db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder indexes used in bind: 1 code, 2 name, 3 type, 4
        // parent id, 5 info id.
        return "INSERT OR REPLACE INTO `source_value`(`picker_code`,`picker_name`,`picker_type`,`picker_parent_id`,`picker_info_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JJUSourceValueDbModel value) {
        // Each string field is checked for null and bound as SQL NULL rather than passed to
        // bindString.
        if (value.getPickerCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPickerCode());
        }
        if (value.getPickerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPickerName());
        }
        if (value.getPickerType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPickerType());
        }
        // The parent and info ids are primitive longs, so they are bound without a null check.
        stmt.bindLong(4, value.getPickerParentId());
        stmt.bindLong(5, value.getPickerInfoId());
      }
    };
  }

  @Override
  public void insert(Iterable<JJUSourceValueDbModel> sourceValues) {
    // The whole iterable goes through one transaction: if any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of this call, so none of the batch is
    // kept. An empty iterable commits with nothing written.
    db.beginTransaction();
    try {
      __insertionAdapterOfJJUSourceValueDbModel.insert(sourceValues);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<JJUSourceValueDbModel> getAll(String pickerType, long pickerInfoId) {
    final String _sql = "SELECT * FROM source_value WHERE picker_type = ? AND picker_info_id = ?";
    // The second argument is the placeholder count, which must match the number of question marks
    // in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null pickerType binds NULL, and `picker_type = NULL` is never true in SQL, so the result
    // is an empty list rather than the rows whose type is null.
    if (pickerType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pickerType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pickerInfoId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfPickerCode = _cursor.getColumnIndexOrThrow("picker_code");
      final int _cursorIndexOfPickerName = _cursor.getColumnIndexOrThrow("picker_name");
      final int _cursorIndexOfPickerType = _cursor.getColumnIndexOrThrow("picker_type");
      final int _cursorIndexOfPickerParentId = _cursor.getColumnIndexOrThrow("picker_parent_id");
      final int _cursorIndexOfPickerInfoId = _cursor.getColumnIndexOrThrow("picker_info_id");
      // getCount only pre-sizes the list. The cursor starts before the first row, so moveToNext
      // visits each row once, and with no match the method returns an empty list, not null.
      final List<JJUSourceValueDbModel> _result = new ArrayList<JJUSourceValueDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JJUSourceValueDbModel _item;
        _item = new JJUSourceValueDbModel();
        _item.setPickerCode(_cursor.getString(_cursorIndexOfPickerCode));
        _item.setPickerName(_cursor.getString(_cursorIndexOfPickerName));
        _item.setPickerType(_cursor.getString(_cursorIndexOfPickerType));
        _item.setPickerParentId(_cursor.getLong(_cursorIndexOfPickerParentId));
        _item.setPickerInfoId(_cursor.getLong(_cursorIndexOfPickerInfoId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JJUSourceValueDbModel> getData(String pickerType, long pickerInfoId) {
    // LIMIT 50 caps the rows returned; since there is no ORDER BY, SQLite decides which 50 come
    // back when more match.
    final String _sql = "SELECT * FROM source_value WHERE picker_type = ? AND picker_info_id = ? LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (pickerType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pickerType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pickerInfoId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfPickerCode = _cursor.getColumnIndexOrThrow("picker_code");
      final int _cursorIndexOfPickerName = _cursor.getColumnIndexOrThrow("picker_name");
      final int _cursorIndexOfPickerType = _cursor.getColumnIndexOrThrow("picker_type");
      final int _cursorIndexOfPickerParentId = _cursor.getColumnIndexOrThrow("picker_parent_id");
      final int _cursorIndexOfPickerInfoId = _cursor.getColumnIndexOrThrow("picker_info_id");
      // Row mapping is the same as in getAll; only the row cap differs.
      final List<JJUSourceValueDbModel> _result = new ArrayList<JJUSourceValueDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JJUSourceValueDbModel _item;
        _item = new JJUSourceValueDbModel();
        _item.setPickerCode(_cursor.getString(_cursorIndexOfPickerCode));
        _item.setPickerName(_cursor.getString(_cursorIndexOfPickerName));
        _item.setPickerType(_cursor.getString(_cursorIndexOfPickerType));
        _item.setPickerParentId(_cursor.getLong(_cursorIndexOfPickerParentId));
        _item.setPickerInfoId(_cursor.getLong(_cursorIndexOfPickerInfoId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JJUSourceValueDbModel> getDataByName(String pickerType, long pickerInfoId,
      String query) {
    // The pattern is built inside SQL by wrapping the argument in '%', so a query of "ab" becomes
    // '%ab%' and matches any name containing "ab". Percent or underscore characters in the query
    // are not escaped and act as wildcards. An empty query gives '%%', which matches every
    // non-null name.
    final String _sql = "SELECT * FROM source_value WHERE picker_type = ? AND picker_info_id = ? AND picker_name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pickerType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pickerType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pickerInfoId);
    _argIndex = 3;
    // With a null query, '%' || NULL evaluates to NULL, so the LIKE test is never true and the
    // list comes back empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfPickerCode = _cursor.getColumnIndexOrThrow("picker_code");
      final int _cursorIndexOfPickerName = _cursor.getColumnIndexOrThrow("picker_name");
      final int _cursorIndexOfPickerType = _cursor.getColumnIndexOrThrow("picker_type");
      final int _cursorIndexOfPickerParentId = _cursor.getColumnIndexOrThrow("picker_parent_id");
      final int _cursorIndexOfPickerInfoId = _cursor.getColumnIndexOrThrow("picker_info_id");
      final List<JJUSourceValueDbModel> _result = new ArrayList<JJUSourceValueDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JJUSourceValueDbModel _item;
        _item = new JJUSourceValueDbModel();
        _item.setPickerCode(_cursor.getString(_cursorIndexOfPickerCode));
        _item.setPickerName(_cursor.getString(_cursorIndexOfPickerName));
        _item.setPickerType(_cursor.getString(_cursorIndexOfPickerType));
        _item.setPickerParentId(_cursor.getLong(_cursorIndexOfPickerParentId));
        _item.setPickerInfoId(_cursor.getLong(_cursorIndexOfPickerInfoId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JJUSourceValueDbModel> getSourceChild(String pickerType, long pickerInfoId,
      long pickerParentId) {
    // picker_parent_id is the first placeholder here, so the indexes differ from the other reads:
    // 1 is the parent id, 2 the type and 3 the info id.
    final String _sql = "SELECT * FROM source_value WHERE picker_parent_id = ? AND picker_type = ? AND picker_info_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The parent id is bound first so that it matches the placeholder order of this query.
    _statement.bindLong(_argIndex, pickerParentId);
    _argIndex = 2;
    if (pickerType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pickerType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, pickerInfoId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfPickerCode = _cursor.getColumnIndexOrThrow("picker_code");
      final int _cursorIndexOfPickerName = _cursor.getColumnIndexOrThrow("picker_name");
      final int _cursorIndexOfPickerType = _cursor.getColumnIndexOrThrow("picker_type");
      final int _cursorIndexOfPickerParentId = _cursor.getColumnIndexOrThrow("picker_parent_id");
      final int _cursorIndexOfPickerInfoId = _cursor.getColumnIndexOrThrow("picker_info_id");
      final List<JJUSourceValueDbModel> _result = new ArrayList<JJUSourceValueDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JJUSourceValueDbModel _item;
        _item = new JJUSourceValueDbModel();
        _item.setPickerCode(_cursor.getString(_cursorIndexOfPickerCode));
        _item.setPickerName(_cursor.getString(_cursorIndexOfPickerName));
        _item.setPickerType(_cursor.getString(_cursorIndexOfPickerType));
        _item.setPickerParentId(_cursor.getLong(_cursorIndexOfPickerParentId));
        _item.setPickerInfoId(_cursor.getLong(_cursorIndexOfPickerInfoId));
        _result.add(_item);
      }
      // The list holds only the rows whose parent id equals pickerParentId; with no such rows it
      // is empty.
      return _result;
    } finally {
      // The cleanup runs on both return and exception, so the pooled statement is always released.
      _cursor.close();
      _statement.release();
    }
  }
}
