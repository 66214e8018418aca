/*
 * Stores a dagger Lazy of MainRulesPresenter in the activity's presenterLazy field, deferring
 * creation of the presenter.
 */
package org.melvorix.slots.rules.web;

import dagger.Lazy;

public final class MainRulesActivity_MembersInjector {
  public static void injectPresenter(MainRulesActivity instance,
      Lazy<MainRulesPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
