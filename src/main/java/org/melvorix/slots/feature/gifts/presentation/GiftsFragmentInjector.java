/*
 * Sets the fragment's bonusesPresenterFactory field to the given
 * DiComponent.BonusesPresenterInjector and touches nothing else.
 */
package org.melvorix.slots.feature.gifts.presentation;

import org.melvorix.slots.di.DiComponent;

public final class GiftsFragmentInjector {
  public static void injectFactory(GiftsAndBonusesFragment instance,
      DiComponent.BonusesPresenterInjector factory) {
    instance.bonusesPresenterFactory = factory;
  }
}
