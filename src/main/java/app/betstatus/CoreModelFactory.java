package app.betstatus;

import gv.a_2;

import ku.c_2;

import org.melvorix.core.data.LuckyWheelBonusMapper;

/**
 * Builds a GameInfoMapper from two providers. Both are resolved again on every get(), so each call
 * yields a new mapper.
 */
public final class CoreModelFactory implements c_2<GameInfoMapper> {
  private final a_2<BetStatusMapper> cacheProvider;

  private final a_2<LuckyWheelBonusMapper> sessionProvider;

  public CoreModelFactory(a_2<BetStatusMapper> cacheProvider,
                          a_2<LuckyWheelBonusMapper> sessionProvider) {
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
  }

  public static CoreModelFactory create(a_2<BetStatusMapper> cacheProvider,
                                        a_2<LuckyWheelBonusMapper> sessionProvider) {
    return new CoreModelFactory(cacheProvider, sessionProvider);
  }

  /**
   * Argument order must match the GameInfoMapper constructor: bet status mapper first, then lucky
   * wheel bonus mapper.
   */
  public static GameInfoMapper newInstance(BetStatusMapper betStatusMapper,
                                           LuckyWheelBonusMapper luckyWheelBonusMapper) {
    return new GameInfoMapper(betStatusMapper, luckyWheelBonusMapper);
  }

  @Override
  public GameInfoMapper get() {
    return newInstance(cacheProvider.get(), sessionProvider.get());
  }
}
