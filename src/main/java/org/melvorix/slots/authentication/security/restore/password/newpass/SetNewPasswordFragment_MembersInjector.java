/*
 * Static setters that write injected dependencies straight into a SetNewPasswordFragment's fields;
 * each one assigns a single field and passes its argument through as given, null included.
 */
package org.melvorix.slots.authentication.security.restore.password.newpass;

import dagger.Lazy;

import ru.terrakok.cicerone.Router;

public final class SetNewPasswordFragment_MembersInjector {

  public static void injectPresenter(SetNewPasswordFragment instance,
      Lazy<SetNewPasswordPresenter> presenter) {
    // Storing a dagger Lazy rather than the presenter means the presenter is only built when the
    // fragment first calls get on it.
    instance.presenterLazy = presenter;
  }

  public static void injectRouter(SetNewPasswordFragment instance, Router router) {
    instance.router = router;
  }

}
