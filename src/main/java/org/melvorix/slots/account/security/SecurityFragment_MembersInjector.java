/*
 * Fills the two fields a SecurityFragment reads: a Lazy handle to its presenter and its router,
 * one field per method.
 */
package org.melvorix.slots.account.security;

import dagger.Lazy;

import org.melvorix.ui_common.router.OneXRouter;

public final class SecurityFragment_MembersInjector {
    public static void injectPresenter(SecurityFragment instance, Lazy<SecurityPresenter> lazy) {
        instance.presenterLazy = lazy;
    }

    public static void injectRouter(SecurityFragment instance, OneXRouter router) {
        instance.router = router;
    }
}
