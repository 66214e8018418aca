package org.melvorix.slots.account.security;

import dagger.Lazy;

import ru.terrakok.cicerone.Router;

public final class SecurityFragment_MembersInjector {
    public static void injectPresenter(SecurityFragment instance, Lazy<SecurityPresenter> lazy) {
        instance.presenterLazy = lazy;
    }

    /**
     * The router is stored directly, while the presenter stays behind a Lazy.
     */
    public static void injectRouter(SecurityFragment instance, Router router) {
        instance.router = router;
    }
}
