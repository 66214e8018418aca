package app.prize.mapper;

import gv.DaggerProvider;

import ku.Factory;

/**
 * Each get() builds a new DailyWinnerMapper around the WinnerModelMapper the provider supplies at
 * that moment.
 */
public final class ResultFactory implements Factory<DailyWinnerMapper> {
  private final DaggerProvider<WinnerModelMapper> provider;

  public ResultFactory(DaggerProvider<WinnerModelMapper> provider) {
    this.provider = provider;
  }

  public static ResultFactory create(DaggerProvider<WinnerModelMapper> provider) {
    return new ResultFactory(provider);
  }

  public static DailyWinnerMapper newInstance(WinnerModelMapper winnerModelMapper) {
    return new DailyWinnerMapper(winnerModelMapper);
  }

  @Override
  public DailyWinnerMapper get() {
    return newInstance(provider.get());
  }
}
