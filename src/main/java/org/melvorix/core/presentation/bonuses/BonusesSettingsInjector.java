/*
 * Copies the given FreeBonusViewModel factory into the FreeBonusFragment field
 * symeMexFreeBonusViewModelFactory, which must be visible in this package.
 */
package org.melvorix.core.presentation.bonuses;

import app.core.di.GameEvents;

public final class BonusesSettingsInjector {
  public static void injectSettings(FreeBonusFragment instance,
      GameEvents.FreeBonusViewModelFactory viewModelFactory) {
    instance.symeMexFreeBonusViewModelFactory = viewModelFactory;
  }
}
