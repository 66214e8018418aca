/*
 * Supplies DayInfoMapper instances, which need no dependencies, with create() returning one shared
 * factory.
 */
package com.drarorix.gamesmodel.weekly.data;

import javax.inject.Provider;

public final class DayInfoMapper_Factory implements Provider<DayInfoMapper> {
    @Override
    public DayInfoMapper get() {
        return newInstance();
    }

    public static DayInfoMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DayInfoMapper newInstance() {
        return new DayInfoMapper();
    }

    /**
     * INSTANCE is built when create() first touches this class, and JVM class initialisation makes
     * that happen once across threads.
     */
    private static final class InstanceHolder {
        private static final DayInfoMapper_Factory INSTANCE = new DayInfoMapper_Factory();
    }
}
