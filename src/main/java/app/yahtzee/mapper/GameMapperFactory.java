package app.yahtzee.mapper;

import dagger.internal.Factory;
import yahtzee.mapper.YahtzeeResponseMapper;

/**
 * Dagger-style factory of the yahtzee response mapper (stateless; each get() returns a new one).
 */
public final class GameMapperFactory implements Factory<YahtzeeResponseMapper> {
  private static final GameMapperFactory INSTANCE = new GameMapperFactory();

  public static GameMapperFactory create() {
    return INSTANCE;
  }

  public static YahtzeeResponseMapper newInstance() {
    return new YahtzeeResponseMapper();
  }

  @Override
  public YahtzeeResponseMapper get() {
    return newInstance();
  }
}
