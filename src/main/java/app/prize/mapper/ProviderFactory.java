/*
 * Builds a DailyPrizeMapper around a PrizeMapper. The PrizeMapper is taken from the stored
 * Provider on every get() call, and app.prize.mapper.StateFactory.create() can serve as that
 * Provider. Each call returns a new DailyPrizeMapper.
 */
package app.prize.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<DailyPrizeMapper> {
  private final Provider<PrizeMapper> provider;

  public ProviderFactory(Provider<PrizeMapper> provider) {
    this.provider = provider;
  }

  public static ProviderFactory create(Provider<PrizeMapper> provider) {
    return new ProviderFactory(provider);
  }

  public static DailyPrizeMapper newInstance(PrizeMapper prizeMapper) {
    return new DailyPrizeMapper(prizeMapper);
  }

  @Override
  public DailyPrizeMapper get() {
    return newInstance(provider.get());
  }
}
