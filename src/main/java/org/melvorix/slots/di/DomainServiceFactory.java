package org.melvorix.slots.di;

import org.melvorix.slots.domain.GameStorage;

/**
 * Holds no state; each get() calls AppBindingsModule.providers again and keeps no copy.
 */
public final class DomainServiceFactory implements ku.c_2<GameStorage> {
    public static GameStorage provideInstance() {
        return ku.f_2.f(AppBindingsModule.providers.getGameStorage());
    }

    @Override
    public GameStorage get() {
        return provideInstance();
    }
}
