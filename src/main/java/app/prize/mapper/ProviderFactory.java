package app.prize.mapper;

import gv.DaggerProvider;

import ku.Factory;

/**
 * Each get() wraps whatever PrizeMapper the provider returns at that moment in a new
 * DailyPrizeMapper.
 */
public final class ProviderFactory implements Factory<DailyPrizeMapper> {
  private final DaggerProvider<PrizeMapper> provider;

  public ProviderFactory(DaggerProvider<PrizeMapper> provider) {
    this.provider = provider;
  }

  public static ProviderFactory create(DaggerProvider<PrizeMapper> provider) {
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
