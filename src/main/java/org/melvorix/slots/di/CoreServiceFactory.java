/*
 * Hands out a SportInfo from AppBindingsModule.providers.provideSportInfo; it takes no inputs and
 * throws if the module returns null.
 */
package org.melvorix.slots.di;

import appinfo.SportInfo;
import dagger.internal.Factory;

public final class CoreServiceFactory implements Factory<SportInfo> {
    @Override // javax.inject.Provider
    public SportInfo get() {
        return provide();
    }

    public static SportInfo provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideSportInfo());
    }
}
