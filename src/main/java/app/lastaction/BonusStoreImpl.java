/*
 * Subclass of BonusStore whose static method reports an empty converter list.
 */
package app.lastaction;

import java.util.Collections;
import java.util.List;

public final class BonusStoreImpl extends BonusStore {

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
