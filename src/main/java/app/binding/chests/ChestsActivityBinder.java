/*
 * Stores a chests component in the activity's casinoChestsPresenterFactory field; both objects
 * come from the caller and nothing new is created here.
 */
package app.binding.chests;

import com.melvorix.torsaria.di.GamesComponent;

import com.melvorix.torsaria.features.chests.common.CasinoChestsActivity;

public final class ChestsActivityBinder {
  public static void bindListener(CasinoChestsActivity activity,
      GamesComponent.CasinoChestsComponent casinoChestsComponent) {
    activity.casinoChestsPresenterFactory = casinoChestsComponent;
  }
}
