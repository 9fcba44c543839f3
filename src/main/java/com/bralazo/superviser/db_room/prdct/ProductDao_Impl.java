/*
 * Stores and reads Product rows in superv_product_table for ProductDao. Inserts and deletes go
 * through adapters built once in the constructor, and each write runs in a transaction that
 * commits only if its statement finishes. The read methods differ in the WHERE clause they build;
 * each passes its query to query, which maps every column to a Product, except getOnlyBrands,
 * which reads its single column itself.
 */
package com.bralazo.superviser.db_room.prdct;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProduct;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `superv_product_table` (`uid`,`id`,`name`,`brand`,`brand_id`,`category`,`barcode`,`sale_id`,`active`,`price`,`company_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Unlike Brand's insert, uid goes in as given: null lets SQLite choose the next key, while
        // any number, 0 included, is stored as the key, and one already in the table aborts the
        // insert.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        // Every other field follows the same rule: null becomes SQL NULL, otherwise the value is
        // bound at its column's position in the INSERT list.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrand());
        }
        if (value.getBrand_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBrand_id());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCategory());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarcode());
        }
        if (value.getSale_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSale_id());
        }
        if (value.getActive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getActive());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrice());
        }
        if (value.getCompany_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCompany_id());
        }
      }
    };
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `superv_product_table` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // A Product with a null uid binds NULL, which equals no row, so nothing is deleted.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }
    };
    // One compiled DELETE with no WHERE, reused by each deleteAllProduct call.
    this.__preparedStmtOfDeleteAllProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM superv_product_table";
        return _query;
      }
    };
  }

  @Override
  public void insertProduct(Product user) {
    // Every method first asserts that no suspending Room transaction is open, and throws if one
    // is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(Product... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All products of one call share the transaction: one aborted insert, for example a repeated
      // uid, rolls back every row of the call.
      __insertionAdapterOfProduct.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Product user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by uid only; the other fields of user are not compared.
      __deletionAdapterOfProduct.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllProduct() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the statement goes back to the
    // shared slot even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProduct.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProduct.release(_stmt);
    }
  }

  @Override
  public List<Product> getAll() {
    // Returns every row in no stated order; an empty table gives an empty list.
    final String _sql = "SELECT * FROM superv_product_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  @Override
  public List<Product> loadAllByIds(int[] userIds) {
    // Builds one placeholder per id: for userIds [3, 7] the SQL ends in "WHERE uid IN (?,?)" with
    // 3 bound at 1 and 7 at 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM superv_product_table WHERE uid IN (");
    // An empty array gives IN (), which SQLite accepts and which matches no row; a very long array
    // can pass SQLite's limit on bound parameters.
    final int _inputSize = userIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Matches uid, not id; a repeated id still returns its row once, and rows need not come back
    // in array order.
    for (int _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return query(_statement);
  }

  @Override
  public List<Product> getProductsByBrand(String brandy) {
    // Exact, case-sensitive match on brand; a null brandy compares to NULL and returns no rows.
    final String _sql = "SELECT * FROM superv_product_table where brand = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (brandy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandy);
    }
    return query(_statement);
  }

  @Override
  public List<Product> getSelectedBrands(String brandy) {
    // Prefix match: brandy "Ab" becomes the pattern "Ab%", which matches "Abc" and, since SQLite's
    // LIKE ignores ASCII case by default, "abc" too; % or _ inside brandy act as wildcards, and a
    // null brandy makes the pattern NULL, so nothing matches.
    final String _sql = "SELECT * FROM superv_product_table WHERE brand like ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (brandy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandy);
    }
    return query(_statement);
  }

  @Override
  public List<String> getOnlyBrands() {
    // Each distinct brand once, NULL included as a single null entry, in no stated order.
    final String _sql = "SELECT DISTINCT brand FROM  superv_product_table";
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

  // Runs a SELECT * on superv_product_table and builds one Product per row.
  private List<Product> query(RoomSQLiteQuery _statement) {
    // Used by every method here that returns Products; the query must select all eleven columns,
    // because each is looked up by name and a missing one throws.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        final Integer _tmpUid;
        // uid is declared without NOT NULL in this table, so it is null-checked like the other
        // integer columns.
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpBrand;
        _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        final Integer _tmpBrand_id;
        if (_cursor.isNull(_cursorIndexOfBrandId)) {
          _tmpBrand_id = null;
        } else {
          _tmpBrand_id = _cursor.getInt(_cursorIndexOfBrandId);
        }
        final Integer _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        }
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        final Integer _tmpSale_id;
        if (_cursor.isNull(_cursorIndexOfSaleId)) {
          _tmpSale_id = null;
        } else {
          _tmpSale_id = _cursor.getInt(_cursorIndexOfSaleId);
        }
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        final Integer _tmpCompany_id;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompany_id = null;
        } else {
          _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        // The constructor takes all eleven values, uid first, in the column order of the table.
        _item = new Product(_tmpUid,_tmpId,_tmpName,_tmpBrand,_tmpBrand_id,_tmpCategory,_tmpBarcode,_tmpSale_id,_tmpActive,_tmpPrice,_tmpCompany_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled statement even if mapping threw; neither may be
      // used after this.
      _cursor.close();
      _statement.release();
    }
  }
}
