package app.di.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

import favorites.FavoritesRepository;

/**
 * Dagger factory: each get() builds a new TorsaRiaFilterInteractor from a fresh provider lookup,
 * and nothing is cached.
 */
public final class XProviderFactory implements Factory<TorsaRiaFilterInteractor> {
  private final Provider<FavoritesRepository> provider;

  public XProviderFactory(Provider<FavoritesRepository> provider) {
    this.provider = provider;
  }

  public static XProviderFactory create(Provider<FavoritesRepository> provider) {
    return new XProviderFactory(provider);
  }

  /**
   * Static, so callers can construct the interactor without a factory instance.
   */
  public static TorsaRiaFilterInteractor newInstance(FavoritesRepository repository) {
    return new TorsaRiaFilterInteractor(repository);
  }

  @Override
  public TorsaRiaFilterInteractor get() {
    return newInstance(provider.get());
  }
}
