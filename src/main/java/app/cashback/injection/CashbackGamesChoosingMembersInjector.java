/*
 * Sets the cashBackChoosingPresenterFactory field on a CashbackGamesChoosingFragment. The argument
 * is stored as passed, with no null check, and replaces any earlier value.
 */
package app.cashback.injection;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.feature.cashback.games.presentation.fragments.CashbackGamesChoosingFragment;

public final class CashbackGamesChoosingMembersInjector {
  public static void injectDependency(
      CashbackGamesChoosingFragment cashbackGamesChoosingFragment,
      DiComponent.CashBackChoosingPresenterInjector arg) {
    cashbackGamesChoosingFragment.cashBackChoosingPresenterFactory = arg;
  }
}
