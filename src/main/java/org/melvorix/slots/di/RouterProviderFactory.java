package org.melvorix.slots.di;

import org.melvorix.slots.util.ForegroundTracker;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;

public final class RouterProviderFactory implements dagger.internal.Factory<RouterApi> {
    /**
     * Only a static builder; both arguments go to provideRouterApi, and no result is held.
     */
    public static RouterApi provideInstance(ForegroundTracker foregroundTracker, NavigationRouter navigationRouter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideRouterApi(foregroundTracker, navigationRouter));
    }
}
