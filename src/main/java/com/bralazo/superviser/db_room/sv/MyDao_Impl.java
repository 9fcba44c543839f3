/*
 * Implements the MyDao interface over a single SQLite table, my_table, through Room. There are
 * three writes (insert-or-replace one entity, delete one entity by uid, delete every row), and
 * each runs inside its own database transaction. There are three reads: every row ordered by id,
 * and two lookups of the rows whose uniq matches, one blocking and one run as a Kotlin suspend
 * call through CoroutinesRoom. All reads map cursor rows to PersonSV the same way. The image
 * column passes through one shared Converters instance: Bitmap to byte[] on write, and byte[] back
 * to Bitmap on read.
 */
package com.bralazo.superviser.db_room.sv;

import android.database.Cursor;
import android.graphics.Bitmap;

import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class MyDao_Impl implements MyDao {
  /**
   * Database that every statement, cursor and transaction in this class goes through.
   */
  private final RoomDatabase __db;

  /**
   * Builds the insert statement once and binds one PersonSV into it per insert call.
   */
  private final EntityInsertionAdapter<PersonSV> __insertionAdapterOfPersonSV;

  /**
   * Deletes a row matched only by the entity's uid; the entity's other fields are not used.
   */
  private final EntityDeletionOrUpdateAdapter<PersonSV> __deletionAdapterOfPersonSV;

  /**
   * Holds the DELETE FROM my_table statement so it can be reused across deleteAll calls through
   * acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared by the insert binding (fromBitmap) and every read (toBitmap), so an image is stored and
   * read back with the same conversion.
   */
  private final Converters __converters = new Converters();

  public MyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonSV = new EntityInsertionAdapter<PersonSV>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so an entity whose uid was never set does not
        // write 0 into uid. OR REPLACE makes a constraint conflict overwrite the existing row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `my_table` (`uid`,`id`,`uniq`,`date`,`image`,`company_id`,`region_id`,`sta_id`,`sta_name`,`mag_gr`,`user_name`,`user_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonSV value) {
        // Positions 1 to 12 must follow the column list in createQuery exactly. For example, uid
        // goes to position 1, so a uid of 0 reaches nullif as 0 and is stored as NULL.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.get_id());
        stmt.bindLong(3, value.get_uniq());
        // A null date is bound with bindNull instead of being passed to bindString, so it is
        // stored as SQL NULL. The same pattern applies to sta_name and user_name below.
        if (value.get_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_date());
        }
        // The image is converted before binding. If the converter returns null, the column is
        // stored as NULL rather than as an empty blob.
        final byte[] _tmp = __converters.fromBitmap(value.get_image());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, _tmp);
        }
        // The int id fields cannot be null, so they are bound directly as longs with no null
        // check.
        stmt.bindLong(6, value.getCompany_id());
        stmt.bindLong(7, value.getRegion_id());
        stmt.bindLong(8, value.getSta_id());
        if (value.getSta_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSta_name());
        }
        stmt.bindLong(10, value.getMag_gr());
        if (value.getUser_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUser_name());
        }
        stmt.bindLong(12, value.getUser_id());
      }
    };
    this.__deletionAdapterOfPersonSV = new EntityDeletionOrUpdateAdapter<PersonSV>(__db) {
      @Override
      public String createQuery() {
        // Because only the uid is bound, deleting a PersonSV whose uid is still the default
        // removes nothing unless a row has that uid.
        return "DELETE FROM `my_table` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonSV value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    // The statement has no WHERE clause, so executing it removes every row in my_table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_table";
        return _query;
      }
    };
  }

  @Override
  public void insertPerson(final PersonSV person) {
    // Room throws here if a suspending (coroutine) transaction is already open on this database,
    // so this blocking call cannot run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction in the finally block rolls it back.
      __insertionAdapterOfPersonSV.insert(person);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteImage(final PersonSV image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but the count is discarded, so a uid that
      // matches no row passes silently.
      __deletionAdapterOfPersonSV.handle(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens. It is released in the finally
    // block after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PersonSV> readPerson() {
    // Rows are sorted by the id column, not by the uid key, so rows with equal id come back in no
    // defined order.
    final String _sql = "SELECT * FROM my_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument means this query takes no cancellation signal. The call blocks the
    // current thread until the cursor is returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the code does not depend on the column
      // order of SELECT *. A missing column throws here before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniq = CursorUtil.getColumnIndexOrThrow(_cursor, "uniq");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
      final int _cursorIndexOfStaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_id");
      final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
      final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // The list is sized to the row count. An empty table yields an empty list, never null.
      final List<PersonSV> _result = new ArrayList<PersonSV>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonSV _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final long _tmp_uniq;
        _tmp_uniq = _cursor.getLong(_cursorIndexOfUniq);
        final String _tmp_date;
        _tmp_date = _cursor.getString(_cursorIndexOfDate);
        final Bitmap _tmp_image;
        final byte[] _tmp;
        _tmp = _cursor.getBlob(_cursorIndexOfImage);
        // The stored blob goes back through the same Converters that produced it on insert.
        _tmp_image = __converters.toBitmap(_tmp);
        final int _tmp_company_id;
        _tmp_company_id = _cursor.getInt(_cursorIndexOfCompanyId);
        final int _tmp_region_id;
        _tmp_region_id = _cursor.getInt(_cursorIndexOfRegionId);
        final int _tmp_sta_id;
        _tmp_sta_id = _cursor.getInt(_cursorIndexOfStaId);
        final String _tmp_sta_name;
        _tmp_sta_name = _cursor.getString(_cursorIndexOfStaName);
        final int _tmp_mag_gr;
        _tmp_mag_gr = _cursor.getInt(_cursorIndexOfMagGr);
        final String _tmp_user_name;
        _tmp_user_name = _cursor.getString(_cursorIndexOfUserName);
        final int _tmp_user_id;
        _tmp_user_id = _cursor.getInt(_cursorIndexOfUserId);
        // The constructor takes every column except uid. Uid is set afterwards, so a returned item
        // carries the key that deleteImage binds.
        _item = new PersonSV(_tmp_id,_tmp_uniq,_tmp_date,_tmp_image,_tmp_company_id,_tmp_region_id,_tmp_sta_id,_tmp_sta_name,_tmp_mag_gr,_tmp_user_name,_tmp_user_id);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws. This returns the
      // RoomSQLiteQuery to its shared pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonSV> getImageByUniq(final long uniq) {
    // Several rows can share one uniq, so the result is a list. It is empty when nothing matches.
    final String _sql = "SELECT * FROM my_table where uniq = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions are 1-based: the single ? in the SQL is position 1.
    _statement.bindLong(_argIndex, uniq);
    __db.assertNotSuspendingTransaction();
    // The mapping below repeats readPerson row for row, so a change to the columns must be made in
    // every read method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniq = CursorUtil.getColumnIndexOrThrow(_cursor, "uniq");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
      final int _cursorIndexOfStaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_id");
      final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
      final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final List<PersonSV> _result = new ArrayList<PersonSV>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonSV _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final long _tmp_uniq;
        _tmp_uniq = _cursor.getLong(_cursorIndexOfUniq);
        final String _tmp_date;
        _tmp_date = _cursor.getString(_cursorIndexOfDate);
        final Bitmap _tmp_image;
        final byte[] _tmp;
        _tmp = _cursor.getBlob(_cursorIndexOfImage);
        _tmp_image = __converters.toBitmap(_tmp);
        final int _tmp_company_id;
        _tmp_company_id = _cursor.getInt(_cursorIndexOfCompanyId);
        final int _tmp_region_id;
        _tmp_region_id = _cursor.getInt(_cursorIndexOfRegionId);
        final int _tmp_sta_id;
        _tmp_sta_id = _cursor.getInt(_cursorIndexOfStaId);
        final String _tmp_sta_name;
        _tmp_sta_name = _cursor.getString(_cursorIndexOfStaName);
        final int _tmp_mag_gr;
        _tmp_mag_gr = _cursor.getInt(_cursorIndexOfMagGr);
        final String _tmp_user_name;
        _tmp_user_name = _cursor.getString(_cursorIndexOfUserName);
        final int _tmp_user_id;
        _tmp_user_id = _cursor.getInt(_cursorIndexOfUserId);
        _item = new PersonSV(_tmp_id,_tmp_uniq,_tmp_date,_tmp_image,_tmp_company_id,_tmp_region_id,_tmp_sta_id,_tmp_sta_name,_tmp_mag_gr,_tmp_user_name,_tmp_user_id);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object geByUniq(final long uniq, final Continuation<? super List<PersonSV>> continuation) {
    final String _sql = "SELECT * FROM my_table where uniq = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uniq);
    // The false argument tells CoroutinesRoom this query is not in a transaction. The Callable is
    // run by CoroutinesRoom rather than directly by the caller, and unlike the blocking reads
    // there is no assertNotSuspendingTransaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<PersonSV>>() {
      @Override
      public List<PersonSV> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUniq = CursorUtil.getColumnIndexOrThrow(_cursor, "uniq");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
          final int _cursorIndexOfStaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_id");
          final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
          final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // The mapping here matches the blocking reads, including uid being set after
          // construction.
          final List<PersonSV> _result = new ArrayList<PersonSV>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersonSV _item;
            final int _tmp_id;
            _tmp_id = _cursor.getInt(_cursorIndexOfId);
            final long _tmp_uniq;
            _tmp_uniq = _cursor.getLong(_cursorIndexOfUniq);
            final String _tmp_date;
            _tmp_date = _cursor.getString(_cursorIndexOfDate);
            final Bitmap _tmp_image;
            final byte[] _tmp;
            _tmp = _cursor.getBlob(_cursorIndexOfImage);
            _tmp_image = __converters.toBitmap(_tmp);
            final int _tmp_company_id;
            _tmp_company_id = _cursor.getInt(_cursorIndexOfCompanyId);
            final int _tmp_region_id;
            _tmp_region_id = _cursor.getInt(_cursorIndexOfRegionId);
            final int _tmp_sta_id;
            _tmp_sta_id = _cursor.getInt(_cursorIndexOfStaId);
            final String _tmp_sta_name;
            _tmp_sta_name = _cursor.getString(_cursorIndexOfStaName);
            final int _tmp_mag_gr;
            _tmp_mag_gr = _cursor.getInt(_cursorIndexOfMagGr);
            final String _tmp_user_name;
            _tmp_user_name = _cursor.getString(_cursorIndexOfUserName);
            final int _tmp_user_id;
            _tmp_user_id = _cursor.getInt(_cursorIndexOfUserId);
            _item = new PersonSV(_tmp_id,_tmp_uniq,_tmp_date,_tmp_image,_tmp_company_id,_tmp_region_id,_tmp_sta_id,_tmp_sta_name,_tmp_mag_gr,_tmp_user_name,_tmp_user_id);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside call, after the query has run, because the caller
          // thread has already returned before the Callable executes.
          _statement.release();
        }
      }
    }, continuation);
  }
}
