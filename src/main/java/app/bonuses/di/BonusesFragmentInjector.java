/*
 * Stores the given AppComponent.BonusesBuilder in the BonusesFragment's bonusesPresenterFactory
 * field, replacing any earlier value without a null check.
 */
package app.bonuses.di;

import app.di.generated.AppComponent;

import org.melvorix.slots.feature.stockGames.bonuses.presentation.BonusesFragment;

public final class BonusesFragmentInjector {

    public static void injectBonusesFragment(BonusesFragment instance, AppComponent.BonusesBuilder presenterFactory) {
        instance.bonusesPresenterFactory = presenterFactory;
    }
}
