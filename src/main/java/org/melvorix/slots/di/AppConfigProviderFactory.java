package org.melvorix.slots.di;

import appconfig.ConfigProvider;
import configdata.ConfigDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ConfigProvider from a ConfigDataSource that is resolved on each get(). No result is
 * cached here.
 */
public final class AppConfigProviderFactory implements Factory<ConfigProvider> {
    private final Provider<ConfigDataSource> configDataSourceProvider;

    public AppConfigProviderFactory(Provider<ConfigDataSource> configDataSourceProvider) {
        this.configDataSourceProvider = configDataSourceProvider;
    }

    public static AppConfigProviderFactory create(Provider<ConfigDataSource> configDataSourceProvider) {
        return new AppConfigProviderFactory(configDataSourceProvider);
    }

    /**
     * Static so callers holding a ConfigDataSource can skip the factory. A null result throws
     * NullPointerException.
     */
    public static ConfigProvider provideConfigProvider(ConfigDataSource configDataSource) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideConfigProvider(configDataSource));
    }

    @Override
    public ConfigProvider get() {
        return provideConfigProvider(configDataSourceProvider.get());
    }
}
