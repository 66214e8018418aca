package org.melvorix.core.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LuckyWheelBonusMapperFactory implements Factory<LuckyWheelBonusMapper> {
  private final Provider<BonusTypeMapper> gameBonusTypeMapperProvider;

  private final Provider<BonusEnabledTypeMapper> gameBonusEnabledTypeMapperProvider;

  public LuckyWheelBonusMapperFactory(Provider<BonusTypeMapper> gameBonusTypeMapperProvider, Provider<BonusEnabledTypeMapper> gameBonusEnabledTypeMapperProvider) {
    this.gameBonusTypeMapperProvider = gameBonusTypeMapperProvider;
    this.gameBonusEnabledTypeMapperProvider = gameBonusEnabledTypeMapperProvider;
  }

  public static LuckyWheelBonusMapperFactory create(Provider<BonusTypeMapper> gameBonusTypeMapperProvider, Provider<BonusEnabledTypeMapper> gameBonusEnabledTypeMapperProvider) {
    return new LuckyWheelBonusMapperFactory(gameBonusTypeMapperProvider, gameBonusEnabledTypeMapperProvider);
  }

  public static LuckyWheelBonusMapper newInstance(BonusTypeMapper gameBonusTypeMapper, BonusEnabledTypeMapper gameBonusEnabledTypeMapper) {
    return new LuckyWheelBonusMapper(gameBonusTypeMapper, gameBonusEnabledTypeMapper);
  }

  @Override
  public LuckyWheelBonusMapper get() {
    return newInstance(gameBonusTypeMapperProvider.get(), gameBonusEnabledTypeMapperProvider.get());
  }
}
