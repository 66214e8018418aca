/*
 * Stores localized key/value strings in the `strings` table through Room and reads them back per
 * locale. insert and insertAll share a replacing insert adapter inside a transaction and are
 * returned as Completables. findByName and count acquire their pooled queries when called and run
 * them on each subscription of the returned Single. findByName selects only key and value and maps
 * them by position into AppStringKV. count fails with EmptyResultSetException rather than emitting
 * null.
 */
package app.lastaction;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.AppStringKV;
import app.model.NewStringItem;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class StringDao extends GameStore {
    /**
     * Every adapter, transaction and cursor in this class uses this database.
     */
    private final RoomDatabase database;
    /**
     * Backs insert and insertAll. INSERT OR REPLACE makes an item that conflicts with a stored row
     * on a unique constraint replace that row instead of failing.
     */
    private final EntityInsertionAdapter<NewStringItem> insertionAdapter;
    private final EntityInsertionAdapter<NewStringItem> insertIgnoreAdapter;
    private final EntityDeletionOrUpdateAdapter<NewStringItem> deleteAdapter;
    private final EntityDeletionOrUpdateAdapter<NewStringItem> updateAdapter;


    public StringDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<NewStringItem>(database) {
            // Binds locale, key and value at positions 1 to 3, matching the INSERT column order.
            // Any null getter result is bound as NULL, because bindString does not accept null.
            @Override
            public void bind(SupportSQLiteStatement statement, NewStringItem newStringItem) {
                if (newStringItem.getLocale() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, newStringItem.getLocale());
                }
                if (newStringItem.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, newStringItem.getKey());
                }
                if (newStringItem.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, newStringItem.getValue());
                }
            }

            @Override
            public String createQuery() {
                // The placeholder order must stay in step with the bind positions above.
                return "INSERT OR REPLACE INTO `strings` (`locale`,`key`,`value`) VALUES (?,?,?)";
            }
        };
        this.insertIgnoreAdapter = new EntityInsertionAdapter<NewStringItem>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, NewStringItem newStringItem) {
                if (newStringItem.getLocale() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, newStringItem.getLocale());
                }
                if (newStringItem.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, newStringItem.getKey());
                }
                if (newStringItem.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, newStringItem.getValue());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `strings` (`locale`,`key`,`value`) VALUES (?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<NewStringItem>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `strings` WHERE `key` = ? AND `locale` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NewStringItem newStringItem) {
                if (newStringItem.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, newStringItem.getKey());
                }
                if (newStringItem.getLocale() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, newStringItem.getLocale());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<NewStringItem>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `strings` SET `locale` = ?,`key` = ?,`value` = ? WHERE `key` = ? AND `locale` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NewStringItem newStringItem) {
                if (newStringItem.getLocale() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, newStringItem.getLocale());
                }
                if (newStringItem.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, newStringItem.getKey());
                }
                if (newStringItem.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, newStringItem.getValue());
                }
                if (newStringItem.getKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, newStringItem.getKey());
                }
                if (newStringItem.getLocale() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, newStringItem.getLocale());
                }
            }
        };
    }

    @Override
    public Completable insertAll(Collection<? extends NewStringItem> collection) {
        // Deferred: nothing is written until subscription, and each subscription writes the
        // collection again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The transaction makes the batch atomic. If any item fails, endTransaction rolls
                // back the items already inserted.
                StringDao.this.database.beginTransaction();
                try {
                    // Executes once per item in iteration order. An empty collection commits an
                    // empty transaction.
                    StringDao.this.insertionAdapter.insert(collection);
                    StringDao.this.database.setTransactionSuccessful();
                } finally {
                    // In finally so the transaction always closes; it commits only when marked
                    // successful.
                    StringDao.this.database.endTransaction();
                }
                return null;
            }
        });
    }

    /**
     * Single-item form of insertAll with the same transaction handling.
     */
    @Override
    public Completable insert(NewStringItem item) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                StringDao.this.database.beginTransaction();
                try {
                    StringDao.this.insertionAdapter.insert(item);
                    StringDao.this.database.setTransactionSuccessful();
                } finally {
                    StringDao.this.database.endTransaction();
                }
                return null;
            }
        });
    }

    /**
     * Returns every key/value pair stored for the given locale. A locale with no rows yields an
     * empty list, not an error.
     */
    @Override
    public Single<List<AppStringKV>> findByName(String locale) {
        // Acquired and bound at call time, so every subscription queries the same locale.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select `key`, value from strings where locale = ?", 1);
        // A null locale is bound as NULL. Because locale = NULL is never true in SQL, the result
        // is then always empty.
        if (locale == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, locale);
        }
        return RxRoom.createSingle(new Callable<List<AppStringKV>>() {
            @Override
            public List<AppStringKV> call() throws Exception {
                // Runs the query directly, without copying the cursor and without a cancellation
                // signal.
                Cursor cursor = DBUtil.query(StringDao.this.database, query, false, null);
                try {
                    // Sized to the row count up front.
                    List<AppStringKV> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String value = null;
                        // Columns are read by position: 0 is `key` and 1 is value, following the
                        // select list. Reordering the select would swap them.
                        String key = cursor.isNull(0) ? null : cursor.getString(0);
                        if (!cursor.isNull(1)) {
                            value = cursor.getString(1);
                        }
                        arrayList.add(new AppStringKV(key, value));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // Returns the pooled query once this callable is collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Single<Long> count() {
        // Counts every row across all locales. The query has no bind arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) from strings", 0);
        return RxRoom.createSingle(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                Long l = null;
                Cursor cursor = DBUtil.query(StringDao.this.database, query, false, null);
                try {
                    // The first column of the first row is boxed into a Long. l stays null only if
                    // the cursor has no first row or the value is NULL.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        l = Long.valueOf(cursor.getLong(0));
                    }
                    if (l != null) {
                        return l;
                    }
                    // Single cannot emit null, so that case becomes EmptyResultSetException with
                    // the SQL text. It is thrown inside try, so finally still closes the cursor.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the pooled query once this callable is finalized.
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
