/*
 * Gives the SMS activation fragment a lazy presenter handle, so the presenter is built on its
 * first get() and reused after that.
 */
package org.melvorix.slots.profile.main.activation_dialog;

import dagger.Lazy;

public final class ActivationBySmsFragment_MembersInjector {
  public static void injectPresenter(ActivationBySmsFragment instance,
      Lazy<ActivationBySmsPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
