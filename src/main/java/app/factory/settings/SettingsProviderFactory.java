/*
 * Supplies a JungleInteractor built from a BelvoBexRepository and a CharacteristicsHolder, which
 * are pulled from their providers on each get() call.
 */
package app.factory.settings;

import app.characteristics.CharacteristicsHolder;

import app.belvobex.BelvoBexRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph calls get() whenever it needs the interactor. Any
 * reuse of one instance must come from a scope that wraps this factory.
 */
public final class SettingsProviderFactory implements Factory<JungleInteractor> {
  private final Provider<BelvoBexRepository> repositoryProvider;

  private final Provider<CharacteristicsHolder> storageProvider;

  public SettingsProviderFactory(Provider<BelvoBexRepository> repositoryProvider,
      Provider<CharacteristicsHolder> storageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  public static SettingsProviderFactory create(
      Provider<BelvoBexRepository> repositoryProvider,
      Provider<CharacteristicsHolder> storageProvider) {
    return new SettingsProviderFactory(repositoryProvider, storageProvider);
  }

  /**
   * Argument order matches the JungleInteractor constructor: repository first, holder second.
   */
  public static JungleInteractor newInstance(BelvoBexRepository belvoBexRepository,
      CharacteristicsHolder characteristicsHolder) {
    return new JungleInteractor(belvoBexRepository, characteristicsHolder);
  }

  @Override
  public JungleInteractor get() {
    return newInstance(repositoryProvider.get(), storageProvider.get());
  }
}
