/*
 * Persists CurrencyEntity rows in the `currencies` table through Room and reads them back. Writes
 * are Completables and reads are Singles, and nothing runs until subscription. Booleans are
 * written as 1 or 0 and read back so that any non-zero value means true; nullable strings are
 * stored as NULL. insert and insertAll share one replacing insert adapter run inside a
 * transaction. getAll, findById and findByIds each acquire a pooled query and bind its arguments
 * at call time, then apply the same by-name column mapping on every subscription.
 */
package app.lastaction;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.CurrencyEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class CurrencyDao extends ProductStore {
    /**
     * Shared by all adapters and queries; transactions and cursors all run against it.
     */
    private final RoomDatabase database;
    /**
     * Used by both insert and insertAll. INSERT OR REPLACE lets an entity that conflicts on a
     * unique constraint overwrite the stored row instead of aborting.
     */
    private final EntityInsertionAdapter<CurrencyEntity> insertionAdapter;
    private final EntityInsertionAdapter<CurrencyEntity> insertIgnoreAdapter;
    private final EntityDeletionOrUpdateAdapter<CurrencyEntity> deleteAdapter;
    private final EntityDeletionOrUpdateAdapter<CurrencyEntity> updateAdapter;

    public CurrencyDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CurrencyEntity>(database) {
            // Binds twelve values at positions 1 to 12, in the same order as the INSERT column
            // list. Code, name and symbol may be null and are then bound as NULL, because
            // bindString does not accept null.
            @Override
            public void bind(SupportSQLiteStatement statement, CurrencyEntity currency) {
                statement.bindLong(1, currency.getId());
                if (currency.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, currency.getCode());
                }

                if (currency.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, currency.getName());
                }

                // Booleans become integers, for example true gives 1 and false gives 0. The
                // readers below turn them back with getInt != 0.
                statement.bindLong(4, (long)(currency.isTop() ? 1 : 0));
                // The rate and the three minimum amounts are stored as floating-point values with
                // bindDouble. round is stored as an integer.
                statement.bindDouble(5, currency.getRubleToCurrencyRate());
                if (currency.getSymbol() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, currency.getSymbol());
                }

                statement.bindDouble(7, currency.getMinOutDeposit());
                statement.bindDouble(8, currency.getMinOutDepositElectron());
                statement.bindDouble(9, currency.getMinSumBet());
                statement.bindLong(10, currency.getRound());
                // registration_hidden is written here and is the column getAll filters on, so
                // storing 1 keeps the currency out of getAll's results.
                statement.bindLong(11, (long)(currency.isRegistrationHidden() ? 1 : 0));
                statement.bindLong(12, (long)(currency.isCrypto() ? 1 : 0));
            }

            @Override
            public String createQuery() {
                // Changing this column list means changing the bind positions above in step, or
                // values shift into the wrong columns.
                return "INSERT OR REPLACE INTO `currencies` (`id`,`code`,`name`,`top`,`ruble_to_currency_rate`,`symbol`,`min_out_deposit`,`min_out_deposit_electron`,`min_sum_bets`,`round`,`registration_hidden`,`crypto`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.insertIgnoreAdapter = new EntityInsertionAdapter<CurrencyEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, CurrencyEntity currency) {
                statement.bindLong(1, currency.getId());
                if (currency.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, currency.getCode());
                }

                if (currency.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, currency.getName());
                }

                statement.bindLong(4, (long)(currency.isTop() ? 1 : 0));
                statement.bindDouble(5, currency.getRubleToCurrencyRate());
                if (currency.getSymbol() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, currency.getSymbol());
                }

                statement.bindDouble(7, currency.getMinOutDeposit());
                statement.bindDouble(8, currency.getMinOutDepositElectron());
                statement.bindDouble(9, currency.getMinSumBet());
                statement.bindLong(10, currency.getRound());
                statement.bindLong(11, (long)(currency.isRegistrationHidden() ? 1 : 0));
                statement.bindLong(12, (long)(currency.isCrypto() ? 1 : 0));
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `currencies` (`id`,`code`,`name`,`top`,`ruble_to_currency_rate`,`symbol`,`min_out_deposit`,`min_out_deposit_electron`,`min_sum_bets`,`round`,`registration_hidden`,`crypto`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<CurrencyEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `currencies` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CurrencyEntity currency) {
                statement.bindLong(1, currency.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CurrencyEntity>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `currencies` SET `id` = ?,`code` = ?,`name` = ?,`top` = ?,`ruble_to_currency_rate` = ?,`symbol` = ?,`min_out_deposit` = ?,`min_out_deposit_electron` = ?,`min_sum_bets` = ?,`round` = ?,`registration_hidden` = ?,`crypto` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CurrencyEntity currency) {
                statement.bindLong(1, currency.getId());
                if (currency.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, currency.getCode());
                }

                if (currency.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, currency.getName());
                }

                statement.bindLong(4, (long)(currency.isTop() ? 1 : 0));
                statement.bindDouble(5, currency.getRubleToCurrencyRate());
                if (currency.getSymbol() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, currency.getSymbol());
                }

                statement.bindDouble(7, currency.getMinOutDeposit());
                statement.bindDouble(8, currency.getMinOutDepositElectron());
                statement.bindDouble(9, currency.getMinSumBet());
                statement.bindLong(10, currency.getRound());
                statement.bindLong(11, (long)(currency.isRegistrationHidden() ? 1 : 0));
                statement.bindLong(12, (long)(currency.isCrypto() ? 1 : 0));
                statement.bindLong(13, currency.getId());
            }
        };
    }

    @Override
    public Completable insertAll(Collection<? extends CurrencyEntity> collection) {
        // Deferred until subscription; each subscriber triggers its own insert of the whole
        // collection.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Wrapping the batch in a transaction makes it atomic. For example, if the second
                // of five entities fails, the first is rolled back and the remaining three are
                // never tried.
                CurrencyDao.this.database.beginTransaction();

                try {
                    // Executes the bound statement once per entity, in iteration order. An empty
                    // collection writes nothing but still commits.
                    CurrencyDao.this.insertionAdapter.insert(collection);
                    CurrencyDao.this.database.setTransactionSuccessful();
                } finally {
                    // Always ends the transaction. It commits only if setTransactionSuccessful was
                    // reached, and otherwise rolls back.
                    CurrencyDao.this.database.endTransaction();
                }
                return null;
            }
        });
    }

    /**
     * Single-entity version of insertAll with the same transaction handling. A constraint failure
     * surfaces as onError on the Completable.
     */
    @Override
    public Completable insert(CurrencyEntity item) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                CurrencyDao.this.database.beginTransaction();
                try {
                    CurrencyDao.this.insertionAdapter.insert(item);
                    CurrencyDao.this.database.setTransactionSuccessful();
                } finally {
                    CurrencyDao.this.database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Single<List<CurrencyEntity>> getAll() {
        // Only rows whose registration_hidden equals 0 pass the filter. Rows holding 1, or NULL
        // (NULL = 0 is not true in SQL), are left out. So every entity built here has
        // registrationHidden false.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from currencies where registration_hidden = 0", 0);
        // The callable runs on each subscription and reuses the query acquired above.
        return RxRoom.createSingle(new Callable<List<CurrencyEntity>>() {
            @Override
            public List<CurrencyEntity> call() throws Exception {
                // Runs the query directly, without copying the cursor and without a cancellation
                // signal.
                Cursor cursor = DBUtil.query(CurrencyDao.this.database, query, false, null);

                try {
                    // Column positions are resolved by name once per run, before the row loop. A
                    // missing column throws IllegalArgumentException, which becomes the Single's
                    // error.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int topIndex = CursorUtil.getColumnIndexOrThrow(cursor, "top");
                    int rateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ruble_to_currency_rate");
                    int symbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    int minOutDepositIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_out_deposit");
                    int minOutDepositElectronIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_out_deposit_electron");
                    int minSumBetsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_sum_bets");
                    int roundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "round");
                    int registrationHiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registration_hidden");
                    int cryptoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crypto");
                    // Sized to the row count; no matching rows gives an empty list rather than an
                    // error.
                    List<CurrencyEntity> list = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        // id is read as a long here, matching the bindLong used when writing.
                        long id = cursor.getLong(idIndex);
                        String code;
                        // Each nullable text column is checked with isNull first, so a stored NULL
                        // becomes null and never an empty string.
                        if (cursor.isNull(codeIndex)) {
                            code = null;
                        } else {
                            code = cursor.getString(codeIndex);
                        }

                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIndex);
                        }

                        // Any non-zero integer reads as true. For example, a stored 1 gives true
                        // and a stored 0 gives false.
                        boolean top = cursor.getInt(topIndex) != 0;
                        double rate = cursor.getDouble(rateIndex);
                        String symbol;
                        if (cursor.isNull(symbolIndex)) {
                            symbol = null;
                        } else {
                            symbol = cursor.getString(symbolIndex);
                        }

                        double minOutDeposit = cursor.getDouble(minOutDepositIndex);
                        double minOutDepositElectron = cursor.getDouble(minOutDepositElectronIndex);
                        double minSumBets = cursor.getDouble(minSumBetsIndex);
                        // round is read with getInt, while the write side uses bindLong.
                        int round = cursor.getInt(roundIndex);
                        boolean registrationHidden = cursor.getInt(registrationHiddenIndex) != 0;
                        boolean crypto = cursor.getInt(cryptoIndex) != 0;
                        // The constructor argument order mirrors the table's column order, from id
                        // through crypto.
                        list.add(new CurrencyEntity(id, code, name,
                                top, rate, symbol, minOutDeposit, minOutDepositElectron, minSumBets,
                                round, registrationHidden, crypto));
                    }

                    return list;
                } finally {
                    // Closed in finally, so the cursor is released even if mapping a row throws.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query once the garbage collector finalizes this callable.
                query.release();
            }
        });
    }

    /**
     * Emits the currency with this id, or fails with EmptyResultSetException when none exists.
     * Unlike getAll, there is no registration_hidden filter, so a hidden currency is still found
     * by id.
     */
    @Override
    public Single<CurrencyEntity> findById(long currencyId) {
        // One placeholder, bound now at call time, so every subscription to this Single looks up
        // the same id.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from currencies where id = ?", 1);
        query.bindLong(1, currencyId);
        return RxRoom.createSingle(new Callable<CurrencyEntity>() {
            @Override
            public CurrencyEntity call() throws Exception {
                // Runs the query directly, without copying the cursor and without a cancellation
                // signal.
                Cursor cursor = DBUtil.query(CurrencyDao.this.database, query, false, null);

                CurrencyEntity currency;
                try {
                    // The same by-name lookup as getAll, so the mapping does not depend on the
                    // table's column order.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int topIndex = CursorUtil.getColumnIndexOrThrow(cursor, "top");
                    int rateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ruble_to_currency_rate");
                    int symbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    int minOutDepositIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_out_deposit");
                    int minOutDepositElectronIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_out_deposit_electron");
                    int minSumBetsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_sum_bets");
                    int roundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "round");
                    int registrationHiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registration_hidden");
                    int cryptoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crypto");
                    // Only the cursor's first row is read; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        // The fields are decoded exactly as in getAll: nullable strings through
                        // isNull, and booleans as non-zero means true.
                        long id = cursor.getLong(idIndex);
                        String code;
                        if (cursor.isNull(codeIndex)) {
                            code = null;
                        } else {
                            code = cursor.getString(codeIndex);
                        }

                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIndex);
                        }

                        boolean top = cursor.getInt(topIndex) != 0;
                        double rate = cursor.getDouble(rateIndex);
                        String symbol;
                        if (cursor.isNull(symbolIndex)) {
                            symbol = null;
                        } else {
                            symbol = cursor.getString(symbolIndex);
                        }

                        double minOutDeposit = cursor.getDouble(minOutDepositIndex);
                        double minOutDepositElectron = cursor.getDouble(minOutDepositElectronIndex);
                        double minSumBets = cursor.getDouble(minSumBetsIndex);
                        int round = cursor.getInt(roundIndex);
                        boolean registrationHidden = cursor.getInt(registrationHiddenIndex) != 0;
                        boolean crypto = cursor.getInt(cryptoIndex) != 0;
                        currency = new CurrencyEntity(id, code, name,
                                top, rate, symbol, minOutDeposit, minOutDepositElectron,
                                minSumBets, round, registrationHidden, crypto);
                    } else {
                        // An empty cursor leaves currency null, which triggers the check below.
                        currency = null;
                    }

                    // Single cannot emit null, so a missing row is raised as
                    // EmptyResultSetException carrying the SQL text. The Single delivers it as an
                    // error.
                    if (currency == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                    }
                } finally {
                    // The throw happens inside try, so the cursor is still closed before the error
                    // propagates.
                    cursor.close();
                }

                return currency;
            }

            @Override
            protected void finalize() {
                // Releases the pooled query once this callable is finalized.
                query.release();
            }
        });
    }

    /**
     * Looks up several ids in one query. Ids with no row are simply absent from the result, so it
     * can be shorter than the set. Hidden currencies are included, because there is no
     * registration_hidden filter.
     */
    @Override
    public Single<List<CurrencyEntity>> findByIds(Set<Long> ids) {
        // Builds the IN list with one placeholder per id. For example, ids {3, 7} give "select *
        // from currencies where id in (?,?)".
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("select * from currencies where id in (");
        int size = ids.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        // The argument count equals the number of placeholders written above; a mismatch would
        // leave a placeholder unbound or overflow the list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int index = 1;

        // index advances in the loop header, so the nth element from the iterator is bound to
        // placeholder n. Set order does not matter, because IN treats all entries alike.
        for (Iterator<Long> iterator = ids.iterator(); iterator.hasNext(); ++index) {
            Long id = iterator.next();
            // A null element is bound as NULL. Since id IN (NULL) is never true, it adds no rows.
            if (id == null) {
                query.bindNull(index);
            } else {
                query.bindLong(index, id);
            }
        }

        // Rows come back in whatever order SQLite returns them, not in the set's iteration order.
        return RxRoom.createSingle(new Callable<List<CurrencyEntity>>() {
            @Override
            public List<CurrencyEntity> call() throws Exception {
                // Runs the query directly, without copying the cursor and without a cancellation
                // signal.
                Cursor cursor = DBUtil.query(CurrencyDao.this.database, query, false, null);

                try {
                    // Columns are resolved by name here, as in the other readers.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int topIndex = CursorUtil.getColumnIndexOrThrow(cursor, "top");
                    int rateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ruble_to_currency_rate");
                    int symbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    int minOutDepositIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_out_deposit");
                    int minOutDepositElectronIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_out_deposit_electron");
                    int minSumBetsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_sum_bets");
                    int roundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "round");
                    int registrationHiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registration_hidden");
                    int cryptoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crypto");
                    // Sized to the number of matching rows; no match gives an empty list, not an
                    // error.
                    List<CurrencyEntity> list = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        // Rows are decoded as in getAll: strings null-checked, and integers
                        // converted to booleans with != 0.
                        long id = cursor.getLong(idIndex);
                        String code;
                        if (cursor.isNull(codeIndex)) {
                            code = null;
                        } else {
                            code = cursor.getString(codeIndex);
                        }

                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIndex);
                        }

                        boolean top = cursor.getInt(topIndex) != 0;
                        double rate = cursor.getDouble(rateIndex);
                        String symbol;
                        if (cursor.isNull(symbolIndex)) {
                            symbol = null;
                        } else {
                            symbol = cursor.getString(symbolIndex);
                        }

                        double minOutDeposit = cursor.getDouble(minOutDepositIndex);
                        double minOutDepositElectron = cursor.getDouble(minOutDepositElectronIndex);
                        double minSumBets = cursor.getDouble(minSumBetsIndex);
                        int round = cursor.getInt(roundIndex);
                        boolean registrationHidden = cursor.getInt(registrationHiddenIndex) != 0;
                        boolean crypto = cursor.getInt(cryptoIndex) != 0;
                        list.add(new CurrencyEntity(id, code, name,
                                top, rate, symbol, minOutDeposit, minOutDepositElectron, minSumBets,
                                round, registrationHidden, crypto));
                    }

                    return list;
                } finally {
                    // Closed in finally so the cursor is freed on both success and failure.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query to Room when the callable is finalized.
                query.release();
            }
        });
    }

    /**
     * Returns an immutable empty list; no converter classes are declared for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
