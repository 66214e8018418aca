/*
 * Writes the given presenter factory into a CasesFragment's casesPresenterFactory field, replacing
 * any value set before.
 */
package app.games.view2;

import com.melvorix.torsaria.di.GamesComponent;
import com.melvorix.torsaria.features.cases.CasesFragment;

public final class CasesFragmentInjector {
  public static void injectCasesPresenterFactory(CasesFragment instance, GamesComponent.CasesPresenterFactory presenterFactory) {
    instance.casesPresenterFactory=presenterFactory;
  }
}
