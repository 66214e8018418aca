/*
 * Sets the fragment's presenterLazy and router fields directly, so those fields cannot be private.
 * The presenter itself is built only once something calls get on the Lazy.
 */
package org.melvorix.games.account;

import dagger.Lazy;

import org.melvorix.ui_common.router.OneXRouter;

public final class AccountFragment_MembersInjector {
    public static void injectPresenter(AccountFragment accountFragment, Lazy<AccountPresenter> lazy) {
        accountFragment.presenterLazy = lazy;
    }

    public static void injectRouter(AccountFragment accountFragment, OneXRouter oneXRouter) {
        accountFragment.router = oneXRouter;
    }
}
