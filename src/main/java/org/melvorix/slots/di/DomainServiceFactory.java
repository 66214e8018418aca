/*
 * Fetches the GameStorage from the module's getGameStorage on every call, throwing if it is null;
 * this class stores no instance.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.domain.GameStorage;

public final class DomainServiceFactory implements dagger.internal.Factory<GameStorage> {
    public static GameStorage provideInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.getGameStorage());
    }

    @Override
    public GameStorage get() {
        return provideInstance();
    }
}
