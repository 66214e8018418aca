package app.game.mapper;

import gv.DaggerProvider;

import ku.Factory;

import org.melvorix.core.data.LuckyWheelBonusMapper;

/**
 * first supplies the StatusBetMapper and second the LuckyWheelBonusMapper. Both are resolved on
 * each get(), giving a new GameResponseMapper per call.
 */
public final class GameFactory implements Factory<GameResponseMapper> {
  private final DaggerProvider<StatusBetMapper> first;

  private final DaggerProvider<LuckyWheelBonusMapper> second;

  public GameFactory(DaggerProvider<StatusBetMapper> first,
      DaggerProvider<LuckyWheelBonusMapper> second) {
    this.first = first;
    this.second = second;
  }

  public static GameFactory create(DaggerProvider<StatusBetMapper> first,
      DaggerProvider<LuckyWheelBonusMapper> second) {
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
