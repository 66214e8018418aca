/*
 * Fills the two fields a SettingsFragment reads: a Lazy handle to its presenter and its router,
 * one field per method.
 */
package org.melvorix.slots.account.settings;

import dagger.Lazy;

import org.melvorix.ui_common.router.OneXRouter;

public final class SettingsFragment_MembersInjector {
    public static void injectPresenter(SettingsFragment instance, Lazy<SettingsPresenter> lazy) {
        instance.presenterLazy = lazy;
    }

    public static void injectRouter(SettingsFragment instance, OneXRouter router) {
        instance.router = router;
    }
}
