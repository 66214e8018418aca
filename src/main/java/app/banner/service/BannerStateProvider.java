package app.banner.service;

import app.di.factory.GamesFilterInteractor;

import gv.a_2;

import ku.c_2;

/**
 * Supplies a CategoryLoader built from a GamesFilterInteractor fetched at get() time. No
 * CategoryLoader is kept, so each call yields a new one.
 */
public final class BannerStateProvider
  implements c_2<CategoryLoader>
{
  private final a_2<GamesFilterInteractor> bannerSource;
  
  public BannerStateProvider(a_2<GamesFilterInteractor> paramDaggerProvider)
  {
    bannerSource = paramDaggerProvider;
  }
  
  public static BannerStateProvider create(a_2<GamesFilterInteractor> paramDaggerProvider)
  {
    return new BannerStateProvider(paramDaggerProvider);
  }
  
  public static CategoryLoader provideState(GamesFilterInteractor paramGamesFilterInteractor)
  {
    return new CategoryLoader(paramGamesFilterInteractor);
  }
  
  @Override
  public CategoryLoader get()
  {
    return provideState(bannerSource.get());
  }
}
