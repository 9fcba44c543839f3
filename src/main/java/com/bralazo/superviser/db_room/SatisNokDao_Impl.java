/*
 * Stores, removes and reads SatisNok rows in the satisnok table through Room's RoomDatabase.
 * Writes go through adapters built once in the constructor, and each write runs inside its own
 * transaction, so a failure rolls back every row of that call. Reads acquire a pooled query, bind
 * their arguments, and then walk a cursor. Each entity read finds the 21 columns by name and turns
 * SQL NULL into a null field. Every method is blocking and first runs Room's check against being
 * called inside a coroutine-based transaction. The cursor and pooled query are freed in a finally
 * block even when reading throws.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SatisNokDao_Impl implements SatisNokDao {
  // The database shared by all methods. It supplies transactions, query execution and the
  // statements that the adapters compile.
  private final RoomDatabase __db;

  // Compiles the INSERT statement on first use and reuses it for each entity inserted through
  // insertAll and insertProduct.
  private final EntityInsertionAdapter<SatisNok> __insertionAdapterOfSatisNok;

  // Holds the DELETE-by-uid statement that delete uses. Its handle method binds each entity's uid
  // and executes the statement once per entity.
  private final EntityDeletionOrUpdateAdapter<SatisNok> __deletionAdapterOfSatisNok;

  // Shared statement for clearing the table. It is acquired and released around each
  // deleteAllSatisNok call so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSatisNok;

  // Only builds the adapters and the shared statement. No SQL runs here, and each statement is
  // compiled from its createQuery text when it is first acquired.
  public SatisNokDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSatisNok = new EntityInsertionAdapter<SatisNok>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a uid that is already stored if uid is a
        // unique key, throw instead of replacing the row. The column list order fixes the
        // placeholder indices 1 to 21 that bind must follow.
        return "INSERT OR ABORT INTO `SatisNok` (`uid`,`id`,`name`,`city`,`town`,`address`,`region`,`mag_gr`,`lat`,`lon`,`active`,`frequency`,`gp_rs`,`visit`,`company_id`,`d1`,`d2`,`d3`,`d4`,`d5`,`d6`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 21 placeholders in the same order as the column list above. A null getter result
      // becomes SQL NULL, and other values are bound with bindLong for Integer fields or
      // bindString for String fields. Adding or moving a column means changing this method, the
      // INSERT text and all four cursor readers together.
      @Override
      public void bind(SupportSQLiteStatement stmt, SatisNok value) {
        // Index 1 is uid. A null uid is bound as NULL rather than unboxed, which avoids a
        // NullPointerException from auto-unboxing a null Integer.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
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
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
        if (value.getTown() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTown());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRegion());
        }
        if (value.getMag_gr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMag_gr());
        }
        // lat and lon are bound as text, not as numbers, and they are read back with getString.
        // Their stored form is exactly the string the entity held.
        if (value.getLat() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLon());
        }
        if (value.getActive() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getActive());
        }
        if (value.getFrequency() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFrequency());
        }
        if (value.getGp_rs() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGp_rs());
        }
        if (value.getVisit() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getVisit());
        }
        if (value.getCompany_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCompany_id());
        }
        if (value.getD1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getD1());
        }
        if (value.getD2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getD2());
        }
        if (value.getD3() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getD3());
        }
        if (value.getD4() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getD4());
        }
        if (value.getD5() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getD5());
        }
        if (value.getD6() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getD6());
        }
      }
    };
    // Deletes by the entity's uid only, so the other fields of the passed object do not affect
    // which row is removed.
    this.__deletionAdapterOfSatisNok = new EntityDeletionOrUpdateAdapter<SatisNok>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SatisNok` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SatisNok value) {
        // A null uid binds NULL. In SQL, uid = NULL is never true, so such an entity deletes
        // nothing and no error is raised.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }
    };
    // Clears the table with no WHERE clause. The statement is kept here so repeated calls reuse
    // one compiled statement instead of compiling it each time.
    this.__preparedStmtOfDeleteAllSatisNok = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM satisnok";
        return query;
      }
    };
  }

  // Inserts every given entity in one transaction. If any insert throws, for example on an OR
  // ABORT conflict, setTransactionSuccessful is skipped and none of the rows from this call
  // remain. An empty argument list commits an empty transaction.
  @Override
  public void insertAll(SatisNok... users) {
    // Fails fast when called inside a coroutine transaction. There, this blocking call could run
    // on a thread that does not hold the transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the shared INSERT once per element, in array order, rebinding each time.
      __insertionAdapterOfSatisNok.insert(users);
      // Marks the transaction to commit. Without this line, endTransaction would roll back every
      // insert.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed even after an exception. The transaction commits
      // only if the line above was reached.
      __db.endTransaction();
    }
  }

  // Same flow as insertAll for a single entity. A conflict throws and rolls back just this row.
  @Override
  public void insertProduct(SatisNok user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSatisNok.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose uid equals the entity's uid, inside its own transaction. The number of
  // rows deleted is not returned to the caller.
  @Override
  public void delete(SatisNok user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the uid and executes the DELETE. If no row has that uid, nothing changes and no
      // exception is thrown.
      __deletionAdapterOfSatisNok.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of satisnok in one transaction. Afterwards, getAllSatisNokList returns an
  // empty list until new inserts are made.
  @Override
  public void deleteAllSatisNok() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. Release in the finally block then
    // pairs with this acquire whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSatisNok.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded. An already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement for reuse. It runs after endTransaction, so a release happens even
      // when the delete threw.
      __preparedStmtOfDeleteAllSatisNok.release(_stmt);
    }
  }

  // Returns every row whose id matches the given number, or an empty list when none match. The
  // matching uses LIKE on the number's text form.
  @Override
  public List<SatisNok> getByID(int id) {
    // With an integer argument there are no % or _ wildcards, so LIKE compares the text forms. For
    // example, an id of 42 matches the stored 42 and not 142.
    final String _sql = "SELECT * FROM satisnok WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding starts at 1 because SQLite placeholders are 1-based.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor, and null means the query cannot be cancelled. The
    // cursor is read directly and closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in the table does not matter. If any column
      // is missing, the lookup throws before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfTown = CursorUtil.getColumnIndexOrThrow(_cursor, "town");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfGpRs = CursorUtil.getColumnIndexOrThrow(_cursor, "gp_rs");
      final int _cursorIndexOfVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "visit");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfD1 = CursorUtil.getColumnIndexOrThrow(_cursor, "d1");
      final int _cursorIndexOfD2 = CursorUtil.getColumnIndexOrThrow(_cursor, "d2");
      final int _cursorIndexOfD3 = CursorUtil.getColumnIndexOrThrow(_cursor, "d3");
      final int _cursorIndexOfD4 = CursorUtil.getColumnIndexOrThrow(_cursor, "d4");
      final int _cursorIndexOfD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "d5");
      final int _cursorIndexOfD6 = CursorUtil.getColumnIndexOrThrow(_cursor, "d6");
      // The list is sized from the cursor's row count to avoid regrowth. An empty result gives an
      // empty list, never null.
      final List<SatisNok> _result = new ArrayList<SatisNok>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SatisNok _item;
        final Integer _tmpUid;
        // isNull is checked before getInt because getInt would yield 0 for NULL. The check keeps a
        // NULL uid distinct from a uid of 0. Every Integer column below uses the same pattern.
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
        // String columns need no isNull check. getString returns null for SQL NULL, which the
        // entity then holds as is.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpTown;
        _tmpTown = _cursor.getString(_cursorIndexOfTown);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final Integer _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getInt(_cursorIndexOfRegion);
        }
        final Integer _tmpMag_gr;
        if (_cursor.isNull(_cursorIndexOfMagGr)) {
          _tmpMag_gr = null;
        } else {
          _tmpMag_gr = _cursor.getInt(_cursorIndexOfMagGr);
        }
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLon;
        _tmpLon = _cursor.getString(_cursorIndexOfLon);
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        final Integer _tmpFrequency;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmpFrequency = null;
        } else {
          _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        }
        final String _tmpGp_rs;
        _tmpGp_rs = _cursor.getString(_cursorIndexOfGpRs);
        final Integer _tmpVisit;
        if (_cursor.isNull(_cursorIndexOfVisit)) {
          _tmpVisit = null;
        } else {
          _tmpVisit = _cursor.getInt(_cursorIndexOfVisit);
        }
        final Integer _tmpCompany_id;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompany_id = null;
        } else {
          _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        final Integer _tmpD1;
        if (_cursor.isNull(_cursorIndexOfD1)) {
          _tmpD1 = null;
        } else {
          _tmpD1 = _cursor.getInt(_cursorIndexOfD1);
        }
        final Integer _tmpD2;
        if (_cursor.isNull(_cursorIndexOfD2)) {
          _tmpD2 = null;
        } else {
          _tmpD2 = _cursor.getInt(_cursorIndexOfD2);
        }
        final Integer _tmpD3;
        if (_cursor.isNull(_cursorIndexOfD3)) {
          _tmpD3 = null;
        } else {
          _tmpD3 = _cursor.getInt(_cursorIndexOfD3);
        }
        final Integer _tmpD4;
        if (_cursor.isNull(_cursorIndexOfD4)) {
          _tmpD4 = null;
        } else {
          _tmpD4 = _cursor.getInt(_cursorIndexOfD4);
        }
        final Integer _tmpD5;
        if (_cursor.isNull(_cursorIndexOfD5)) {
          _tmpD5 = null;
        } else {
          _tmpD5 = _cursor.getInt(_cursorIndexOfD5);
        }
        final Integer _tmpD6;
        if (_cursor.isNull(_cursorIndexOfD6)) {
          _tmpD6 = null;
        } else {
          _tmpD6 = _cursor.getInt(_cursorIndexOfD6);
        }
        // The 21 constructor arguments follow the same column order as the INSERT statement. A
        // change to the SatisNok constructor signature must be mirrored here and in the other
        // three readers.
        _item = new SatisNok(_tmpUid,_tmpId,_tmpName,_tmpCity,_tmpTown,_tmpAddress,_tmpRegion,_tmpMag_gr,_tmpLat,_tmpLon,_tmpActive,_tmpFrequency,_tmpGp_rs,_tmpVisit,_tmpCompany_id,_tmpD1,_tmpD2,_tmpD3,_tmpD4,_tmpD5,_tmpD6);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released. This happens on both normal return and
      // exception, so neither resource leaks.
      _cursor.close();
      // Returns the pooled query object for reuse. It must not be touched after this call.
      _statement.release();
    }
  }

  // Returns the rows whose city matches the pattern under SQLite LIKE. In SQLite, LIKE ignores
  // case for ASCII letters, and the caller may use % and _ as wildcards. For example, "an%"
  // matches "Ankara" and "ANTALYA".
  @Override
  public List<SatisNok> getByCity(String city) {
    // Unlike getCity, this query returns whole rows, reusing the same per-column conversion as
    // getByID.
    final String _sql = "SELECT * FROM satisnok WHERE city LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null city binds NULL. city LIKE NULL is never true, so the method returns an empty list
    // rather than throwing.
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    __db.assertNotSuspendingTransaction();
    // From here on, execution and conversion match getByID; only the WHERE condition differs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfTown = CursorUtil.getColumnIndexOrThrow(_cursor, "town");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfGpRs = CursorUtil.getColumnIndexOrThrow(_cursor, "gp_rs");
      final int _cursorIndexOfVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "visit");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfD1 = CursorUtil.getColumnIndexOrThrow(_cursor, "d1");
      final int _cursorIndexOfD2 = CursorUtil.getColumnIndexOrThrow(_cursor, "d2");
      final int _cursorIndexOfD3 = CursorUtil.getColumnIndexOrThrow(_cursor, "d3");
      final int _cursorIndexOfD4 = CursorUtil.getColumnIndexOrThrow(_cursor, "d4");
      final int _cursorIndexOfD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "d5");
      final int _cursorIndexOfD6 = CursorUtil.getColumnIndexOrThrow(_cursor, "d6");
      // Presized from getCount. Each row is turned into one SatisNok in cursor order.
      final List<SatisNok> _result = new ArrayList<SatisNok>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SatisNok _item;
        final Integer _tmpUid;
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
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpTown;
        _tmpTown = _cursor.getString(_cursorIndexOfTown);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final Integer _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getInt(_cursorIndexOfRegion);
        }
        final Integer _tmpMag_gr;
        if (_cursor.isNull(_cursorIndexOfMagGr)) {
          _tmpMag_gr = null;
        } else {
          _tmpMag_gr = _cursor.getInt(_cursorIndexOfMagGr);
        }
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLon;
        _tmpLon = _cursor.getString(_cursorIndexOfLon);
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        final Integer _tmpFrequency;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmpFrequency = null;
        } else {
          _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        }
        final String _tmpGp_rs;
        _tmpGp_rs = _cursor.getString(_cursorIndexOfGpRs);
        final Integer _tmpVisit;
        if (_cursor.isNull(_cursorIndexOfVisit)) {
          _tmpVisit = null;
        } else {
          _tmpVisit = _cursor.getInt(_cursorIndexOfVisit);
        }
        final Integer _tmpCompany_id;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompany_id = null;
        } else {
          _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        final Integer _tmpD1;
        if (_cursor.isNull(_cursorIndexOfD1)) {
          _tmpD1 = null;
        } else {
          _tmpD1 = _cursor.getInt(_cursorIndexOfD1);
        }
        final Integer _tmpD2;
        if (_cursor.isNull(_cursorIndexOfD2)) {
          _tmpD2 = null;
        } else {
          _tmpD2 = _cursor.getInt(_cursorIndexOfD2);
        }
        final Integer _tmpD3;
        if (_cursor.isNull(_cursorIndexOfD3)) {
          _tmpD3 = null;
        } else {
          _tmpD3 = _cursor.getInt(_cursorIndexOfD3);
        }
        final Integer _tmpD4;
        if (_cursor.isNull(_cursorIndexOfD4)) {
          _tmpD4 = null;
        } else {
          _tmpD4 = _cursor.getInt(_cursorIndexOfD4);
        }
        final Integer _tmpD5;
        if (_cursor.isNull(_cursorIndexOfD5)) {
          _tmpD5 = null;
        } else {
          _tmpD5 = _cursor.getInt(_cursorIndexOfD5);
        }
        final Integer _tmpD6;
        if (_cursor.isNull(_cursorIndexOfD6)) {
          _tmpD6 = null;
        } else {
          _tmpD6 = _cursor.getInt(_cursorIndexOfD6);
        }
        // Rows are converted one by one with no de-duplication, so two stored rows with the same
        // city produce two entries.
        _item = new SatisNok(_tmpUid,_tmpId,_tmpName,_tmpCity,_tmpTown,_tmpAddress,_tmpRegion,_tmpMag_gr,_tmpLat,_tmpLon,_tmpActive,_tmpFrequency,_tmpGp_rs,_tmpVisit,_tmpCompany_id,_tmpD1,_tmpD2,_tmpD3,_tmpD4,_tmpD5,_tmpD6);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists each distinct city value once, in the order SQLite returns them. DISTINCT treats all
  // NULL cities as a single value, so at most one null-derived entry appears.
  @Override
  public List<String> getCity() {
    // Only the city column is selected. That is why the loop below reads column 0 directly instead
    // of looking it up by name.
    final String _sql = "SELECT distinct city FROM satisnok";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table yields an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only column in this result. A NULL city comes back as whatever getString
        // returns for NULL.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row in the table as entities. Memory use grows with table size, since all rows
  // are converted before returning.
  @Override
  public List<SatisNok> getAllSatisNokList() {
    // There is no WHERE or ORDER BY, so the row order is whatever SQLite produces.
    final String _sql = "SELECT * FROM satisnok";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and the NULL handling that follows work as in getByID.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfTown = CursorUtil.getColumnIndexOrThrow(_cursor, "town");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfGpRs = CursorUtil.getColumnIndexOrThrow(_cursor, "gp_rs");
      final int _cursorIndexOfVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "visit");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfD1 = CursorUtil.getColumnIndexOrThrow(_cursor, "d1");
      final int _cursorIndexOfD2 = CursorUtil.getColumnIndexOrThrow(_cursor, "d2");
      final int _cursorIndexOfD3 = CursorUtil.getColumnIndexOrThrow(_cursor, "d3");
      final int _cursorIndexOfD4 = CursorUtil.getColumnIndexOrThrow(_cursor, "d4");
      final int _cursorIndexOfD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "d5");
      final int _cursorIndexOfD6 = CursorUtil.getColumnIndexOrThrow(_cursor, "d6");
      final List<SatisNok> _result = new ArrayList<SatisNok>(_cursor.getCount());
      // Each pass reads one row and appends a fully built SatisNok. The loop ends when moveToNext
      // returns false after the last row.
      while(_cursor.moveToNext()) {
        final SatisNok _item;
        final Integer _tmpUid;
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
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpTown;
        _tmpTown = _cursor.getString(_cursorIndexOfTown);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final Integer _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getInt(_cursorIndexOfRegion);
        }
        final Integer _tmpMag_gr;
        if (_cursor.isNull(_cursorIndexOfMagGr)) {
          _tmpMag_gr = null;
        } else {
          _tmpMag_gr = _cursor.getInt(_cursorIndexOfMagGr);
        }
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLon;
        _tmpLon = _cursor.getString(_cursorIndexOfLon);
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        final Integer _tmpFrequency;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmpFrequency = null;
        } else {
          _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        }
        final String _tmpGp_rs;
        _tmpGp_rs = _cursor.getString(_cursorIndexOfGpRs);
        final Integer _tmpVisit;
        if (_cursor.isNull(_cursorIndexOfVisit)) {
          _tmpVisit = null;
        } else {
          _tmpVisit = _cursor.getInt(_cursorIndexOfVisit);
        }
        final Integer _tmpCompany_id;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompany_id = null;
        } else {
          _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        final Integer _tmpD1;
        if (_cursor.isNull(_cursorIndexOfD1)) {
          _tmpD1 = null;
        } else {
          _tmpD1 = _cursor.getInt(_cursorIndexOfD1);
        }
        final Integer _tmpD2;
        if (_cursor.isNull(_cursorIndexOfD2)) {
          _tmpD2 = null;
        } else {
          _tmpD2 = _cursor.getInt(_cursorIndexOfD2);
        }
        final Integer _tmpD3;
        if (_cursor.isNull(_cursorIndexOfD3)) {
          _tmpD3 = null;
        } else {
          _tmpD3 = _cursor.getInt(_cursorIndexOfD3);
        }
        final Integer _tmpD4;
        if (_cursor.isNull(_cursorIndexOfD4)) {
          _tmpD4 = null;
        } else {
          _tmpD4 = _cursor.getInt(_cursorIndexOfD4);
        }
        final Integer _tmpD5;
        if (_cursor.isNull(_cursorIndexOfD5)) {
          _tmpD5 = null;
        } else {
          _tmpD5 = _cursor.getInt(_cursorIndexOfD5);
        }
        final Integer _tmpD6;
        if (_cursor.isNull(_cursorIndexOfD6)) {
          _tmpD6 = null;
        } else {
          _tmpD6 = _cursor.getInt(_cursorIndexOfD6);
        }
        _item = new SatisNok(_tmpUid,_tmpId,_tmpName,_tmpCity,_tmpTown,_tmpAddress,_tmpRegion,_tmpMag_gr,_tmpLat,_tmpLon,_tmpActive,_tmpFrequency,_tmpGp_rs,_tmpVisit,_tmpCompany_id,_tmpD1,_tmpD2,_tmpD3,_tmpD4,_tmpD5,_tmpD6);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches the rows whose uid appears in the given array. Each row is returned at most once, even
  // if an id is repeated, and the order does not follow the array. A null array throws at
  // userIds.length.
  @Override
  public List<SatisNok> loadAllByIds(int[] userIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The SQL is built at run time because the number of placeholders depends on the array length.
    _stringBuilder.append(" FROM satisnok WHERE uid IN (");
    final int _inputSize = userIds.length;
    // Appends one ? per element, separated by commas. For example, {3, 7, 9} produces SELECT *
    // FROM satisnok WHERE uid IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bound argument per array element and no other arguments. This count sizes the
    // pooled query's argument slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids to placeholders 1 to n in array order. Continuing the example, 3 goes to 1, 7
    // to 2 and 9 to 3.
    for (int _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Execution and column lookup from here match getByID; only the bound arguments differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfTown = CursorUtil.getColumnIndexOrThrow(_cursor, "town");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfGpRs = CursorUtil.getColumnIndexOrThrow(_cursor, "gp_rs");
      final int _cursorIndexOfVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "visit");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfD1 = CursorUtil.getColumnIndexOrThrow(_cursor, "d1");
      final int _cursorIndexOfD2 = CursorUtil.getColumnIndexOrThrow(_cursor, "d2");
      final int _cursorIndexOfD3 = CursorUtil.getColumnIndexOrThrow(_cursor, "d3");
      final int _cursorIndexOfD4 = CursorUtil.getColumnIndexOrThrow(_cursor, "d4");
      final int _cursorIndexOfD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "d5");
      final int _cursorIndexOfD6 = CursorUtil.getColumnIndexOrThrow(_cursor, "d6");
      final List<SatisNok> _result = new ArrayList<SatisNok>(_cursor.getCount());
      // The loop variable is _item_1 because _item is already the int used in the binding loop
      // above.
      while(_cursor.moveToNext()) {
        final SatisNok _item_1;
        final Integer _tmpUid;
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
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpTown;
        _tmpTown = _cursor.getString(_cursorIndexOfTown);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final Integer _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getInt(_cursorIndexOfRegion);
        }
        final Integer _tmpMag_gr;
        if (_cursor.isNull(_cursorIndexOfMagGr)) {
          _tmpMag_gr = null;
        } else {
          _tmpMag_gr = _cursor.getInt(_cursorIndexOfMagGr);
        }
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLon;
        _tmpLon = _cursor.getString(_cursorIndexOfLon);
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        final Integer _tmpFrequency;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmpFrequency = null;
        } else {
          _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        }
        final String _tmpGp_rs;
        _tmpGp_rs = _cursor.getString(_cursorIndexOfGpRs);
        final Integer _tmpVisit;
        if (_cursor.isNull(_cursorIndexOfVisit)) {
          _tmpVisit = null;
        } else {
          _tmpVisit = _cursor.getInt(_cursorIndexOfVisit);
        }
        final Integer _tmpCompany_id;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompany_id = null;
        } else {
          _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        final Integer _tmpD1;
        if (_cursor.isNull(_cursorIndexOfD1)) {
          _tmpD1 = null;
        } else {
          _tmpD1 = _cursor.getInt(_cursorIndexOfD1);
        }
        final Integer _tmpD2;
        if (_cursor.isNull(_cursorIndexOfD2)) {
          _tmpD2 = null;
        } else {
          _tmpD2 = _cursor.getInt(_cursorIndexOfD2);
        }
        final Integer _tmpD3;
        if (_cursor.isNull(_cursorIndexOfD3)) {
          _tmpD3 = null;
        } else {
          _tmpD3 = _cursor.getInt(_cursorIndexOfD3);
        }
        final Integer _tmpD4;
        if (_cursor.isNull(_cursorIndexOfD4)) {
          _tmpD4 = null;
        } else {
          _tmpD4 = _cursor.getInt(_cursorIndexOfD4);
        }
        final Integer _tmpD5;
        if (_cursor.isNull(_cursorIndexOfD5)) {
          _tmpD5 = null;
        } else {
          _tmpD5 = _cursor.getInt(_cursorIndexOfD5);
        }
        final Integer _tmpD6;
        if (_cursor.isNull(_cursorIndexOfD6)) {
          _tmpD6 = null;
        } else {
          _tmpD6 = _cursor.getInt(_cursorIndexOfD6);
        }
        // Built with the same 21-argument order as the other readers.
        _item_1 = new SatisNok(_tmpUid,_tmpId,_tmpName,_tmpCity,_tmpTown,_tmpAddress,_tmpRegion,_tmpMag_gr,_tmpLat,_tmpLon,_tmpActive,_tmpFrequency,_tmpGp_rs,_tmpVisit,_tmpCompany_id,_tmpD1,_tmpD2,_tmpD3,_tmpD4,_tmpD5,_tmpD6);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The same cleanup as the other readers: the cursor is closed, then the pooled query is
      // released, even if conversion threw.
      _cursor.close();
      _statement.release();
    }
  }
}
