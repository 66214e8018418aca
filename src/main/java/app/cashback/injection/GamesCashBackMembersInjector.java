/*
 * Writes the given CashbackGamesPresenterInjector into the fragment's cashbackPresenterFactory
 * field as passed, with no null check.
 */
package app.cashback.injection;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.feature.cashback.games.presentation.fragments.GamesCashBackFragment;

public final class GamesCashBackMembersInjector {
  public static void injectDependency(
      GamesCashBackFragment gamesCashBackFragment, DiComponent.CashbackGamesPresenterInjector arg) {
    gamesCashBackFragment.cashbackPresenterFactory = arg;
  }
}
