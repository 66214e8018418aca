/*
 * Stores Country rows in the `country` table through Room and reads them back. Writes are returned
 * as Completables and reads as Singles, and neither runs until it is subscribed. The constructor
 * builds its statement adapters once from the shared RoomDatabase. insert and insertAll both go
 * through the replacing insert adapter inside a transaction, so a batch is either committed whole
 * or rolled back. getAll acquires its pooled query when it is called, runs it on each subscription
 * and maps every row into a new Country.
 */
package app.lastaction;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Country;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CountryDao extends CategoryStore {
    /**
     * Every adapter, transaction and cursor in this class goes through this one database.
     */
    private final RoomDatabase database;
    /**
     * Backs both insert and insertAll. Its INSERT OR REPLACE statement means a Country that
     * conflicts with a stored row on a unique constraint replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<Country> insertionAdapter;
    private final EntityInsertionAdapter<Country> insertIgnoreAdapter;
    private final EntityDeletionOrUpdateAdapter<Country> deleteAdapter;
    private final EntityDeletionOrUpdateAdapter<Country> updateAdapter;
    private final SharedSQLiteStatement deleteAllStatement;


    public CountryDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Country>(database) {
            // Binds the six columns at 1-based positions in the order the INSERT lists them. Each
            // nullable string goes through bindNull, because bindString does not accept null.
            @Override
            public void bind(SupportSQLiteStatement statement, Country country) {
                statement.bindLong(1, country.getId());
                if (country.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, country.getName());
                }
                // Phone code and currency id are primitive getters, so they are always bound as
                // integers and are never NULL.
                statement.bindLong(3, country.getPhoneCode());
                if (country.getCountryCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, country.getCountryCode());
                }
                statement.bindLong(5, country.getCurrencyId());
                if (country.getCountryImage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, country.getCountryImage());
                }
            }

            @Override
            public String createQuery() {
                // The six placeholders line up with bind positions 1 to 6 above. Reordering either
                // side without the other would store values in the wrong columns.
                return "INSERT OR REPLACE INTO `country` (`id`,`country_name`,`country_phone_code`,`country_code`,`country_currency_id`,`country_image`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.insertIgnoreAdapter = new EntityInsertionAdapter<Country>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Country country) {
                statement.bindLong(1, country.getId());
                if (country.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, country.getName());
                }
                statement.bindLong(3, country.getPhoneCode());
                if (country.getCountryCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, country.getCountryCode());
                }
                statement.bindLong(5, country.getCurrencyId());
                if (country.getCountryImage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, country.getCountryImage());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `country` (`id`,`country_name`,`country_phone_code`,`country_code`,`country_currency_id`,`country_image`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Country>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `country` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Country country) {
                statement.bindLong(1, country.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Country>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `country` SET `id` = ?,`country_name` = ?,`country_phone_code` = ?,`country_code` = ?,`country_currency_id` = ?,`country_image` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Country country) {
                statement.bindLong(1, country.getId());
                if (country.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, country.getName());
                }
                statement.bindLong(3, country.getPhoneCode());
                if (country.getCountryCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, country.getCountryCode());
                }
                statement.bindLong(5, country.getCurrencyId());
                if (country.getCountryImage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, country.getCountryImage());
                }
                statement.bindLong(7, country.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from country";
            }
        };
    }

    @Override
    public Completable insertAll(Collection<? extends Country> collection) {
        // fromCallable defers the work until subscription, and each new subscription repeats the
        // whole insert.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The transaction makes the batch all-or-nothing. For example, if the third of
                // three countries fails, setTransactionSuccessful is skipped and the first two are
                // rolled back as well.
                CountryDao.this.database.beginTransaction();
                try {
                    // Binds and executes the statement once per element, in the collection's
                    // iteration order. An empty collection executes nothing but still opens and
                    // commits a transaction.
                    CountryDao.this.insertionAdapter.insert(collection);
                    CountryDao.this.database.setTransactionSuccessful();
                } finally {
                    // endTransaction sits in finally so the transaction is always closed,
                    // including on a throw. It commits only when the transaction was marked
                    // successful.
                    CountryDao.this.database.endTransaction();
                }
                // Completable discards this value; null is the only value a Callable<Void> can
                // return.
                return null;
            }
        });
    }

    /**
     * Single-item form of insertAll on the same transactional path. A failing insert reaches the
     * subscriber as onError.
     */
    @Override
    public Completable insert(Country item) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                CountryDao.this.database.beginTransaction();
                try {
                    CountryDao.this.insertionAdapter.insert(item);
                    CountryDao.this.database.setTransactionSuccessful();
                } finally {
                    CountryDao.this.database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Single<List<Country>> getAll() {
        // The query is taken from Room's pool when getAll is called, not on subscribe. It has no
        // bind arguments, so the count is 0.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from country", 0);
        // createSingle runs call on each subscription and emits the list, or an error if call
        // throws.
        return RxRoom.createSingle(new Callable<List<Country>>() {
            @Override
            public List<Country> call() throws Exception {
                // Runs the query directly, without copying the cursor and without a cancellation
                // signal.
                Cursor cursor = DBUtil.query(CountryDao.this.database, query, false, null);
                try {
                    // Columns are found by name, so the column order of select * does not matter.
                    // A missing column throws IllegalArgumentException, which the Single emits as
                    // an error.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_name");
                    int phoneCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_phone_code");
                    int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
                    int currencyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_currency_id");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_image");
                    // Sized to the row count up front. An empty table yields an empty list, not an
                    // error.
                    List<Country> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        // image stays null unless the column holds a value; name and countryCode
                        // get the same NULL handling inline.
                        String image = null;
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        int phoneCode = cursor.getInt(phoneCodeIndex);
                        String countryCode = cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex);
                        long currencyId = cursor.getLong(currencyIdIndex);
                        if (!cursor.isNull(imageIndex)) {
                            image = cursor.getString(imageIndex);
                        }
                        // The constructor arguments follow the column order: id, name, phone code,
                        // country code, currency id, image.
                        arrayList.add(new Country(id, name, phoneCode, countryCode, currencyId, image));
                    }
                    return arrayList;
                } finally {
                    // Closed in finally, so the cursor is released even when a column lookup or a
                    // row read throws.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Hands the pooled query back only when the callable is finalized. Until then,
                // every subscription reuses the same query.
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
