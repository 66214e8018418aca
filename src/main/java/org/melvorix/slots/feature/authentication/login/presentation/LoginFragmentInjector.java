/*
 * Sets a LoginFragment's loginPresenterFactory field to the given
 * DiComponent.LoginPresenterInjector, and that field stays unset until this runs.
 */
package org.melvorix.slots.feature.authentication.login.presentation;

import org.melvorix.slots.di.DiComponent;

public final class LoginFragmentInjector {
  public static void injectComponent(LoginFragment fragment,
      DiComponent.LoginPresenterInjector presenterFactory) {
    fragment.loginPresenterFactory = presenterFactory;
  }
}
