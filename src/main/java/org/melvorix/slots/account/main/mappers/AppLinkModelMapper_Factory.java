/*
 * Supplies AppLinkModelMapper objects through one shared factory object; because newInstance()
 * takes no dependencies, each get() call simply builds a new mapper.
 */
package org.melvorix.slots.account.main.mappers;

import javax.inject.Provider;

public final class AppLinkModelMapper_Factory implements Provider {
    @Override // javax.inject.Provider
    public AppLinkModelMapper get() {
        return newInstance();
    }

    /**
     * The holder delays building the shared factory until create() first reads INSTANCE, and JVM
     * class initialization runs that build once.
     */
    private static final class InstanceHolder {
        private static final AppLinkModelMapper_Factory INSTANCE = new AppLinkModelMapper_Factory();
    }

    public static AppLinkModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppLinkModelMapper newInstance() {
        return new AppLinkModelMapper();
    }
}
