/*
 * Builds a RouterApi from a ForegroundTracker and a NavigationRouter. The constructor and create
 * store both providers. get() resolves them and passes the values to provideInstance, which
 * delegates to the module's provideRouterApi and throws NullPointerException if that returns null.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.util.ForegroundTracker;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;

public final class RouterProviderFactory implements dagger.internal.Factory<RouterApi> {
    private final javax.inject.Provider<ForegroundTracker> foregroundTrackerProvider;

    private final javax.inject.Provider<NavigationRouter> navigationRouterProvider;

    /**
     * Both dependencies stay unresolved until get() is called.
     */
    public RouterProviderFactory(javax.inject.Provider<ForegroundTracker> foregroundTrackerProvider,
            javax.inject.Provider<NavigationRouter> navigationRouterProvider) {
        this.foregroundTrackerProvider = foregroundTrackerProvider;
        this.navigationRouterProvider = navigationRouterProvider;
    }

    @Override
    public RouterApi get() {
        // Tracker and router are fetched in parameter order on each call; nothing is cached at
        // this level.
        return provideInstance(foregroundTrackerProvider.get(), navigationRouterProvider.get());
    }

    public static RouterProviderFactory create(javax.inject.Provider<ForegroundTracker> foregroundTrackerProvider,
            javax.inject.Provider<NavigationRouter> navigationRouterProvider) {
        return new RouterProviderFactory(foregroundTrackerProvider, navigationRouterProvider);
    }

    /**
     * Both arguments go to provideRouterApi, and no result is held.
     */
    public static RouterApi provideInstance(ForegroundTracker foregroundTracker, NavigationRouter navigationRouter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideRouterApi(foregroundTracker, navigationRouter));
    }
}
