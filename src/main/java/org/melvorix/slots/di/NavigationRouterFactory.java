/*
 * Produces a NavigationRouter from a RouterHolder of AuthGuardRouter. get() fetches the holder
 * from the stored provider. provideInstance passes it to the module's provideNavigationRouter and
 * throws on a null result.
 */
package org.melvorix.slots.di;

import navigation.RouterHolder;
import org.melvorix.ui_common.router.AuthGuardRouter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class NavigationRouterFactory implements dagger.internal.Factory<NavigationRouter> {
    /**
     * The constructor and create receive this provider as shortcutBrilaRelHolderProvider; it is
     * the same value stored here.
     */
    private final javax.inject.Provider<RouterHolder<AuthGuardRouter>> routerHolderProvider;

    public NavigationRouterFactory(javax.inject.Provider<RouterHolder<AuthGuardRouter>> shortcutBrilaRelHolderProvider) {
        this.routerHolderProvider = shortcutBrilaRelHolderProvider;
    }

    public static NavigationRouterFactory create(javax.inject.Provider<RouterHolder<AuthGuardRouter>> shortcutBrilaRelHolderProvider) {
        return new NavigationRouterFactory(shortcutBrilaRelHolderProvider);
    }

    public static NavigationRouter provideInstance(RouterHolder<AuthGuardRouter> authGuardRouterRouterHolder) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideNavigationRouter(authGuardRouterRouterHolder));
    }

    @Override
    public NavigationRouter get() {
        // The holder is requested on every call, so a new router call is made each time.
        return provideInstance(routerHolderProvider.get());
    }
}
