// Stand-in for androidx.room.EmptyResultSetException of room-rxjava2 (not in room-runtime 2.3, and
// no fitting room-rxjava2 is served): what a Single query fails with when it finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
