/*
 * Assigns the fragment's lazily resolved presenter; Dagger's Lazy defers building the presenter
 * until its get() is first called.
 */
package org.melvorix.slots.authentication.twofactor.ui;

import dagger.Lazy;

import org.melvorix.slots.authentication.twofactor.presenters.AddTwoFactorPresenter;

public final class AddTwoFactorFragment_MembersInjector {
  public static void injectPresenter(AddTwoFactorFragment instance,
      Lazy<AddTwoFactorPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
