/*
 * Assigns the given router to the fragment's router field, replacing any earlier value.
 */
package org.melvorix.slots.authentication.registration.base;

import org.melvorix.ui_common.router.OneXRouter;

public final class BaseRegistrationFragment_MembersInjector {
  public static void injectRouter(BaseRegistrationFragment instance, OneXRouter router) {
    instance.router = router;
  }
}
