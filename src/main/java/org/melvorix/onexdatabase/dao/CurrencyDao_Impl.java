/*
 * Stores and queries currency rows in the currencies table through Room, returning lazy RxJava
 * types. insert() writes a whole collection in one transaction, using an INSERT OR REPLACE adapter
 * that flattens each Currency into twelve bound columns and stores booleans as 1 or 0. The three
 * reads share the same row mapping. allVisible() drops rows whose registration_hidden flag is set,
 * and byId() returns one row or fails. byIds() expands a set of ids into an IN list with one
 * placeholder per id. Each read binds its arguments when called and runs its query only on
 * subscription.
 */
package org.melvorix.onexdatabase.dao;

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

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.melvorix.onexdatabase.entity.Currency;

public final class CurrencyDao_Impl extends CurrencyDao {
    private final RoomDatabase database;
    /**
     * Kept for insert(). Its statement text and bind order form the write path for every Currency
     * stored by this class.
     */
    private final EntityInsertionAdapter<Currency> insertionAdapter;

    public CurrencyDao_Impl(final RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<Currency>(roomDatabase) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder positions used in bind(), from id at
                // 1 and code at 2 through crypto at 12. Adding a column means updating both this
                // list and every index below.
                return "INSERT OR REPLACE INTO `currencies` (`id`,`code`,`name`,`top`,`ruble_to_currency_rate`,`symbol`,`min_out_deposit`,`min_out_deposit_electron`,`min_sum_bets`,`round`,`registration_hidden`,`crypto`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Currency value) {
                // id and the numeric fields are bound without a null check. Only code, name and
                // symbol can be stored as SQL NULL.
                stmt.bindLong(1, value.getId());
                if (value.getCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCode());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                // Booleans are stored as integers, true as 1 and false as 0. The readers below
                // decode them with getInt(...) != 0, so any nonzero value reads back as true.
                stmt.bindLong(4, (long) (value.isTop() ? 1 : 0));
                // The rate and the three minimum amounts are stored as doubles, so they keep
                // binary floating-point precision rather than exact decimals.
                stmt.bindDouble(5, value.getRubleToCurrencyRate());
                if (value.getSymbol() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSymbol());
                }
                stmt.bindDouble(7, value.getMinOutDeposit());
                stmt.bindDouble(8, value.getMinOutDepositElectron());
                stmt.bindDouble(9, value.getMinSumBet());
                stmt.bindLong(10, value.getRound());
                stmt.bindLong(11, (long) (value.isRegistrationHidden() ? 1 : 0));
                // Uses the same 1/0 encoding as top and registration_hidden, written as a branch.
                // A crypto currency binds 1 at position 12.
                long cryptoFlag = 0;
                if (value.isCrypto()) {
                    cryptoFlag = 1;
                }
                stmt.bindLong(12, cryptoFlag);
            }
        };
        new EntityInsertionAdapter<Currency>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `currencies` (`id`,`code`,`name`,`top`,`ruble_to_currency_rate`,`symbol`,`min_out_deposit`,`min_out_deposit_electron`,`min_sum_bets`,`round`,`registration_hidden`,`crypto`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Currency value) {
                stmt.bindLong(1, value.getId());
                if (value.getCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCode());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                stmt.bindLong(4, (long) (value.isTop() ? 1 : 0));
                stmt.bindDouble(5, value.getRubleToCurrencyRate());
                if (value.getSymbol() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSymbol());
                }
                stmt.bindDouble(7, value.getMinOutDeposit());
                stmt.bindDouble(8, value.getMinOutDepositElectron());
                stmt.bindDouble(9, value.getMinSumBet());
                stmt.bindLong(10, value.getRound());
                stmt.bindLong(11, (long) (value.isRegistrationHidden() ? 1 : 0));
                long cryptoFlag = 0;
                if (value.isCrypto()) {
                    cryptoFlag = 1;
                }
                stmt.bindLong(12, cryptoFlag);
            }
        };
        new EntityDeletionOrUpdateAdapter<Currency>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `currencies` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Currency value) {
                stmt.bindLong(1, value.getId());
            }
        };
        new EntityDeletionOrUpdateAdapter<Currency>(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `currencies` SET `id` = ?,`code` = ?,`name` = ?,`top` = ?,`ruble_to_currency_rate` = ?,`symbol` = ?,`min_out_deposit` = ?,`min_out_deposit_electron` = ?,`min_sum_bets` = ?,`round` = ?,`registration_hidden` = ?,`crypto` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Currency value) {
                stmt.bindLong(1, value.getId());
                if (value.getCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCode());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                stmt.bindLong(4, (long) (value.isTop() ? 1 : 0));
                stmt.bindDouble(5, value.getRubleToCurrencyRate());
                if (value.getSymbol() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSymbol());
                }
                stmt.bindDouble(7, value.getMinOutDeposit());
                stmt.bindDouble(8, value.getMinOutDepositElectron());
                stmt.bindDouble(9, value.getMinSumBet());
                stmt.bindLong(10, value.getRound());
                stmt.bindLong(11, (long) (value.isRegistrationHidden() ? 1 : 0));
                stmt.bindLong(12, (long) (value.isCrypto() ? 1 : 0));
                stmt.bindLong(13, value.getId());
            }
        };
    }

    @Override
    public Completable insert(final Collection<? extends Currency> collection) {
        // Deferred until subscription, and each subscription re-runs the insert of the same
        // collection.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The whole collection shares one transaction. If any row fails,
                // setTransactionSuccessful is never reached and endTransaction rolls back every
                // row, so no partial insert is left behind.
                CurrencyDao_Impl.this.database.beginTransaction();
                try {
                    CurrencyDao_Impl.this.insertionAdapter.insert(collection);
                    CurrencyDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    CurrencyDao_Impl.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<Currency>> allVisible() {
        // There are no arguments, so the query has zero bind slots. Only rows whose
        // registration_hidden column is 0 are returned, so a currency stored with
        // isRegistrationHidden() true never appears here.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from currencies where registration_hidden = 0", 0);
        return RxRoom.createSingle(new Callable<List<Currency>>() {
            @Override
            protected void finalize() {
                // Releases the pooled query only when the callable is garbage-collected, so every
                // subscription can reuse the same query.
                query.release();
            }

            @Override
            public List<Currency> call() throws Exception {
                Cursor cursor = DBUtil.query(CurrencyDao_Impl.this.database, query, false, null);
                try {
                    // Column indices are resolved by name once per run, before the loop, and each
                    // row is then read by position. A renamed or missing column throws rather than
                    // silently misreading.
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
                    // Presized with the row count. An empty table, or one where every row is
                    // hidden, gives an empty list, not an error.
                    List<Currency> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The argument order must match the Currency constructor: id, code, name,
                        // the top flag, rate, symbol, the three minimum amounts, round, then the
                        // two flags decoded from 1/0.
                        list.add(new Currency(cursor.getLong(idIndex), cursor.getString(codeIndex), cursor.getString(nameIndex), cursor.getInt(topIndex) != 0, cursor.getDouble(rateIndex), cursor.getString(symbolIndex), cursor.getDouble(minOutDepositIndex), cursor.getDouble(minOutDepositElectronIndex), cursor.getDouble(minSumBetsIndex), cursor.getInt(roundIndex), cursor.getInt(registrationHiddenIndex) != 0, cursor.getInt(cryptoIndex) != 0));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Single<Currency> byId(final long id) {
        // The id is bound when byId() is called, so every later subscription looks up that same
        // id.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from currencies where id = ?", 1);
        query.bindLong(1, id);
        return RxRoom.createSingle(new Callable<Currency>() {
            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            public Currency call() throws Exception {
                // Runs on each subscription. The cursor is closed in finally whether a row is
                // found or the exception below is thrown.
                Cursor cursor = DBUtil.query(CurrencyDao_Impl.this.database, query, false, null);
                try {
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
                    Currency currency = null;
                    // Only the first row is read; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        currency = new Currency(cursor.getLong(idIndex), cursor.getString(codeIndex), cursor.getString(nameIndex), cursor.getInt(topIndex) != 0, cursor.getDouble(rateIndex), cursor.getString(symbolIndex), cursor.getDouble(minOutDepositIndex), cursor.getDouble(minOutDepositElectronIndex), cursor.getDouble(minSumBetsIndex), cursor.getInt(roundIndex), cursor.getInt(registrationHiddenIndex) != 0, cursor.getInt(cryptoIndex) != 0);
                    }
                    if (currency != null) {
                        return currency;
                    }
                    // With no row, the Single fails with EmptyResultSetException carrying the SQL
                    // text. For example, byId(42) on a table with no id 42 reports an error
                    // instead of emitting null.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Single<List<Currency>> byIds(Set<Long> ids) {
        // The query text depends on how many ids there are, so it is built on every call instead
        // of being a constant.
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("select ");
        builder.append("*");
        builder.append(" from currencies where id in (");
        int size = ids.size();
        // one "?" placeholder per id
        StringUtil.appendPlaceholders(builder, size);
        // For ids {3, 7} this produces select * from currencies where id in (?,?) with two bind
        // slots. An empty set leaves the list as in () with zero slots.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
        // Bind positions start at 1 and follow the set's iteration order. A null element binds
        // NULL, which matches no row because id = NULL is never true.
        int index = 1;
        for (Long currencyId : ids) {
            if (currencyId == null) {
                query.bindNull(index);
            } else {
                query.bindLong(index, currencyId);
            }
            index++;
        }
        return RxRoom.createSingle(new Callable<List<Currency>>() {
            @Override
            protected void finalize() {
                // Releases the pooled query the same way allVisible() does.
                query.release();
            }

            @Override
            public List<Currency> call() throws Exception {
                Cursor cursor = DBUtil.query(CurrencyDao_Impl.this.database, query, false, null);
                try {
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
                    // Rows come back in the order the database returns them, not the set's order.
                    // Ids with no matching row are simply absent from the list.
                    List<Currency> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new Currency(cursor.getLong(idIndex), cursor.getString(codeIndex), cursor.getString(nameIndex), cursor.getInt(topIndex) != 0, cursor.getDouble(rateIndex), cursor.getString(symbolIndex), cursor.getDouble(minOutDepositIndex), cursor.getDouble(minOutDepositElectronIndex), cursor.getDouble(minSumBetsIndex), cursor.getInt(roundIndex), cursor.getInt(registrationHiddenIndex) != 0, cursor.getInt(cryptoIndex) != 0));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
