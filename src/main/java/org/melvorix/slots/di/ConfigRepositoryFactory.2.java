package org.melvorix.slots.di;

import app.config2.LocalConfigProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.prefs2.UnsecurePreferences;
import app.flags.ToggleHolder;

public final class ConfigRepositoryFactory implements Factory<LocalConfigProvider> {
    private final Provider<UnsecurePreferences> firstProvider;
    private final Provider<ToggleHolder> secondProvider;

    public ConfigRepositoryFactory(Provider<UnsecurePreferences> daggerProvider, Provider<ToggleHolder> daggerProvider2) {
        this.firstProvider = daggerProvider;
        this.secondProvider = daggerProvider2;
    }

    @Override // javax.inject.Provider
    public LocalConfigProvider get() {
        // Asks both providers on every call, preferences first and then toggles, in Java's
        // left-to-right argument order. Nothing is cached here.
        return provideConfigRepository(this.firstProvider.get(), this.secondProvider.get());
    }

    /**
     * Stores the providers without calling them. Nothing is resolved until get() runs.
     */
    public static ConfigRepositoryFactory create(Provider<UnsecurePreferences> daggerProvider, Provider<ToggleHolder> daggerProvider2) {
        return new ConfigRepositoryFactory(daggerProvider, daggerProvider2);
    }

    public static LocalConfigProvider provideConfigRepository(UnsecurePreferences unsecurePreferences, ToggleHolder toggleHolder) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.buildConfigRepository(unsecurePreferences, toggleHolder));
    }
}
