// Stand-in for androidx.room.RxRoom of room-rxjava2, whose served releases don't fit this build
// (2.0.0 lacks createSingle, 2.8 needs room-runtime 2.8): createSingle only, as the DAOs call it.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    /** Runs the query on subscribe; a null result fails the Single with EmptyResultSetException. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                T result = callable.call();
                if (result == null) {
                    throw new EmptyResultSetException("Query returned empty result set");
                }
                emitter.onSuccess(result);
            } catch (Exception e) {
                // tryOnError: a failure after the subscriber left is dropped, not sent to the error hook
                emitter.tryOnError(e);
            }
        });
    }
}
