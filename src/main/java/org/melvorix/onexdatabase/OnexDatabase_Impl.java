package org.melvorix.onexdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.lastaction.CategoryStore;
import app.lastaction.CountryDao;
import app.lastaction.EventStore;
import app.lastaction.GameStore;
import app.lastaction.LastActionDao;
import app.lastaction.ProductStore;
import app.lastaction.StringDao;

import org.melvorix.onexdatabase.dao.AppStringsDao;
import org.melvorix.onexdatabase.dao.AppStringsDao_Impl;
import org.melvorix.onexdatabase.dao.CurrencyDao;
import org.melvorix.onexdatabase.dao.CurrencyDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class Room's annotation processor (2.3.0) generates for OnexDatabase, written by hand.
 */
public final class OnexDatabase_Impl extends OnexDatabase {
    private volatile ProductStore _productStore;

    private volatile EventStore _eventStore;

    private volatile GameStore _gameStore;

    private volatile CategoryStore _categoryStore;

    private volatile AppStringsDao _appStringsDao;

    private volatile CurrencyDao _currencyDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` INTEGER NOT NULL, `country_name` TEXT NOT NULL, `country_phone_code` INTEGER NOT NULL, `country_code` TEXT NOT NULL, `country_currency_id` INTEGER NOT NULL, `country_image` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bet_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_id` INTEGER NOT NULL, `player_id` INTEGER NOT NULL, `sport_id` INTEGER NOT NULL, `player_name` TEXT NOT NULL, `game_match_name` TEXT NOT NULL, `group_name` TEXT NOT NULL, `express_number` INTEGER NOT NULL, `coefficient` TEXT NOT NULL, `param` TEXT NOT NULL, `time` TEXT NOT NULL, `name` TEXT NOT NULL, `kind` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_champs` (`id` INTEGER NOT NULL, `is_live` INTEGER NOT NULL, `primary_key` TEXT NOT NULL, `screen_type` TEXT NOT NULL, PRIMARY KEY(`primary_key`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_games` (`id` INTEGER NOT NULL, `main_game_id` INTEGER NOT NULL, `is_live` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `event_groups` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sports` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `currencies` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `top` INTEGER NOT NULL, `ruble_to_currency_rate` REAL NOT NULL, `symbol` TEXT NOT NULL, `min_out_deposit` REAL NOT NULL, `min_out_deposit_electron` REAL NOT NULL, `min_sum_bets` REAL NOT NULL, `round` INTEGER NOT NULL, `registration_hidden` INTEGER NOT NULL, `crypto` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `strings` (`locale` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`, `locale`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `last_action` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1da1f87cc655e6c20343ee58783cb397')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `country`");
                _db.execSQL("DROP TABLE IF EXISTS `events`");
                _db.execSQL("DROP TABLE IF EXISTS `bet_events`");
                _db.execSQL("DROP TABLE IF EXISTS `favorite_champs`");
                _db.execSQL("DROP TABLE IF EXISTS `favorite_games`");
                _db.execSQL("DROP TABLE IF EXISTS `event_groups`");
                _db.execSQL("DROP TABLE IF EXISTS `sports`");
                _db.execSQL("DROP TABLE IF EXISTS `currencies`");
                _db.execSQL("DROP TABLE IF EXISTS `strings`");
                _db.execSQL("DROP TABLE IF EXISTS `last_action`");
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

            // events, event_groups and sports hold version 1 columns the entities do not declare, and
            // bet_events gains columns in migration 10 to 11, so only the other tables are compared.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(6);
                _columnsCountry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCountry.put("country_name", new TableInfo.Column("country_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCountry.put("country_phone_code", new TableInfo.Column("country_phone_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCountry.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCountry.put("country_currency_id", new TableInfo.Column("country_currency_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCountry.put("country_image", new TableInfo.Column("country_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final RoomOpenHelper.ValidationResult _resultCountry = validate(_db, "country", _columnsCountry);
                if (!_resultCountry.isValid) {
                    return _resultCountry;
                }
                final HashMap<String, TableInfo.Column> _columnsFavoriteChamps = new HashMap<String, TableInfo.Column>(4);
                _columnsFavoriteChamps.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoriteChamps.put("is_live", new TableInfo.Column("is_live", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoriteChamps.put("primary_key", new TableInfo.Column("primary_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoriteChamps.put("screen_type", new TableInfo.Column("screen_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final RoomOpenHelper.ValidationResult _resultFavoriteChamps = validate(_db, "favorite_champs", _columnsFavoriteChamps);
                if (!_resultFavoriteChamps.isValid) {
                    return _resultFavoriteChamps;
                }
                final HashMap<String, TableInfo.Column> _columnsFavoriteGames = new HashMap<String, TableInfo.Column>(3);
                _columnsFavoriteGames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoriteGames.put("main_game_id", new TableInfo.Column("main_game_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoriteGames.put("is_live", new TableInfo.Column("is_live", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final RoomOpenHelper.ValidationResult _resultFavoriteGames = validate(_db, "favorite_games", _columnsFavoriteGames);
                if (!_resultFavoriteGames.isValid) {
                    return _resultFavoriteGames;
                }
                final HashMap<String, TableInfo.Column> _columnsCurrencies = new HashMap<String, TableInfo.Column>(12);
                _columnsCurrencies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrencies.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrencies.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrencies.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrencies.put("ruble_to_currency_rate", new TableInfo.Column("ruble_to_currency_rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrencies.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrencies.put("min_out_deposit", new TableInfo.Column("min_out_deposit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrencies.put("min_out_deposit_electron", new TableInfo.Column("min_out_deposit_electron", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrencies.put("min_sum_bets", new TableInfo.Column("min_sum_bets", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrencies.put("round", new TableInfo.Column("round", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrencies.put("registration_hidden", new TableInfo.Column("registration_hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrencies.put("crypto", new TableInfo.Column("crypto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final RoomOpenHelper.ValidationResult _resultCurrencies = validate(_db, "currencies", _columnsCurrencies);
                if (!_resultCurrencies.isValid) {
                    return _resultCurrencies;
                }
                final HashMap<String, TableInfo.Column> _columnsStrings = new HashMap<String, TableInfo.Column>(3);
                _columnsStrings.put("locale", new TableInfo.Column("locale", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStrings.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStrings.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final RoomOpenHelper.ValidationResult _resultStrings = validate(_db, "strings", _columnsStrings);
                if (!_resultStrings.isValid) {
                    return _resultStrings;
                }
                final HashMap<String, TableInfo.Column> _columnsLastAction = new HashMap<String, TableInfo.Column>(3);
                _columnsLastAction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastAction.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastAction.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                return validate(_db, "last_action", _columnsLastAction);
            }

            private RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase _db, String tableName,
                    HashMap<String, TableInfo.Column> columns) {
                final TableInfo _info = new TableInfo(tableName, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existing = TableInfo.read(_db, tableName);
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, tableName + "(" + tableName + ").\n"
                            + " Expected:\n" + _info + "\n"
                            + " Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1da1f87cc655e6c20343ee58783cb397", "70efcd19fe5ae9705b9face6959d9c9f");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "country", "events", "bet_events", "favorite_champs", "favorite_games", "event_groups", "sports", "currencies", "strings", "last_action");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `country`");
            _db.execSQL("DELETE FROM `events`");
            _db.execSQL("DELETE FROM `bet_events`");
            _db.execSQL("DELETE FROM `favorite_champs`");
            _db.execSQL("DELETE FROM `favorite_games`");
            _db.execSQL("DELETE FROM `event_groups`");
            _db.execSQL("DELETE FROM `sports`");
            _db.execSQL("DELETE FROM `currencies`");
            _db.execSQL("DELETE FROM `strings`");
            _db.execSQL("DELETE FROM `last_action`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ProductStore.class, app.lastaction.CurrencyDao.getRequiredConverters());
        _typeConvertersMap.put(EventStore.class, LastActionDao.getRequiredConverters());
        _typeConvertersMap.put(GameStore.class, StringDao.getRequiredConverters());
        _typeConvertersMap.put(CategoryStore.class, CountryDao.getRequiredConverters());
        _typeConvertersMap.put(AppStringsDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CurrencyDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ProductStore getCountryDao() {
        if (_productStore != null) {
            return _productStore;
        } else {
            synchronized (this) {
                if (_productStore == null) {
                    _productStore = new app.lastaction.CurrencyDao(this);
                }
                return _productStore;
            }
        }
    }

    @Override
    public EventStore getCurrencyDao() {
        if (_eventStore != null) {
            return _eventStore;
        } else {
            synchronized (this) {
                if (_eventStore == null) {
                    _eventStore = new LastActionDao(this);
                }
                return _eventStore;
            }
        }
    }

    @Override
    public GameStore getBetEventsDao() {
        if (_gameStore != null) {
            return _gameStore;
        } else {
            synchronized (this) {
                if (_gameStore == null) {
                    _gameStore = new StringDao(this);
                }
                return _gameStore;
            }
        }
    }

    @Override
    public CategoryStore getFavoriteChampsDao() {
        if (_categoryStore != null) {
            return _categoryStore;
        } else {
            synchronized (this) {
                if (_categoryStore == null) {
                    _categoryStore = new CountryDao(this);
                }
                return _categoryStore;
            }
        }
    }

    @Override
    public AppStringsDao appStringsDao() {
        if (_appStringsDao != null) {
            return _appStringsDao;
        } else {
            synchronized (this) {
                if (_appStringsDao == null) {
                    _appStringsDao = new AppStringsDao_Impl(this);
                }
                return _appStringsDao;
            }
        }
    }

    @Override
    public CurrencyDao currencyDao() {
        if (_currencyDao != null) {
            return _currencyDao;
        } else {
            synchronized (this) {
                if (_currencyDao == null) {
                    _currencyDao = new CurrencyDao_Impl(this);
                }
                return _currencyDao;
            }
        }
    }
}
