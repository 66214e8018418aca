/*
 * Supplies a SearchParamsBuilder built from a GameInfo and a TestPrefsRepository. The constructor
 * and the static create only store the two providers. get() resolves both providers and hands the
 * values to the static provideModel, which constructs the builder.
 */
package app.games.filter;

import app.prefs.TestPrefsRepository;
import common.model.GameInfo;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ModelFactory implements Factory<SearchParamsBuilder> {
  private final Provider<GameInfo> repositoryProvider;

  private final Provider<TestPrefsRepository> settingsProvider;

  public ModelFactory(Provider<GameInfo> repositoryProvider,
      Provider<TestPrefsRepository> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SearchParamsBuilder get() {
    // Each call queries both providers again and returns a new SearchParamsBuilder, because
    // provideModel always uses new and this factory keeps no instance.
    return provideModel(repositoryProvider.get(), settingsProvider.get());
  }

  public static ModelFactory create(Provider<GameInfo> repositoryProvider,
      Provider<TestPrefsRepository> settingsProvider) {
    return new ModelFactory(repositoryProvider, settingsProvider);
  }

  public static SearchParamsBuilder provideModel(GameInfo repository,
      TestPrefsRepository settingsPrefsRepository) {
    return new SearchParamsBuilder(repository, settingsPrefsRepository);
  }
}
