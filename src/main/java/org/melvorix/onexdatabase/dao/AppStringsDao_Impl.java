/*
 * Writes and reads localized key/value strings in the strings table through Room, exposing both
 * operations as lazy RxJava types. Writes bind each AppString's locale, key and value into an
 * INSERT OR REPLACE statement, with one transaction per call. Reads bind the locale when the
 * method is called and map each returned row to an AppStringKV only when the Single is subscribed.
 */
package org.melvorix.onexdatabase.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import org.melvorix.onexdatabase.entity.AppString;
import org.melvorix.onexdatabase.entity.AppStringKV;

public final class AppStringsDao_Impl extends AppStringsDao {
    private final RoomDatabase database;
    /**
     * The only adapter kept in a field. insert() uses it, so its statement text and bind order
     * define how every row is written.
     */
    private final EntityInsertionAdapter<AppString> insertionAdapter;

    public AppStringsDao_Impl(final RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<AppString>(roomDatabase) {
            @Override
            public String createQuery() {
                // On a uniqueness conflict the existing row is replaced, so the insert does not
                // fail.
                return "INSERT OR REPLACE INTO `strings` (`locale`,`key`,`value`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppString value) {
                // Each nullable field is bound as SQL NULL instead of being passed to bindString.
                // Positions 1, 2 and 3 must follow the column order locale, key, value in the
                // statement above.
                if (value.getLocaleText() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLocaleText());
                }
                if (value.getKeyText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getKeyText());
                }
                if (value.getValueText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getValueText());
                }
            }
        };
        new EntityInsertionAdapter<AppString>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `strings` (`locale`,`key`,`value`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppString value) {
                if (value.getLocaleText() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLocaleText());
                }
                if (value.getKeyText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getKeyText());
                }
                if (value.getValueText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getValueText());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<AppString>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `strings` WHERE `key` = ? AND `locale` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppString value) {
                stmt.bindString(1, value.getKeyText());
                stmt.bindString(2, value.getLocaleText());
            }
        };
        new EntityDeletionOrUpdateAdapter<AppString>(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `strings` SET `locale` = ?,`key` = ?,`value` = ? WHERE `key` = ? AND `locale` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppString value) {
                stmt.bindString(1, value.getLocaleText());
                stmt.bindString(2, value.getKeyText());
                stmt.bindString(3, value.getValueText());
                stmt.bindString(4, value.getKeyText());
                stmt.bindString(5, value.getLocaleText());
            }
        };
    }

    @Override
    public Completable insert(final Collection<? extends AppString> collection) {
        // Nothing runs until the Completable is subscribed, and every subscription repeats the
        // whole insert.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // All rows go in under one transaction. If any insert throws,
                // setTransactionSuccessful is skipped and endTransaction in finally rolls back
                // every row written so far, so a collection is stored completely or not at all.
                AppStringsDao_Impl.this.database.beginTransaction();
                try {
                    AppStringsDao_Impl.this.insertionAdapter.insert(collection);
                    AppStringsDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    AppStringsDao_Impl.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<AppStringKV>> loadKeyValues(final String str) {
        // The locale is bound here, when the Single is created, not at subscription time. A null
        // locale binds NULL, and locale = NULL is never true in SQL, so that case yields an empty
        // list rather than an error.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select `key`, value from strings where locale = ?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        return RxRoom.createSingle(new Callable<List<AppStringKV>>() {
            @Override
            protected void finalize() {
                // Returns the pooled query to Room only when the callable is garbage-collected, so
                // the query stays usable for every run of call().
                query.release();
            }

            @Override
            public List<AppStringKV> call() throws Exception {
                Cursor cursor = DBUtil.query(AppStringsDao_Impl.this.database, query, false, null);
                try {
                    // Columns are looked up by name, so the mapping does not depend on the order
                    // of columns in the select. A missing column throws instead of reading the
                    // wrong field.
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    // Presized to the row count. For example, three rows for a locale give a
                    // three-element list in cursor order.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new AppStringKV(cursor.getString(keyIndex), cursor.getString(valueIndex)));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even if building an AppStringKV throws
                    // partway through the loop.
                    cursor.close();
                }
            }
        });
    }
}
