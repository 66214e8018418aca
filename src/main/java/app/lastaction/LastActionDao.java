/*
 * Reads and writes rows of the last_action table, whose id, type and date columns are all bound as
 * longs, through Room. Each operation is returned as an RxJava Single or Completable whose
 * callable touches the database only when subscribed, and again on each new subscription. The
 * constructor builds the insert, update and delete adapters and the shared statements once;
 * methods acquire a statement, bind the type, run it and release it back. Writes run inside a
 * database transaction that commits only if the statement finishes without throwing.
 */
package app.lastaction;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.LastAction;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class LastActionDao extends EventStore {
  private final RoomDatabase __db;

  /**
   * With OR REPLACE, inserting a LastAction whose id already exists overwrites that row instead of
   * failing.
   */
  private final androidx.room.EntityInsertionAdapter<LastAction> __insertionAdapterOfLastAction;

  /**
   * With OR IGNORE, a conflicting row is skipped silently and the existing row stays as it was.
   */
  private final androidx.room.EntityInsertionAdapter<LastAction> __insertOrIgnoreAdapterOfLastAction;

  /**
   * Rows are matched by id alone, so only the id of the passed entity matters for deletion.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<LastAction> __deletionAdapterOfLastAction;

  /**
   * The id is bound twice, as the new value and in the WHERE clause; OR ABORT makes a constraint
   * conflict fail the statement instead of replacing rows.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<LastAction> __updateAdapterOfLastAction;

  /**
   * The subquery picks one row of the given type with the smallest date; if several share that
   * date only one is removed, and if none of that type exist the subquery yields NULL, which
   * matches no id, so nothing is deleted.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldestByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public LastActionDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastAction = new androidx.room.EntityInsertionAdapter<LastAction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `last_action` (`id`,`type`,`date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final LastAction entity) {
        // Bind positions follow the column order in the query: 1 is id, 2 is type, 3 is date.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getDate());
      }
    };
    this.__insertOrIgnoreAdapterOfLastAction = new androidx.room.EntityInsertionAdapter<LastAction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `last_action` (`id`,`type`,`date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final LastAction entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getDate());
      }
    };
    this.__deletionAdapterOfLastAction = new androidx.room.EntityDeletionOrUpdateAdapter<LastAction>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `last_action` WHERE `id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final LastAction entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLastAction = new androidx.room.EntityDeletionOrUpdateAdapter<LastAction>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `last_action` SET `id` = ?,`type` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final LastAction entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getDate());
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteOldestByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from last_action where id == (select id from last_action where type == ? order by date asc limit 1)";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from last_action";
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from last_action where type == ?";
      }
    };
  }

  @Override
  public Single<Long> count(final int type) {
    final String _sql = "select count(*) from last_action where type == ?";
    // The query comes from Room's pool with room for one argument, the type bound at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // The bound statement is reused by every subscription and goes back to the pool only when this
    // callable is finalized, not after each run.
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The false argument asks for no copied cursor and the null means no cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // count(*) always yields one row, so for a type with no rows the result is 0, not an
          // empty set.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading it or the empty-result check
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed because every column is read and written as a plain long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Removes the oldest entry of the given type.
  @Override
  public Completable delete(final int type) {
    // The statement is bound before the transaction starts and released only after endTransaction,
    // so it is never returned to the pool while still in use.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestByType.acquire();
        _stmt.bindLong(1, type);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Marking success before endTransaction is what commits; if executeUpdateDelete throws,
          // this is skipped, the delete rolls back and the error reaches the subscriber.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOldestByType.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable insert(final LastAction entity) {
    // Uses the OR REPLACE adapter, so inserting an existing id overwrites that row inside the
    // transaction.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLastAction.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final java.util.Collection<? extends LastAction> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole collection is written in one transaction, so a failure on any row rolls back
          // the rows written before it; an empty collection commits no change.
          __insertionAdapterOfLastAction.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
