package org.melvorix.slots.di;

import navigation.RouterHolder;
import org.melvorix.ui_common.router.AuthGuardRouter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class NavigationRouterFactory implements ku.c_2<NavigationRouter> {
    private final gv.a_2<RouterHolder<AuthGuardRouter>> routerHolderProvider;

    /**
     * The parameter name mentions shortcut games, but the type is RouterHolder<AuthGuardRouter>.
     * It is stored as routerHolderProvider.
     */
    public NavigationRouterFactory(gv.a_2<RouterHolder<AuthGuardRouter>> shortcutBrilaRelHolderProvider) {
        this.routerHolderProvider = shortcutBrilaRelHolderProvider;
    }

    public static NavigationRouterFactory create(gv.a_2<RouterHolder<AuthGuardRouter>> shortcutBrilaRelHolderProvider) {
        return new NavigationRouterFactory(shortcutBrilaRelHolderProvider);
    }

    public static NavigationRouter provideInstance(RouterHolder<AuthGuardRouter> authGuardRouterRouterHolder) {
        return ku.f_2.f(AppBindingsModule.providers.provideNavigationRouter(authGuardRouterRouterHolder));
    }

    @Override
    public NavigationRouter get() {
        // The holder is resolved again on each call, and no router is kept here.
        return provideInstance(routerHolderProvider.get());
    }
}
