/*
 * Writes and reads rating records in the `rate` table of the Room database passed to the
 * constructor. The constructor builds an insertion adapter that binds a model's five fields to an
 * INSERT OR REPLACE statement, and insert runs that adapter inside a transaction. getRateDao runs
 * a select keyed on app name and maps the first row back into a new model.
 */
package com.synodex.jojoutilitieslib.manager.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.synodex.jojoutilitieslib.model.JJURateModel;

public class JJURateDao_Impl extends JJURateDao {

  private final RoomDatabase db;

  private final EntityInsertionAdapter __insertionAdapterOfJJURateModel;

  public JJURateDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfJJURateModel = new EntityInsertionAdapter<JJURateModel>(db) {
      @Override
      public String createQuery() {
        // On a key conflict INSERT OR REPLACE replaces the existing row instead of failing; bind
        // fills the five placeholders in this column order.
        return "INSERT OR REPLACE INTO `rate`(`app_name`,`last_action_date`,`action`,`rate`,`comment`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JJURateModel value) {
        // Null strings are bound as SQL NULL through bindNull rather than passed to bindString;
        // the numeric fields are bound directly.
        if (value.getAppName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppName());
        }
        stmt.bindLong(2, value.getLastActionDate());
        stmt.bindLong(3, value.getAction());
        stmt.bindLong(4, value.getRate());
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
      }
    };
  }

  @Override
  public void insert(JJURateModel model) {
    // setTransactionSuccessful is reached only if the insert does not throw, so endTransaction in
    // finally commits on success and rolls back otherwise.
    db.beginTransaction();
    try {
      __insertionAdapterOfJJURateModel.insert(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public JJURateModel getRateDao(String appName) {
    final String _sql = "SELECT * FROM rate WHERE `app_name` = ?";
    // Takes a pooled statement sized for one argument; the finally block gives it back with
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null appName binds NULL, and `app_name = NULL` is never true in SQL, so the method then
    // returns null.
    if (appName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appName);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfAppName = _cursor.getColumnIndexOrThrow("app_name");
      final int _cursorIndexOfLastActionDate = _cursor.getColumnIndexOrThrow("last_action_date");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
      final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final JJURateModel _result;
      // Only the first matching row is read; with no match the result is null, so callers must
      // check for it.
      if(_cursor.moveToFirst()) {
        _result = new JJURateModel();
        _result.setAppName(_cursor.getString(_cursorIndexOfAppName));
        _result.setLastActionDate(_cursor.getLong(_cursorIndexOfLastActionDate));
        _result.setAction(_cursor.getInt(_cursorIndexOfAction));
        _result.setRate(_cursor.getInt(_cursorIndexOfRate));
        _result.setComment(_cursor.getString(_cursorIndexOfComment));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
