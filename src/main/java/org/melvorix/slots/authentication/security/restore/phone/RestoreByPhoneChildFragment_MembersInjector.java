/*
 * Writes the lazily resolved RestoreByPhonePresenter holder into the fragment's presenterLazy
 * field, so the presenter is built only when first requested.
 */
package org.melvorix.slots.authentication.security.restore.phone;

import dagger.Lazy;

public final class RestoreByPhoneChildFragment_MembersInjector {

  public static void injectPresenter(RestoreByPhoneChildFragment instance,
      Lazy<RestoreByPhonePresenter> presenter) {
    instance.presenterLazy = presenter;
  }

}
