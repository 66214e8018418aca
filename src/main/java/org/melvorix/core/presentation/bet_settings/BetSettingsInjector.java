/*
 * Copies the given view-model factory into the GamesBetSettingsDialog field of the same name; the
 * field must be reachable from this package.
 */
package org.melvorix.core.presentation.bet_settings;

import app.core.di.GameEvents;

public final class BetSettingsInjector {
  public static void injectSettings(GamesBetSettingsDialog instance,
      GameEvents.GamesBetSettingsViewModelFactory gamesBetSettingsViewModelFactory) {
    instance.gamesBetSettingsViewModelFactory = gamesBetSettingsViewModelFactory;
  }
}
