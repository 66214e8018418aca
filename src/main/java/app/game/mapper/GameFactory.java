/*
 * Builds a GameResponseMapper from a StatusBetMapper and a LuckyWheelBonusMapper. get() resolves
 * the Providers named first and second in that order on every call. Their values go positionally
 * to newInstance, which builds a new mapper each time. The status bet mapper is always the first
 * argument.
 */
package app.game.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.melvorix.core.data.LuckyWheelBonusMapper;

public final class GameFactory implements Factory<GameResponseMapper> {
  private final Provider<StatusBetMapper> first;

  private final Provider<LuckyWheelBonusMapper> second;

  public GameFactory(Provider<StatusBetMapper> first,
      Provider<LuckyWheelBonusMapper> second) {
    this.first = first;
    this.second = second;
  }

  public static GameFactory create(Provider<StatusBetMapper> first,
      Provider<LuckyWheelBonusMapper> second) {
    return new GameFactory(first, second);
  }

  public static GameResponseMapper newInstance(StatusBetMapper statusBetMapper,
      LuckyWheelBonusMapper luckyWheelBonusMapper) {
    return new GameResponseMapper(statusBetMapper, luckyWheelBonusMapper);
  }

  @Override
  public GameResponseMapper get() {
    return newInstance(first.get(), second.get());
  }
}
