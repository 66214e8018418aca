package app.banner.service;

import app.di.factory.TorsaRiaFilterInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies a CategoryLoader built from a TorsaRiaFilterInteractor fetched at get() time. No
 * CategoryLoader is kept, so each call yields a new one.
 */
public final class BannerStateProvider
  implements Factory<CategoryLoader>
{
  private final Provider<TorsaRiaFilterInteractor> bannerSource;
  
  public BannerStateProvider(Provider<TorsaRiaFilterInteractor> paramDaggerProvider)
  {
    bannerSource = paramDaggerProvider;
  }
  
  public static BannerStateProvider create(Provider<TorsaRiaFilterInteractor> paramDaggerProvider)
  {
    return new BannerStateProvider(paramDaggerProvider);
  }
  
  public static CategoryLoader provideState(TorsaRiaFilterInteractor paramGamesFilterInteractor)
  {
    return new CategoryLoader(paramGamesFilterInteractor);
  }
  
  @Override
  public CategoryLoader get()
  {
    return provideState(bannerSource.get());
  }
}
