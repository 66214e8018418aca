/*
 * Sets the dependencies of an OfficeSupportFragment: the presenter as a Dagger Lazy handle in
 * presenterLazy, and the router in router, each through its own static method.
 */
package org.melvorix.slots.account.support;

import dagger.Lazy;

import org.melvorix.ui_common.router.OneXRouter;

public final class OfficeSupportFragment_MembersInjector {
  public static void injectPresenter(OfficeSupportFragment instance,
      Lazy<OfficeSupportPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectRouter(OfficeSupportFragment instance, OneXRouter router) {
    instance.router = router;
  }
}
