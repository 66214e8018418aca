package app.yahtzee.domain;

import app.di.misc.YahtzeeGameState;
import app.di.misc.YahtzeeRepository;
import app.yahtzee2.CategoryScoreBuilder;
import app.yahtzee2.YahtzeeStateFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import yahtzee.mapper.YahtzeeResponseMapper;

/**
 * Dagger-style factory of the yahtzee GameRepository; each get() builds a new repository from the
 * providers.
 */
public final class GameRepositoryFactory implements Factory<GameRepository> {
  private final Provider<YahtzeeRepository> yahtzeeRepositoryProvider;
  private final Provider<YahtzeeGameState> gameStateProvider;
  private final Provider<CategoryScoreBuilder> categoryScoreBuilderProvider;
  private final Provider<YahtzeeStateFactory> stateFactoryProvider;
  private final Provider<YahtzeeResponseMapper> responseMapperProvider;

  public GameRepositoryFactory(Provider<YahtzeeRepository> yahtzeeRepositoryProvider,
      Provider<YahtzeeGameState> gameStateProvider,
      Provider<CategoryScoreBuilder> categoryScoreBuilderProvider,
      Provider<YahtzeeStateFactory> stateFactoryProvider,
      Provider<YahtzeeResponseMapper> responseMapperProvider) {
    this.yahtzeeRepositoryProvider = yahtzeeRepositoryProvider;
    this.gameStateProvider = gameStateProvider;
    this.categoryScoreBuilderProvider = categoryScoreBuilderProvider;
    this.stateFactoryProvider = stateFactoryProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public GameRepository get() {
    return newInstance(yahtzeeRepositoryProvider.get(), gameStateProvider.get(),
        categoryScoreBuilderProvider.get(), stateFactoryProvider.get(), responseMapperProvider.get());
  }

  public static GameRepositoryFactory create(Provider<YahtzeeRepository> yahtzeeRepositoryProvider,
      Provider<YahtzeeGameState> gameStateProvider,
      Provider<CategoryScoreBuilder> categoryScoreBuilderProvider,
      Provider<YahtzeeStateFactory> stateFactoryProvider,
      Provider<YahtzeeResponseMapper> responseMapperProvider) {
    return new GameRepositoryFactory(yahtzeeRepositoryProvider, gameStateProvider,
        categoryScoreBuilderProvider, stateFactoryProvider, responseMapperProvider);
  }

  public static GameRepository newInstance(YahtzeeRepository yahtzeeRepository,
      YahtzeeGameState gameState, CategoryScoreBuilder categoryScoreBuilder,
      YahtzeeStateFactory stateFactory, YahtzeeResponseMapper responseMapper) {
    return new GameRepository(yahtzeeRepository, gameState, categoryScoreBuilder, stateFactory,
        responseMapper);
  }
}
