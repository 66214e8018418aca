/*
 * Writes a Lazy presenter and a router into AccountFragment's fields.
 */
package org.melvorix.slots.account.main;

import dagger.Lazy;

import ru.terrakok.cicerone.Router;

public final class AccountFragment_MembersInjector {
  public static void injectPresenter(AccountFragment instance, Lazy<AccountPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectRouter(AccountFragment instance, Router router) {
    // The downcast throws ClassCastException unless the supplied Router is a OneXRouter. A null
    // router passes the cast and is stored as null.
    instance.oneXRouter = (org.melvorix.ui_common.router.OneXRouter) router;
  }
}
