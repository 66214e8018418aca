/*
 * Exposes the BalanceCache binding, which takes no inputs, through one shared factory instance
 * whose get forwards to AppBindingsModule.providers.provideBalanceCache with a null check.
 */
package org.melvorix.slots.di;

import balance.BalanceCache;
import dagger.internal.Factory;

public final class ArProviderFactory implements Factory<BalanceCache> {
    public static ArProviderFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static BalanceCache provideAr() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideBalanceCache());
    }

    @Override // javax.inject.Provider
    public BalanceCache get() {
        return provideAr();
    }

    /**
     * The JVM creates INSTANCE through this holder class once, on the first getInstance call,
     * without explicit locking.
     */
    private static final class InstanceHolder {
        private static final ArProviderFactory INSTANCE = new ArProviderFactory();

        static ArProviderFactory getInstance() {
            return INSTANCE;
        }
    }
}
