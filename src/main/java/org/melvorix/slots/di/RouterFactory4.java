/*
 * Builds a NavigationRouter from a NavigationDataSource, a NavigationStateStore and a
 * NavBarCommandProvider through AppModule.Companion.provideNavigationRouter. The constructor or
 * create() keeps one Provider for each. get() resolves all three in that order on every call and
 * passes them to the static provideRouter, which throws NullPointerException on a null result.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.melvorix.slots.navigation.NavBarCommandProvider;
import org.melvorix.slots.navigation.NavigationDataSource;
import org.melvorix.slots.navigation.NavigationRouter;
import org.melvorix.slots.navigation.NavigationStateStore;

/**
 * Produces the NavigationRouter of the navigation package, a different type from the ui_common
 * NavigationRouter that the presenter adapters accept.
 */
public final class RouterFactory4 implements Factory<NavigationRouter> {
    /**
     * Yields the NavigationDataSource, the first argument of provideRouter. routerProvider
     * supplies the NavigationStateStore and navigatorProvider the NavBarCommandProvider.
     */
    private final Provider<NavigationDataSource> appRouterProvider;

    private final Provider<NavigationStateStore> routerProvider;

    private final Provider<NavBarCommandProvider> navigatorProvider;

    public RouterFactory4(Provider<NavigationDataSource> appRouterProvider,
            Provider<NavigationStateStore> routerProvider,
            Provider<NavBarCommandProvider> navigatorProvider) {
        this.appRouterProvider = appRouterProvider;
        this.routerProvider = routerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static RouterFactory4 create(
        Provider<NavigationDataSource> appRouterProvider,
        Provider<NavigationStateStore> routerProvider,
        Provider<NavBarCommandProvider> navigatorProvider) {
        return new RouterFactory4(appRouterProvider, routerProvider, navigatorProvider);
    }

    public static NavigationRouter provideRouter(NavigationDataSource appRouter,
        NavigationStateStore router, NavBarCommandProvider navigator) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideNavigationRouter(appRouter, router, navigator));
    }

    @Override
    public NavigationRouter get() {
        return provideRouter(appRouterProvider.get(), routerProvider.get(), navigatorProvider.get());
    }
}
