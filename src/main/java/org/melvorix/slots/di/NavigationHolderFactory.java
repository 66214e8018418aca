/*
 * Builds a NavigatorHolder from a NavigationStateStore and a NavigationDataSource via
 * AppModule.Companion.provideNavigatorHolder. The constructor or create() stores both Providers.
 * get() resolves them on each call, state store first, and passes them to the static
 * provideNavigationHolder, which throws NullPointerException on a null result.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import navigation.NavigatorHolder;
import org.melvorix.slots.navigation.NavigationDataSource;
import org.melvorix.slots.navigation.NavigationStateStore;

public final class NavigationHolderFactory implements Factory<NavigatorHolder> {
    /**
     * Yields the NavigationStateStore, which goes first in provideNavigationHolder. The two types
     * differ, so swapping the arguments will not compile.
     */
    private final Provider<NavigationStateStore> routerProvider;

    private final Provider<NavigationDataSource> appRouterProvider;

    public NavigationHolderFactory(Provider<NavigationStateStore> routerProvider,
            Provider<NavigationDataSource> appRouterProvider) {
        this.routerProvider = routerProvider;
        this.appRouterProvider = appRouterProvider;
    }

    public static NavigationHolderFactory create(
        Provider<NavigationStateStore> routerProvider,
        Provider<NavigationDataSource> appRouterProvider) {
        return new NavigationHolderFactory(routerProvider, appRouterProvider);
    }

    public static NavigatorHolder provideNavigationHolder(NavigationStateStore router,
        NavigationDataSource appRouter) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideNavigatorHolder(router, appRouter));
    }

    @Override
    public NavigatorHolder get() {
        return provideNavigationHolder(routerProvider.get(), appRouterProvider.get());
    }
}
