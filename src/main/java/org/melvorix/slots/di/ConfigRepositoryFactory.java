/*
 * get() returns a ConfigRepository from the module's no-argument provideConfigRepository. The
 * static provideConfigRepository builds a FlagStore from UnsecurePreferences and a ToggleHolder
 * through buildConfigRepository. Both paths reject null.
 */
package org.melvorix.slots.di;

import config.ConfigRepository;
import app.flags.ToggleHolder;
import app.prefs2.UnsecurePreferences;
import app.settings2.FlagStore;

public final class ConfigRepositoryFactory implements dagger.internal.Factory<ConfigRepository> {
    public static ConfigRepository provideInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideConfigRepository());
    }

    /**
     * get() never calls this method; callers invoke it directly with both dependencies.
     */
    public static FlagStore provideConfigRepository(UnsecurePreferences unsecurePreferences, ToggleHolder toggleHolder) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.buildConfigRepository(unsecurePreferences, toggleHolder));
    }

    @Override
    public ConfigRepository get() {
        return provideInstance();
    }
}
