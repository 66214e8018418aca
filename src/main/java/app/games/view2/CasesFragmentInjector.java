package app.games.view2;

import app.games.di3.GamesComponent;
import com.melvorix.torsaria.features.cases.CasesFragment;

public final class CasesFragmentInjector {
  public static void injectCasesPresenterFactory(CasesFragment instance, GamesComponent.CasesComponent presenterFactory) {
    // Plain field write. It has to happen before the fragment reads casesPresenterFactory.
    instance.casesPresenterFactory=presenterFactory;
  }
}
