package org.melvorix.slots.di;

import config.ConfigRepository;

/**
 * Holds no state; every get() calls AppBindingsModule.providers again.
 */
public final class ConfigRepositoryFactory implements dagger.internal.Factory<ConfigRepository> {
    public static ConfigRepository provideInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideConfigRepository());
    }

    @Override
    public ConfigRepository get() {
        return provideInstance();
    }
}
