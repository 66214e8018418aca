/*
 * Subclass of HistoryStore whose static method reports an empty converter list.
 */
package app.lastaction;

import java.util.Collections;
import java.util.List;

public final class HistoryStoreImpl extends HistoryStore {

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
