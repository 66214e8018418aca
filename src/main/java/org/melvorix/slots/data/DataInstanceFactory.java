/*
 * Supplies a new SlotsDataHolder from each get() call through createInstance, and hands out one
 * shared factory object through a lazily initialised holder class.
 */
package org.melvorix.slots.data;

import dagger.internal.Factory;

public final class DataInstanceFactory implements Factory<SlotsDataHolder> {

    @Override
    public SlotsDataHolder get() {
        return createInstance();
    }

    public static DataInstanceFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The JVM initialises this holder class, and so INSTANCE, only on the first getInstance call.
     */
    private static final class SingletonHolder {
        private static final DataInstanceFactory INSTANCE = new DataInstanceFactory();

        static DataInstanceFactory getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    public static SlotsDataHolder createInstance() {
        return new SlotsDataHolder();
    }
}
