/*
 * Stores DiComponent's daily-quest presenter injector in the fragment's presenter factory field,
 * replacing any earlier value.
 */
package org.melvorix.slots.feature.promoGames.presentation.dailyquest;

import org.melvorix.slots.di.DiComponent;

public final class DailyQuestFragmentInjector {
    public static void injector(DailyQuestFragment f, DiComponent.DailyQuestPresenterInjector c) {
        f.dailyQuestPresenterFactory = c;
    }
}
