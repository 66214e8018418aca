/*
 * Builds a CasesRepository for Dagger from three providers: an ApiServiceProvider, a GameInfo and
 * a CasesDataStore. get() pulls one value from each provider at call time and hands them to
 * newInstance, which passes them in the same order to the CasesRepository constructor; create() is
 * the static way to build the factory itself.
 */
package app.games.cases;

import common.model.GameInfo;
import javax.inject.Provider;
import imageloader.ApiServiceProvider;
import dagger.internal.Factory;

public final class FavoriteHolderFactory implements Factory<CasesRepository> {
  private final Provider<ApiServiceProvider> itemProvider;

  /**
   * Despite its name, this holds the GameInfo provider, the second constructor argument.
   */
  private final Provider<GameInfo> preferences;

  /**
   * Holds the CasesDataStore provider, passed third.
   */
  private final Provider<CasesDataStore> analyticsProvider;

  public FavoriteHolderFactory(Provider<ApiServiceProvider> itemProvider,
      Provider<GameInfo> preferences,
      Provider<CasesDataStore> analyticsProvider) {
    this.itemProvider = itemProvider;
    this.preferences = preferences;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CasesRepository get() {
    return newInstance(itemProvider.get(), preferences.get(), analyticsProvider.get());
  }

  public static FavoriteHolderFactory create(Provider<ApiServiceProvider> itemProvider,
      Provider<GameInfo> preferences, Provider<CasesDataStore> analyticsProvider) {
    return new FavoriteHolderFactory(itemProvider, preferences, analyticsProvider);
  }

  public static CasesRepository newInstance(ApiServiceProvider itemProvider, GameInfo preferences,
      CasesDataStore analyticsProvider) {
    return new CasesRepository(itemProvider, preferences, analyticsProvider);
  }
}
