/*
 * Hands out one shared factory object, built lazily, whose get builds a new DailyWinnersDataStore
 * on each call.
 */
package org.melvorix.client1.new_arch.repositories.stocks.tickets;

import javax.inject.Provider;

public final class DailyWinnersDataStore_Factory implements Provider {

    private static final class InstanceHolder {
        /**
         * The JVM initialises InstanceHolder, and so builds INSTANCE, only when getInstance or
         * create first reads it. Class initialisation runs once, so both methods return the same
         * object.
         */
        private static final DailyWinnersDataStore_Factory INSTANCE = new DailyWinnersDataStore_Factory();
    }

    public static DailyWinnersDataStore_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The shared factory, under the name the generated components call (create()).
     */
    public static DailyWinnersDataStore_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DailyWinnersDataStore newInstance() {
        return new DailyWinnersDataStore();
    }

    @Override
    public DailyWinnersDataStore get() {
        return newInstance();
    }
}
