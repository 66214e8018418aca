/*
 * Subclass of ObjectStore whose static method reports an empty converter list.
 */
package app.lastaction;

import java.util.Collections;
import java.util.List;

public final class ObjectStoreImpl extends ObjectStore {

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
