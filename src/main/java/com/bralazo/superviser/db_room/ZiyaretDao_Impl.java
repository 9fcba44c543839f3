/*
 * Persists and reads rows of the Ziyaret table through a RoomDatabase, turning each row into a
 * Ziyaret object and each Ziyaret back into statement bindings. Writes go through insert, delete
 * and update adapters and four shared statements, all created once in the constructor. Each write
 * runs inside its own transaction, which commits only if no exception is thrown. Reads take a
 * pooled RoomSQLiteQuery, bind the arguments by position, walk the cursor and build one Ziyaret
 * per row, filling any column the query does not select with null. Every method first checks that
 * the caller is not inside a suspending transaction, and every cursor and pooled query is released
 * in a finally block.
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

/**
 * Silences unchecked and deprecation warnings for the whole class. It changes nothing at run time,
 * so every method behaves the same with or without it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ZiyaretDao_Impl implements ZiyaretDao {
    // The database that every statement, query and transaction in this class runs against. The
    // adapters and shared statements are bound to this same instance in the constructor, so a
    // transaction begun on it covers the statements they execute.
    private final RoomDatabase __db;

    // Reusable INSERT statement used by both insertAll and insertZiyaret. The single compiled
    // statement is re-bound for each object, so inserting many objects does not recompile the SQL.
    private final EntityInsertionAdapter<Ziyaret> __insertionAdapterOfZiyaret;

    // Reusable DELETE keyed only on uid; delete passes whole objects to it, but only their uid
    // reaches the database.
    private final EntityDeletionOrUpdateAdapter<Ziyaret> __deletionAdapterOfZiyaret;

    // Reusable UPDATE that rewrites all 24 columns of the row whose uid matches. updateUsers uses
    // it for each object it is given.
    private final EntityDeletionOrUpdateAdapter<Ziyaret> __updateAdapterOfZiyaret;

    // Shared compiled statement that sets active and count on every row with a given uniq. It is
    // handed out by acquire and returned by release in updateActiveByTick.
    private final SharedSQLiteStatement __preparedStmtOfUpdateActiveByTick;

    // Shared compiled statement that sets only the saved column for all rows with a given uniq. It
    // is used by updateSaved, and getifSaved reads back the same column.
    private final SharedSQLiteStatement __preparedStmtOfUpdateSaved;

    // Shared compiled statement that removes every row carrying a given uniq, used by
    // deleteByUniq.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUniq;

    // Shared compiled statement with no WHERE clause, used by deleteAllZiyaret to clear the whole
    // table.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllZiyaret;

    // Wires every adapter and shared statement to the given database. Each anonymous subclass only
    // supplies its SQL text and, for the entity adapters, a bind method. The SQL is asked for
    // through createQuery when a statement is acquired, not while the constructor runs, so
    // building this object touches no table.
    public ZiyaretDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The insertion adapter pairs the INSERT text with a bind method that copies a Ziyaret's
        // 24 getters into positions 1 to 24. The column list in the SQL and the bind indexes must
        // stay in the same order, or values land in the wrong columns.
        this.__insertionAdapterOfZiyaret = new EntityInsertionAdapter<Ziyaret>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict stop this statement and raise an exception,
                // which then reaches insertAll or insertZiyaret before they mark the transaction
                // successful. The column order uid, id, uniq … mag_gr fixes which placeholder each
                // bind index fills.
                return "INSERT OR ABORT INTO `Ziyaret` (`uid`,`id`,`uniq`,`sta_name`,`sta_id`,`brand`,`brand_id`,`product`,`product_id`,`count`,`my_order`,`price`,`active`,`user_name`,`user_id`,`note`,`date`,`time`,`saved`,`lat`,`lon`,`company_id`,`region_id`,`mag_gr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per object being inserted, on the shared statement. Each field is tested
            // for null so that a Java null becomes SQL NULL instead of causing an unboxing
            // failure. For example, uid 7 gives bindLong(1, 7), and a null uid gives bindNull(1).
            @Override
            public void bind(SupportSQLiteStatement stmt, Ziyaret value) {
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
                // uniq is a Long bound with bindLong into position 3. This is the value later
                // matched by updateActiveByTick, updateSaved, deleteByUniq, getSelectedUniq,
                // getFirstColumn and getifSaved.
                if (value.getUniq() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getUniq());
                }
                // Text fields such as sta_name use bindString. The null test before it matters
                // because bindString is not given a null here; a null name goes in as bindNull(4).
                if (value.getSta_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSta_name());
                }
                if (value.getSta_id() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getSta_id());
                }
                if (value.getBrand() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBrand());
                }
                if (value.getBrand_id() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getBrand_id());
                }
                if (value.getProduct() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProduct());
                }
                if (value.getProduct_id() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getProduct_id());
                }
                if (value.getCount() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getCount());
                }
                if (value.getMy_order() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getMy_order());
                }
                // price is bound as text, not as a number. The read methods return it through
                // getString, so any arithmetic on it is left to callers after parsing.
                if (value.getPrice() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPrice());
                }
                if (value.getActive() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getActive());
                }
                if (value.getUser_name() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getUser_name());
                }
                if (value.getUser_id() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getUser_id());
                }
                if (value.getNote() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getNote());
                }
                // date and time are bound as text. getOnlySatisNok2 compares date with plain
                // equality, so it finds a row only when the stored text and the argument match
                // character for character.
                if (value.getDate() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getDate());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getTime());
                }
                // saved is an Integer flag column written here on insert. Afterwards only
                // updateSaved changes it, and getifSaved reads it by uniq.
                if (value.getSaved() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getSaved());
                }
                // lat and lon are kept as text, like price, and come back through getString in the
                // full-row queries.
                if (value.getLat() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getLat());
                }
                if (value.getLon() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getLon());
                }
                if (value.getCompany_id() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getCompany_id());
                }
                if (value.getRegion_id() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.getRegion_id());
                }
                // mag_gr fills the last placeholder, 24. If a column is added to the INSERT text,
                // a matching bind with the next index is needed here, or that placeholder is left
                // without a value from this method.
                if (value.getMag_gr() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, value.getMag_gr());
                }
            }
        };
        // The deletion adapter binds only the uid into its single placeholder. All other fields of
        // the passed object are ignored, so two objects with the same uid delete the same row.
        this.__deletionAdapterOfZiyaret = new EntityDeletionOrUpdateAdapter<Ziyaret>(__db) {
            @Override
            public String createQuery() {
                // The row is chosen by uid alone. If the object's uid is null, the bind below
                // supplies NULL, and since uid = NULL is never true in SQL, no row is removed and
                // no error is raised.
                return "DELETE FROM `Ziyaret` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Ziyaret value) {
                if (value.getUid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getUid());
                }
            }
        };
        // The update adapter binds all 24 fields in insert order, then the uid again for the WHERE
        // clause, 25 values in total.
        this.__updateAdapterOfZiyaret = new EntityDeletionOrUpdateAdapter<Ziyaret>(__db) {
            @Override
            public String createQuery() {
                // Every column is overwritten with the object's current field values, including
                // nulls. An object whose note is null therefore clears the stored note. The row is
                // found by uid, and uid is also set to the same value, so it stays the same.
                return "UPDATE OR ABORT `Ziyaret` SET `uid` = ?,`id` = ?,`uniq` = ?,`sta_name` = ?,`sta_id` = ?,`brand` = ?,`brand_id` = ?,`product` = ?,`product_id` = ?,`count` = ?,`my_order` = ?,`price` = ?,`active` = ?,`user_name` = ?,`user_id` = ?,`note` = ?,`date` = ?,`time` = ?,`saved` = ?,`lat` = ?,`lon` = ?,`company_id` = ?,`region_id` = ?,`mag_gr` = ? WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Ziyaret value) {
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
                if (value.getUniq() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getUniq());
                }
                if (value.getSta_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSta_name());
                }
                if (value.getSta_id() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getSta_id());
                }
                if (value.getBrand() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBrand());
                }
                if (value.getBrand_id() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getBrand_id());
                }
                if (value.getProduct() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProduct());
                }
                if (value.getProduct_id() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getProduct_id());
                }
                if (value.getCount() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getCount());
                }
                if (value.getMy_order() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getMy_order());
                }
                if (value.getPrice() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPrice());
                }
                if (value.getActive() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getActive());
                }
                if (value.getUser_name() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getUser_name());
                }
                if (value.getUser_id() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getUser_id());
                }
                if (value.getNote() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getNote());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getDate());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getTime());
                }
                if (value.getSaved() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getSaved());
                }
                if (value.getLat() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getLat());
                }
                if (value.getLon() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getLon());
                }
                if (value.getCompany_id() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getCompany_id());
                }
                if (value.getRegion_id() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.getRegion_id());
                }
                if (value.getMag_gr() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, value.getMag_gr());
                }
                // Position 25 feeds WHERE `uid` = ?, tying the update to the row whose stored uid
                // equals this object's uid. With a null uid, nothing matches and nothing is
                // updated.
                if (value.getUid() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, value.getUid());
                }
            }
        };
        // Shared statement for updateActiveByTick. The WHERE clause compares uniq, so every row
        // that shares the given uniq is updated together, not just one.
        this.__preparedStmtOfUpdateActiveByTick = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The SQL names the table ziyaret in lower case while the adapters quote
                // `Ziyaret`. SQLite compares table names without regard to case, so both refer to
                // the same table.
                final String query = "Update ziyaret SET active = ?, count = ? WHERE uniq= ?";
                return query;
            }
        };
        // Shared statement for updateSaved. Its first placeholder is the new saved value and its
        // second is the uniq to match, which is the reverse of the method's parameter order.
        this.__preparedStmtOfUpdateSaved = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "Update ziyaret SET saved = ? WHERE uniq= ?";
                return query;
            }
        };
        // Shared statement for deleteByUniq. One call removes all rows with that uniq, which can
        // be several rows, or none when the uniq is absent.
        this.__preparedStmtOfDeleteByUniq = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM ziyaret where uniq= ?";
                return query;
            }
        };
        // Shared statement for deleteAllZiyaret. It has no placeholders, so nothing is bound
        // before it runs. It removes the rows but keeps the table.
        this.__preparedStmtOfDeleteAllZiyaret = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM ziyaret";
                return query;
            }
        };
    }

    // Inserts every given object inside a single transaction. If the second of three objects hits
    // a conflict, the exception skips setTransactionSuccessful, and endTransaction rolls back the
    // first insert too, leaving none of the three. An empty argument list commits a transaction
    // that wrote nothing.
    @Override
    public void insertAll(Ziyaret... ziyarets) {
        // Throws if called from inside a Room suspending transaction, so a blocking write is not
        // mixed into one. Every method here starts with this check before any SQL is run.
        __db.assertNotSuspendingTransaction();
        // The begin, try, setTransactionSuccessful, finally endTransaction sequence is what makes
        // the write all-or-nothing. endTransaction sits in finally so the transaction is always
        // closed, and it commits only if the success mark was reached.
        __db.beginTransaction();
        try {
            // The adapter re-binds its shared statement once per array element and executes it.
            // The row ids it could return are discarded, since the method returns void.
            __insertionAdapterOfZiyaret.insert(ziyarets);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Single-object form of insertAll with the same transaction rules. A conflict throws out of
    // this method and leaves the table unchanged.
    @Override
    public void insertZiyaret(Ziyaret ziyaret) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Inserts through the same shared adapter as insertAll, so both methods write the same
            // 24 columns with the same null handling.
            __insertionAdapterOfZiyaret.insert(ziyaret);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the row whose uid equals the object's uid, inside a transaction. Objects obtained
    // from the projection queries below carry a null uid, so passing them here removes nothing.
    @Override
    public void delete(Ziyaret ziyaret) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns how many rows were removed, but the count is dropped. A uid that is
            // not in the table is therefore a silent no-op, not an error.
            __deletionAdapterOfZiyaret.handle(ziyaret);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Applies the full 24-column update to each object in turn within one transaction. An object
    // whose uid matches no row changes nothing, and an exception on any object rolls back the
    // updates already done in the same call.
    @Override
    public void updateUsers(Ziyaret... ziyarets) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple binds and runs the shared UPDATE once per element. The total row
            // count it returns is discarded.
            __updateAdapterOfZiyaret.handleMultiple(ziyarets);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Updates rows matched on the uniq column, using the tick parameter as the uniq value. For
    // tick 42, every row whose uniq is 42 is changed, inside its own transaction.
    @Override
    public void updateActiveByTick(long tick, int active) {
        __db.assertNotSuspendingTransaction();
        // acquire hands back the shared compiled statement when it is free, or a new one when it
        // is in use elsewhere. Each acquire must be paired with the release in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActiveByTick.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, active);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, active);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tick);
        __db.beginTransaction();
        try {
            // Runs the UPDATE. The number of affected rows it returns is ignored, so a uniq with
            // no rows behaves like a successful call.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released only after endTransaction, so it goes back for reuse
            // whether the update succeeded or threw.
            __preparedStmtOfUpdateActiveByTick.release(_stmt);
        }
    }

    // Sets saved on every row with uniq equal to tick. For updateSaved(42, 1), the bindings below
    // produce SET saved = 1 WHERE uniq = 42, because the SQL lists saved before uniq.
    @Override
    public void updateSaved(long tick, int saved) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSaved.acquire();
        int _argIndex = 1;
        // saved fills the first placeholder, the SET value. Swapping this bind with the next one
        // would write the uniq into saved.
        _stmt.bindLong(_argIndex, saved);
        _argIndex = 2;
        // tick fills the second placeholder and is compared against uniq.
        _stmt.bindLong(_argIndex, tick);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSaved.release(_stmt);
        }
    }

    // Removes every row with the given uniq, in its own transaction. For uniq 42 with three
    // matching rows, all three go, and a uniq with no rows removes nothing without error.
    @Override
    public void deleteByUniq(long uniq) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUniq.acquire();
        int _argIndex = 1;
        // The one placeholder is the uniq to match. Being a primitive long, it can never be bound
        // as NULL here.
        _stmt.bindLong(_argIndex, uniq);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByUniq.release(_stmt);
        }
    }

    // Empties the table in one statement inside a transaction. Nothing is bound because the SQL
    // has no placeholders, and the affected row count is not returned to the caller.
    @Override
    public void deleteAllZiyaret() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllZiyaret.acquire();
        __db.beginTransaction();
        try {
            // A DELETE with no WHERE clause removes every row. The shared statement is still
            // released in finally so a later call can reuse it.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllZiyaret.release(_stmt);
        }
    }

    // Returns one Ziyaret per distinct combination of 17 columns, leaving out uid, saved, lat,
    // lon, company_id, region_id and mag_gr. Two rows that differ only in, say, lat collapse into
    // one result. Each returned object has those seven fields set to null.
    @Override
    public List<Ziyaret> getOnlySatisNok() {
        final String _sql = "SELECT distinct id,uniq,sta_name,sta_id,brand,brand_id,product,product_id,count,my_order,price,active,user_name,user_id,note,date,time  FROM ziyaret";
        // Takes a query object from Room's shared pool, sized for zero arguments. It must be
        // handed back with release in the finally block, otherwise the pool cannot reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query against the database without copying the cursor and without a
        // cancellation signal. The cursor stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, and reused for every
            // row. getColumnIndexOrThrow throws if the result lacks a named column, so the
            // projection above and these names must agree.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniq = CursorUtil.getColumnIndexOrThrow(_cursor, "uniq");
            final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
            final int _cursorIndexOfStaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
            final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfMyOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "my_order");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // The list is given the cursor's row count as its starting capacity, so adding every
            // row does not grow it. With an empty table the count is 0 and an empty list is
            // returned.
            final List<Ziyaret> _result = new ArrayList<Ziyaret>(_cursor.getCount());
            // moveToNext advances one row at a time and returns false after the last row. For an
            // empty result the loop body never runs.
            while(_cursor.moveToNext()) {
                final Ziyaret _item;
                final Integer _tmpId;
                // Numeric columns are checked with isNull first, so a SQL NULL becomes a Java null
                // instead of a primitive default. For example, a NULL id gives _tmpId null, and a
                // stored 5 gives 5.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Long _tmpUniq;
                if (_cursor.isNull(_cursorIndexOfUniq)) {
                    _tmpUniq = null;
                } else {
                    _tmpUniq = _cursor.getLong(_cursorIndexOfUniq);
                }
                final String _tmpSta_name;
                // Text columns are taken straight from getString with no isNull branch, unlike the
                // boxed numeric columns around them.
                _tmpSta_name = _cursor.getString(_cursorIndexOfStaName);
                final Integer _tmpSta_id;
                if (_cursor.isNull(_cursorIndexOfStaId)) {
                    _tmpSta_id = null;
                } else {
                    _tmpSta_id = _cursor.getInt(_cursorIndexOfStaId);
                }
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                final Integer _tmpBrand_id;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrand_id = null;
                } else {
                    _tmpBrand_id = _cursor.getInt(_cursorIndexOfBrandId);
                }
                final String _tmpProduct;
                _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
                final Integer _tmpProduct_id;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProduct_id = null;
                } else {
                    _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final Integer _tmpMy_order;
                if (_cursor.isNull(_cursorIndexOfMyOrder)) {
                    _tmpMy_order = null;
                } else {
                    _tmpMy_order = _cursor.getInt(_cursorIndexOfMyOrder);
                }
                final String _tmpPrice;
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                final Integer _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                // These columns are not in the SELECT list, so their fields are filled with null,
                // not read. Code that receives these objects cannot tell a stored NULL from a
                // column that was never read.
                final Integer _tmpSaved = null;
                final String _tmpLat = null;
                final String _tmpLon = null;
                final Integer _tmpCompany_id = null;
                final Integer _tmpRegion_id = null;
                final Integer _tmpMag_gr = null;
                // uid is left null as well. Passing one of these objects to delete or updateUsers
                // matches no row, because uid = NULL is never true.
                final Long _tmpUid = null;
                // The constructor takes all 24 values in the same order as the INSERT column list:
                // uid, id, uniq, sta_name and so on through mag_gr. A mismatch in this order would
                // silently put values into the wrong fields.
                _item = new Ziyaret(_tmpUid,_tmpId,_tmpUniq,_tmpSta_name,_tmpSta_id,_tmpBrand,_tmpBrand_id,_tmpProduct,_tmpProduct_id,_tmpCount,_tmpMy_order,_tmpPrice,_tmpActive,_tmpUser_name,_tmpUser_id,_tmpNote,_tmpDate,_tmpTime,_tmpSaved,_tmpLat,_tmpLon,_tmpCompany_id,_tmpRegion_id,_tmpMag_gr);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen in finally, so both are
            // done even if reading a column throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns distinct (uniq, sta_name, user_name, user_id, brand, date, time) rows for one date
    // and one user_id, newest time first. Rows that share those seven values collapse into one
    // entry. The adminId parameter is compared against user_id.
    @Override
    public List<Ziyaret> getOnlySatisNok2(String date, int adminId) {
        final String _sql = "SELECT distinct uniq,sta_name,user_name,user_id,brand,date,time FROM ziyaret where date = ? and user_id=? order by time desc";
        // The pooled query is sized for two arguments, matching the two placeholders in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null date is bound as NULL, and date = NULL is never true, so a null date always
        // yields an empty list.
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        _argIndex = 2;
        // adminId fills the second placeholder and is matched against user_id. A user with no rows
        // on that date gives an empty list.
        _statement.bindLong(_argIndex, adminId);
        __db.assertNotSuspendingTransaction();
        // ORDER BY time DESC sorts on the stored time values. They are bound as text, so if they
        // are kept as text they compare character by character, not as clock values.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUniq = CursorUtil.getColumnIndexOrThrow(_cursor, "uniq");
            final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // Only the seven selected columns are resolved, so looking up any other column name on
            // this cursor would throw.
            final List<Ziyaret> _result = new ArrayList<Ziyaret>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Ziyaret _item;
                final Long _tmpUniq;
                if (_cursor.isNull(_cursorIndexOfUniq)) {
                    _tmpUniq = null;
                } else {
                    _tmpUniq = _cursor.getLong(_cursorIndexOfUniq);
                }
                final String _tmpSta_name;
                _tmpSta_name = _cursor.getString(_cursorIndexOfStaName);
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                final Integer _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                // uniq is the only key kept in these summary objects. It is the value that
                // getSelectedUniq, getFirstColumn, updateSaved, deleteByUniq and getifSaved
                // accept, so callers can get back to the full rows.
                final Long _tmpUid = null;
                final Integer _tmpId = null;
                final Integer _tmpSta_id = null;
                final Integer _tmpBrand_id = null;
                final String _tmpProduct = null;
                final Integer _tmpProduct_id = null;
                final Integer _tmpCount = null;
                final Integer _tmpMy_order = null;
                final String _tmpPrice = null;
                final Integer _tmpActive = null;
                final String _tmpNote = null;
                final Integer _tmpSaved = null;
                final String _tmpLat = null;
                final String _tmpLon = null;
                final Integer _tmpCompany_id = null;
                final Integer _tmpRegion_id = null;
                final Integer _tmpMag_gr = null;
                // Every field outside the seven selected columns, including id, product, count and
                // price, reaches the constructor as null.
                _item = new Ziyaret(_tmpUid,_tmpId,_tmpUniq,_tmpSta_name,_tmpSta_id,_tmpBrand,_tmpBrand_id,_tmpProduct,_tmpProduct_id,_tmpCount,_tmpMy_order,_tmpPrice,_tmpActive,_tmpUser_name,_tmpUser_id,_tmpNote,_tmpDate,_tmpTime,_tmpSaved,_tmpLat,_tmpLon,_tmpCompany_id,_tmpRegion_id,_tmpMag_gr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same projection and DISTINCT as getOnlySatisNok2, but with no date or user filter and no
    // ORDER BY. The list covers the whole table, and its order is not fixed by the query.
    @Override
    public List<Ziyaret> getOnlySatisNok2Default() {
        final String _sql = "SELECT distinct uniq,sta_name,user_name,user_id,brand,date,time FROM ziyaret";
        // Zero arguments: the SQL has no placeholders, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUniq = CursorUtil.getColumnIndexOrThrow(_cursor, "uniq");
            final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // Sized from the cursor's row count, as in the other list queries. Duplicate
            // seven-column rows were already merged by DISTINCT, so the count is that of distinct
            // combinations.
            final List<Ziyaret> _result = new ArrayList<Ziyaret>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Ziyaret _item;
                final Long _tmpUniq;
                if (_cursor.isNull(_cursorIndexOfUniq)) {
                    _tmpUniq = null;
                } else {
                    _tmpUniq = _cursor.getLong(_cursorIndexOfUniq);
                }
                final String _tmpSta_name;
                _tmpSta_name = _cursor.getString(_cursorIndexOfStaName);
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                final Integer _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final Long _tmpUid = null;
                final Integer _tmpId = null;
                final Integer _tmpSta_id = null;
                final Integer _tmpBrand_id = null;
                final String _tmpProduct = null;
                final Integer _tmpProduct_id = null;
                final Integer _tmpCount = null;
                final Integer _tmpMy_order = null;
                final String _tmpPrice = null;
                final Integer _tmpActive = null;
                final String _tmpNote = null;
                final Integer _tmpSaved = null;
                final String _tmpLat = null;
                final String _tmpLon = null;
                final Integer _tmpCompany_id = null;
                final Integer _tmpRegion_id = null;
                final Integer _tmpMag_gr = null;
                _item = new Ziyaret(_tmpUid,_tmpId,_tmpUniq,_tmpSta_name,_tmpSta_id,_tmpBrand,_tmpBrand_id,_tmpProduct,_tmpProduct_id,_tmpCount,_tmpMy_order,_tmpPrice,_tmpActive,_tmpUser_name,_tmpUser_id,_tmpNote,_tmpDate,_tmpTime,_tmpSaved,_tmpLat,_tmpLon,_tmpCompany_id,_tmpRegion_id,_tmpMag_gr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns distinct (sta_name, sta_id, user_name, user_id, region_id, date, mag_gr) rows for
    // one user_name and one mag_gr. Because date is part of the DISTINCT, the same station seen on
    // two different date values yields two entries, while two rows on the same date yield one.
    @Override
    public List<Ziyaret> getPerandMaggr(String userName, int maggr) {
        final String _sql = "SELECT distinct sta_name, sta_id, user_name, user_id,region_id, date, mag_gr  FROM ziyaret where user_name=? and mag_gr=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null userName binds NULL, which matches no row, so the result is empty. The maggr
        // argument is a primitive and is always bound as a number.
        if (userName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userName);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, maggr);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
            final int _cursorIndexOfStaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_id");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            // region_id is resolved here because it is part of this projection, unlike the
            // uniq-based summaries above, which leave it null.
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
            final List<Ziyaret> _result = new ArrayList<Ziyaret>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Ziyaret _item;
                final String _tmpSta_name;
                _tmpSta_name = _cursor.getString(_cursorIndexOfStaName);
                final Integer _tmpSta_id;
                if (_cursor.isNull(_cursorIndexOfStaId)) {
                    _tmpSta_id = null;
                } else {
                    _tmpSta_id = _cursor.getInt(_cursorIndexOfStaId);
                }
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                final Integer _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                }
                final Integer _tmpRegion_id;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegion_id = null;
                } else {
                    _tmpRegion_id = _cursor.getInt(_cursorIndexOfRegionId);
                }
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final Integer _tmpMag_gr;
                if (_cursor.isNull(_cursorIndexOfMagGr)) {
                    _tmpMag_gr = null;
                } else {
                    _tmpMag_gr = _cursor.getInt(_cursorIndexOfMagGr);
                }
                // uniq, time, brand and every column outside the projection are null in these
                // objects. Unlike the getOnlySatisNok2 summaries, they carry no key back to the
                // full rows.
                final Long _tmpUid = null;
                final Integer _tmpId = null;
                final Long _tmpUniq = null;
                final String _tmpBrand = null;
                final Integer _tmpBrand_id = null;
                final String _tmpProduct = null;
                final Integer _tmpProduct_id = null;
                final Integer _tmpCount = null;
                final Integer _tmpMy_order = null;
                final String _tmpPrice = null;
                final Integer _tmpActive = null;
                final String _tmpNote = null;
                final String _tmpTime = null;
                final Integer _tmpSaved = null;
                final String _tmpLat = null;
                final String _tmpLon = null;
                final Integer _tmpCompany_id = null;
                // Each row becomes a Ziyaret with only station, user, region, date and mag_gr
                // filled in.
                _item = new Ziyaret(_tmpUid,_tmpId,_tmpUniq,_tmpSta_name,_tmpSta_id,_tmpBrand,_tmpBrand_id,_tmpProduct,_tmpProduct_id,_tmpCount,_tmpMy_order,_tmpPrice,_tmpActive,_tmpUser_name,_tmpUser_id,_tmpNote,_tmpDate,_tmpTime,_tmpSaved,_tmpLat,_tmpLon,_tmpCompany_id,_tmpRegion_id,_tmpMag_gr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Unfiltered form of getPerandMaggr, with the same seven-column DISTINCT over the whole table
    // and no ORDER BY.
    @Override
    public List<Ziyaret> getAllZiyaretOnce() {
        final String _sql = "SELECT distinct sta_name, sta_id, user_name, user_id,region_id, date, mag_gr  FROM ziyaret";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs without arguments. An empty table gives an empty list, not null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
            final int _cursorIndexOfStaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_id");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
            final List<Ziyaret> _result = new ArrayList<Ziyaret>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Ziyaret _item;
                final String _tmpSta_name;
                _tmpSta_name = _cursor.getString(_cursorIndexOfStaName);
                final Integer _tmpSta_id;
                if (_cursor.isNull(_cursorIndexOfStaId)) {
                    _tmpSta_id = null;
                } else {
                    _tmpSta_id = _cursor.getInt(_cursorIndexOfStaId);
                }
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                final Integer _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                }
                final Integer _tmpRegion_id;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegion_id = null;
                } else {
                    _tmpRegion_id = _cursor.getInt(_cursorIndexOfRegionId);
                }
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final Integer _tmpMag_gr;
                if (_cursor.isNull(_cursorIndexOfMagGr)) {
                    _tmpMag_gr = null;
                } else {
                    _tmpMag_gr = _cursor.getInt(_cursorIndexOfMagGr);
                }
                final Long _tmpUid = null;
                final Integer _tmpId = null;
                final Long _tmpUniq = null;
                final String _tmpBrand = null;
                final Integer _tmpBrand_id = null;
                final String _tmpProduct = null;
                final Integer _tmpProduct_id = null;
                final Integer _tmpCount = null;
                final Integer _tmpMy_order = null;
                final String _tmpPrice = null;
                final Integer _tmpActive = null;
                final String _tmpNote = null;
                final String _tmpTime = null;
                final Integer _tmpSaved = null;
                final String _tmpLat = null;
                final String _tmpLon = null;
                final Integer _tmpCompany_id = null;
                _item = new Ziyaret(_tmpUid,_tmpId,_tmpUniq,_tmpSta_name,_tmpSta_id,_tmpBrand,_tmpBrand_id,_tmpProduct,_tmpProduct_id,_tmpCount,_tmpMy_order,_tmpPrice,_tmpActive,_tmpUser_name,_tmpUser_id,_tmpNote,_tmpDate,_tmpTime,_tmpSaved,_tmpLat,_tmpLon,_tmpCompany_id,_tmpRegion_id,_tmpMag_gr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same seven-column DISTINCT as getPerandMaggr, filtered on user_name alone, so every mag_gr
    // of that user appears.
    @Override
    public List<Ziyaret> getListByUserZiyaretOnce(String name) {
        final String _sql = "SELECT distinct sta_name, sta_id, user_name, user_id,region_id, date, mag_gr FROM ziyaret where user_name=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name binds NULL, and user_name = NULL never holds, so the list is empty.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
            final int _cursorIndexOfStaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_id");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
            final List<Ziyaret> _result = new ArrayList<Ziyaret>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Ziyaret _item;
                final String _tmpSta_name;
                _tmpSta_name = _cursor.getString(_cursorIndexOfStaName);
                final Integer _tmpSta_id;
                if (_cursor.isNull(_cursorIndexOfStaId)) {
                    _tmpSta_id = null;
                } else {
                    _tmpSta_id = _cursor.getInt(_cursorIndexOfStaId);
                }
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                final Integer _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                }
                final Integer _tmpRegion_id;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegion_id = null;
                } else {
                    _tmpRegion_id = _cursor.getInt(_cursorIndexOfRegionId);
                }
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final Integer _tmpMag_gr;
                if (_cursor.isNull(_cursorIndexOfMagGr)) {
                    _tmpMag_gr = null;
                } else {
                    _tmpMag_gr = _cursor.getInt(_cursorIndexOfMagGr);
                }
                final Long _tmpUid = null;
                final Integer _tmpId = null;
                final Long _tmpUniq = null;
                final String _tmpBrand = null;
                final Integer _tmpBrand_id = null;
                final String _tmpProduct = null;
                final Integer _tmpProduct_id = null;
                final Integer _tmpCount = null;
                final Integer _tmpMy_order = null;
                final String _tmpPrice = null;
                final Integer _tmpActive = null;
                final String _tmpNote = null;
                final String _tmpTime = null;
                final Integer _tmpSaved = null;
                final String _tmpLat = null;
                final String _tmpLon = null;
                final Integer _tmpCompany_id = null;
                _item = new Ziyaret(_tmpUid,_tmpId,_tmpUniq,_tmpSta_name,_tmpSta_id,_tmpBrand,_tmpBrand_id,_tmpProduct,_tmpProduct_id,_tmpCount,_tmpMy_order,_tmpPrice,_tmpActive,_tmpUser_name,_tmpUser_id,_tmpNote,_tmpDate,_tmpTime,_tmpSaved,_tmpLat,_tmpLon,_tmpCompany_id,_tmpRegion_id,_tmpMag_gr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same seven-column DISTINCT filtered on mag_gr alone. For magGr 3, it returns one entry per
    // distinct station, user, region and date combination among rows with mag_gr 3.
    @Override
    public List<Ziyaret> getListByMagGrZiyaretOnce(int magGr) {
        final String _sql = "SELECT distinct sta_name, sta_id, user_name, user_id,region_id, date, mag_gr FROM ziyaret where mag_gr=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // magGr is a primitive int bound as a long. It can never be NULL, so rows whose mag_gr is
        // NULL are never returned here.
        _statement.bindLong(_argIndex, magGr);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
            final int _cursorIndexOfStaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_id");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
            final List<Ziyaret> _result = new ArrayList<Ziyaret>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Ziyaret _item;
                final String _tmpSta_name;
                _tmpSta_name = _cursor.getString(_cursorIndexOfStaName);
                final Integer _tmpSta_id;
                if (_cursor.isNull(_cursorIndexOfStaId)) {
                    _tmpSta_id = null;
                } else {
                    _tmpSta_id = _cursor.getInt(_cursorIndexOfStaId);
                }
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                final Integer _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                }
                final Integer _tmpRegion_id;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegion_id = null;
                } else {
                    _tmpRegion_id = _cursor.getInt(_cursorIndexOfRegionId);
                }
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final Integer _tmpMag_gr;
                if (_cursor.isNull(_cursorIndexOfMagGr)) {
                    _tmpMag_gr = null;
                } else {
                    _tmpMag_gr = _cursor.getInt(_cursorIndexOfMagGr);
                }
                final Long _tmpUid = null;
                final Integer _tmpId = null;
                final Long _tmpUniq = null;
                final String _tmpBrand = null;
                final Integer _tmpBrand_id = null;
                final String _tmpProduct = null;
                final Integer _tmpProduct_id = null;
                final Integer _tmpCount = null;
                final Integer _tmpMy_order = null;
                final String _tmpPrice = null;
                final Integer _tmpActive = null;
                final String _tmpNote = null;
                final String _tmpTime = null;
                final Integer _tmpSaved = null;
                final String _tmpLat = null;
                final String _tmpLon = null;
                final Integer _tmpCompany_id = null;
                _item = new Ziyaret(_tmpUid,_tmpId,_tmpUniq,_tmpSta_name,_tmpSta_id,_tmpBrand,_tmpBrand_id,_tmpProduct,_tmpProduct_id,_tmpCount,_tmpMy_order,_tmpPrice,_tmpActive,_tmpUser_name,_tmpUser_id,_tmpNote,_tmpDate,_tmpTime,_tmpSaved,_tmpLat,_tmpLon,_tmpCompany_id,_tmpRegion_id,_tmpMag_gr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Lists each distinct user_name once. Rows whose user_name is NULL collapse into a single row,
    // since DISTINCT treats NULLs as equal.
    @Override
    public List<String> getOnlyUserNames() {
        final String _sql = "SELECT distinct user_name FROM ziyaret";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                // The result has exactly one column, so it is read by index 0 with no name lookup.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Lists each distinct mag_gr once, as boxed Integers.
    @Override
    public List<Integer> getOnlyMagGr() {
        final String _sql = "SELECT distinct mag_gr FROM ziyaret";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Integer _item;
                // A NULL mag_gr becomes a null element in the list, not 0, so callers that unbox
                // each element must allow for null.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Runs the same SQL as getOnlyUserNames and builds the list the same way, so both return the
    // same distinct user_name values.
    @Override
    public List<String> getOnlyPersonel() {
        final String _sql = "SELECT distinct user_name FROM ziyaret";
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

    // Lists each distinct region_id once. As with getOnlyMagGr, a NULL region_id shows up as one
    // null element.
    @Override
    public List<Integer> getOnlyRegions() {
        final String _sql = "SELECT distinct region_id FROM ziyaret";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Integer _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Lists each distinct brand text once. The text is compared exactly, so spellings that differ
    // in case or spacing count as separate brands.
    @Override
    public List<String> getOnlyBrand() {
        final String _sql = "SELECT distinct brand FROM ziyaret";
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

    // Returns complete rows, all 24 columns, whose mag_gr equals magGr. Unlike the DISTINCT
    // summaries, every stored row is returned, including its uid, so these objects can be passed
    // back to delete or updateUsers.
    @Override
    public List<Ziyaret> getFilterMagGr(int magGr) {
        // SELECT * is mapped by column name, not by position, so the order of columns in the table
        // does not affect the result.
        final String _sql = "SELECT * FROM ziyaret where mag_gr=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, magGr);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All 24 columns are resolved once. A table without one of these names would make this
            // line throw before any row is read.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniq = CursorUtil.getColumnIndexOrThrow(_cursor, "uniq");
            final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
            final int _cursorIndexOfStaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
            final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfMyOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "my_order");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
            final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
            final List<Ziyaret> _result = new ArrayList<Ziyaret>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Ziyaret _item;
                final Long _tmpUid;
                // uid and uniq are read with getLong into Long fields. The other numeric columns
                // use getInt into Integer fields.
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Long _tmpUniq;
                if (_cursor.isNull(_cursorIndexOfUniq)) {
                    _tmpUniq = null;
                } else {
                    _tmpUniq = _cursor.getLong(_cursorIndexOfUniq);
                }
                final String _tmpSta_name;
                _tmpSta_name = _cursor.getString(_cursorIndexOfStaName);
                final Integer _tmpSta_id;
                if (_cursor.isNull(_cursorIndexOfStaId)) {
                    _tmpSta_id = null;
                } else {
                    _tmpSta_id = _cursor.getInt(_cursorIndexOfStaId);
                }
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                final Integer _tmpBrand_id;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrand_id = null;
                } else {
                    _tmpBrand_id = _cursor.getInt(_cursorIndexOfBrandId);
                }
                final String _tmpProduct;
                _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
                final Integer _tmpProduct_id;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProduct_id = null;
                } else {
                    _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final Integer _tmpMy_order;
                if (_cursor.isNull(_cursorIndexOfMyOrder)) {
                    _tmpMy_order = null;
                } else {
                    _tmpMy_order = _cursor.getInt(_cursorIndexOfMyOrder);
                }
                final String _tmpPrice;
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                final Integer _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final Integer _tmpSaved;
                if (_cursor.isNull(_cursorIndexOfSaved)) {
                    _tmpSaved = null;
                } else {
                    _tmpSaved = _cursor.getInt(_cursorIndexOfSaved);
                }
                final String _tmpLat;
                _tmpLat = _cursor.getString(_cursorIndexOfLat);
                final String _tmpLon;
                _tmpLon = _cursor.getString(_cursorIndexOfLon);
                final Integer _tmpCompany_id;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompany_id = null;
                } else {
                    _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                final Integer _tmpRegion_id;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegion_id = null;
                } else {
                    _tmpRegion_id = _cursor.getInt(_cursorIndexOfRegionId);
                }
                final Integer _tmpMag_gr;
                if (_cursor.isNull(_cursorIndexOfMagGr)) {
                    _tmpMag_gr = null;
                } else {
                    _tmpMag_gr = _cursor.getInt(_cursorIndexOfMagGr);
                }
                // Every constructor argument here comes from the row, so no field is forced to
                // null unless the stored value is NULL.
                _item = new Ziyaret(_tmpUid,_tmpId,_tmpUniq,_tmpSta_name,_tmpSta_id,_tmpBrand,_tmpBrand_id,_tmpProduct,_tmpProduct_id,_tmpCount,_tmpMy_order,_tmpPrice,_tmpActive,_tmpUser_name,_tmpUser_id,_tmpNote,_tmpDate,_tmpTime,_tmpSaved,_tmpLat,_tmpLon,_tmpCompany_id,_tmpRegion_id,_tmpMag_gr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every full row whose region_id equals regionId. It uses the same SQL text as
    // getListByRegion, so both give the same rows.
    @Override
    public List<Ziyaret> getFilterRegion(int regionId) {
        final String _sql = "SELECT * FROM ziyaret where region_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // regionId is bound as a number. Rows with a NULL region_id never match.
        _statement.bindLong(_argIndex, regionId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniq = CursorUtil.getColumnIndexOrThrow(_cursor, "uniq");
            final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
            final int _cursorIndexOfStaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
            final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfMyOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "my_order");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
            final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
            final List<Ziyaret> _result = new ArrayList<Ziyaret>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Ziyaret _item;
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Long _tmpUniq;
                if (_cursor.isNull(_cursorIndexOfUniq)) {
                    _tmpUniq = null;
                } else {
                    _tmpUniq = _cursor.getLong(_cursorIndexOfUniq);
                }
                final String _tmpSta_name;
                _tmpSta_name = _cursor.getString(_cursorIndexOfStaName);
                final Integer _tmpSta_id;
                if (_cursor.isNull(_cursorIndexOfStaId)) {
                    _tmpSta_id = null;
                } else {
                    _tmpSta_id = _cursor.getInt(_cursorIndexOfStaId);
                }
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                final Integer _tmpBrand_id;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrand_id = null;
                } else {
                    _tmpBrand_id = _cursor.getInt(_cursorIndexOfBrandId);
                }
                final String _tmpProduct;
                _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
                final Integer _tmpProduct_id;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProduct_id = null;
                } else {
                    _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final Integer _tmpMy_order;
                if (_cursor.isNull(_cursorIndexOfMyOrder)) {
                    _tmpMy_order = null;
                } else {
                    _tmpMy_order = _cursor.getInt(_cursorIndexOfMyOrder);
                }
                final String _tmpPrice;
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                final Integer _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final Integer _tmpSaved;
                if (_cursor.isNull(_cursorIndexOfSaved)) {
                    _tmpSaved = null;
                } else {
                    _tmpSaved = _cursor.getInt(_cursorIndexOfSaved);
                }
                final String _tmpLat;
                _tmpLat = _cursor.getString(_cursorIndexOfLat);
                final String _tmpLon;
                _tmpLon = _cursor.getString(_cursorIndexOfLon);
                final Integer _tmpCompany_id;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompany_id = null;
                } else {
                    _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                final Integer _tmpRegion_id;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegion_id = null;
                } else {
                    _tmpRegion_id = _cursor.getInt(_cursorIndexOfRegionId);
                }
                final Integer _tmpMag_gr;
                if (_cursor.isNull(_cursorIndexOfMagGr)) {
                    _tmpMag_gr = null;
                } else {
                    _tmpMag_gr = _cursor.getInt(_cursorIndexOfMagGr);
                }
                _item = new Ziyaret(_tmpUid,_tmpId,_tmpUniq,_tmpSta_name,_tmpSta_id,_tmpBrand,_tmpBrand_id,_tmpProduct,_tmpProduct_id,_tmpCount,_tmpMy_order,_tmpPrice,_tmpActive,_tmpUser_name,_tmpUser_id,_tmpNote,_tmpDate,_tmpTime,_tmpSaved,_tmpLat,_tmpLon,_tmpCompany_id,_tmpRegion_id,_tmpMag_gr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every full row whose user_id equals adminId, ordered by time from highest to lowest.
    // There is no DISTINCT, so each stored row appears once.
    @Override
    public List<Ziyaret> getAll(int adminId) {
        final String _sql = "SELECT * FROM ziyaret where user_id=? order by time desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // adminId fills the single placeholder and is compared against user_id.
        _statement.bindLong(_argIndex, adminId);
        __db.assertNotSuspendingTransaction();
        // Ties in time keep no particular order, because time is the only sort key.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniq = CursorUtil.getColumnIndexOrThrow(_cursor, "uniq");
            final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
            final int _cursorIndexOfStaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
            final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfMyOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "my_order");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
            final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
            final List<Ziyaret> _result = new ArrayList<Ziyaret>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Ziyaret _item;
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Long _tmpUniq;
                if (_cursor.isNull(_cursorIndexOfUniq)) {
                    _tmpUniq = null;
                } else {
                    _tmpUniq = _cursor.getLong(_cursorIndexOfUniq);
                }
                final String _tmpSta_name;
                _tmpSta_name = _cursor.getString(_cursorIndexOfStaName);
                final Integer _tmpSta_id;
                if (_cursor.isNull(_cursorIndexOfStaId)) {
                    _tmpSta_id = null;
                } else {
                    _tmpSta_id = _cursor.getInt(_cursorIndexOfStaId);
                }
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                final Integer _tmpBrand_id;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrand_id = null;
                } else {
                    _tmpBrand_id = _cursor.getInt(_cursorIndexOfBrandId);
                }
                final String _tmpProduct;
                _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
                final Integer _tmpProduct_id;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProduct_id = null;
                } else {
                    _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final Integer _tmpMy_order;
                if (_cursor.isNull(_cursorIndexOfMyOrder)) {
                    _tmpMy_order = null;
                } else {
                    _tmpMy_order = _cursor.getInt(_cursorIndexOfMyOrder);
                }
                final String _tmpPrice;
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                final Integer _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final Integer _tmpSaved;
                if (_cursor.isNull(_cursorIndexOfSaved)) {
                    _tmpSaved = null;
                } else {
                    _tmpSaved = _cursor.getInt(_cursorIndexOfSaved);
                }
                final String _tmpLat;
                _tmpLat = _cursor.getString(_cursorIndexOfLat);
                final String _tmpLon;
                _tmpLon = _cursor.getString(_cursorIndexOfLon);
                final Integer _tmpCompany_id;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompany_id = null;
                } else {
                    _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                final Integer _tmpRegion_id;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegion_id = null;
                } else {
                    _tmpRegion_id = _cursor.getInt(_cursorIndexOfRegionId);
                }
                final Integer _tmpMag_gr;
                if (_cursor.isNull(_cursorIndexOfMagGr)) {
                    _tmpMag_gr = null;
                } else {
                    _tmpMag_gr = _cursor.getInt(_cursorIndexOfMagGr);
                }
                _item = new Ziyaret(_tmpUid,_tmpId,_tmpUniq,_tmpSta_name,_tmpSta_id,_tmpBrand,_tmpBrand_id,_tmpProduct,_tmpProduct_id,_tmpCount,_tmpMy_order,_tmpPrice,_tmpActive,_tmpUser_name,_tmpUser_id,_tmpNote,_tmpDate,_tmpTime,_tmpSaved,_tmpLat,_tmpLon,_tmpCompany_id,_tmpRegion_id,_tmpMag_gr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every full row for one user_name. A null name binds NULL and yields an empty list,
    // as the summary form does.
    @Override
    public List<Ziyaret> getListByUser(String name) {
        final String _sql = "SELECT * FROM ziyaret where user_name=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniq = CursorUtil.getColumnIndexOrThrow(_cursor, "uniq");
            final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
            final int _cursorIndexOfStaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
            final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfMyOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "my_order");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
            final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
            final List<Ziyaret> _result = new ArrayList<Ziyaret>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Ziyaret _item;
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Long _tmpUniq;
                if (_cursor.isNull(_cursorIndexOfUniq)) {
                    _tmpUniq = null;
                } else {
                    _tmpUniq = _cursor.getLong(_cursorIndexOfUniq);
                }
                final String _tmpSta_name;
                _tmpSta_name = _cursor.getString(_cursorIndexOfStaName);
                final Integer _tmpSta_id;
                if (_cursor.isNull(_cursorIndexOfStaId)) {
                    _tmpSta_id = null;
                } else {
                    _tmpSta_id = _cursor.getInt(_cursorIndexOfStaId);
                }
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                final Integer _tmpBrand_id;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrand_id = null;
                } else {
                    _tmpBrand_id = _cursor.getInt(_cursorIndexOfBrandId);
                }
                final String _tmpProduct;
                _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
                final Integer _tmpProduct_id;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProduct_id = null;
                } else {
                    _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final Integer _tmpMy_order;
                if (_cursor.isNull(_cursorIndexOfMyOrder)) {
                    _tmpMy_order = null;
                } else {
                    _tmpMy_order = _cursor.getInt(_cursorIndexOfMyOrder);
                }
                final String _tmpPrice;
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                final Integer _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final Integer _tmpSaved;
                if (_cursor.isNull(_cursorIndexOfSaved)) {
                    _tmpSaved = null;
                } else {
                    _tmpSaved = _cursor.getInt(_cursorIndexOfSaved);
                }
                final String _tmpLat;
                _tmpLat = _cursor.getString(_cursorIndexOfLat);
                final String _tmpLon;
                _tmpLon = _cursor.getString(_cursorIndexOfLon);
                final Integer _tmpCompany_id;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompany_id = null;
                } else {
                    _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                final Integer _tmpRegion_id;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegion_id = null;
                } else {
                    _tmpRegion_id = _cursor.getInt(_cursorIndexOfRegionId);
                }
                final Integer _tmpMag_gr;
                if (_cursor.isNull(_cursorIndexOfMagGr)) {
                    _tmpMag_gr = null;
                } else {
                    _tmpMag_gr = _cursor.getInt(_cursorIndexOfMagGr);
                }
                _item = new Ziyaret(_tmpUid,_tmpId,_tmpUniq,_tmpSta_name,_tmpSta_id,_tmpBrand,_tmpBrand_id,_tmpProduct,_tmpProduct_id,_tmpCount,_tmpMy_order,_tmpPrice,_tmpActive,_tmpUser_name,_tmpUser_id,_tmpNote,_tmpDate,_tmpTime,_tmpSaved,_tmpLat,_tmpLon,_tmpCompany_id,_tmpRegion_id,_tmpMag_gr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the same full rows as getFilterMagGr for the same argument, since both run identical
    // SQL.
    @Override
    public List<Ziyaret> getListByMagGr(int magGr) {
        final String _sql = "SELECT * FROM ziyaret where mag_gr=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, magGr);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniq = CursorUtil.getColumnIndexOrThrow(_cursor, "uniq");
            final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
            final int _cursorIndexOfStaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
            final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfMyOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "my_order");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
            final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
            // Capacity is taken from the cursor's count before the loop; a mag_gr with no rows
            // gives an empty list.
            final List<Ziyaret> _result = new ArrayList<Ziyaret>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Ziyaret _item;
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Long _tmpUniq;
                if (_cursor.isNull(_cursorIndexOfUniq)) {
                    _tmpUniq = null;
                } else {
                    _tmpUniq = _cursor.getLong(_cursorIndexOfUniq);
                }
                final String _tmpSta_name;
                _tmpSta_name = _cursor.getString(_cursorIndexOfStaName);
                final Integer _tmpSta_id;
                if (_cursor.isNull(_cursorIndexOfStaId)) {
                    _tmpSta_id = null;
                } else {
                    _tmpSta_id = _cursor.getInt(_cursorIndexOfStaId);
                }
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                final Integer _tmpBrand_id;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrand_id = null;
                } else {
                    _tmpBrand_id = _cursor.getInt(_cursorIndexOfBrandId);
                }
                final String _tmpProduct;
                _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
                final Integer _tmpProduct_id;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProduct_id = null;
                } else {
                    _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final Integer _tmpMy_order;
                if (_cursor.isNull(_cursorIndexOfMyOrder)) {
                    _tmpMy_order = null;
                } else {
                    _tmpMy_order = _cursor.getInt(_cursorIndexOfMyOrder);
                }
                final String _tmpPrice;
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                final Integer _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final Integer _tmpSaved;
                if (_cursor.isNull(_cursorIndexOfSaved)) {
                    _tmpSaved = null;
                } else {
                    _tmpSaved = _cursor.getInt(_cursorIndexOfSaved);
                }
                final String _tmpLat;
                _tmpLat = _cursor.getString(_cursorIndexOfLat);
                final String _tmpLon;
                _tmpLon = _cursor.getString(_cursorIndexOfLon);
                final Integer _tmpCompany_id;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompany_id = null;
                } else {
                    _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                final Integer _tmpRegion_id;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegion_id = null;
                } else {
                    _tmpRegion_id = _cursor.getInt(_cursorIndexOfRegionId);
                }
                final Integer _tmpMag_gr;
                if (_cursor.isNull(_cursorIndexOfMagGr)) {
                    _tmpMag_gr = null;
                } else {
                    _tmpMag_gr = _cursor.getInt(_cursorIndexOfMagGr);
                }
                _item = new Ziyaret(_tmpUid,_tmpId,_tmpUniq,_tmpSta_name,_tmpSta_id,_tmpBrand,_tmpBrand_id,_tmpProduct,_tmpProduct_id,_tmpCount,_tmpMy_order,_tmpPrice,_tmpActive,_tmpUser_name,_tmpUser_id,_tmpNote,_tmpDate,_tmpTime,_tmpSaved,_tmpLat,_tmpLon,_tmpCompany_id,_tmpRegion_id,_tmpMag_gr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Full rows for one region_id, built exactly as in getFilterRegion.
    @Override
    public List<Ziyaret> getListByRegion(int regId) {
        final String _sql = "SELECT * FROM ziyaret where region_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, regId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniq = CursorUtil.getColumnIndexOrThrow(_cursor, "uniq");
            final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
            final int _cursorIndexOfStaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
            final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfMyOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "my_order");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
            final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
            final List<Ziyaret> _result = new ArrayList<Ziyaret>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Ziyaret _item;
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Long _tmpUniq;
                if (_cursor.isNull(_cursorIndexOfUniq)) {
                    _tmpUniq = null;
                } else {
                    _tmpUniq = _cursor.getLong(_cursorIndexOfUniq);
                }
                final String _tmpSta_name;
                _tmpSta_name = _cursor.getString(_cursorIndexOfStaName);
                final Integer _tmpSta_id;
                if (_cursor.isNull(_cursorIndexOfStaId)) {
                    _tmpSta_id = null;
                } else {
                    _tmpSta_id = _cursor.getInt(_cursorIndexOfStaId);
                }
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                final Integer _tmpBrand_id;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrand_id = null;
                } else {
                    _tmpBrand_id = _cursor.getInt(_cursorIndexOfBrandId);
                }
                final String _tmpProduct;
                _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
                final Integer _tmpProduct_id;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProduct_id = null;
                } else {
                    _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final Integer _tmpMy_order;
                if (_cursor.isNull(_cursorIndexOfMyOrder)) {
                    _tmpMy_order = null;
                } else {
                    _tmpMy_order = _cursor.getInt(_cursorIndexOfMyOrder);
                }
                final String _tmpPrice;
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                final Integer _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final Integer _tmpSaved;
                if (_cursor.isNull(_cursorIndexOfSaved)) {
                    _tmpSaved = null;
                } else {
                    _tmpSaved = _cursor.getInt(_cursorIndexOfSaved);
                }
                final String _tmpLat;
                _tmpLat = _cursor.getString(_cursorIndexOfLat);
                final String _tmpLon;
                _tmpLon = _cursor.getString(_cursorIndexOfLon);
                final Integer _tmpCompany_id;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompany_id = null;
                } else {
                    _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                final Integer _tmpRegion_id;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegion_id = null;
                } else {
                    _tmpRegion_id = _cursor.getInt(_cursorIndexOfRegionId);
                }
                final Integer _tmpMag_gr;
                if (_cursor.isNull(_cursorIndexOfMagGr)) {
                    _tmpMag_gr = null;
                } else {
                    _tmpMag_gr = _cursor.getInt(_cursorIndexOfMagGr);
                }
                _item = new Ziyaret(_tmpUid,_tmpId,_tmpUniq,_tmpSta_name,_tmpSta_id,_tmpBrand,_tmpBrand_id,_tmpProduct,_tmpProduct_id,_tmpCount,_tmpMy_order,_tmpPrice,_tmpActive,_tmpUser_name,_tmpUser_id,_tmpNote,_tmpDate,_tmpTime,_tmpSaved,_tmpLat,_tmpLon,_tmpCompany_id,_tmpRegion_id,_tmpMag_gr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Full rows whose brand text equals the argument exactly. A null brand binds NULL and matches
    // nothing.
    @Override
    public List<Ziyaret> getListByBrand(String brand) {
        final String _sql = "SELECT * FROM ziyaret where brand=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (brand == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, brand);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniq = CursorUtil.getColumnIndexOrThrow(_cursor, "uniq");
            final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
            final int _cursorIndexOfStaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
            final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfMyOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "my_order");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
            final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
            final List<Ziyaret> _result = new ArrayList<Ziyaret>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Ziyaret _item;
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Long _tmpUniq;
                if (_cursor.isNull(_cursorIndexOfUniq)) {
                    _tmpUniq = null;
                } else {
                    _tmpUniq = _cursor.getLong(_cursorIndexOfUniq);
                }
                final String _tmpSta_name;
                _tmpSta_name = _cursor.getString(_cursorIndexOfStaName);
                final Integer _tmpSta_id;
                if (_cursor.isNull(_cursorIndexOfStaId)) {
                    _tmpSta_id = null;
                } else {
                    _tmpSta_id = _cursor.getInt(_cursorIndexOfStaId);
                }
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                final Integer _tmpBrand_id;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrand_id = null;
                } else {
                    _tmpBrand_id = _cursor.getInt(_cursorIndexOfBrandId);
                }
                final String _tmpProduct;
                _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
                final Integer _tmpProduct_id;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProduct_id = null;
                } else {
                    _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final Integer _tmpMy_order;
                if (_cursor.isNull(_cursorIndexOfMyOrder)) {
                    _tmpMy_order = null;
                } else {
                    _tmpMy_order = _cursor.getInt(_cursorIndexOfMyOrder);
                }
                final String _tmpPrice;
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                final Integer _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final Integer _tmpSaved;
                if (_cursor.isNull(_cursorIndexOfSaved)) {
                    _tmpSaved = null;
                } else {
                    _tmpSaved = _cursor.getInt(_cursorIndexOfSaved);
                }
                final String _tmpLat;
                _tmpLat = _cursor.getString(_cursorIndexOfLat);
                final String _tmpLon;
                _tmpLon = _cursor.getString(_cursorIndexOfLon);
                final Integer _tmpCompany_id;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompany_id = null;
                } else {
                    _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                final Integer _tmpRegion_id;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegion_id = null;
                } else {
                    _tmpRegion_id = _cursor.getInt(_cursorIndexOfRegionId);
                }
                final Integer _tmpMag_gr;
                if (_cursor.isNull(_cursorIndexOfMagGr)) {
                    _tmpMag_gr = null;
                } else {
                    _tmpMag_gr = _cursor.getInt(_cursorIndexOfMagGr);
                }
                _item = new Ziyaret(_tmpUid,_tmpId,_tmpUniq,_tmpSta_name,_tmpSta_id,_tmpBrand,_tmpBrand_id,_tmpProduct,_tmpProduct_id,_tmpCount,_tmpMy_order,_tmpPrice,_tmpActive,_tmpUser_name,_tmpUser_id,_tmpNote,_tmpDate,_tmpTime,_tmpSaved,_tmpLat,_tmpLon,_tmpCompany_id,_tmpRegion_id,_tmpMag_gr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every row in the table with all 24 columns. There is no filter and no ORDER BY, so
    // the list order is not fixed by the query.
    @Override
    public List<Ziyaret> getAllDefault() {
        final String _sql = "SELECT * FROM ziyaret";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniq = CursorUtil.getColumnIndexOrThrow(_cursor, "uniq");
            final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
            final int _cursorIndexOfStaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
            final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfMyOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "my_order");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
            final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
            final List<Ziyaret> _result = new ArrayList<Ziyaret>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Ziyaret _item;
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Long _tmpUniq;
                if (_cursor.isNull(_cursorIndexOfUniq)) {
                    _tmpUniq = null;
                } else {
                    _tmpUniq = _cursor.getLong(_cursorIndexOfUniq);
                }
                final String _tmpSta_name;
                _tmpSta_name = _cursor.getString(_cursorIndexOfStaName);
                final Integer _tmpSta_id;
                if (_cursor.isNull(_cursorIndexOfStaId)) {
                    _tmpSta_id = null;
                } else {
                    _tmpSta_id = _cursor.getInt(_cursorIndexOfStaId);
                }
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                final Integer _tmpBrand_id;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrand_id = null;
                } else {
                    _tmpBrand_id = _cursor.getInt(_cursorIndexOfBrandId);
                }
                final String _tmpProduct;
                _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
                final Integer _tmpProduct_id;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProduct_id = null;
                } else {
                    _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final Integer _tmpMy_order;
                if (_cursor.isNull(_cursorIndexOfMyOrder)) {
                    _tmpMy_order = null;
                } else {
                    _tmpMy_order = _cursor.getInt(_cursorIndexOfMyOrder);
                }
                final String _tmpPrice;
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                final Integer _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final Integer _tmpSaved;
                if (_cursor.isNull(_cursorIndexOfSaved)) {
                    _tmpSaved = null;
                } else {
                    _tmpSaved = _cursor.getInt(_cursorIndexOfSaved);
                }
                final String _tmpLat;
                _tmpLat = _cursor.getString(_cursorIndexOfLat);
                final String _tmpLon;
                _tmpLon = _cursor.getString(_cursorIndexOfLon);
                final Integer _tmpCompany_id;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompany_id = null;
                } else {
                    _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                final Integer _tmpRegion_id;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegion_id = null;
                } else {
                    _tmpRegion_id = _cursor.getInt(_cursorIndexOfRegionId);
                }
                final Integer _tmpMag_gr;
                if (_cursor.isNull(_cursorIndexOfMagGr)) {
                    _tmpMag_gr = null;
                } else {
                    _tmpMag_gr = _cursor.getInt(_cursorIndexOfMagGr);
                }
                _item = new Ziyaret(_tmpUid,_tmpId,_tmpUniq,_tmpSta_name,_tmpSta_id,_tmpBrand,_tmpBrand_id,_tmpProduct,_tmpProduct_id,_tmpCount,_tmpMy_order,_tmpPrice,_tmpActive,_tmpUser_name,_tmpUser_id,_tmpNote,_tmpDate,_tmpTime,_tmpSaved,_tmpLat,_tmpLon,_tmpCompany_id,_tmpRegion_id,_tmpMag_gr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every full row sharing one uniq. Several rows can share a uniq, as the uniq-based
    // updates and deletes show, so the result is a list, empty when the uniq is unknown.
    @Override
    public List<Ziyaret> getSelectedUniq(long uniq) {
        final String _sql = "SELECT * FROM ziyaret WHERE uniq= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The single placeholder is the uniq. As a primitive long, it cannot be bound as NULL.
        _statement.bindLong(_argIndex, uniq);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniq = CursorUtil.getColumnIndexOrThrow(_cursor, "uniq");
            final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
            final int _cursorIndexOfStaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
            final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfMyOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "my_order");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
            final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
            final List<Ziyaret> _result = new ArrayList<Ziyaret>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Ziyaret _item;
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Long _tmpUniq;
                if (_cursor.isNull(_cursorIndexOfUniq)) {
                    _tmpUniq = null;
                } else {
                    _tmpUniq = _cursor.getLong(_cursorIndexOfUniq);
                }
                final String _tmpSta_name;
                _tmpSta_name = _cursor.getString(_cursorIndexOfStaName);
                final Integer _tmpSta_id;
                if (_cursor.isNull(_cursorIndexOfStaId)) {
                    _tmpSta_id = null;
                } else {
                    _tmpSta_id = _cursor.getInt(_cursorIndexOfStaId);
                }
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                final Integer _tmpBrand_id;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrand_id = null;
                } else {
                    _tmpBrand_id = _cursor.getInt(_cursorIndexOfBrandId);
                }
                final String _tmpProduct;
                _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
                final Integer _tmpProduct_id;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProduct_id = null;
                } else {
                    _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final Integer _tmpMy_order;
                if (_cursor.isNull(_cursorIndexOfMyOrder)) {
                    _tmpMy_order = null;
                } else {
                    _tmpMy_order = _cursor.getInt(_cursorIndexOfMyOrder);
                }
                final String _tmpPrice;
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                final Integer _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final Integer _tmpSaved;
                if (_cursor.isNull(_cursorIndexOfSaved)) {
                    _tmpSaved = null;
                } else {
                    _tmpSaved = _cursor.getInt(_cursorIndexOfSaved);
                }
                final String _tmpLat;
                _tmpLat = _cursor.getString(_cursorIndexOfLat);
                final String _tmpLon;
                _tmpLon = _cursor.getString(_cursorIndexOfLon);
                final Integer _tmpCompany_id;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompany_id = null;
                } else {
                    _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                final Integer _tmpRegion_id;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegion_id = null;
                } else {
                    _tmpRegion_id = _cursor.getInt(_cursorIndexOfRegionId);
                }
                final Integer _tmpMag_gr;
                if (_cursor.isNull(_cursorIndexOfMagGr)) {
                    _tmpMag_gr = null;
                } else {
                    _tmpMag_gr = _cursor.getInt(_cursorIndexOfMagGr);
                }
                _item = new Ziyaret(_tmpUid,_tmpId,_tmpUniq,_tmpSta_name,_tmpSta_id,_tmpBrand,_tmpBrand_id,_tmpProduct,_tmpProduct_id,_tmpCount,_tmpMy_order,_tmpPrice,_tmpActive,_tmpUser_name,_tmpUser_id,_tmpNote,_tmpDate,_tmpTime,_tmpSaved,_tmpLat,_tmpLon,_tmpCompany_id,_tmpRegion_id,_tmpMag_gr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns one page of the rows with the given uniq. For limit 1 and offset 0, it returns the
    // first matching row; for limit 2 and offset 2, it skips two rows and returns up to two more.
    // There is no ORDER BY, so which rows make up a page is not fixed by the query.
    @Override
    public List<Ziyaret> getFirstColumn(long uniq, int limit, int offset) {
        final String _sql = "SELECT * FROM ziyaret WHERE uniq= ? LIMIT ? OFFSET ?";
        // Three arguments, in placeholder order: uniq, then the LIMIT count, then the OFFSET
        // count.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uniq);
        _argIndex = 2;
        // In SQLite a negative LIMIT places no upper bound, so limit -1 returns every row after
        // the offset.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 3;
        // An offset at or beyond the number of matching rows yields an empty list.
        _statement.bindLong(_argIndex, offset);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniq = CursorUtil.getColumnIndexOrThrow(_cursor, "uniq");
            final int _cursorIndexOfStaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_name");
            final int _cursorIndexOfStaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
            final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfMyOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "my_order");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
            final int _cursorIndexOfMagGr = CursorUtil.getColumnIndexOrThrow(_cursor, "mag_gr");
            final List<Ziyaret> _result = new ArrayList<Ziyaret>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Ziyaret _item;
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Long _tmpUniq;
                if (_cursor.isNull(_cursorIndexOfUniq)) {
                    _tmpUniq = null;
                } else {
                    _tmpUniq = _cursor.getLong(_cursorIndexOfUniq);
                }
                final String _tmpSta_name;
                _tmpSta_name = _cursor.getString(_cursorIndexOfStaName);
                final Integer _tmpSta_id;
                if (_cursor.isNull(_cursorIndexOfStaId)) {
                    _tmpSta_id = null;
                } else {
                    _tmpSta_id = _cursor.getInt(_cursorIndexOfStaId);
                }
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                final Integer _tmpBrand_id;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrand_id = null;
                } else {
                    _tmpBrand_id = _cursor.getInt(_cursorIndexOfBrandId);
                }
                final String _tmpProduct;
                _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
                final Integer _tmpProduct_id;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProduct_id = null;
                } else {
                    _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final Integer _tmpMy_order;
                if (_cursor.isNull(_cursorIndexOfMyOrder)) {
                    _tmpMy_order = null;
                } else {
                    _tmpMy_order = _cursor.getInt(_cursorIndexOfMyOrder);
                }
                final String _tmpPrice;
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                final Integer _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final Integer _tmpSaved;
                if (_cursor.isNull(_cursorIndexOfSaved)) {
                    _tmpSaved = null;
                } else {
                    _tmpSaved = _cursor.getInt(_cursorIndexOfSaved);
                }
                final String _tmpLat;
                _tmpLat = _cursor.getString(_cursorIndexOfLat);
                final String _tmpLon;
                _tmpLon = _cursor.getString(_cursorIndexOfLon);
                final Integer _tmpCompany_id;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompany_id = null;
                } else {
                    _tmpCompany_id = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                final Integer _tmpRegion_id;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegion_id = null;
                } else {
                    _tmpRegion_id = _cursor.getInt(_cursorIndexOfRegionId);
                }
                final Integer _tmpMag_gr;
                if (_cursor.isNull(_cursorIndexOfMagGr)) {
                    _tmpMag_gr = null;
                } else {
                    _tmpMag_gr = _cursor.getInt(_cursorIndexOfMagGr);
                }
                _item = new Ziyaret(_tmpUid,_tmpId,_tmpUniq,_tmpSta_name,_tmpSta_id,_tmpBrand,_tmpBrand_id,_tmpProduct,_tmpProduct_id,_tmpCount,_tmpMy_order,_tmpPrice,_tmpActive,_tmpUser_name,_tmpUser_id,_tmpNote,_tmpDate,_tmpTime,_tmpSaved,_tmpLat,_tmpLon,_tmpCompany_id,_tmpRegion_id,_tmpMag_gr);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the saved value of the first row found for a uniq. Only one row is read even when
    // several share the uniq, and without ORDER BY the query does not fix which one comes first.
    @Override
    public int getifSaved(long uniq) {
        final String _sql = "SELECT saved from ziyaret WHERE uniq= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uniq);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // moveToFirst is false when no row matches, and the method then returns 0. A stored
            // saved of 0 and an absent uniq therefore give the same answer.
            if(_cursor.moveToFirst()) {
                // The single selected column is read by index 0 as a primitive int, with no isNull
                // check before it.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Cursor and pooled query are released in finally, as in every read method here, even
            // though only one row is read.
            _cursor.close();
            _statement.release();
        }
    }
}
