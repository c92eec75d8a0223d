/*
 * Defines the SQLite schema for one table, `logo_entity`, and the hooks that create, validate,
 * drop and clear it. `createOpenHelper` wraps a delegate in a `RoomOpenHelper` and hands it to the
 * configured factory. The helper then calls back into the delegate: it creates tables on a fresh
 * file, validates the schema against the stored identity hash and the live table layout, and, once
 * the database is open, stores it and starts the invalidation tracker. `getLogoDao` builds the
 * single DAO lazily against this database, and `clearAllTables` empties the table outside the main
 * thread.
 */
package com.dravebex.profile.picture.border.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.tools.text.curvetextonphoto.data.dao.LogoDao;
import com.tools.text.curvetextonphoto.data.dao.LogoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Holds the lazily built DAO. It is volatile so that the unsynchronized null check in
     * `getLogoDao` sees a fully constructed instance published by another thread.
     */
    public volatile LogoDao_Impl _logoDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's constructor argument is the schema version. The two hash strings passed
        // after the delegate are the identity and legacy hashes that the helper compares with the
        // value stored in `room_master_table` when an existing file is opened.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `logo_entity` (`id` TEXT NOT NULL, `name` TEXT, `cover_img` TEXT, `isPro` INTEGER, `isLock` INTEGER, `category` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the same identity hash that is passed to the helper below, so a database
                // created here passes the hash check on every later open.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a9607af3521e216039f49be18288e90')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `logo_entity`");
                // Runs when the helper discards the schema instead of migrating it. Each
                // registered callback is told, after the table is gone, so that it can react to
                // the data loss.
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // `mDatabase` is assigned before the invalidation tracker is initialised and
                // before user callbacks run, so that both already see an open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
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

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected layout of `logo_entity`. Only `id` is NOT NULL and has
                // primary-key position 1. The other five columns are nullable with position 0, and
                // there are no foreign keys or indices. The expected layout is then compared with
                // `TableInfo.read` from the live file.
                final HashMap<String, TableInfo.Column> _columnsLogoEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsLogoEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLogoEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLogoEntity.put("cover_img", new TableInfo.Column("cover_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLogoEntity.put("isPro", new TableInfo.Column("isPro", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLogoEntity.put("isLock", new TableInfo.Column("isLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLogoEntity.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLogoEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLogoEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLogoEntity = new TableInfo("logo_entity", _columnsLogoEntity, _foreignKeysLogoEntity, _indicesLogoEntity);
                final TableInfo _existingLogoEntity = TableInfo.read(_db, "logo_entity");
                if (!_infoLogoEntity.equals(_existingLogoEntity)) {
                    // A false result carries the expected and found layouts as text, so a schema
                    // drift is reported with both sides visible.
                    return new RoomOpenHelper.ValidationResult(false, "logo_entity(com.tools.text.curvetextonphoto.data.entity.LogoEntity).\n"
                            + " Expected:\n" + _infoLogoEntity + "\n"
                            + " Found:\n" + _existingLogoEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5a9607af3521e216039f49be18288e90", "de128fcc8f7d7918527ba5c0ea654edb");
        // Both trailing flags are passed as false. The factory from the configuration decides
        // which concrete SQLite helper is returned.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the delete, checkpoint and VACUUM below
        // block on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction so that it commits as a whole or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `logo_entity`");
            super.setTransactionSuccessful();
        } finally {
            // The cleanup runs in `finally`, so the transaction is always ended, even when the
            // delete throws. The `cursor` returned by the full WAL checkpoint is closed
            // immediately, because only the side effect matters.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses to VACUUM inside an open transaction. If an outer transaction is
            // still active, the file is left uncompacted instead of failing.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // logo_entity is the only observed table, and there are no shadow or view tables to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "logo_entity");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Keys the converter list by the DAO interface, so the database can check at build time
        // that every converter the DAO needs was supplied.
        _typeConvertersMap.put(LogoDao.class, LogoDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns an empty set and an empty list: no automatic migrations are declared for this
        // schema.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public final LogoDao getLogoDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists. The second
        // null check inside `synchronized` stops two threads that both saw null from building two
        // instances.
        if (_logoDao != null) {
            return _logoDao;
        } else {
            synchronized(this) {
                if(_logoDao == null) {
                    _logoDao = new LogoDao_Impl(this);
                }
                return _logoDao;
            }
        }
    }
}
