/*
 * Assigns the given SecuritySubcomponent directly to SecurityFragment's securityPresenterFactory
 * field, with no check on the value.
 */
package org.melvorix.slots.feature.account.security.presentation;

import app.di.component.ProfileFragmentInjector;

public final class SecurityFragmentInjector {
  public static void injectUtils(SecurityFragment instance,
      ProfileFragmentInjector.SecuritySubcomponent securityPresenterFactory) {
    instance.securityPresenterFactory = securityPresenterFactory;
  }
}
