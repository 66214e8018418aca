/*
 * Returns the BonusCache from AppBindingsModule.providers.provideBonusCache. It has no inputs and
 * no fields, and a null module result throws NullPointerException.
 */
package org.melvorix.slots.di;

import app.cache.BonusCache;
import dagger.internal.Factory;

public final class PreferencesServiceFactory implements Factory<BonusCache> {
    @Override // javax.inject.Provider
    public BonusCache get() {
        return provide();
    }

    public static BonusCache provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideBonusCache());
    }
}
