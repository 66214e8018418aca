package org.melvorix.slots.account.settings;

import dagger.Lazy;

import ru.terrakok.cicerone.Router;

public final class SettingsFragment_MembersInjector {
    public static void injectPresenter(SettingsFragment instance, Lazy<SettingsPresenter> lazy) {
        instance.presenterLazy = lazy;
    }

    /**
     * The router is injected directly, and only the presenter is deferred behind a Lazy.
     */
    public static void injectRouter(SettingsFragment instance, Router router) {
        instance.router = router;
    }
}
