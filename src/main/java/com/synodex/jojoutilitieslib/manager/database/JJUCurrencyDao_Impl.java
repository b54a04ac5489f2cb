/*
 * Stores currency rows in the Room table currency and reads them back as JJUCurrencyModel objects.
 * The constructor prepares three statements against the shared RoomDatabase: an insert-or-replace,
 * a delete by code and a delete of every row. Each write method wraps its statement in a begin,
 * mark-successful, end transaction, so a thrown error leaves nothing committed. getAll runs a
 * plain SELECT and maps the columns by name into new models.
 */
package com.synodex.jojoutilitieslib.manager.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class JJUCurrencyDao_Impl implements JJUCurrencyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfJJUCurrencyModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfJJUCurrencyModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public JJUCurrencyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJJUCurrencyModel = new EntityInsertionAdapter<JJUCurrencyModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key replaces that row instead of
        // failing, so insert also works as an update.
        return "INSERT OR REPLACE INTO `currency`(`code`,`name`,`symbol`,`iso`,`rate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JJUCurrencyModel value) {
        // Placeholders are 1-based and follow the column list: 1 code, 2 name, 3 symbol, 4 iso, 5
        // rate. Null strings are bound as SQL NULL because bindString does not accept null.
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCurrencyCode());
        }
        if (value.getCurrencyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrencyName());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrencySymbol());
        }
        if (value.getCurrencyISO() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrencyISO());
        }
        // Rate has no null branch, so the rate column always gets a number.
        stmt.bindDouble(5, value.getCurrencyRate());
      }
    };
    this.__deletionAdapterOfJJUCurrencyModel = new EntityDeletionOrUpdateAdapter<JJUCurrencyModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `currency` WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JJUCurrencyModel value) {
        // Only the code is bound, matching the single placeholder, so the model's other fields
        // play no part in which row is deleted.
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCurrencyCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM currency";
        return _query;
      }
    };
  }

  @Override
  public void insert(JJUCurrencyModel model) {
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if insert returns normally; on an exception,
      // endTransaction rolls the write back.
      __insertionAdapterOfJJUCurrencyModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(JJUCurrencyModel... models) {
    __db.beginTransaction();
    try {
      // All models go into one transaction, so either every row is written or, on an exception,
      // none is.
      __insertionAdapterOfJJUCurrencyModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(JJUCurrencyModel model) {
    __db.beginTransaction();
    try {
      // handle binds the code and runs the DELETE. A code with no matching row deletes nothing and
      // raises no error.
      __deletionAdapterOfJJUCurrencyModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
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
  public List<JJUCurrencyModel> getAll() {
    final String _sql = "SELECT * FROM currency";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads run without an explicit transaction. The cursor and the pooled query are both freed in
    // finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name once, before the loop. getColumnIndexOrThrow throws if the
      // result lacks one of them, for example symbol.
      final int _cursorIndexOfCurrencyCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfCurrencyName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCurrencySymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfCurrencyISO = _cursor.getColumnIndexOrThrow("iso");
      final int _cursorIndexOfCurrencyRate = _cursor.getColumnIndexOrThrow("rate");
      // The list is sized from getCount, so an empty table gives an empty list, never null.
      final List<JJUCurrencyModel> _result = new ArrayList<JJUCurrencyModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JJUCurrencyModel _item;
        _item = new JJUCurrencyModel();
        final String _tmpCurrencyCode;
        // getString returns null for a NULL column, so a code stored as NULL comes back null on
        // the model.
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        _item.setCurrencyCode(_tmpCurrencyCode);
        final String _tmpCurrencyName;
        _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
        _item.setCurrencyName(_tmpCurrencyName);
        final String _tmpCurrencySymbol;
        _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
        _item.setCurrencySymbol(_tmpCurrencySymbol);
        final String _tmpCurrencyISO;
        _tmpCurrencyISO = _cursor.getString(_cursorIndexOfCurrencyISO);
        _item.setCurrencyISO(_tmpCurrencyISO);
        final double _tmpCurrencyRate;
        _tmpCurrencyRate = _cursor.getDouble(_cursorIndexOfCurrencyRate);
        _item.setCurrencyRate(_tmpCurrencyRate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
