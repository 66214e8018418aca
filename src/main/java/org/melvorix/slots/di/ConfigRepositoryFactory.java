package org.melvorix.slots.di;

import config.ConfigRepository;

/**
 * Holds no state; every get() calls AppBindingsModule.providers again.
 */
public final class ConfigRepositoryFactory implements ku.c_2<ConfigRepository> {
    public static ConfigRepository provideInstance() {
        return ku.f_2.f(AppBindingsModule.providers.provideConfigRepository());
    }

    @Override
    public ConfigRepository get() {
        return provideInstance();
    }
}
