package app.games.filter;

import app.prefs.TestPrefsRepository;
import common.model.GameInfo;
import gv.a_2;
import ku.c_2;

/**
 * Supplies a SearchParamsBuilder built from game info and test preferences.
 */
public final class ModelFactory implements c_2<SearchParamsBuilder> {
  private final a_2<GameInfo> repositoryProvider;

  private final a_2<TestPrefsRepository> settingsProvider;

  public ModelFactory(a_2<GameInfo> repositoryProvider,
      a_2<TestPrefsRepository> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SearchParamsBuilder get() {
    // Both providers are read on each call, so every get() builds a new builder.
    return provideModel(repositoryProvider.get(), settingsProvider.get());
  }

  public static ModelFactory create(a_2<GameInfo> repositoryProvider,
      a_2<TestPrefsRepository> settingsProvider) {
    return new ModelFactory(repositoryProvider, settingsProvider);
  }

  /**
   * The first argument is a GameInfo. The order matches the SearchParamsBuilder constructor.
   */
  public static SearchParamsBuilder provideModel(GameInfo repository,
      TestPrefsRepository settingsPrefsRepository) {
    return new SearchParamsBuilder(repository, settingsPrefsRepository);
  }
}
