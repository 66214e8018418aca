/*
 * Builds CasinoFavouritesInteractor objects from a CasinoGamesRepository and a BannersInteractor,
 * each taken from its own provider.
 */
package casino.favourites;

import app.casino2.CasinoGamesRepository;

import com.garretia.domain.info.banners.BannersInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BannerInfoFactory implements Factory<CasinoFavouritesInteractor> {
  private final Provider<CasinoGamesRepository> userProvider;

  private final Provider<BannersInteractor> bannersProvider;

  public BannerInfoFactory(
      Provider<CasinoGamesRepository> userProvider,
      Provider<BannersInteractor> bannersProvider) {
    this.userProvider = userProvider;
    this.bannersProvider = bannersProvider;
  }

  public static BannerInfoFactory create(
      Provider<CasinoGamesRepository> userProvider,
      Provider<BannersInteractor> bannersProvider) {
    return new BannerInfoFactory(userProvider, bannersProvider);
  }

  public static CasinoFavouritesInteractor newInstance(CasinoGamesRepository user,
      BannersInteractor settingsManager) {
    return new CasinoFavouritesInteractor(user, settingsManager);
  }

  @Override
  public CasinoFavouritesInteractor get() {
    // Each call constructs a new interactor and calls get() on both providers, so nothing is
    // shared between calls unless those providers share it. The second parameter of newInstance,
    // settingsManager, is the banners interactor.
    return newInstance(userProvider.get(), bannersProvider.get());
  }
}
