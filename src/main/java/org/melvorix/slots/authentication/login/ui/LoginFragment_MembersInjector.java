/*
 * Writes the fragment's two injected fields: presenter receives a Lazy, so the presenter is
 * obtained only on its get(), while router is set to the router object itself.
 */
package org.melvorix.slots.authentication.login.ui;

import dagger.Lazy;

import org.melvorix.slots.authentication.login.presenters.LoginPresenter;
import org.melvorix.ui_common.router.OneXRouter;

public final class LoginFragment_MembersInjector {
  public static void injectPresenter(LoginFragment instance, Lazy<LoginPresenter> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(LoginFragment instance, OneXRouter router) {
    instance.router = router;
  }
}
