/*
 * Builds and checks the SQLite schema behind AppDatabase and hands out its DAOs. createOpenHelper
 * wraps a RoomOpenHelper delegate at schema version 1: on a new file it runs the CREATE statements
 * and records IDENTITY_HASH, and on each open it compares every live table with one parsed from
 * the same statements by expectedTable. TABLES and CREATE are parallel arrays that also drive
 * dropping, clearing and change tracking. Each DAO getter builds its implementation on first call
 * and keeps returning that instance.
 */
package com.bralazo.superviser.db_room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bralazo.superviser.db_room.prdct.ProductDao;
import com.bralazo.superviser.db_room.prdct.ProductDao_Impl;
import com.bralazo.superviser.db_room.sv.MyDao;
import com.bralazo.superviser.db_room.sv.MyDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation that Room.databaseBuilder loads by name. The tables are the four
 * entities of AppDatabase plus my_table, where MyDao_Impl keeps the photos of PersonSV. Each
 * CREATE statement has the columns, in order, that the DAO implementations write and read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Order is a contract: entry i names the table that CREATE[i] builds, because onValidateSchema
  // pairs them by index; the same list is dropped, cleared and watched by the invalidation
  // tracker.
  private static final String[] TABLES = {"Ziyaret", "Brand", "SatisNok", "superv_product_table", "my_table"};

  // Each statement must keep one column per ", "-separated part, with the name first and the type
  // second, and must end in the closing parenthesis, since expectedTable parses this text for
  // validation.
  private static final String[] CREATE = {
    "CREATE TABLE IF NOT EXISTS `Ziyaret` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `uniq` INTEGER, `sta_name` TEXT, `sta_id` INTEGER, `brand` TEXT, `brand_id` INTEGER, `product` TEXT, `product_id` INTEGER, `count` INTEGER, `my_order` INTEGER, `price` TEXT, `active` INTEGER, `user_name` TEXT, `user_id` INTEGER, `note` TEXT, `date` TEXT, `time` TEXT, `saved` INTEGER, `lat` TEXT, `lon` TEXT, `company_id` INTEGER, `region_id` INTEGER, `mag_gr` INTEGER)",
    "CREATE TABLE IF NOT EXISTS `Brand` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER, `brand_id` INTEGER, `name` TEXT, `company_id` INTEGER, `active` INTEGER)",
    "CREATE TABLE IF NOT EXISTS `SatisNok` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `city` TEXT, `town` TEXT, `address` TEXT, `region` INTEGER, `mag_gr` INTEGER, `lat` TEXT, `lon` TEXT, `active` INTEGER, `frequency` INTEGER, `gp_rs` TEXT, `visit` INTEGER, `company_id` INTEGER, `d1` INTEGER, `d2` INTEGER, `d3` INTEGER, `d4` INTEGER, `d5` INTEGER, `d6` INTEGER)",
    "CREATE TABLE IF NOT EXISTS `superv_product_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `brand` TEXT, `brand_id` INTEGER, `category` INTEGER, `barcode` TEXT, `sale_id` INTEGER, `active` INTEGER, `price` TEXT, `company_id` INTEGER)",
    "CREATE TABLE IF NOT EXISTS `my_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `uniq` INTEGER NOT NULL, `date` TEXT NOT NULL, `image` BLOB NOT NULL, `company_id` INTEGER NOT NULL, `region_id` INTEGER NOT NULL, `sta_id` INTEGER NOT NULL, `sta_name` TEXT NOT NULL, `mag_gr` INTEGER NOT NULL, `user_name` TEXT NOT NULL, `user_id` INTEGER NOT NULL)"
  };

  // Stored in room_master_table; a database file written with another hash is refused on open.
  private static final String IDENTITY_HASH = "aef8df3958e261acb362ed7b9fe01e82";

  // DAOs are created lazily; volatile lets the unlocked first check in each getter see an instance
  // only once it is fully built.
  private volatile ZiyaretDao _ziyaretDao;

  private volatile BrandDao _brandDao;

  private volatile ProductDao _productDao;

  private volatile SatisNokDao _satisNokDao;

  private volatile MyDao _myDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        for (String _sql : CREATE) {
          _db.execSQL(_sql);
        }
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single hash row even if this runs again on the same file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the tables in TABLES are dropped, room_master_table stays, and then each registered
        // callback is told of the destructive migration.
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database handle and invalidation tracker are set up before the callbacks run, so a
        // callback's onOpen works against a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Each table must have exactly the columns its CREATE statement declares.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Stops at the first table that differs; the message lists the expected and found columns,
        // and a false result makes Room refuse the file.
        for (int _i = 0; _i < TABLES.length; _i++) {
          final TableInfo _info = expectedTable(TABLES[_i], CREATE[_i]);
          final TableInfo _existing = TableInfo.read(_db, TABLES[_i]);
          if (! _info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, TABLES[_i] + ".\n Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH);
    // The helper opens the file named in the configuration and routes create, open and migrate
    // events through _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Reads the columns back out of a CREATE statement above: name, type, NOT NULL, and uid as the
  // only key.
  private static TableInfo expectedTable(String name, String create) {
    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>();
    // Takes the text between the first '(' and the final character and splits it on ", "; for
    // example "`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" gives name uid, type INTEGER, not
    // null and key position 1, while the same text without NOT NULL gives a nullable key.
    for (String _column : create.substring(create.indexOf('(') + 1, create.length() - 1).split(", ")) {
      final String[] _parts = _column.split(" ");
      final String _name = _parts[0].replace("`", "");
      _columns.put(_name, new TableInfo.Column(_name, _parts[1], _column.endsWith("NOT NULL"), _column.contains("PRIMARY KEY") ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
    // No foreign keys or indices are expected, so a live table that has either no longer matches.
    return new TableInfo(name, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches these five tables, so observers learn of writes to any of them.
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread; all deletes share one transaction, so either every table is
    // emptied or none is.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These run in finally, after the transaction has ended, even when a delete failed: in WAL
      // mode the checkpoint copies logged pages into the main file, and VACUUM, which SQLite
      // rejects inside a transaction, runs only when the caller holds no outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Converters is not a provided type converter: MyDao_Impl makes its own, so no DAO needs one
  // from the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return new HashMap<Class<?>, List<Class<?>>>();
  }

  // There are no auto-migrations, so Room gets no specs to require and no migrations to add.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public ZiyaretDao ziyaretDao() {
    if (_ziyaretDao != null) {
      return _ziyaretDao;
    } else {
      synchronized(this) {
        if(_ziyaretDao == null) {
          _ziyaretDao = new ZiyaretDao_Impl(this);
        }
        return _ziyaretDao;
      }
    }
  }

  @Override
  public BrandDao brand() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public SatisNokDao satisDao() {
    if (_satisNokDao != null) {
      return _satisNokDao;
    } else {
      synchronized(this) {
        if(_satisNokDao == null) {
          _satisNokDao = new SatisNokDao_Impl(this);
        }
        return _satisNokDao;
      }
    }
  }

  @Override
  public MyDao person() {
    if (_myDao != null) {
      return _myDao;
    } else {
      synchronized(this) {
        if(_myDao == null) {
          _myDao = new MyDao_Impl(this);
        }
        return _myDao;
      }
    }
  }
}
