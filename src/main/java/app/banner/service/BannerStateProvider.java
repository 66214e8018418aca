package app.banner.service;

import app.di.factory.GamesFilterInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies a CategoryLoader built from a GamesFilterInteractor fetched at get() time. No
 * CategoryLoader is kept, so each call yields a new one.
 */
public final class BannerStateProvider
  implements Factory<CategoryLoader>
{
  private final Provider<GamesFilterInteractor> bannerSource;
  
  public BannerStateProvider(Provider<GamesFilterInteractor> paramDaggerProvider)
  {
    bannerSource = paramDaggerProvider;
  }
  
  public static BannerStateProvider create(Provider<GamesFilterInteractor> paramDaggerProvider)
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
