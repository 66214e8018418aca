/*
 * Builds a GameInfoMapper from a BetStatusMapper and a LuckyWheelBonusMapper, each taken from its
 * own provider. create and the constructor only store the two providers, and nothing is resolved
 * until get(). newInstance takes ready objects, so a caller that already holds both mappers can
 * skip the providers.
 */
package app.betstatus;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.melvorix.core.data.LuckyWheelBonusMapper;

public final class CoreModelFactory implements Factory<GameInfoMapper> {
  /**
   * Supplies the BetStatusMapper, whatever its name suggests; sessionProvider likewise supplies
   * the LuckyWheelBonusMapper.
   */
  private final Provider<BetStatusMapper> cacheProvider;

  private final Provider<LuckyWheelBonusMapper> sessionProvider;

  public CoreModelFactory(Provider<BetStatusMapper> cacheProvider,
                          Provider<LuckyWheelBonusMapper> sessionProvider) {
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
  }

  public static CoreModelFactory create(Provider<BetStatusMapper> cacheProvider,
                                        Provider<LuckyWheelBonusMapper> sessionProvider) {
    return new CoreModelFactory(cacheProvider, sessionProvider);
  }

  public static GameInfoMapper newInstance(BetStatusMapper betStatusMapper,
                                           LuckyWheelBonusMapper luckyWheelBonusMapper) {
    return new GameInfoMapper(betStatusMapper, luckyWheelBonusMapper);
  }

  @Override
  public GameInfoMapper get() {
    // Both providers are queried again on each call, so any sharing of the mappers depends on
    // those providers.
    return newInstance(cacheProvider.get(), sessionProvider.get());
  }
}
