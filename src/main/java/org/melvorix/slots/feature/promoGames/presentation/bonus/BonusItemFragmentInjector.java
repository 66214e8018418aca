/*
 * Stores DiComponent's bonus-item presenter injector in the fragment's presenter factory field,
 * replacing any earlier value.
 */
package org.melvorix.slots.feature.promoGames.presentation.bonus;

import org.melvorix.slots.di.DiComponent;

public final class BonusItemFragmentInjector {
    public static void injector(BonusItemFragment f, DiComponent.BonusItemPresenterInjector c) {
        f.bonusItemPresenterFactory = c;
    }
}
