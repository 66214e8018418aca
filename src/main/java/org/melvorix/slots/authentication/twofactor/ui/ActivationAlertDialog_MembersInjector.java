/*
 * Fills two dependency fields of an ActivationAlertDialog by direct assignment; each static method
 * sets one field and checks nothing, so a null argument is stored as given.
 */
package org.melvorix.slots.authentication.twofactor.ui;

import dagger.Lazy;

import org.melvorix.slots.authentication.twofactor.presenters.ActivationAlertPresenter;

import ru.terrakok.cicerone.Router;

public final class ActivationAlertDialog_MembersInjector {
  public static void injectPresenter(ActivationAlertDialog instance,
      Lazy<ActivationAlertPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectRouter(ActivationAlertDialog instance, Router router) {
    instance.router = router;
  }
}
