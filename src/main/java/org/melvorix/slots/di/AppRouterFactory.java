/*
 * Produces a NavigationDataSource from a ConfigProvider through
 * AppModule.Companion.provideNavigationDataSource. get() pulls the ConfigProvider from the stored
 * Provider on each call and applies the static provideAppRouter.
 */
package org.melvorix.slots.di;

import app.config6.ConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.melvorix.slots.navigation.NavigationDataSource;

public final class AppRouterFactory implements Factory<NavigationDataSource> {
    private final Provider<ConfigProvider> provider;

    public AppRouterFactory(Provider<ConfigProvider> provider) {
        this.provider = provider;
    }

    public static AppRouterFactory create(Provider<ConfigProvider> provider) {
        return new AppRouterFactory(provider);
    }

    public static NavigationDataSource provideAppRouter(ConfigProvider configProvider) {
        // Throws NullPointerException when the module returns null, so callers never receive a
        // null NavigationDataSource.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideNavigationDataSource(configProvider));
    }

    @Override
    public NavigationDataSource get() {
        return provideAppRouter(provider.get());
    }
}
