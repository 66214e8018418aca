package org.melvorix.slots.di;

import app.config6.ConfigProvider;
import app.config2.LocalConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ConfigProvider from a LocalConfigProvider that is resolved on each get(). No result is
 * cached here.
 */
public final class AppConfigProviderFactory implements Factory<ConfigProvider> {
    private final Provider<LocalConfigProvider> localConfigProviderProvider;

    public AppConfigProviderFactory(Provider<LocalConfigProvider> localConfigProviderProvider) {
        this.localConfigProviderProvider = localConfigProviderProvider;
    }

    public static AppConfigProviderFactory create(Provider<LocalConfigProvider> localConfigProviderProvider) {
        return new AppConfigProviderFactory(localConfigProviderProvider);
    }

    /**
     * Static so callers holding a LocalConfigProvider can skip the factory. A null result throws
     * NullPointerException.
     */
    public static ConfigProvider provideConfigProvider(LocalConfigProvider localConfigProvider) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideConfigProvider(localConfigProvider));
    }

    @Override
    public ConfigProvider get() {
        return provideConfigProvider(localConfigProviderProvider.get());
    }
}
