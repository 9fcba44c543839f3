/*
 * Stores and reads Brand rows for BrandDao. Writes go through adapters and shared statements built
 * once in the constructor, and each write runs in its own transaction that commits only if the
 * statement finishes. Most reads build a RoomSQLiteQuery and hand it to query, which turns rows
 * back into Brand objects and releases the cursor and statement; getOnlyBrandNames reads its
 * single column itself. bindBrand fills the same five columns for inserts and updates.
 */
package com.bralazo.superviser.db_room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDao_Impl implements BrandDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand;

  // BrandDao.delete takes a Ziyaret, so it deletes from the Ziyaret table.
  private final EntityDeletionOrUpdateAdapter<Ziyaret> __deletionAdapterOfZiyaret;

  private final EntityDeletionOrUpdateAdapter<Brand> __updateAdapterOfBrand;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBrand;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUniq;

  public BrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrand = new EntityInsertionAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // uid 0 goes in as NULL, so SQLite picks the next key.
        return "INSERT OR ABORT INTO `Brand` (`uid`,`Id`,`brand_id`,`name`,`company_id`,`active`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        // getUid is bound without a null check, so a nonzero uid that is already in the table
        // makes INSERT OR ABORT fail.
        stmt.bindLong(1, value.getUid());
        bindBrand(stmt, value);
      }
    };
    this.__deletionAdapterOfZiyaret = new EntityDeletionOrUpdateAdapter<Ziyaret>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Ziyaret` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ziyaret value) {
        // A null uid binds NULL, and uid = NULL matches no row, so deleting an unsaved Ziyaret
        // changes nothing.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfBrand = new EntityDeletionOrUpdateAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Brand` SET `uid` = ?,`Id` = ?,`brand_id` = ?,`name` = ?,`company_id` = ?,`active` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        // uid is bound twice: at 1 it is written back unchanged, at 7 it picks the row, so a Brand
        // whose uid is in no row updates nothing.
        stmt.bindLong(1, value.getUid());
        bindBrand(stmt, value);
        stmt.bindLong(7, value.getUid());
      }
    };
    this.__preparedStmtOfDeleteAllBrand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Brand";
        return _query;
      }
    };
    // Deletes by the Id column, not by the uid key, and every row with that Id goes.
    this.__preparedStmtOfDeleteByUniq = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Brand WHERE Id = ?";
        return _query;
      }
    };
  }

  // Binds the columns after uid, indexes 2 to 6, for both the insert and the update.
  private static void bindBrand(SupportSQLiteStatement stmt, Brand value) {
    // Each nullable field becomes SQL NULL rather than a number, in the column order both queries
    // list: Id, brand_id, name, company_id, active.
    if (value.getId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getId());
    }
    if (value.getBrand_id() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getBrand_id());
    }
    if (value.getName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getName());
    }
    if (value.getCompany_id() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getCompany_id());
    }
    if (value.getActive() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getActive());
    }
  }

  @Override
  public void insertAll(Brand... users) {
    // Every method first asserts that no suspending transaction is open on this database, and
    // throws if one is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All Brands of one call share this transaction; if one insert aborts, the exception skips
      // setTransactionSuccessful and every row of the call is rolled back.
      __insertionAdapterOfBrand.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBrand(Brand user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrand.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Ziyaret user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfZiyaret.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUsers(Brand... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each Brand is updated by its uid inside this single transaction; Brands with no matching
      // row are skipped without error.
      __updateAdapterOfBrand.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBrand() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so the next
    // call can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBrand.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBrand.release(_stmt);
    }
  }

  @Override
  public void deleteByUniq(int mID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUniq.acquire();
    int _argIndex = 1;
    // mID fills the only placeholder; no matching row is not an error.
    _stmt.bindLong(_argIndex, mID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUniq.release(_stmt);
    }
  }

  @Override
  public List<Brand> getAllBrand() {
    // No ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM Brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  @Override
  public Brand getBrandByName(String mName) {
    // SQLite column names ignore case, so NAME is the name column; the = comparison itself is
    // case-sensitive, and a null mName matches nothing, giving null.
    final String _sql = "SELECT * FROM Brand WHERE NAME = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mName);
    }
    // Only the first matching row is returned, null when there is none.
    final List<Brand> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<String> getOnlyBrandNames() {
    // Sorted ascending by name, where SQLite places NULL names first; the one selected column is
    // read by index 0.
    final String _sql = "SELECT NAME FROM Brand ORDER BY NAME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a SELECT * on Brand and builds one Brand per row. uid is not a constructor argument, so
  // it is set afterwards.
  private List<Brand> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, so the column order of SELECT * does
      // not matter, and a missing column throws.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Brand _item;
        final Integer _tmpId;
        // Nullable integer columns are checked with isNull first, so SQL NULL becomes a null
        // Integer instead of a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpBrand_id;
        if (_cursor.isNull(_cursorIndexOfBrandId)) {
          _tmpBrand_id = null;
        } else {
          _tmpBrand_id = _cursor.getInt(_cursorIndexOfBrandId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpCompany_id;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompany_id = null;
        } else {
          _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        _item = new Brand(_tmpId,_tmpBrand_id,_tmpName,_tmpCompany_id,_tmpActive);
        final int _tmpUid;
        // uid is read without a null check because the table declares it NOT NULL.
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when reading fails; _statement
      // must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }
}
