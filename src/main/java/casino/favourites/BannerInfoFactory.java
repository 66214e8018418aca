package casino.favourites;

import app.casino2.CasinoGamesRepository;

import com.garretia.domain.info.banners.BannersInteractor;

import gv.a_2;

import ku.c_2;

public final class BannerInfoFactory implements c_2<CasinoFavouritesInteractor> {
  private final a_2<CasinoGamesRepository> userProvider;

  private final a_2<BannersInteractor> bannersProvider;

  public BannerInfoFactory(
      a_2<CasinoGamesRepository> userProvider,
      a_2<BannersInteractor> bannersProvider) {
    this.userProvider = userProvider;
    this.bannersProvider = bannersProvider;
  }

  public static BannerInfoFactory create(
      a_2<CasinoGamesRepository> userProvider,
      a_2<BannersInteractor> bannersProvider) {
    return new BannerInfoFactory(userProvider, bannersProvider);
  }

  /**
   * Builds a new interactor on every call; the games repository goes first, the banners interactor
   * second.
   */
  public static CasinoFavouritesInteractor newInstance(CasinoGamesRepository user,
      BannersInteractor settingsManager) {
    return new CasinoFavouritesInteractor(user, settingsManager);
  }

  /**
   * Both providers are queried on each get(), so this factory holds no interactor of its own.
   */
  @Override
  public CasinoFavouritesInteractor get() {
    return newInstance(userProvider.get(), bannersProvider.get());
  }
}
